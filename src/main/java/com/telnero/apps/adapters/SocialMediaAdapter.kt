/*
 * Lists SocialLink entries and opens the tapped link's pageUrl, preferring the app that belongs to
 * the list's platform. One rowUrl string, given to the adapter, is passed to every bindItems call
 * and compared with the SocialType type values to pick a target package. The click first tries a
 * view intent restricted to that package. If the system finds no matching activity, it retries the
 * same url without a package so any handler can open it.
 */
package com.telnero.apps.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnero.apps.R
import com.telnero.apps.models.SocialLink
import com.telnero.apps.models.SocialType

/**
 * rowUrl holds a SocialType type value for the whole list, not a per-link url; every row gets the
 * same one.
 */
class SocialMediaAdapter(
         val context: Context,
         val userList: List<SocialLink>,
        val rowUrl: String,
) : RecyclerView.Adapter<SocialMediaAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.social_media_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context,userList[position], rowUrl)
    }

    override fun getItemCount(): Int {
        return userList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(context: Context,link: SocialLink,rowUrl: String) {
            val tvName = itemView.findViewById<TextView>(R.id.tvLinkName)
            val imgThumbNail = itemView.findViewById<ImageView>(R.id.imageThumbnail)

            tvName.text = link.linkName

            // A null or empty imgUrl loads the placeholder directly; otherwise the placeholder
            // shows only while the remote image loads.
            if(link.imgUrl.isNullOrEmpty()){
                Glide.with(itemView).load(R.drawable.img_placeholder).into(imgThumbNail)
            }else {
                Glide.with(itemView).load(link.imgUrl).centerCrop().placeholder(R.drawable.img_placeholder).into(imgThumbNail)
            }

            itemView.setOnClickListener(View.OnClickListener {
                // Each known SocialType maps to one fixed app package; any other rowUrl yields an
                // empty string.
                val packageName = when(rowUrl){
                    SocialType.FACEBOOK.type ->{
                        "com.facebook.katana"
                    }
                    SocialType.YOUTUBE.type ->{
                        "com.google.android.youtube"
                    }
                    SocialType.TWITTER.type ->{
                        "com.twitter.android"
                    }
                    SocialType.INSTAGRAM.type ->{
                        "com.instagram.android"
                    }
                    SocialType.WHATSAPP.type ->{
                        "com.whatsapp"
                    }
                    else ->{
                        ""
                    }
                }

                val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link.pageUrl))
                // setPackage limits resolution to that package, so an app that is not installed
                // makes startActivity throw ActivityNotFoundException.
                appIntent.setPackage(packageName)
                // NEW_TASK lets the start succeed when context is not an Activity.
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(appIntent)
                } catch (e: ActivityNotFoundException) {
                    // The fallback intent carries only the url, so a browser or any other handler
                    // can open the page.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.pageUrl)))
                }
            })


        }
    }

}
