/*
 * Sends one Profile to the add-friend-profile endpoint as a suspend lambda, returning the raw
 * Retrofit Response for the caller to inspect.
 */
package com.telnero.apps.ui.friends

import com.telnero.apps.models.Profile
import com.telnero.apps.models.VolunteerResponse
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient
import retrofit2.Response

internal class UpsertFriendProfileCall(private val profile: Profile) :
    suspend () -> Response<VolunteerResponse> {

    override suspend fun invoke(): Response<VolunteerResponse> {

        return ApiClient.getClient!!.addFriendProfile(profile= profile)
    }
}
