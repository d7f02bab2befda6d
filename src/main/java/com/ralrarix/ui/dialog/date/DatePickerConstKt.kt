/*
 * Date bounds for the calendar, computed from today once when these top-level values first
 * initialize, so they keep that day's values afterwards.
 */
@file:JvmName("DatePickerConstKt")

package com.ralrarix.ui.dialog.date

import com.ralrarix.common.ext.toDate
import java.time.LocalDate
import java.util.Date

/**
 * The first selectable day is 180 days before today.
 */
val CALENDAR_START_DATE: Date = LocalDate.now()
    .minusDays(180)
    .toDate()

/**
 * 종료 날짜는 현재 날짜에서 30일 후입니다.
 */
val CALENDAR_END_DATE_FOR_HISTORY: Date = LocalDate.now().plusDays(30).toDate()

val CALENDAR_END_DATE_FOR_FUTURE: Date = LocalDate.now().plusYears(3).toDate()
