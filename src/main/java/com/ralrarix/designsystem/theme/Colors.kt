/*
 * Holds the design system's fixed palette as Compose Color constants in one object, each also
 * reachable under a camelCase alias that points at the same value. Callers read them directly, and
 * the object keeps no other state. Each literal is written as 0xAARRGGBB, so the leading alpha
 * byte decides opacity.
 */
package com.ralrarix.designsystem.theme

import androidx.compose.ui.graphics.Color

public object Colors {
    /**
     * The FF alpha byte makes this and every other constant here fully opaque, except Transparent.
     */
    public val Orange300: Color = Color(0xFFFFE4DB)
    public val Orange500: Color = Color(0xFFFF7949)
    public val Orange600: Color = Color(0xFFE86232)
    public val Green500: Color = Color(0xFF1DBB99)
    public val Gray300: Color = Color(0xFFF7F7F7)
    public val Gray350: Color = Color(0xFFF4F4F4)
    public val Gray400: Color = Color(0xFFEDEDED)
    public val Gray450: Color = Color(0xFFE2E2E2)
    public val Gray500: Color = Color(0xFFD2D2D2)
    public val Gray600: Color = Color(0xFFAAAAAA)
    public val Gray700: Color = Color(0xFF7D7D7D)
    public val Gray800: Color = Color(0xFF333333)
    public val Navy100: Color = Color(0xFFE7EBF0)
    public val Navy200: Color = Color(0xFFD0D5DA)
    public val Navy300: Color = Color(0xFFA1ABB6)
    public val Navy400: Color = Color(0xFF718191)
    public val Navy450: Color = Color(0xFF42576D)
    public val Navy480: Color = Color(0xFF243950)
    public val Navy500: Color = Color(0xFF132D48)
    public val Navy600: Color = Color(0xFF091D32)
    public val White: Color = Color(0xFFFFFFFF)
    public val Black: Color = Color(0xFF000000)
    public val Negative: Color = Color(0xFFAD1C11)
    public val Negative500: Color = Color(0xFFF04438)
    public val Connecting: Color = Color(0xFFFDE64B)
    /**
     * An alpha byte of 00 makes this fully transparent, so its black RGB part never shows.
     */
    public val Transparent: Color = Color(0x00000000)
    public val Kakao: Color = Color(0xFFFFE812)
    public val Apple: Color = Color(0xFFA2AAAD)
    public val Success: Color = Color(0xFF2196F3)
    public val New: Color = Color(0xFFFF3527)

    // camelCase names for the same colours, as most callers spell them (JVM getters named apart)
    @get:JvmName("orange300") public val orange300 = Orange300; @get:JvmName("orange500") public val orange500 = Orange500; @get:JvmName("orange600") public val orange600 = Orange600
    /**
     * These aliases must stay below the constants they copy, because object properties initialise
     * top to bottom. Without the JvmName overrides, a pair such as Orange300 and orange300 would
     * both compile to a getOrange300 getter and clash.
     */
    @get:JvmName("green500") public val green500 = Green500; @get:JvmName("gray300") public val gray300 = Gray300; @get:JvmName("gray350") public val gray350 = Gray350
    @get:JvmName("gray400") public val gray400 = Gray400; @get:JvmName("gray450") public val gray450 = Gray450; @get:JvmName("gray500") public val gray500 = Gray500
    @get:JvmName("gray700") public val gray700 = Gray700; @get:JvmName("gray800") public val gray800 = Gray800; @get:JvmName("navy100") public val navy100 = Navy100
    @get:JvmName("navy200") public val navy200 = Navy200; @get:JvmName("navy300") public val navy300 = Navy300; @get:JvmName("navy400") public val navy400 = Navy400
    @get:JvmName("navy450") public val navy450 = Navy450; @get:JvmName("navy480") public val navy480 = Navy480; @get:JvmName("navy500") public val navy500 = Navy500
    @get:JvmName("navy600") public val navy600 = Navy600; @get:JvmName("white") public val white = White; @get:JvmName("black") public val black = Black
    @get:JvmName("negative") public val negative = Negative; @get:JvmName("negative500") public val negative500 = Negative500; @get:JvmName("connecting") public val connecting = Connecting
    @get:JvmName("kakao") public val kakao = Kakao; @get:JvmName("apple") public val apple = Apple; @get:JvmName("success") public val success = Success
    @get:JvmName("new") public val new = New
}
