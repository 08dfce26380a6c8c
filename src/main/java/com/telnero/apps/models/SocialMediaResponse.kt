/*
 * Gson-mapped response holding a Double version number and a Socialmedia list per platform. Every
 * property defaults to null, so Kotlin also generates a no-argument constructor.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialMediaResponse (
    @SerializedName("version_number")
    @Expose
    var versionNumber: Double? = null,
    @SerializedName("Youtube")
    @Expose

    var youtube: List<Socialmedia>? = null,
    @SerializedName("Facebook")
    @Expose
    var facebook: List<Socialmedia>? = null,
    @SerializedName("Instagram")
    @Expose
    var instagram: List<Socialmedia>? = null,
    @SerializedName("Twitter")
    @Expose
    var twitter: List<Socialmedia>? = null,
    @SerializedName("WhatsApp Channel")
    @Expose
    var whatsApp: List<Socialmedia>? = null
)
