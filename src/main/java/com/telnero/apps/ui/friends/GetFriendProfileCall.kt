/*
 * Wraps the friend lookup for one mobile number as a suspend lambda, returning the raw Retrofit
 * Response so callers check success and body.
 */
package com.telnero.apps.ui.friends

import com.telnero.apps.models.FriendResponse
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient
import retrofit2.Response

internal class GetFriendProfileCall(private val mobile: String) :
    suspend () -> Response<FriendResponse> {

    override suspend fun invoke(): Response<FriendResponse> {
        return ApiClient.getClient!!.getFriendObject(mobileNumber= mobile)

    }
}
