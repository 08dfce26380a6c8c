package com.telnero.apps.ui

import androidx.viewpager.widget.ViewPager

class MainActivityOnCreateClosure3 : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {}

}
