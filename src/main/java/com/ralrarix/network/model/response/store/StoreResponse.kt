/*
 * Describes one store as the server sends it, with Gson mapping each snake_case JSON key through
 * its SerializedName annotation onto a property. Nested responses carry stamp and point rules,
 * client settings, days off, schedules and discounts.
 */
package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName
import com.ralrarix.network.model.response.schedule.DayOffResponse
import com.ralrarix.network.model.response.schedule.ScheduleResponse

/**
 * Property names differ from their keys, for example "collecting_data" fills reward and "phone"
 * fills phoneNumber, so renaming a property is harmless but editing an annotation string breaks
 * the mapping. Every property except isPartnerStore is nullable.
 */
data class StoreResponse(
    @SerializedName("identifier")
    val identifier: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("phone")
    val phoneNumber: String?,

    @SerializedName("franchise_identifier")
    val franchiseId: String?,

    @SerializedName("is_partner_store")
    val isPartnerStore: Boolean,

    @SerializedName("collecting_data")
    val reward: StoreRewardInfoResponse?,

    @SerializedName("is_open")
    val isOpen: Boolean?,

    @SerializedName("is_pause")
    val isPause: Boolean?,

    @SerializedName("unpause_date")
    val unPauseDate: String?,

    @SerializedName("store_day_off")
    val dayOffs: List<DayOffResponse>?,

    @SerializedName("store_schedules")
    val schedules: List<ScheduleResponse>?,

    @SerializedName("minimum_pickup_time")
    val minPickUpTime: Int?,

    @SerializedName("disposable_cup_status")
    val disposableCupState: Int?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("client_configs")
    val clientConfigs: OpenSettingResponse?,

    @SerializedName("business_transfer_to_store_identifier")
    val businessTransferToStoreIdentifier: String?,

    @SerializedName("discounts")
    val discounts: List<DiscountResponse>?,

    )
