/*
 * Shows the user's friends in a scrolling list and opens a profile screen when a row or the
 * floating button is tapped. On each resume while online, it shows a progress bar, requests the
 * list and fills the adapter from the response. The adapter gets this activity as its listener, so
 * row taps come back through friendsObj. That method passes the friend's mobile number and id to
 * the profile screen.
 */
package com.telnero.apps.ui.friends

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnero.apps.R
import com.telnero.apps.adapters.FriendListAdapter
import com.telnero.apps.databinding.ActivityFriendListBinding
import com.telnero.apps.models.FriendInformation
import com.telnero.apps.models.FriendUserResponse
import com.telnero.apps.utilities.Common
import com.telnero.apps.utilities.CoroutinesScope
import com.telnero.apps.utilities.Preferences
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient

import retrofit2.Response

class FriendListActivity : AppCompatActivity() , FriendListListner{

    private lateinit var binding: ActivityFriendListBinding
    /**
     * Lazy, so it is built on first use in onCreate, after the activity can serve as both its
     * context and listener.
     */
    private val adapter by lazy { FriendListAdapter(this, this) }
    private val pref= Preferences()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityFriendListBinding>(this, R.layout.activity_friend_list)



        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            binding.toolbar.setTitle("My Friends")
            binding.toolbar.setSubtitle("")

        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        binding.rcyFriendList.adapter = adapter
        binding.rcyFriendList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A downward scroll such as dy = 12 collapses the button; dy of 0 or less goes to
                // the else branch and expands it.
                if (dy > 0) { //check for scroll down
                    binding.fab.collapse()
                } else {
                    binding.fab.expand()
                }
            }
        })

        binding.fab.setDuration(100)
        binding.fab.setOnClickListener {
            val intent = Intent(this, FriendsProfileActivity::class.java)
            // REORDER_TO_FRONT brings an existing profile screen in the task forward instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Sends empty mobile and id, unlike friendsObj, which sends the tapped friend's
            // values.
            intent.putExtra("mobile", "")
            intent.putExtra("id", "")
            startActivity(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again after returning from the profile
        // screen; offline, neither the progress bar nor the request happens.
        if (Common.isOnline(this)) {
            binding.progressBar.visibility = View.VISIBLE
            getFriendList()
        }

    }


    override fun friendsObj(friend: FriendInformation) {
        val intent = Intent(this, FriendsProfileActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("mobile", friend.mobileNo)
        intent.putExtra("id", friend.id)
        startActivity(intent)

    }

    private fun getFriendList() {
        // Assigned on the shared ApiClient before the request below reads getClient.
        ApiClient.BASE_URL = "https://service.example/"
        // The request uses the stored volunteer_id, defaulting to an empty string, with the values
        // 1 and 100; the callback takes a nullable response.
        CoroutinesScope.ioThenMain(
            { ApiClient.getClient.getFriendList( pref.getPreference(applicationContext,"volunteer_id","")!!,1,100) },
            fun(response: Response<FriendUserResponse>?) {
                // A null response or null body shows the empty-data message, the same as an empty
                // list.
                if (response?.body() != null) {
                    val body = response.body()!!
                    val requestList = body.informationRequestList!!
                    if (requestList.isNotEmpty()) {
                        adapter.addItems(requestList)
                        binding.tvEmptyData.visibility = View.GONE
                    } else
                        binding.tvEmptyData.visibility = View.VISIBLE
                } else {
                    binding.tvEmptyData.visibility = View.VISIBLE
                }
                // Hidden on every path through the callback, whatever the result.
                binding.progressBar.visibility = View.GONE

            })
    }
}
