/*
 * Feeds a RecyclerView from a list of WebsiteActivityModel entries. onCreateViewHolder inflates
 * one website_item row. onBindViewHolder passes the entry at each position to
 * ViewHolder.bindItems, which fills the row's image and name, and then attaches the row's click
 * handler. The adapter keeps the caller's list itself, not a copy, so the caller must notify the
 * adapter after it changes that list.
 */
package com.telnero.apps.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telnero.apps.R
import com.telnero.apps.interfaces.Clickable
import com.telnero.apps.models.WebsiteActivityModel

import java.util.ArrayList

class WebsiteAdapter(val context: Context,
                     val list: ArrayList<WebsiteActivityModel>,
                     val click: Clickable
) : RecyclerView.Adapter<WebsiteAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.website_item, parent, false)
        return ViewHolder(v);
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val website = list.get(position);
        holder.bindItems(website,context,click);

        // Every click reports the position given at bind time, with an empty type string.
        holder.itemView.setOnClickListener {
            click.onClick(position,"");
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bindItems(
            website: WebsiteActivityModel,
            context: Context,
            click: Clickable
        ) {
            val imageView = itemView.findViewById<ImageView>(R.id.app_image)
            val textView = itemView.findViewById<TextView>(R.id.app_name)

            // The bold font is loaded from assets on every bind.
            textView.typeface = Typeface.createFromAsset(context.assets,"fonts/MontserratBold.ttf")
            // Glide.with(itemView) ties the load to the view's lifecycle. into() cancels any
            // earlier load still pending on a recycled row.
            Glide.with(itemView).load(website.img).into(imageView)

            textView.text = website.name
        }


    }
}
