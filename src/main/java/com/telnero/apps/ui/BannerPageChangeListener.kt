/*
 * Page-change listener whose selection callback ignores every page.
 */
package com.telnero.apps.ui

import androidx.viewpager.widget.ViewPager

class BannerPageChangeListener : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {}

}
