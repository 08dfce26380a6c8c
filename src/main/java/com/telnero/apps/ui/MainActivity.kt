/*
 * Builds the home screen: a drawer toolbar, a banner pager, social and feature shortcuts, a
 * volunteer profile header and two three-column app grids. onCreate binds views and click
 * handlers, then starts two Retrofit calls through the shared ApiClient. The app catalogue is
 * saved through DBHelper, and social media entries through DataBaseHelper, each only when the
 * version text kept in Preferences changes. When the catalogue call ends, whether it succeeds or
 * fails, the stored apps are split by whether their package is installed and shown in separate
 * grids. Each onResume redraws the profile header from the volunteer login flags, and a nested
 * listener class turns flings into swipe callbacks.
 */
package com.telnero.apps.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.telnero.apps.R
import com.telnero.apps.adapters.AppAdapter
import com.telnero.apps.adapters.ImageSliderAdapter
import com.telnero.apps.enums.LoginType
import com.telnero.apps.firebase.AppVersionDailog
import com.telnero.apps.firebase.MyFirebaseRemoteConfigService
import com.telnero.apps.interfaces.Clickable
import com.telnero.apps.models.AppData
import com.telnero.apps.models.AppModel
import com.telnero.apps.models.Example
import com.telnero.apps.models.SocialMediaResponse
import com.telnero.apps.models.SocialType
import com.telnero.apps.models.Socialmedia
import com.telnero.apps.models.UpdateData
import com.telnero.apps.retriver.AppSignatureHelper
import com.telnero.apps.ui.friends.FriendListActivity
import com.telnero.apps.ui.friends.FriendsProfileActivity
import com.telnero.apps.utilities.DBHelper
import com.telnero.apps.utilities.DataBaseHelper
import com.telnero.apps.utilities.Preferences
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient
import com.google.firebase.messaging.FirebaseMessaging
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the remote config listener, so the update check started at the end of onCreate can
 * call back into onUpdateNeeded on this activity.
 */
class MainActivity : AppCompatActivity(), MyFirebaseRemoteConfigService.OnUpdateNeededListener {
    private lateinit var tool: Toolbar
    /**
     * Every app row read back from DBHelper; replaced each time populateData runs.
     */
    var list: ArrayList<AppData>? = null
    var socialmedia_text: TextView? = null
    var update_text: TextView? = null
    var mobile_text: TextView? = null
    lateinit var installed_app: RecyclerView
    var installed_app_adapter: AppAdapter? = null
    lateinit var allapps_grid: RecyclerView
    var appadapter_custom: AppAdapter? = null
    /**
     * Database helper set in onCreate. The catalogue is written through it, read back by
     * populateData, and favourite toggles from both grids go through it.
     */
    var helper: DBHelper? = null
    var installed_app_heading: TextView? = null
    private lateinit var mDrawerLayout: DrawerLayout
    /**
     * Stored apps whose package is found on the device. isPackageExisted fills it and the
     * installed_app grid shows it. Rows are only appended here, never cleared.
     */
    var installList: ArrayList<AppData>? = null
    /**
     * Stored apps whose package is not on the device, shown in the allapps grid. A tap on one with
     * no launch intent opens its store listing.
     */
    var updateList: ArrayList<AppData>? = null
    private lateinit var slider: ImageSliderAdapter
    private lateinit var pager: ViewPager
    private lateinit var dotindicator: DotsIndicator
    private lateinit var progressBar: ProgressBar
    /**
     * Assigned in onCreate before any click handler or onResume reads it, so that assignment must
     * stay ahead of checkProfile.
     */
    lateinit var preferences: Preferences
    lateinit var trustedUser: RelativeLayout
    lateinit var profile_text: TextView
    private var pos = 0
    var newstedscroll: NestedScrollView? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    var update_list = ArrayList<UpdateData>()
    lateinit var left_arrow: ImageView
    lateinit var right_arrow: ImageView
    lateinit var updateimg: ImageView
    lateinit var name: TextView
    lateinit var desc: TextView
    lateinit var heading1: TextView
    lateinit var heading2: TextView
    lateinit var fav_list: ArrayList<AppData>
    lateinit var parent_layout: LinearLayout
    lateinit var img_profile: ImageView

    //Social Media
    lateinit var fbImageView: LinearLayout
    lateinit var twImageView: LinearLayout
    lateinit var ytImageView: LinearLayout
    lateinit var waImageView: LinearLayout
    lateinit var igImageView: LinearLayout
    //Main Card
    lateinit var channelBar: LinearLayout
    lateinit var radioBar: LinearLayout
    lateinit var reviewBar: LinearLayout
    lateinit var shareBar: LinearLayout
    lateinit var websiteBar: ImageView
    lateinit var listFriend: ImageView
    lateinit var cardBlood: CardView
    lateinit var cardCharity: CardView
    var donation_text: TextView? = null
    var blood_text: TextView? = null
    var charity_text: TextView? = null
    var charity_descp: TextView? = null
    var blood_desc: TextView? = null

    /**
     * Wires the screen in one pass: views first, then click handlers, then the network loads and
     * the update check. Any callback that touches a view therefore finds it already bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tool = findViewById(R.id.toolbar)
        setSupportActionBar(tool)
        // Opened from the toolbar home button in onOptionsItemSelected.
        mDrawerLayout = findViewById(R.id.drawer_layout)
        // The three lists start empty here; populateData and isPackageExisted dereference them
        // with !! and assume they are set.
        list = ArrayList()
        installList = ArrayList()
        updateList = ArrayList()
        val actionBar = supportActionBar
        // The home-as-up slot shows a menu icon. Its press arrives as android.R.id.home and opens
        // the drawer rather than navigating up.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.menu)
        }
        allapps_grid = findViewById(R.id.allapps)
        // Nested scrolling is off, so the grid does not scroll on its own and the surrounding
        // NestedScrollView scrolls the whole page as one.
        allapps_grid.setNestedScrollingEnabled(false)
        // Three columns per row, filled left to right.
        allapps_grid.setLayoutManager(GridLayoutManager(this, 3))
        installed_app = findViewById(R.id.installed_app)
        installed_app.setNestedScrollingEnabled(false)
        installed_app.setLayoutManager(GridLayoutManager(this, 3))
        helper = DBHelper.getInstance(this)
        newstedscroll = findViewById(R.id.newstedscroll)
        if (newstedscroll != null) {
            // Posting queues the reset on the main thread instead of running it inside onCreate,
            // before the page is laid out, so the page opens at its top.
            newstedscroll?.post(Runnable { newstedscroll!!.scrollTo(0, 0) })
        }
        preferences=Preferences()
        progressBar = findViewById(R.id.progressBar)
        socialmedia_text = findViewById(R.id.socialmedia_text)
        profile_text = findViewById(R.id.tv_trust_user)
        donation_text = findViewById(R.id.donation_text)
        blood_text = findViewById(R.id.blood_text)
        charity_text = findViewById(R.id.charity_text)
        update_text = findViewById(R.id.update_text)
        mobile_text = findViewById(R.id.mobile_text)
        installed_app_heading = findViewById(R.id.installed_app_heading)
        // Each heading loads the same bold font from assets. Every call creates a separate
        // Typeface object.
        socialmedia_text!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "fonts/MontserratBold.ttf"
            )
        )
        donation_text!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "fonts/MontserratBold.ttf"
            )
        )
        blood_text!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "fonts/MontserratBold.ttf"
            )
        )
        charity_text!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "fonts/MontserratBold.ttf"
            )
        )
        update_text!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "fonts/MontserratBold.ttf"
            )
        )
        mobile_text!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "fonts/MontserratBold.ttf"
            )
        )
        installed_app_heading!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "fonts/MontserratBold.ttf"
            )
        )
        profile_text.setTypeface(
            Typeface.createFromAsset(
                assets,
                "fonts/MontserratBold.ttf"
            )
        )

        /**Trusted Users*/
        trustedUser = findViewById(R.id.trusted_user)
        heading1 = findViewById(R.id.heading1)
        heading2 = findViewById(R.id.heading2)
        img_profile = findViewById(R.id.imgProfile)
        //Social Media
        fbImageView = findViewById(R.id.fbClick)
        twImageView = findViewById(R.id.twClick)
        ytImageView = findViewById(R.id.ytClick)
        igImageView = findViewById(R.id.igClick)
        waImageView = findViewById(R.id.waClick)
        //Main Card
        channelBar = findViewById(R.id.channelBar)
        shareBar = findViewById(R.id.shareBar)
        reviewBar = findViewById(R.id.reviewBar)
        radioBar = findViewById(R.id.radioBar)
        websiteBar = findViewById(R.id.websiteBar)
        listFriend = findViewById(R.id.list_friend)
        cardBlood = findViewById(R.id.cardBlood)
        cardCharity = findViewById(R.id.cardCharity)

        // The banner pager shows these six drawables in the order listed.
        slider = ImageSliderAdapter(
            this@MainActivity, intArrayOf(
                R.drawable.faizane_hadees_banner,
                R.drawable.banner0,
                R.drawable.banner1,
                R.drawable.banner4,
                R.drawable.banner3,
                R.drawable.banner5
            )
        )
        dotindicator = findViewById(R.id.dots_indicator)
        pager = findViewById(R.id.pager)
        pager.adapter = slider
        dotindicator.setViewPager(pager)
        pager.addOnPageChangeListener(BannerPageChangeListener())

        //Social Media Events
        fbImageView.setOnClickListener {
            // Each social button opens SoicalActivity with that platform's type string as rowUrl.
            // addSocialMediaResponse uses the same type strings as the key when it saves fetched
            // entries.
            startSocialView(SocialType.FACEBOOK.type)
        }
        twImageView.setOnClickListener{
            startSocialView(SocialType.TWITTER.type)
        }
        ytImageView.setOnClickListener{
            startSocialView(SocialType.YOUTUBE.type)
        }
        igImageView.setOnClickListener{
            startSocialView(SocialType.INSTAGRAM.type)
        }
        waImageView.setOnClickListener{
            startSocialView(SocialType.WHATSAPP.type)
        }
        //Main Card
        channelBar.setOnClickListener{
            //Madani
            val intent = Intent(
                this@MainActivity,
                com.telnero.madanichannel.MainActivity::class.java
            )
            // Opens the activity from the com.telnero.madanichannel package, the same target the
            // app grids use for the Madani Channel entry.
            startActivity(intent)
        }
        radioBar.setOnClickListener{
            //Radio
            val intent = Intent(
                this@MainActivity,
                RadioActivity::class.java
            )
            startActivity(intent)
        }
        reviewBar.setOnClickListener {
            // Opens WebsiteActivity on a fixed address passed as the weblink extra.
            // REORDER_TO_FRONT brings an existing WebsiteActivity in this task forward instead of
            // stacking another one.
            val intent = Intent(
                this@MainActivity,
                WebsiteActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("weblink", "https://www.organization.example/home/")
            startActivity(intent)
        }
        shareBar.setOnClickListener {
            shareBook()
        }
        websiteBar.setOnClickListener {
            // The popup blocks only when both volunteer_is_login and volunteer_is_verified read
            // No, and a missing key counts as No. Every other combination falls through to the
            // profile screen. For example, login Yes with verified No opens
            // FriendsProfileActivity.
            if (preferences.getPreference(
                    this@MainActivity,
                    "volunteer_is_login",
                    "No"
                ).equals("No")
            ) {
                if (preferences.getPreference(
                        this@MainActivity,
                        "volunteer_is_verified",
                        "No"
                    ).equals("No")
                ) {
                    popupUnVerifiedProfile()
                    return@setOnClickListener
                }
            }
            // Blank mobile and id extras are sent rather than left out.
            val intent=Intent(this@MainActivity,FriendsProfileActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("mobile","")
            intent.putExtra("id","")
            startActivity(intent)
        }
        listFriend.setOnClickListener {
            // Same gate as websiteBar: only login No together with verified No stops here and
            // shows the popup.
            if (preferences.getPreference(
                    this@MainActivity,
                    "volunteer_is_login",
                    "No"
                ).equals("No")
            ) {
                if (preferences.getPreference(
                        this@MainActivity,
                        "volunteer_is_verified",
                        "No"
                    ).equals("No")
                ) {
                    popupUnVerifiedProfile()
                    return@setOnClickListener
                }
            }
            val intent=Intent(this@MainActivity,FriendListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
        trustedUser.setOnClickListener {
            // The profile opens only when login is exactly Yes and a volunteer_id key exists.
            // Every other state, including a missing login flag, goes to the login screen.
            if (preferences.getPreference(
                    this@MainActivity,
                    "volunteer_is_login",
                    "No"
                ).equals("Yes")
                ) {
                if (preferences.isPreference(
                        this@MainActivity,
                        "volunteer_id"
                    )
                ) {
                    startProfile()
                    return@setOnClickListener
                }
                else {
                    startLogin()
                    return@setOnClickListener
                }
            }
            else {
                startLogin()
                return@setOnClickListener
            }
        }
        cardCharity.setOnClickListener {
            val intent=Intent(this@MainActivity,DonationActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
        // The catalogue and social media fetches are both enqueued here and may finish in either
        // order. Each sets the shared ApiClient.BASE_URL to the same value before calling
        // getClient.
        populateAppGrid()
        reponseSoicalUrl()
        // Registers this activity as the listener before check() runs, so a needed update is
        // delivered to onUpdateNeeded.
        MyFirebaseRemoteConfigService.with(this).onUpdateNeeded(this).check()
        AppSignatureHelper(applicationContext).getAppSignatures()
    }

    /**
     * Opens LoginActivity in returning-user mode with blank mobile, email and country extras. When
     * this screen comes back, onResume rereads the stored login flags.
     */
    private fun startLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("loginType", LoginType.OLD_USER.value)
        intent.putExtra("mobile", "")
        intent.putExtra("email","")
        intent.putExtra("country","")
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Opens VolunteerActivity with blank mobile and locale extras; reached only after the
     * trustedUser gate finds login Yes and a stored volunteer_id.
     */
    private fun startProfile() {
        val intent =
            Intent(this, VolunteerActivity::class.java)
        intent.putExtra("mobile", "")
        intent.putExtra("locale", "")
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Hands the platform type to SoicalActivity under the rowUrl extra. REORDER_TO_FRONT reuses an
     * instance already in the task.
     */
    private fun startSocialView(rowUrl: String) {
        val intent=Intent(this,SoicalActivity::class.java)
        intent.putExtra("rowUrl",rowUrl)
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Runs after onCreate and on every return to this screen, so the header reflects login changes
     * made in other activities. The messaging topic subscription is requested again on each
     * resume.
     */
    override fun onResume() {
        super.onResume()
        checkProfile()
        FirebaseMessaging.getInstance().subscribeToTopic("TelneroApps")
    }

    /**
     * Chooses among three header states: logged in and verified, logged in and unverified, or not
     * logged in. Only the exact value Yes counts as logged in, and a missing key reads as No.
     */
    private fun checkProfile() {
        if (preferences.getPreference(this,"volunteer_is_login","No").equals("Yes")) {
            if (preferences.getPreference(this, "volunteer_is_verified", "No")
                .equals("Yes")
            ) {
                // A check icon means verified and a warning icon means logged in but not verified.
                // heading1 is hidden in every state.
                img_profile.setImageDrawable(resources.getDrawable(R.drawable.baseline_check_circle_white_36))
            } else {
                img_profile.setImageDrawable(resources.getDrawable(R.drawable.baseline_warning_white_36))
            }
            heading1.visibility = View.GONE
            heading2.text = "Welcome"
            // Shows the stored volunteer name, or an empty label when no name is saved.
            profile_text.text = preferences.getPreference(this, "volunteer_name", "")
        } else {
            heading1.visibility = View.GONE
            heading2.text = "Add your profile to get updates "
            profile_text.text = "Register Now"
            img_profile.setImageDrawable(resources.getDrawable(R.drawable.arrow_login))
        }
    }

    private fun getUpdate() {
        update_list.add(
            UpdateData(
                1,
                "PryerTime",
                "https://data.example/mobile/static/images/apps/93/logo.png",
                "this is testing app"
            )
        )
        update_list.add(
            UpdateData(
                2,
                "PryerTime2",
                "https://data.example/mobile/static/images/apps/92/logo.png",
                "this is testing app"
            )
        )
        populateUpdate(update_list[pos])
        left_arrow.setOnClickListener({
            if (pos != 0) {
                pos--
                populateUpdate(update_list[pos])
            }
        })
        right_arrow.setOnClickListener({
            if (pos != update_list.size - 1) {
                populateUpdate(update_list[++pos])
            }
        })
    }

    private fun populateUpdate(updateData: UpdateData) {
        Glide.with(this).load(updateData.appimage).into(updateimg)
        name.text = updateData.name
        desc.text = updateData.desc
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button is handled here; it opens the drawer from the start edge, and every
        // other item goes to the default handling.
        if (item.itemId == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fetches the app catalogue, saves it to the database when its version changed, then builds
     * the grids from the database. The grids are built even when the fetch fails.
     */
    private fun populateAppGrid() {
        var dataList: ArrayList<Example> = ArrayList()
        // BASE_URL is a shared setting on ApiClient and is set just before getClient builds the
        // call.
        ApiClient.BASE_URL = "https://api.example/icons/"
        ApiClient.getClient.getAPPS().enqueue(object : Callback<AppModel> {
            override fun onResponse(call: Call<AppModel>, response: Response<AppModel>) {
                // A null body or a null categoryWrapper leaves the empty list in place, so nothing
                // is inserted.
                dataList = response.body()?.categoryWrapper as ArrayList<Example>? ?: dataList
                val pref = Preferences()
                Log.e("APP_GO","${pref.getPreference(this@MainActivity,"versionJsonUpdateApp","")}")
                // Inserts run when the stored versionJsonUpdateApp text differs from the
                // response's versionNumber, or when the key is absent. For example, stored 3 and
                // response 4 stores 4 and inserts; a later response of 4 skips the inserts. A null
                // body turns the template into the text null.
                if (pref.isPreference(this@MainActivity,"versionJsonUpdateApp")){
                    if (!pref.getPreference(this@MainActivity,"versionJsonUpdateApp","").equals("${response.body()?.versionNumber}")){
                        pref.setPreference(this@MainActivity,"versionJsonUpdateApp","${response.body()?.versionNumber}")
                        if (dataList.size > 0) {
                            for (data in dataList) {
                                Log.e("APP_GO","${data.linkName}")
                                // Each entry goes to DBHelper.insertApp; how repeated entries are
                                // treated is decided in that helper.
                                helper?.insertApp(data)
                            }
                        }
                    }
                }
                else{
                    // First run, with no stored version: the version is saved and every fetched
                    // entry is inserted.
                    pref.setPreference(this@MainActivity,"versionJsonUpdateApp","${response.body()?.versionNumber}")
                    if (dataList.size > 0) {
                        for (data in dataList) {
                            Log.e("APP_GO","${data.linkName}")
                            helper?.insertApp(data)
                        }
                    }
                }
                // Runs on success whether or not anything was inserted, so the grids show whatever
                // rows the database holds.
                populateData()
            }

            override fun onFailure(call: Call<AppModel>, t: Throwable) {
                Log.d("HSN", "" + t.message)
                Toast.makeText(this@MainActivity, "Check your Internet connection!", Toast.LENGTH_SHORT).show()
                // On failure the grids are still built from the database, so rows saved by an
                // earlier fetch appear without a connection.
                populateData()
            }
        })
    }

    /**
     * Reads every stored app and sorts each into installList or updateList by whether its package
     * is on the device. It then builds one AppAdapter for each non-empty list; an empty list hides
     * its grid and heading instead.
     */
    private fun populateData() {
        list = helper!!.getApp()
        var i = 0
        if (list!!.size > 0) {
            for (appData in list!!) {
                isPackageExisted(i, appData)
                i++
            }
        }
        if (updateList!!.size > 0) {
            // The adapter reports a position and a type. The type item opens the app, fav stores
            // favourite 1, and any other non-item type stores 0 against the row id.
            appadapter_custom = AppAdapter(applicationContext, updateList!!, object : Clickable {
                override fun onClick(position: Int, type: String) {
                    if (updateList!!.size > 0) {
                        if (type != "item") {
                            helper!!.isFav(if (type == "fav") 1 else 0, updateList!![position].id)
                        } else if (updateList!![position].appname.equals("Madani Channel")) {
                            val intent = Intent(
                                this@MainActivity,
                                com.telnero.madanichannel.MainActivity::class.java
                            )
                            startActivity(intent)
                        } else if (updateList!![position].appname.equals("Madani Channel Radio")) {
                            val intent = Intent(
                                this@MainActivity,
                                RadioActivity::class.java
                            )
                            startActivity(intent)
                        } else {
                            launchApp(updateList!![position].pkg)
                        }
                    }
                }
            })
            allapps_grid.setAdapter(appadapter_custom)
        } else {
            // With no uninstalled apps, the lower grid and its heading are hidden and 200 px of
            // bottom padding is added to the installed grid.
            mobile_text!!.setVisibility(View.GONE)
            allapps_grid.setVisibility(View.GONE)
            installed_app.setPadding(0, 0, 0, 200)
        }
        if (installList!!.size > 0) {
            installed_app_adapter = AppAdapter(
                applicationContext,
                installList!!,
                object : Clickable {
                    override fun onClick(position: Int, type: String) {
                        if (installList!!.size > 0) {
                            if (type != "item") {
                                // Same click rules as the lower grid, applied to installList
                                // positions.
                                helper!!.isFav(if (type == "fav") 1 else 0, installList!![position].id)
                            } else if (installList!![position].appname.equals("Madani Channel")) {
                                val intent = Intent(
                                    this@MainActivity,
                                    com.telnero.madanichannel.MainActivity::class.java
                                )
                                startActivity(intent)
                            } else if (installList!![position].appname.equals("Madani Channel Radio")) {
                                val intent = Intent(
                                    this@MainActivity,
                                    RadioActivity::class.java
                                )
                                startActivity(intent)
                            } else {
                                launchApp(installList!![position].pkg)
                            }
                        }
                    }
                }
            )
            installed_app.setAdapter(installed_app_adapter)
        } else {
            // With no installed apps, the installed grid and its heading are hidden; the lower
            // grid is left as it is.
            installed_app_heading!!.setVisibility(View.GONE)
            installed_app.setVisibility(View.GONE)
        }
    }

    /**
     * Looks up the target's pkg in the full list of installed applications, fetched again on every
     * call. The first match appends the app to installList and returns; with no match it goes to
     * updateList.
     */
    fun isPackageExisted(index: Int, targetPackage: AppData) {
        val pm = packageManager
        val packages = pm.getInstalledApplications(0)
        for (packageInfo in packages) {
            if (packageInfo.packageName == targetPackage.pkg) {
                Log.d("packagespspacs", "isPackageExisted: $targetPackage")
                installList!!.add(targetPackage)
                return
            }
        }
        updateList!!.add(targetPackage)
    }

    private fun launchApp(pkg: String) {
        // getLaunchIntentForPackage gives null when the package has no launchable activity, which
        // includes a package that is not installed. In that case the package's store listing opens
        // instead.
        val LaunchIntent = applicationContext.packageManager.getLaunchIntentForPackage(pkg)
        LaunchIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
        if (LaunchIntent != null) {
            applicationContext.startActivity(LaunchIntent)
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
                )
            )
        }
    }

    private fun moreApp(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))
        context.startActivity(intent)
    }

    fun shareBook() {
        // Shares a store link built from this app's own package name as plain text through the
        // system chooser.
        val urlpath = "https://play.google.com/store/apps/details?id=" + packageName
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Sample Apps Android Application (Open it in Google Play Store to Download the Application)"
        )
        shareIntent.putExtra(Intent.EXTRA_TEXT, urlpath) //  Print URI in share intent
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Fetches the social media links and saves them per platform, using the same version rule as
     * the catalogue but under its own key, versionJsonUpdateMedia. A failure only logs; nothing
     * else runs.
     */
    private fun reponseSoicalUrl() {
        ApiClient.BASE_URL = "https://api.example/icons/"
        ApiClient.getClient.getSocialMedia().enqueue(object : Callback<SocialMediaResponse> {
            override fun onResponse(call: Call<SocialMediaResponse>, response: Response<SocialMediaResponse>) {
                if (response.body() != null) {
                    // The five platform lists are read from the body only after the null check
                    // above.
                    val dataYoutubeList= response.body()!!.youtube as ArrayList<Socialmedia>
                    val dataFacebookList= response.body()!!.facebook as ArrayList<Socialmedia>
                    val dataInstagramList= response.body()!!.instagram as ArrayList<Socialmedia>
                    val dataTwitterList= response.body()!!.twitter as ArrayList<Socialmedia>
                    val dataWhatsAppList= response.body()!!.whatsApp as ArrayList<Socialmedia>
                    val pref = Preferences()
                    // Saving runs when the stored media version text differs from the response's,
                    // or when no version is stored yet. An unchanged version skips saving for all
                    // five platforms together.
                    if (pref.isPreference(this@MainActivity,"versionJsonUpdateMedia")){
                        if (!pref.getPreference(this@MainActivity,"versionJsonUpdateMedia","").equals("${response.body()?.versionNumber}")){
                            pref.setPreference(this@MainActivity,"versionJsonUpdateMedia","${response.body()?.versionNumber}")
                            Log.e("TAG","MEDIA_GO")
                            addSocialMediaResponse(dataYoutubeList, SocialType.YOUTUBE.type)
                            addSocialMediaResponse(dataFacebookList, SocialType.FACEBOOK.type)
                            addSocialMediaResponse(dataInstagramList, SocialType.INSTAGRAM.type)
                            addSocialMediaResponse(dataTwitterList, SocialType.TWITTER.type)
                            addSocialMediaResponse(dataWhatsAppList, SocialType.WHATSAPP.type)
                        }
                    }
                    else{
                        pref.setPreference(this@MainActivity,"versionJsonUpdateMedia","${response.body()?.versionNumber}")
                        Log.e("TAG","MEDIA_GO")
                        addSocialMediaResponse(dataYoutubeList, SocialType.YOUTUBE.type)
                        addSocialMediaResponse(dataFacebookList, SocialType.FACEBOOK.type)
                        addSocialMediaResponse(dataInstagramList, SocialType.INSTAGRAM.type)
                        addSocialMediaResponse(dataTwitterList, SocialType.TWITTER.type)
                        addSocialMediaResponse(dataWhatsAppList, SocialType.WHATSAPP.type)
                    }
                }
            }

            override fun onFailure(call: Call<SocialMediaResponse>, t: Throwable) {
                Log.d("HSN", "" + t.message)
            }
        })
    }

    /**
     * Saves each entry through DataBaseHelper, tagged with the platform type string. An empty list
     * saves nothing.
     */
    private fun addSocialMediaResponse(
        dataList: ArrayList<Socialmedia>,
        socialType: String
    ) {
        Log.e("TAG","addSocialMedia")
        if (dataList.isNotEmpty() && dataList.size > 0) {
            for (data in dataList) {
                DataBaseHelper.getInstance(this).socialMediaResponse(data, socialType)
            }
        }
    }

    /**
     * Called by the remote config check started in onCreate; shows the version dialog built from
     * appVersion.
     */
    override fun onUpdateNeeded(updateUrl: String?, appVersion: String?) {
        Log.d("onUpdate", appVersion!!)
        AppVersionDailog(this@MainActivity, appVersion).show()
    }
    /**
     * The dialog is not cancelable, so it closes only through its buttons. Both buttons just
     * dismiss it, so the action that triggered it is not taken.
     */
    private fun popupUnVerifiedProfile() {
        AlertDialog.Builder(this@MainActivity)
            .setTitle("Login Intimation!")
            .setMessage(getString(R.string.message_add_profile))
            .setCancelable(false)
            .setPositiveButton(R.string.yes, object :
                DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    dialogInterface.cancel()
                }
            })
            .setNegativeButton(R.string.no, object :
                DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    dialogInterface.cancel()
                }

            })
            .setIcon(R.mipmap.ic_launcher)
            .show()
    }
    /**
     * Runs its body once per install, guarded by the onceDataDeleteOption key. It resets the
     * stored catalogue versions to 0.0, so the next populateAppGrid response compares unequal and
     * its rows are inserted again, unless that response's version text is 0.0.
     */
    fun forceUpdateWebsiteAndAppData(){
        val pref=Preferences()
        if (!pref.isPreference(this,"onceDataDeleteOption")) {
            pref.setPreference(this,"onceDataDeleteOption","true")
            pref.setPreference(this,"versionJsonUpdateApp","0.0")
            pref.setPreference(this,"versionJsonWebUpdateApp","0.0")
        }
    }
    /**
     * Touch listener that turns fling gestures into four overridable swipe hooks; attach it to a
     * view with setOnTouchListener.
     */
    open class OnSwipeTouchListener : View.OnTouchListener {
        private val gestureDetector: GestureDetector

        /**
         * Lets a caller feed a motion event without a view; both overloads forward to the same
         * detector.
         */
        fun onTouch(event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }

        private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
            private val SWIPE_THRESHOLD = 100
            private val SWIPE_VELOCITY_THRESHOLD = 100
            /**
             * Returning true claims the down event, so the view keeps receiving the rest of the
             * gesture and onFling can fire.
             */
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Reports true only when a swipe hook was called; otherwise the fling is left
                // unhandled.
                var result = false
                try {
                    // A null start event throws here and is caught below, so the fling counts as
                    // not handled.
                    val diffY = e2.y - e1!!.y
                    val diffX = e2.x - e1.x
                    // The axis with the larger travel decides the direction; a tie goes to the
                    // vertical branch.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        // The swipe needs more than 100 px of travel and more than 100 px per
                        // second of speed. For example, diffX -150, diffY 40 and velocityX -300
                        // call onSwipeLeft.
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight()
                            } else {
                                onSwipeLeft()
                            }
                            result = true
                        }
                    } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        result = true
                    } else {
                        Log.d("ACTIVITY", "MainActivity")
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return result
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onTouch(e)
                return true
            }
        }

        /**
         * Subclasses override these four hooks; the base versions only log.
         */
        open fun onSwipeRight() {
            Log.d("ACTIVITY", "onSwipeRight")
        }

        open fun onSwipeLeft() {
            Log.d("ACTIVITY", "onSwipeLeft")
        }

        open fun onSwipeTop() {
            Log.d("ACTIVITY", "onSwipeTop")
        }

        open fun onSwipeBottom() {
            Log.d("ACTIVITY", "onSwipeBottom")
        }

        /**
         * Runs after the property initializers, so gestureDetector is set before any touch
         * arrives.
         */
        init {
            gestureDetector = GestureDetector(GestureListener())
        }
    }



}
