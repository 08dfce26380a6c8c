/*
 * Gson model pairing a nullable Int type with an amount kept as a string.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Zakat {
    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: String? = null
}
