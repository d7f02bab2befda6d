/*
 * Declares the Retrofit endpoints for store menu options and option groups (the groups live under
 * the "menu-option-categories" paths), plus one franchise-wide read. Reads return detail lists.
 * Single creates, edits and deletes return HandleMenuResponse, and the two bulk updates return
 * BulkUpdateResponse. Every method is a suspend function returning a Retrofit Response, so an HTTP
 * error status arrives as an unsuccessful Response that the caller must check, while transport
 * failures still throw. All paths are relative and resolve against the base URL of the Retrofit
 * instance.
 */
package com.ralrarix.network.api

import com.ralrarix.network.model.request.option.PostOptionGroupRequest
import com.ralrarix.network.model.request.option.PostOptionRequest
import com.ralrarix.network.model.request.option.PutOptionRequest
import com.ralrarix.network.model.request.option.UpdateBulkOptionGroupRequest
import com.ralrarix.network.model.request.option.UpdateBulkOptionRequest
import com.ralrarix.network.model.request.option.UpdateOptionGroupRequest
import com.ralrarix.network.model.response.common.BulkUpdateResponse
import com.ralrarix.network.model.response.common.HandleMenuResponse
import com.ralrarix.network.model.response.option.DetailOptionGroupResponse
import com.ralrarix.network.model.response.option.DetailOptionResponse
import com.ralrarix.network.model.response.option.PutOptionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface OptionApi {
    @GET("v2/stores/{store_uuid}/menu-options")
    suspend fun getOptions(
        @Path("store_uuid") storeId: String
    ): Response<List<DetailOptionResponse>>

    /**
     * This read is keyed by franchise rather than by store, yet it returns the same
     * DetailOptionResponse list as getOptions.
     */
    @GET("v2/franchises/{franchise_uuid}/menu-options")
    suspend fun getFranchiseOptions(
        @Path("franchise_uuid") franchiseId: String
    ): Response<List<DetailOptionResponse>>

    @GET("v2/stores/{store_uuid}/menu-option-categories")
    suspend fun getOptionGroups(
        @Path("store_uuid") storeId: String
    ): Response<List<DetailOptionGroupResponse>>

    @POST("v2/stores/{store_uuid}/menu-options")
    suspend fun postOption(
        @Path("store_uuid") storeId: String,
        @Body body: PostOptionRequest
    ): Response<HandleMenuResponse>

    @POST("v2/stores/{store_uuid}/menu-option-categories")
    suspend fun postOptionGroup(
        @Path("store_uuid") storeId: String,
        @Body body: PostOptionGroupRequest
    ): Response<HandleMenuResponse>

    /**
     * Bulk updates are a POST to a "bulk-update" sub-path rather than a PUT on the collection, and
     * the whole batch travels in one request body.
     */
    @POST("v2/stores/{store_uuid}/menu-options/bulk-update")
    suspend fun updateBulkOption(
        @Path("store_uuid") storeId: String,
        @Body body: UpdateBulkOptionRequest
    ): Response<BulkUpdateResponse>

    @POST("v2/stores/{store_uuid}/menu-option-categories/bulk-update")
    suspend fun updateBulkOptionGroup(
        @Path("store_uuid") storeId: String,
        @Body body: UpdateBulkOptionGroupRequest
    ): Response<BulkUpdateResponse>

    /**
     * Group edits send UpdateOptionGroupRequest and get back HandleMenuResponse. Single-option
     * edits below send PutOptionRequest and get back PutOptionResponse instead.
     */
    @PUT("v2/stores/{store_uuid}/menu-option-categories/{option_group_uuid}")
    suspend fun putOptionGroup(
        @Path("store_uuid") storeId: String,
        @Path("option_group_uuid") optionGroupId: String,
        @Body body: UpdateOptionGroupRequest
    ): Response<HandleMenuResponse>

    @PUT("v2/stores/{store_identifier}/menu-options/{menu_option_identifier}")
    suspend fun putOption(
        @Path("store_identifier") storeId: String,
        @Path("menu_option_identifier") optionId: String,
        @Body body: PutOptionRequest
    ): Response<PutOptionResponse>

    @DELETE("v2/stores/{store_uuid}/menu-option-categories/{option_group_uuid}")
    suspend fun deleteOptionGroup(
        @Path("store_uuid") storeId: String,
        @Path("option_group_uuid") optionGroupId: String
    ): Response<HandleMenuResponse>

    /**
     * Deletes send no body and report their outcome through HandleMenuResponse, the same type used
     * by the create and edit calls.
     */
    @DELETE("v2/stores/{store_uuid}/menu-options/{option_uuid}")
    suspend fun deleteOption(
        @Path("store_uuid") storeId: String,
        @Path("option_uuid") optionId: String
    ): Response<HandleMenuResponse>
}
