/*
 * Gson-mapped response holding version_number and a categoryWrapper list of Example items, each
 * null when absent.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppModel(@SerializedName("version_number") @Expose
                    var versionNumber: Double? = null,

    @SerializedName("categoryWrapper") @Expose
    var categoryWrapper: List<Example>? = null
)
