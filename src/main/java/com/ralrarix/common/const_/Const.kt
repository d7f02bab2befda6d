/*
 * App-wide constants: a contact number and homepage link, field-name keys for menu data, sentinel
 * quantities, a request batch size, a default image path, an id, and external package and intent
 * action names.
 */
package com.ralrarix.common.const_

object Const {

    /**
     * This is a Float so byte counts divide into fractional megabytes, for example 2621440 /
     * ONE_MB = 2.5.
     */
    const val ONE_MB = 1024 * 1024f
    const val PASSORDER_CALL_NUMBER = "1600-0000"

    const val PASSORDER_HOMEPAGE_URL = "https://www.order-home.example/?utm_source=boss_app&utm_medium=in-app-page&utm_campaign=b2b-marketing&utm_content=221011_inappcontact"

    const val USER_PAGE_LIMIT = 999

    /**
     * These are field-name keys for menu data, and each value must match its name in that data
     * exactly.
     */
    const val MENU_CATEGORY_CODE = "sales_menu_category_code"
    const val MENU_OPTION_CODES = "sales_menu_option_code_list_dump"
    const val MENU_MEDIA = "media"
    const val MENU_PRICE = "price"
    const val MENU_DISCOUNT_KINDS = "discount_kinds"
    const val MENU_QUANTITY = "quantity"
    const val MENU_DESCRIPTION = "description"
    const val MENU_NAME = "name"
    const val MENU_CODE = "code"
    const val MENU_IS_HIDE = "is_hide"
    const val MENU_IS_COLLECTING = "is_collecting"

    /**
     * Zero marks sold out and -1 marks unlimited, so neither reads as an ordinary stock count.
     */
    const val SOLD_OUT_QUANTITY = 0
    const val UNLIMITED_QUANTITY = -1

    const val BULK_REQUEST_LIMIT = 10

    const val DEFAULT_MENU_IMAGE = "default/empty_menu.image"

    const val MEGA_COFFEE_FRANCHISE_ID = "4086a81d-0e07-4e2b-90e3-cf0cf697f68f"

    const val KICC_PACKAGE_NAME = "com.kicc.easypos.tablet"

    const val KICC_PRINT_INTENT_ACTION_NAME = "com.kicc.easypos.tablet.SMART_ORDER_LOCAL"

    const val EVERY_WEEK_HOLIDAY = -1

    const val REMOTE_CALL_PACKAGE_NAME = "com.rsupport.remotecall.rtc.host"
}
