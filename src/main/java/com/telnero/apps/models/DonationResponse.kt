/*
 * Gson model of one donation record: the donor's contact fields plus optional fitra, zakat and
 * nafila parts. Any key missing from the JSON leaves its property null.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DonationResponse {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("mobileNo")
    @Expose
    var mobileNo: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("fitra")
    @Expose
    var fitra: Fitra? = null

    @SerializedName("zakat")
    @Expose
    var zakat: Zakat? = null

    @SerializedName("nafila")
    @Expose
    var nafila: Nafila? = null
}
