/*
 * Shows a profile screen with a back-enabled toolbar titled Profile, and fills the name and phone
 * fields from values stored through Preferences.
 */
package com.telnero.apps.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnero.apps.R
import com.telnero.apps.databinding.ActivityExtendedProfileBinding
import com.telnero.apps.utilities.Preferences

class ExtendedProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExtendedProfileBinding
    private val pref = Preferences()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtendedProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            // The title is set on the toolbar itself because the action bar's own title display is
            // switched off just above.
            binding.toolbar.title = "Profile"
            binding.toolbar.subtitle = ""
        }

        // An empty string is shown when no name or phone has been saved.
        binding.nameText.text = pref.getPreference(this, "volunteer_name", "")
        binding.phoneText.text = pref.getPreference(this, "volunteer_phone", "")
    }

}
