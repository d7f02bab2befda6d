/*
 * Categories for tagging log entries, each with a readable type name used in place of the constant
 * name. The early entries use Korean descriptions, while most later ones use English identifiers
 * joined with underscores, so the name style is not uniform across the list.
 */
package com.ralrarix.common.model

enum class LogType(val typeName: String) {
    SCREEN_CHANGE("화면 전환"),
    BUTTON("Button Click"),
    API("API 요청"),
    NETWORK("Network 연결"),
    PERMISSION("권한 요청"),
    ENCRYPT("Encrypt"),
    ALARM("Alarm"),
    BLUETOOTH("Bluetooth"),
    SOCKET("Socket"),
    PRINT("Print"),
    ORDER_UI("Order_UI"),
    ORDER_LOGIC("Order_Logic"),
    ADVANCED_ICON("Advanced_Order_Icon"),
    MAIN("Main_UI"),
    COLLECT("Collect"),
    SERVICE("Service"),
    BASE("Base"),
    CATEGORY("Category"),
    OPTION("Option"),
    REWARD("Reward"),
    EXCEPTION("Exception"),
    SYSTEM("System"),
    ORDER_DETAIL("Order_Detail"),
    SUNMI("Sunmi"),
    MENU_CATEGORY("Menu_Category"),
    MENU("Menu"),
    MENU_SEQUENCE("Menu_Sequence"),
    OPTION_GROUP("Option_Group"),
    SETTING("Setting"),
    IMAGE("Image"),
    WEB_VIEW("Web_View");
}
