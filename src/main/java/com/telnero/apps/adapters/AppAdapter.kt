/*
 * Shows a list of AppData rows, each with an image, a name in a bold asset font and a favorite
 * toggle icon. onCreateViewHolder inflates the row layout and onBindViewHolder hands the item,
 * context and Clickable to ViewHolder.bindItems. Taps go back through Clickable.onClick with a
 * position and an action string of "item", "fav" or "unfav". Favorite state lives in each
 * AppData's isfav field, which the toggle flips in place, so later rebinds of the same item show
 * the new icon.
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
import com.telnero.apps.models.AppData

class AppAdapter(val context: Context, val list: ArrayList<AppData>,val click: Clickable) :
    RecyclerView.Adapter<AppAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(app: AppData, context: Context, click: Clickable) {
            val appimage = itemView.findViewById<ImageView>(R.id.app_image)
            val appname = itemView.findViewById<TextView>(R.id.app_name)
            appname.typeface = Typeface.createFromAsset(context.assets, "fonts/MontserratBold.ttf")
            val fav_app = itemView.findViewById<ImageView>(R.id.fav_app)
            Glide.with(itemView).load(app.appimage).centerCrop().into(appimage)
            appname.text = app.appname
            // Only isfav == 1 counts as favorite; 0 or any other value shows the unfav icon.
            if (app.isfav == 1) {
                // set favorite icon
                Glide.with(itemView).load(R.drawable.fav).centerCrop().into(fav_app)
            }
            else{
                Glide.with(itemView).load(R.drawable.unfav).centerCrop().into(fav_app)
            }

            // The listener reports the change before flipping isfav, using the holder's own
            // position property. For example, isfav 1 sends "unfav", loads the unfav icon and sets
            // isfav to 0.
            fav_app.setOnClickListener {
                if (app.isfav == 1) {
                    click.onClick(position, "unfav")
                    Glide.with(itemView).load(R.drawable.unfav).centerCrop().into(fav_app)
                    app.isfav = 0
                } else {
                    click.onClick(position, "fav")
                    Glide.with(itemView).load(R.drawable.fav).centerCrop().into(fav_app)
                    app.isfav = 1
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.appadapter_custom_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bindItems(item, context, click)
        // Row taps report the position captured at bind time with action "item". The favorite icon
        // has its own listener, so taps on it send "fav" or "unfav" instead.
        holder.itemView.setOnClickListener {
            click.onClick(position, "item")
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

}
