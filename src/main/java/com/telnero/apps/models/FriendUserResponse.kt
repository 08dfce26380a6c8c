/*
 * Holds a Gson-parsed response, and each field stays null when its JSON key is missing.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FriendUserResponse {
    @SerializedName("id")
    @Expose
    val id: String? = null

    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    /**
     * The JSON key friendInformationRequestList is bound to this shorter property name.
     */
    @SerializedName("friendInformationRequestList")
    @Expose
    val informationRequestList: List<FriendInformation>? = null
}
