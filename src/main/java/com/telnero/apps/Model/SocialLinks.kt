/*
 * Gson model of an entry's social media URLs, name and icon; constructor arguments seed each
 * annotated field.
 */
package com.telnero.apps.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialLinks(id: Int?, facebookUrl: String?, youtubeUrl: String?, twitterUrl: String?, instagramUrl: String?, linkName: String?, accountIcon: String?) {
    @Expose
    @SerializedName("id")
    var id: Int? = id

    @Expose
    @SerializedName("linkName")
    var linkName: String? = linkName

    /**
     * The JSON keys here are capitalized platform names that differ from the property names, so
     * renaming a property does not change the wire format.
     */
    @Expose
    @SerializedName("Facebook")
    var facebookUrl: String? = facebookUrl

    @Expose
    @SerializedName("Youtube")
    var youtubeUrl: String? = youtubeUrl

    @Expose
    @SerializedName("Twitter")
    var twitterUrl: String? = twitterUrl

    @Expose
    @SerializedName("Instagram")
    var instagramUrl: String? = instagramUrl

    @Expose
    @SerializedName("PersonalityIcon")
    var accountIcon: String? = accountIcon
}
