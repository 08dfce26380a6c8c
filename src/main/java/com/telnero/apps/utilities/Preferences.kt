/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME, for string values: setPreference
 * writes and commits, getPreference reads with a fallback, and isPreference tests whether a key is
 * stored.
 */
package com.telnero.apps.utilities

import android.content.Context

class Preferences {

    private val PREFS_NAME = "preferenceName"

    fun setPreference(context: Context, key: String?, value: String?): Boolean {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putString(key, value)
        // commit writes synchronously and returns whether the write succeeded, which becomes the
        // result.
        return editor.commit()
    }

    fun getPreference(context: Context, key: String?, defaultValue: String?): String? {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return settings.getString(key, defaultValue)
    }

    fun isPreference(context: Context, key: String?): Boolean {
        val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return settings.contains(key)
    }

}
