/*
 * Gson model for a media entry; each nullable string is filled from the JSON key named in its
 * SerializedName and stays null when that key is absent.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FarzUloomMedia {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null
}
