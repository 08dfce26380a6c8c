package com.telnero.apps.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Example(id: Int?, linkName: String?, thumbnailUrl: String?, pakageName: String?, websiteLink: String?, i: Int) {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("linkName")
    var linkName: String? = null

    @Expose
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null


    @Expose
    @SerializedName("pakageName")
    var pakageName: String? = null

    @Expose
    var isFav: Int? = null

    @Expose
    @SerializedName("appStoreLink")
    var appStoreLink: String? = null

    @Expose
    @SerializedName("websiteLink")
    var websiteLink: String? = null

    @Expose
    @SerializedName("app_order")
    var appOrder: Int? = null
}
