/*
 * Gson-mapped record of fitraType, noOfPeople and amount, with amount kept as a string. Each field
 * is null until it is deserialized or set.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Fitra {
    @SerializedName("fitraType")
    @Expose
    var fitraType: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: String? = null

    @SerializedName("noOfPeople")
    @Expose
    var noOfPeople: Int? = null

}
