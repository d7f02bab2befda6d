/*
 * Looks up users and registers and looks up non-users by phone number. A non-user's participation
 * in an action is posted as a request body.
 */
package com.ralrarix.network.api

import com.ralrarix.network.model.request.auth.NonUserActionRequest
import com.ralrarix.network.model.response.passer.NonPasserResponse
import com.ralrarix.network.model.response.passer.PasserResponse
import com.ralrarix.network.model.response.user.UserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    /**
     * level and status default to 1 when a Kotlin caller omits them, so both keys are always
     * present. query, page and limit must be supplied.
     */
    @GET("v2/users")
    suspend fun getUsers(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("level") level: Int = 1, // 조회하고 싶은 유저의 레벨
        @Query("status_dump") status: Int = 1, // 조회하고 싶은 유저의 상태
    ): Response<List<PasserResponse>>

    @GET("v2/users/{user_uuid}")
    suspend fun getUser(
        @Path("user_uuid") userId: String
    ): Response<UserResponse>

    /**
     * This form-encoded POST targets the same path that getNonUser reads with GET. The phone goes
     * in the form body here and in the query there.
     */
    @FormUrlEncoded
    @POST("v2/non-users")
    suspend fun putNonUser(
        @Field("phone") phone: String
    ): Response<NonPasserResponse>

    @GET("v2/non-users")
    suspend fun getNonUser(
        @Query("phone") phone: String
    ): Response<NonPasserResponse>

    /**
     * The response is typed as Unit, so only the status tells the caller whether the action was
     * recorded.
     */
    @POST("v2/non-users/action-participate")
    suspend fun putNonUserAction(
        @Body nonUserAction: NonUserActionRequest
    ): Response<Unit>
}
