/*
 * Shows a list of AppData rows, each with a Picasso-loaded icon, a bold name and a favourite star
 * drawn from the row's isfav value. onBindViewHolder passes the row and the shared onClick
 * listener to ViewHolder.bindItems and reports whole-row taps with the tag "item". Star taps flip
 * isfav on the same AppData object and report "fav" or "unfav", so the listener tells the kinds of
 * tap apart only by that string.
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
import com.telnero.apps.Model.AppData
import com.telnero.apps.R
import com.squareup.picasso.Picasso

import java.util.ArrayList

class AppAdapter(val context: Context,
                        val list: ArrayList<AppData>,
                        val click: onClick
) : RecyclerView.Adapter<AppAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.appadapter_custom_layout,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app: AppData = list.get(position)
        holder.bindItems(app,context,click)
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, and each rebind during scrolling replaces the
            // listener with one holding the current index.
            click.click(position,"item")
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(app: AppData, context: Context, click: onClick) {
            val appImage = itemView.findViewById(R.id.app_image) as ImageView
            val appName = itemView.findViewById(R.id.app_name) as TextView
            appName.typeface =
                Typeface.createFromAsset(context.assets, "fonts/MontserratBold.ttf")

            val favapp = itemView.findViewById(R.id.fav_app) as ImageView
            Picasso.get().load(app.appimage).into(appImage)
            appName.text = app.appname
            // An isfav of 1 shows the filled star; any other value, including 0, shows the
            // unfavourite image.
            if (app.isfav==1) {
                Picasso.get().load(R.drawable.fav)
                    .into(favapp)

            }
            else{
                Picasso.get().load(R.drawable.unfav)
                    .into(favapp)
            }
            // Toggles the favourite state and reports it to the click listener
            favapp.setOnClickListener {

                // The listener is called before isfav changes, so it sees the old value if it
                // reads the list; position here is the ViewHolder's own position property, not the
                // adapter's argument.
                if (app.isfav==1){
                    click.click(position,"unfav")
                    Picasso.get().load(R.drawable.unfav)
                        .into(favapp)
                    // This changes the object held in the adapter's list, so a later rebind draws
                    // the new state.
                    app.isfav = 0
                }
                else{
                    click.click(position,"fav")
                    Picasso.get().load(R.drawable.fav)
                        .into(favapp)
                    app.isfav = 1
                }
            }
        }
    }

}
