/*
 * Feeds a ViewPager with pages that each show one drawable from an int array of resource ids and
 * act as shortcuts when tapped. instantiateItem inflates a page, loads the image with Glide, adds
 * the page to the container and returns that same view as the page key. isViewFromObject and
 * destroyItem both rely on that key. Taps are routed by page position: page 1 opens
 * FarzUloomActivity, and pages 0, 2, 3 and 4 go through launchApp with a fixed package name.
 */
package com.telnero.apps.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.telnero.apps.R
import com.telnero.apps.ui.FarzUloomActivity

class ImageSliderAdapter(context: Context, list: IntArray) : PagerAdapter() {

    var list: IntArray
    var mContext: Context
    var mLayoutInflater: LayoutInflater

    init {
        this.list = list
        this.mContext = context
        mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so the view and the key match
        // only when they are the same object.
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val itemView: View = mLayoutInflater.inflate(R.layout.custom_image, container, false)
        val imageView: ImageView
        imageView = itemView.findViewById(R.id.custom_pager)
        Glide.with(itemView).load(list[position]).into(imageView)

        imageView.setOnClickListener {
            // Positions above 4 have no branch, so taps on those pages do nothing.
            if (position == 0) {
               launchApp("com.telnero.islam.sunnah.hadees")
            }
            if (position == 1) {
                // farz uloom activity
                var intent = Intent(mContext,FarzUloomActivity::class.java)
                mContext.startActivity(intent)
            }
            if (position == 2) {
               launchApp("com.telnero.OnlineIslamicBooks")
            }
            if (position == 3) {
               launchApp("com.telnero.tajheezotakfeen")
            }
            if (position == 4) {
                launchApp("com.telnero.zehniazmaishquizapp")
            }

        }


        container.addView(itemView)

        return itemView
    }


    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        view: Any
    ) {
        // The key is the view returned by instantiateItem, so the cast to View holds.
        container.removeView(view as View)
    }

    private fun launchApp(packagename: String) {
        // getLaunchIntentForPackage gives null when no launchable app with that package is
        // installed. In that case the else branch opens the store web page built from the same
        // package name.
        var launchIntent: Intent? = mContext.packageManager.getLaunchIntentForPackage(packagename)
        launchIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
        if (launchIntent != null) {
            mContext.startActivity(launchIntent)//null pointer check in case package name was not found
        } else {
            mContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packagename}")
                )
            )
        }
    }


}
