/*
 * Gson fills this from the version_number and web_site_List JSON keys, and both fields stay null
 * when absent.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WebSiteResponse(
    @SerializedName("version_number")
    @Expose
    var versionNumber: Double? = null,
    @SerializedName("web_site_List")
    @Expose
    var web_site_List: List<Website>? = null
) {
}
