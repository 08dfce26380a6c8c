/*
 * Lists a social platform's official accounts in a chosen language, read from the local database.
 * The platform comes from the rowUrl intent extra, which selects the header text and icon and
 * filters the database query. onCreate starts with Urdu, and the toolbar menu opens a language
 * popup whose clicks rerun the same two steps, setHeaderCard then populateData, with another
 * language. Both steps read rowUrl and recyclerView, so they work only after onCreate has set
 * those fields.
 */
package com.telnero.apps.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnero.apps.R
import com.telnero.apps.adapters.SocialMediaAdapter
import com.telnero.apps.enums.LanguageType
import com.telnero.apps.models.SocialType
import com.telnero.apps.utilities.DataBaseHelper

/**
 * Acts as its own popup-menu listener, so onMenuItemClick receives clicks from the language popup
 * built in onOptionsItemSelected.
 */
class SoicalActivity() : AppCompatActivity(), PopupMenu.OnMenuItemClickListener {
    private lateinit var tool: Toolbar
    /**
     * Platform key matched against SocialType type values and passed unchanged to the database
     * query and the adapter.
     */
    var rowUrl: String? = null
    var recyclerView: RecyclerView? = null
    var socialmedia_text: TextView? = null
    var socialmedia_image: ImageView? = null
    var noDataTextView: TextView? = null
    var socialAdapter: SocialMediaAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_soical)
        tool = findViewById(R.id.toolbar)
        setSupportActionBar(tool)
        tool.setNavigationOnClickListener{onBackPressed()}

        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The launching intent must carry rowUrl; getStringExtra gives null otherwise, and the
        // non-null assertion below throws.
        rowUrl = intent.getStringExtra("rowUrl")
        recyclerView = findViewById(R.id.allSocial)
        socialmedia_text = findViewById(R.id.socialmedia_text)
        noDataTextView = findViewById(R.id.noDataTextView)
        socialmedia_image = findViewById(R.id.socialmedia_image)

        socialmedia_text!!.typeface = Typeface.createFromAsset(assets, "fonts/MontserratBold.ttf")

        setHeaderCard("Urdu")
        populateData(rowUrl!!, recyclerView!!, LanguageType.URDU.value)
    }

    /**
     * lang is only display text for the header; the database language comes separately from
     * LanguageType. A rowUrl matching no SocialType leaves the header text and image as they were.
     */
    private fun setHeaderCard(lang: String) {
        when (rowUrl) {
            SocialType.FACEBOOK.type -> {
                socialmedia_text?.text = "Official Facebook Accounts in $lang"
                socialmedia_image?.setImageResource(R.drawable.facebook)
            }
            SocialType.YOUTUBE.type -> {
                socialmedia_text?.text = "Official Youtube Accounts in $lang"
                socialmedia_image?.setImageResource(R.drawable.youtube)
            }
            SocialType.TWITTER.type -> {
                socialmedia_text?.text = "Official Twitter Accounts in $lang"
                socialmedia_image?.setImageResource(R.drawable.twitter)
            }
            SocialType.INSTAGRAM.type -> {
                socialmedia_text?.text = "Official Instagram Accounts in $lang"
                socialmedia_image?.setImageResource(R.drawable.instagram)
            }
            SocialType.WHATSAPP.type -> {
                socialmedia_text?.text = "Official WhatsApp Accounts in $lang"
                socialmedia_image?.setImageResource(R.drawable.whatsapp)
            }
        }
    }

    private fun populateData(rowUrl: String, recyclerView: RecyclerView, lang: String) {
        // Each call builds a fresh layout manager and adapter, so switching language replaces the
        // whole list rather than updating it.
        val link = DataBaseHelper.getInstance(this@SoicalActivity).getSocialLink(rowUrl, lang)
        recyclerView.layoutManager = LinearLayoutManager(this@SoicalActivity, RecyclerView.VERTICAL, false)
        // An empty result hides the list and shows the no-data text; for example, a platform with
        // no Bangla rows shows only that text after Bangla is chosen.
        if (link.size > 0) {
            recyclerView.visibility = View.VISIBLE
            noDataTextView?.visibility = View.GONE
            socialAdapter = SocialMediaAdapter(this@SoicalActivity, link, rowUrl)
            recyclerView.adapter = socialAdapter
        } else {
            recyclerView.visibility = View.GONE
            noDataTextView?.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.social_media_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.lang_item -> {
                // Anchored to the toolbar at its end edge, with items from language_menu and this
                // activity as the click listener.
                val languageMenu = PopupMenu(this, tool, Gravity.END)
                languageMenu.setOnMenuItemClickListener(this)
                languageMenu.inflate(R.menu.language_menu)
                languageMenu.show()
            }
        }
        // Returns the superclass result for every item, including the language item that opened
        // the popup.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each known item reloads the header and list for its language, shows its name in a long toast
     * and returns true; any other item returns false, leaving the click unhandled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.ur_item -> {
                setHeaderCard("Urdu")
                populateData(rowUrl!!, recyclerView!!, LanguageType.URDU.value)
                toastMsg("Urdu")
                return true
            }
            R.id.ar_item -> {
                setHeaderCard("Arabic")
                populateData(rowUrl!!, recyclerView!!, LanguageType.ARABIC.value)
                toastMsg("Arabic")
                return true
            }
            R.id.en_item -> {
                setHeaderCard("English")
                populateData(rowUrl!!, recyclerView!!, LanguageType.ENGLISH.value)
                toastMsg("English")
                return true
            }
            R.id.bn_item -> {
                setHeaderCard("Bangla")
                populateData(rowUrl!!, recyclerView!!, LanguageType.BANGLA.value)
                toastMsg("Bangla")
                return true
            }
            else -> return false
        }
    }

    private fun toastMsg(msg: String) {
        Toast.makeText(this@SoicalActivity, msg, Toast.LENGTH_LONG).show()
    }
}
