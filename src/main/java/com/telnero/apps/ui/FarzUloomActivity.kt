/*
 * Fetches a list of videos from a remote API and shows it in a vertical RecyclerView. A progress
 * bar shows while waiting, and a no-data text replaces the list when there is nothing to show.
 * onCreate checks for an active network first; without one it shows the offline message and sends
 * no request. With one it shows the progress bar and calls populateVideos, whose asynchronous
 * callbacks choose between the list and the no-data text and hide the progress bar in every
 * outcome.
 */
package com.telnero.apps.ui

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnero.apps.R
import com.telnero.apps.adapters.FarzUloomAdapter
import com.telnero.apps.models.FarzUloomMedia
import com.telnero.apps.models.FarzUloomResponse
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FarzUloomActivity : AppCompatActivity() {
    private lateinit  var tool: Toolbar
    private var header_text: TextView? = null
    var noDataTextView: TextView? = null
    var farzUloomAdatpter: FarzUloomAdapter? = null

    var progressBar: ProgressBar? = null


     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)

         setContentView(R.layout.activity_farz_uloom)
         tool = findViewById(R.id.toolbar)
         setSupportActionBar(tool)
         tool.setNavigationOnClickListener{onBackPressed()}
         supportActionBar?.setDisplayHomeAsUpEnabled(true)

         progressBar = findViewById(R.id.progress_Bar)
         val recyclerView: RecyclerView = findViewById(R.id.allVideos)
         header_text = findViewById(R.id.header_text)
         noDataTextView = findViewById(R.id.noDataTextView)
         // Both text views use the same font file loaded from the app's assets.
         header_text!!.typeface = Typeface.createFromAsset(assets, "fonts/MontserratBold.ttf")
         noDataTextView!!.typeface = Typeface.createFromAsset(assets, "fonts/MontserratBold.ttf")
         if (isNetworkAvailable(this)) {
             progressBar!!.visibility = View.VISIBLE

             populateVideos(recyclerView)
         } else {
             recyclerView.visibility = View.GONE
             noDataTextView?.visibility = View.VISIBLE
             progressBar!!.visibility = View.GONE
             noDataTextView!!.text = "No Internet Connection"
         }
     }

     /**
      * Reports only whether the system has an active network, not whether the server can be
      * reached; a null activeNetworkInfo means there is none.
      */
     fun isNetworkAvailable(context: Context): Boolean {
         val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
         val activeNetworkInfo = connectivityManager.activeNetworkInfo
         return activeNetworkInfo != null
     }

     private fun populateVideos(recyclerView: RecyclerView) {
         recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
         // BASE_URL is a shared setting on ApiClient and is assigned before getClient is read for
         // this request.
         ApiClient.BASE_URL = "https://www.telnero.net/"
         val api = ApiClient.getClient.getFarzUloom()
         api.enqueue(object : Callback<FarzUloomResponse> {
             override fun onResponse(call: Call<FarzUloomResponse>, response: Response<FarzUloomResponse>) {
                 val farzUloomResponse = response.body()
                 // The body's list is cast to ArrayList; videoList is null when the body or its
                 // list is missing.
                 val videoList = response.body()?.farzUloomList as ArrayList<FarzUloomMedia>?

                 if (farzUloomResponse?.message == "SUCESS") {
                     recyclerView.visibility = View.VISIBLE
                     noDataTextView?.visibility = View.GONE
                     farzUloomAdatpter = FarzUloomAdapter(this@FarzUloomActivity, videoList!!)
                     recyclerView.adapter = farzUloomAdatpter
                     Log.d("HSN", "Video List :" + videoList.size)

                 } else {
                     recyclerView.visibility = View.GONE
                     noDataTextView?.visibility = View.VISIBLE
                     Log.d("HSN", "Empty Video List ")

                 }
                 // Runs after either branch, so the progress bar shown in onCreate is hidden
                 // whatever the message was.
                 progressBar!!.visibility = View.GONE
             }

             // When the call fails, the no-data text keeps its layout text, since only the offline
             // branch in onCreate replaces it.
             override fun onFailure(call: Call<FarzUloomResponse>, t: Throwable) {
                 recyclerView.visibility = View.GONE
                 noDataTextView?.visibility = View.VISIBLE
                 progressBar!!.visibility = View.GONE
                 Log.d("HSN", "" + t.message)
             }
         })
     }
 }
