/*
 * Gson model of the user lookup reply; LoginActivity treats status "200" with a non-null
 * informationResponse as a registered user.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FriendResponse {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("informationResponse")
    @Expose
    var informationResponse: FriendInformation? = null
}
