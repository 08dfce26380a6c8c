package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Constructor arguments are not stored; the properties are filled in through their setters or by deserialization.
class Socialmedia (
    id: Int?,
    facebookUrl: String?,
    youtubeUrl: String?,
    twitterUrl: String?,
    instagramUrl: String?,
    linkName: String?,
    accountIcon: String?
) {
    @field:Expose
    @field:SerializedName("id")
    var id: Int? = null
    @field:Expose
    @field:SerializedName("linkName")
    var title: String? = null
    @field:Expose
    @field:SerializedName("url")
    var url: String? = null
    @field:Expose
    @field:SerializedName("iconUrl")
    var thumbnail: String? = null
    var soical_type: String? = null
    @field:Expose
    @field:SerializedName("lang")
    var lang: String? = null
}
