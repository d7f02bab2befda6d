package com.ralrarix.network.model.response.menu

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Keys absent from the JSON still come back null despite non-null Kotlin types, because Gson sets
 * fields reflectively without Kotlin null checks. createdDate is parsed as a Date by Gson's date
 * handling, while modifiedDate and soldOutDate stay raw strings.
 */
data class DetailMenuResponse(
    @SerializedName("identifier") val menuId: String, //메뉴 ID
    @SerializedName("event_identifier") val eventId: String?, //이벤트 ID
    @SerializedName("name") val name: String, //메뉴 이름
    @SerializedName("price") val price: Int, //제품 가격
    @SerializedName("description") val description: String?, //제품 설명
    @SerializedName("media") val menuImg: String, //제품 이미지 URL
    @SerializedName("discount_kinds") val discountKinds: Int, //할인 여부
    @SerializedName("is_collecting") val isCollecting: Boolean,
    @SerializedName("created_date") val createdDate: Date?, //메뉴 등록일
    @SerializedName("modified_date") val modifiedDate: String, //메뉴 수정일
    @SerializedName("sales_menu_category_code") val categoryCode: String?, //메뉴카테고리 ID
    @SerializedName("code") val code: String,
    @SerializedName("priority") val priority: Int, //우선순위
    @SerializedName("quantity") val quantity: Int, //재고
    @SerializedName("sold_out_date") val soldOutDate: String?, //솔드아웃 종료 날짜
    @SerializedName("is_hide") val isHide: Boolean, //메뉴 노출 여부
    @SerializedName("custom_status") val status: Int, //메뉴 상태
    @SerializedName("option_code_list") val optionCodes: List<String>,
    @SerializedName("cup_list") val cups: List<DetailCupResponse>?
) {
    /**
     * One cup entry of cup_list; the whole list may be null when the key is missing.
     */
    data class DetailCupResponse(
        @SerializedName("identifier") val cupId: String,
        @SerializedName("kind") val kind: Int,
        @SerializedName("price") val price: Int,
        @SerializedName("count") val count: Int
    )
}
