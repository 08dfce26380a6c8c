/*
 * Lists websites in a three-column grid. It first asks the server for the list through ApiClient,
 * then renders from what helper.getWebSite() returns. A successful response may write the server's
 * entries through helper, gated by a version number saved in Preferences; a failed call skips the
 * write and shows a connection toast. Both paths end in populateData, which builds the
 * WebsiteAdapter, and tapping a tile opens WebActivity with that site's url and name.
 */
package com.telnero.apps.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnero.apps.R
import com.telnero.apps.adapters.WebsiteAdapter
import com.telnero.apps.interfaces.Clickable
import com.telnero.apps.models.WebSiteResponse
import com.telnero.apps.models.Website
import com.telnero.apps.utilities.DBHelper
import com.telnero.apps.utilities.Preferences
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebsiteActivity : AppCompatActivity() {

    var allwebsite: RecyclerView? = null
    var website_text: TextView? = null
    var website_image: ImageView? = null
    var webadapter: WebsiteAdapter? = null
    var helper: DBHelper? = null

    private lateinit var tool: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_website)
        tool = findViewById(R.id.toolbar)
        setSupportActionBar(tool)

        tool.setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        // helper must be set before populateWebData runs, since both callbacks reach populateData,
        // which uses it with !!.
        helper = DBHelper.getInstance(this)

        website_text = findViewById(R.id.website_text)
        website_text?.setText("Websites")
        website_text!!.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "fonts/MontserratBold.ttf"
            )
        )
        allwebsite = findViewById(R.id.allwebsite)
        allwebsite!!.setLayoutManager(GridLayoutManager(this, 3))
        website_text = findViewById(R.id.website_text)
        website_text!!.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "fonts/MontserratBold.ttf"
            )
        )
        populateWebData()
    }

    /**
     * Builds a new adapter each time it runs, so the grid shows whatever getWebSite returns at
     * that moment.
     */
    private fun populateData() {
        val webList = helper!!.getWebSite()
        webadapter = WebsiteAdapter(applicationContext, webList, object : Clickable {
            override fun onClick(position: Int, type: String) {
                val intent = Intent(applicationContext, WebActivity::class.java)
                // position indexes the same webList the adapter was built from, and the extras use
                // the keys WebActivity reads.
                intent.putExtra("weblink", webList[position].url)
                intent.putExtra("webname", webList[position].name)
                // If a WebActivity is already in the task, it is brought to the front instead of a
                // new one being created.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            }
        })
        allwebsite?.adapter = webadapter
    }

    private fun populateWebData() {
        var datalist = ArrayList<Website>()
        ApiClient.BASE_URL = "https://api.example/icons/"
        val listCall = ApiClient.getClient.getWebsite()

        listCall.enqueue(object : Callback<WebSiteResponse?> {
            override fun onFailure(call: Call<WebSiteResponse?>, t: Throwable) {
                Log.d("HSN", "" + t.message)
                // On failure nothing is written, and the grid shows whatever helper already
                // returns.
                populateData()
                Toast.makeText(
                    this@WebsiteActivity,
                    "Check your Internet connection!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onResponse(
                call: Call<WebSiteResponse?>,
                response: Response<WebSiteResponse?>
            ) {
                val myReport = response.body()
                // Falls back to the empty datalist when the body or its list is null, so no rows
                // get inserted.
                datalist = response.body()?.web_site_List as ArrayList<Website>? ?: datalist
                val mPref = Preferences()
                val chkFirstTime =
                    mPref.isPreference(this@WebsiteActivity, "versionJsonWebUpdateApp")
                // The local database is refreshed only on first run or when the server version changes
                if (chkFirstTime) {
                    // Reached when isPreference is true for the key; the stored value is compared
                    // with the server's version as strings.
                    val localVersion = mPref.getPreference(
                        this@WebsiteActivity,
                        "versionJsonWebUpdateApp",
                        ""
                    )
                    // Any?.toString() gives "null" for a missing body or version, so such a
                    // response is saved as the version "null". For example, a stored "3" and a
                    // server version of 4 compare unequal, so "4" is saved and every entry is
                    // inserted.
                    val newVersion = myReport?.versionNumber.toString()
                    if (!localVersion.equals(newVersion)) {
                        mPref.setPreference(
                            this@WebsiteActivity,
                            "versionJsonWebUpdateApp",
                            newVersion
                        )
                        if (datalist.size > 0) {
                            for (mWeb in datalist) {
                                Log.e("APP_GO", mWeb.name.toString())
                                helper?.insertWebData(mWeb)
                            }
                        }
                    }
                } else {
                    // On this path the server version is saved without any comparison, and every
                    // received entry is inserted.
                    val newVersion = myReport?.versionNumber.toString()
                    mPref.setPreference(this@WebsiteActivity, "versionJsonWebUpdateApp", newVersion)
                    if (datalist.size > 0) {
                        for (mWeb in datalist) {
                            Log.e("APP_GO", mWeb.name.toString())
                            helper?.insertWebData(mWeb)
                        }
                    }
                }
                // Runs after any inserts so the grid reads them, and it also runs when the version
                // matched and nothing was written.
                populateData()
            }
        })
    }


}
