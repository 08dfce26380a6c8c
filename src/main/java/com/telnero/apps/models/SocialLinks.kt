/*
 * Gson-mapped set of per-platform URLs plus a link name and icon. Constructor arguments only seed
 * the properties, which keep their own JSON keys. Every value is nullable.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialLinks(
    id: Int?,
    facebookUrl: String?,
    youtubeUrl: String?,
    twitterUrl: String?,
    instagramUrl: String?,
    linkName: String?,
    accountIcon: String?
) {

    @SerializedName("id")
    @Expose
    var id: Int? = id

    /**
     * JSON keys here are capitalised platform names, unlike the camel-case property names.
     */
    @SerializedName("Facebook")
    @Expose
    var facebookUrl:String? = facebookUrl

    @SerializedName("Youtube")
    @Expose
    var youtubeUrl:String? = youtubeUrl

    @SerializedName("Twitter")
    @Expose
    var twitterUrl:String? = twitterUrl


    @SerializedName("Instagram")
    @Expose
    var instagramUrl:String? = instagramUrl

    @SerializedName("linkName")
    @Expose
    var linkName:String? = linkName

    /**
     * Read and written under the key PersonalityIcon, not accountIcon.
     */
    @SerializedName("PersonalityIcon")
    @Expose
    var accountIcon:String? = accountIcon

}
