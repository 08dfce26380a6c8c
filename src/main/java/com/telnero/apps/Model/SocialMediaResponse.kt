/*
 * Holds a Gson-parsed payload: a version number plus one list of Socialmedia entries for each of
 * four platforms.
 */
package com.telnero.apps.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys are matched exactly as capitalized here; a missing key leaves its property null, since
 * every property defaults to null.
 */
data class SocialMediaResponse (

    @field:Expose
    @field:SerializedName("version_number")
    var versionNumber: Double? = null,
    @field:Expose
    @field:SerializedName("Youtube")
    var youtube: List<Socialmedia>? = null,
    @field:Expose
    @field:SerializedName("Facebook")
    var facebook: List<Socialmedia>? = null,
    @field:Expose
    @field:SerializedName("Instagram")
    var instagram: List<Socialmedia>? = null,
    @field:Expose
    @field:SerializedName("Twitter")
    var twitter: List<Socialmedia>? = null
)
