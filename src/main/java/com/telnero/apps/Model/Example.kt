/*
 * One app entry read from or written to JSON by Gson; constructor values seed the annotated
 * fields.
 */
package com.telnero.apps.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Example(id: Int?, linkName: String?, thumbnailUrl: String?, pakageName: String?, websiteLink: String?, isFav: Int) {
    @Expose
    @SerializedName("id")
    var id: Int? = id

    @Expose
    @SerializedName("linkName")
    var linkName: String? = linkName

    @Expose
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = thumbnailUrl


    @Expose
    @SerializedName("pakageName")
    var pakageName: String? = pakageName

    /**
     * With no SerializedName, Gson uses the field name isFav as the JSON key.
     */
    @Expose
    var isFav: Int? = isFav

    /**
     * Not a constructor parameter, so it stays null until set or filled by Gson.
     */
    @Expose
    @SerializedName("appStoreLink")
    var appStoreLink: String? = null

    @Expose
    @SerializedName("websiteLink")
    var websiteLink: String? = websiteLink

    @Expose
    @SerializedName("app_order")
    var appOrder: Int? = null
}
