/*
 * Lists FarzUloomMedia entries as titled thumbnails and opens VideoActivity for the tapped one.
 * The adapter only indexes userList and passes each entry to ViewHolder.bindItems, which sets the
 * title, loads the thumbnail with Glide and installs a click listener. Each click first checks
 * isNetworkAvailable. With a network, the video id and url go to VideoActivity as extras; without
 * one, a toast is shown and nothing is launched.
 */
package com.telnero.apps.adapters

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnero.apps.R
import com.telnero.apps.models.FarzUloomMedia
import com.telnero.apps.ui.VideoActivity

class FarzUloomAdapter(
    val context: Context,
    val userList: List<FarzUloomMedia>,
) : RecyclerView.Adapter<FarzUloomAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FarzUloomAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.farz_uloom_item, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, userList[position])
    }

    override fun getItemCount(): Int {
        return userList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(context: Context, link: FarzUloomMedia) {
            val tvName = itemView.findViewById<TextView>(R.id.tvLinkName)
            val imgThumbNail = itemView.findViewById<ImageView>(R.id.imageThumbnail)

            tvName.text = link.title

            // A null or empty thumbnail loads the placeholder directly; otherwise the placeholder
            // shows only while the remote image loads.
            if (link.thumbnail.isNullOrEmpty()) {
                Glide.with(itemView).load(R.drawable.img_placeholder).into(imgThumbNail)
            } else {
                Glide.with(itemView).load(link.thumbnail).centerCrop()
                    .placeholder(R.drawable.img_placeholder).into(imgThumbNail)
            }

            itemView.setOnClickListener(View.OnClickListener {
                if (isNetworkAvailable(context)) {
                    val intent = Intent(context, VideoActivity::class.java)
                    intent.putExtra("videoId", link.id)
                    intent.putExtra("videoUrl", link.url)
                    // If a VideoActivity is already in the task, it is brought to the front rather
                    // than a second copy being started.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    context.startActivity(intent)
                    Toast.makeText(context, link.title, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, "No Internet Connection", Toast.LENGTH_LONG).show()

                }

            })
        }

        /**
         * Returns true whenever any active network is reported, without checking that it actually
         * reaches the internet.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo != null
        }
    }

}
