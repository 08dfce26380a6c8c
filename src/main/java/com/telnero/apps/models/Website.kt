/*
 * Gson model of a website entry: nullable id, name, image, url and app_order, each read from the
 * JSON key in its SerializedName; absent keys leave null.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Website {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("app_order")
    @Expose
    var app_order: Int? = null
}
