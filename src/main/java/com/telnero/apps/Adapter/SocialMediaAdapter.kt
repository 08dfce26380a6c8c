/*
 * Lists SocialLink entries with a name and a Picasso thumbnail, and opens the tapped entry's page
 * in WebActivity. The page address travels in the Intent extra "weblink", so WebActivity has to
 * read that same key.
 */
package com.telnero.apps.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnero.apps.Model.SocialLink
import com.telnero.apps.R
import com.telnero.apps.Ui.WebActivity
import com.squareup.picasso.Picasso

import java.util.ArrayList

class SocialMediaAdapter(val context: Context, val userList: ArrayList<SocialLink>) : RecyclerView.Adapter<SocialMediaAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.social_media_item, parent, false))
    }

    override fun onBindViewHolder(holder: SocialMediaAdapter.ViewHolder, position: Int) {
        holder.bindItems(context,userList[position])

    }

    override fun getItemCount(): Int {
        return userList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(context: Context, link: SocialLink) {
            val tvLinkName = itemView.findViewById(R.id.tvLinkName) as TextView
            val imageThumbnail = itemView.findViewById(R.id.imageThumbnail) as ImageView
            tvLinkName.text = link.linkName
            // A null or empty imgUrl goes straight to the placeholder instead of handing a blank
            // path to Picasso, which rejects empty strings.
            if (link.imgUrl.isNullOrEmpty()) {
                Picasso.get().load(R.drawable.img_placeholder).into(imageThumbnail)
            } else {
                // When a URL is present, the placeholder shows while the image downloads.
                Picasso.get().load(link.imgUrl).placeholder(R.drawable.img_placeholder)
                    .into(imageThumbnail)
            }
            itemView.setOnClickListener {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("weblink",link.pageUrl)
                // REORDER_TO_FRONT brings a WebActivity already in the task to the top instead of
                // stacking a new one, and that instance then gets the new link through onNewIntent
                // rather than onCreate.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                context.startActivity(intent)
            }
        }
    }
}
