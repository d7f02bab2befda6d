/*
 * Tabs of the main screen with their display titles; declaration order sets each tab's position.
 */
package com.syledex.passorder_boss.main.adapter

enum class MainPage(val title: String) {
    ORDER("주문"), HISTORY("지난주문"), MENU("메뉴"), ANALYSIS("분석"), STORY("스토리"), COLLECT("적립내역");

    companion object {
        fun getPage(position: Int): MainPage {
            // A position outside the entry range throws ArrayIndexOutOfBoundsException.
            return MainPage.values()[position]
        }
    }

}
