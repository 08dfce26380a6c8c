/*
 * Shows WebsiteActivityModel entries as an image and a bold name, like the app list but without
 * favourites. Row taps go to the shared onClick listener with the row position and an empty tag,
 * so the caller must look up the entry by index.
 */
package com.telnero.apps.Adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnero.apps.Interface.onClick
import com.telnero.apps.Model.WebsiteActivityModel
import com.telnero.apps.R
import com.squareup.picasso.Picasso

import java.util.ArrayList

class WebsiteAdapter (val context: Context,
                 val list: ArrayList<WebsiteActivityModel>,
val click: onClick
) : RecyclerView.Adapter<WebsiteAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.website_item,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val website: WebsiteActivityModel = list.get(position)
        holder.bindItems(website,context,click)
        holder.itemView.setOnClickListener {
            // The empty tag marks a plain row tap; this adapter sends no other tag.
            click.click(position,"")
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(website: WebsiteActivityModel, context: Context, click: onClick) {
            val appImage = itemView.findViewById(R.id.app_image) as ImageView
            val appName = itemView.findViewById(R.id.app_name) as TextView
            // The font is loaded from assets on every bind, and fonts/MontserratBold.ttf must
            // exist there or createFromAsset fails.
            appName.typeface =
                Typeface.createFromAsset(context.assets, "fonts/MontserratBold.ttf")
            // No placeholder or error image is set, so the view shows nothing until the image
            // loads.
            Picasso.get().load(website.img).into(appImage)
            appName.text = website.name
        }
    }

}
