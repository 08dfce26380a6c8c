/*
 * Builds a menu from Menu rows that show a label and an icon, and turns a tap on a row into
 * navigation. The action is chosen by matching menu.name against fixed strings, so a label must
 * match one of them exactly; rows with any other name ignore taps. Two cases open activities
 * inside the app, and two open URLs through ACTION_VIEW.
 */
package com.telnero.apps.Adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnero.apps.Model.Menu
import com.telnero.apps.R
import com.telnero.apps.Ui.SoicalActivity
import com.telnero.madanichannel.MainActivity

import java.util.ArrayList

class MenuAdapter(val context: Context, val userList: ArrayList<Menu>) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.menu_item, parent, false))
    }

    override fun onBindViewHolder(holder: MenuAdapter.ViewHolder, position: Int) {
        holder.bindItems(context,userList[position])

    }

    override fun getItemCount(): Int {
        return userList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(context: Context, menu: Menu) {
            val tvMenu = itemView.findViewById(R.id.tvMenu) as TextView
            val imgMenu = itemView.findViewById(R.id.imgMenu) as ImageView
            tvMenu.text = menu.name
            // menu.image is used as a drawable resource id, so it must refer to an existing
            // resource.
            imgMenu.setImageResource(menu.image)

            itemView.setOnClickListener { view ->
                when (menu.name) {
                    "Social Media Accounts" -> {
                        context.startActivity(Intent(context, SoicalActivity::class.java))
                    }
                    "Review" -> {
                        // The market scheme is handled by a store app on the device, and the
                        // running app's package name makes it open this app's own listing.
                        moreApp(context,"market://details?id=" + context.packageName)
                    }

                    "Madani Channel" -> {
                        context.startActivity(Intent(context, MainActivity::class.java))
                    }
                    "More Apps" -> {
                        moreApp(context, "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
                    }
                }
            }
        }

        /**
         * The URL goes to whatever activity handles ACTION_VIEW for its scheme; if none is
         * installed, startActivity throws ActivityNotFoundException, which is not caught here.
         */
        private fun moreApp(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
