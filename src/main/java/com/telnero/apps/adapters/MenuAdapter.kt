/*
 * Shows Menu entries as icon-and-label rows and turns a tap into a navigation action chosen by the
 * entry's display name. bindItems sets the label and drawable, then installs a listener that
 * matches menu.name against fixed strings. Two of those names open store links through moreApp and
 * two start activities. A Menu whose name matches none of them still shows normally but does
 * nothing when tapped.
 */
package com.telnero.apps.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnero.apps.R
import com.telnero.apps.models.Menu
import com.telnero.apps.ui.SoicalActivity
import com.telnero.madanichannel.MainActivity

class MenuAdapter(val context: Context, val userList: ArrayList<Menu>)  : RecyclerView.Adapter<MenuAdapter.ViewHolder>(){

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(context: Context, menu: Menu){
            val tv_menu = itemView.findViewById<TextView>(R.id.tvMenu)
            val img_menu = itemView.findViewById<ImageView>(R.id.imgMenu)

            tv_menu.text = menu.name
            // menu.image must be a drawable resource id, since it goes straight to
            // setImageResource.
            img_menu.setImageResource(menu.image)

            itemView.setOnClickListener {
                // Matching is exact and case-sensitive, so changing an entry's display text
                // changes which action, if any, it triggers.
                when(menu.name){
                    "Review" -> {
                        val uri = "market://details?id=" + context.packageName
                        moreApp(context, uri)
                    }
                    "More Apps" -> {
                        moreApp(context, "https://play.google.com/store/apps/dev?id=8340986430788462719")
                    }
                    "Madani Channel" -> {
                        val intent = Intent(context, MainActivity::class.java)
                        context.startActivity(intent)
                    }
                    "Social Media Accounts" -> {
                        val intent = Intent(context, SoicalActivity::class.java)
                        context.startActivity(intent)
                    }

                }
            }
        }

        /**
         * Starts a plain ACTION_VIEW for the url, so the system picks whichever app handles its
         * scheme.
         */
        private fun moreApp(context: Context, url: String){
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.menu_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, userList[position])
    }

    override fun getItemCount(): Int {
        return userList.size
    }
}
