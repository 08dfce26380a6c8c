package com.telnero.apps.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialLinks(id: Int?, facebookUrl: String?, youtubeUrl: String?, twitterUrl: String?, instagramUrl: String?, linkName: String?, accountIcon: String?) {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("linkName")
    var linkName: String? = null

    @Expose
    @SerializedName("Facebook")
    var facebookUrl: String? = null

    @Expose
    @SerializedName("Youtube")
    var youtubeUrl: String? = null

    @Expose
    @SerializedName("Twitter")
    var twitterUrl: String? = null

    @Expose
    @SerializedName("Instagram")
    var instagramUrl: String? = null

    @Expose
    @SerializedName("PersonalityIcon")
    var accountIcon: String? = null
}
