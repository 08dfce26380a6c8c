/*
 * Gson-mapped response envelope holding status, response, message and totalRows. It also reads the
 * appListMediaResponses key into farzUloomList. Every field defaults to null, and elements of the
 * list may be null as well.
 */
package com.telnero.apps.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FarzUloomResponse(@SerializedName("status") @Expose var status:Int?=null,
                             @SerializedName("response") @Expose var response:String?=null,
                             @SerializedName("message") @Expose var message:String?=null,
                             @SerializedName("totalRows") @Expose  var totalRows:Int?=null,
                             @SerializedName("appListMediaResponses")
                             @Expose var farzUloomList:List<FarzUloomMedia?>?=null) {
}
