/*
 * Gson-mapped entry whose fields bind to JSON keys through @SerializedName. The constructor sets
 * id, linkName, thumbnailUrl, pakageName and websiteLink. appOrder, appStoreLink and isFav start
 * as null and change only through Gson or later assignment.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Example(
    id: Int?,
    linkName: String?,
    thumbnailUrl: String?,
    pakageName: String?,
    websiteLink: String?,
    mask: Int
) {
    @SerializedName("id")
    @Expose
    var id: Int? = id

    @SerializedName("linkName")
    @Expose
    var linkName: String? = linkName

    @SerializedName("thumbnailUrl")
    @Expose
    var thumbnailUrl: String? = thumbnailUrl

    @SerializedName("pakageName")
    @Expose
    var pakageName: String? = pakageName

    @SerializedName("app_order")
    @Expose
    var appOrder: Int? = null

    @SerializedName("appStoreLink")
    @Expose
    var appStoreLink: String? = null

    @SerializedName("websiteLink")
    @Expose
    var websiteLink: String? = websiteLink

    @Expose
    var isFav: Int? = null
}
