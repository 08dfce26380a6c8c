/*
 * Declares HTTP endpoints whose paths resolve against ApiClient.BASE_URL. The caller runs Call
 * results with execute or enqueue, while the suspend functions return a Response from a coroutine.
 * In both cases a non-2xx reply comes back without a parsed body rather than as an exception.
 */
package com.telnero.daruliiftaahlesunnat.RetrofitClients

import com.telnero.apps.models.AppModel
import com.telnero.apps.models.FarzUloomResponse
import com.telnero.apps.models.FriendResponse
import com.telnero.apps.models.FriendUserResponse
import com.telnero.apps.models.LoginResponse
import com.telnero.apps.models.Profile
import com.telnero.apps.models.SocialMediaResponse
import com.telnero.apps.models.UserResponse
import com.telnero.apps.models.VolunteerResponse
import com.telnero.apps.models.WebSiteResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {


    @GET("website-links.json")
    fun getWebsite(): Call<WebSiteResponse>


    @GET("telnero-apps.json")
    fun getAPPS(): Call<AppModel>

    @GET("socialmedialinks.json")
    fun getSocialMedia(): Call<SocialMediaResponse>

    /**
     * The query is fixed in the path, so every call asks for the same page.
     */
    @GET("medialibraryservice/appcategory/20?pn=0&ps=100&lang=ur&catids=387")
    fun getFarzUloom(): Call<FarzUloomResponse>

    /**
     * Though declared as POST, login and verify send their values as URL query parameters and
     * leave the request body empty.
     */
    @POST("login")
    fun userLogin(@Query("key") key:String, @Query("mobileNo") mobile: String): Call<LoginResponse>

    @POST("verify")
    fun userVerify(@Query("id") id:String, @Query("code") code: String): Call<LoginResponse>

    @POST("information")
    fun doRegister(@Body profile: Profile?): Call<VolunteerResponse>

    @GET("information")
    suspend fun getFriendObject(@Query("mobileNo") mobileNumber: String): Response<FriendResponse>

    /**
     * Same GET information path as getFriendObject, but the reply is parsed into UserResponse
     * here.
     */
    @GET("information")
    fun isUserExists(@Query("mobileNo") mobile: String): Call<UserResponse>

    @GET("friend_information")
    suspend fun getFriendList(
        @Query("id") userId: String,
        @Query("pn") pageNumber: Int,
        @Query("ps") pageSize: Int
    ):Response<FriendUserResponse>

    @POST("friendinfo")
    suspend fun addFriendProfile(@Body profile: Profile?): Response<VolunteerResponse>
}
