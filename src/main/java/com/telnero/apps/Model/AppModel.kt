/*
 * Gson model for a version number plus a list of Example entries; absent keys stay null.
 */
package com.telnero.apps.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppModel(
    @Expose @SerializedName("version_number") var versionNumber: Double? = null,
    @Expose @SerializedName("categoryWrapper") var categoryWrapper: List<Example>? = null
)
