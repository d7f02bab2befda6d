/*
 * Supplies store schedule data: it fetches business hours from the server, pushes schedule and
 * day-off changes, keeps a copy in shared preferences, and answers whether the store is open now,
 * off today, or off tomorrow. Each read tries the cached schedule first and falls back to a
 * network fetch through getSchedules. putSchedule writes the server's updated schedules and
 * day-offs into the cache, but only when a cached copy already exists, such as one saved by
 * saveSchedule. Weekdays are compared as Monday-first ints starting at 0, produced by
 * getLocalDayOfWeek.
 */
package com.ralrarix.data.datasource.schedule

import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.ext.getWeekOfMonth
import com.ralrarix.common.ext.toDate
import com.ralrarix.common.ext.toTimeUnit
import com.ralrarix.common.model.HolidayType
import com.ralrarix.common.model.UserType
import com.ralrarix.common.model.toLocalDateTime
import com.ralrarix.data.model.schedule.BusinessHourData
import com.ralrarix.data.model.schedule.DayOffData
import com.ralrarix.data.model.schedule.ScheduleData
import com.ralrarix.data.model.schedule.TomorrowHolidayData
import com.ralrarix.data.model.schedule.UpdateBusinessHourData
import com.ralrarix.data.model.schedule.toData
import com.ralrarix.data.model.schedule.toEntity
import com.ralrarix.data.model.schedule.toRequest
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.data.util.GsonUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.ScheduleApi
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

class DefaultScheduleDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val scheduleApi: ScheduleApi,
) : ScheduleDatasource {
    override suspend fun getSchedules(): Result<BusinessHourData> {
        // This throw sits outside runCatching, so a missing store id escapes as an exception
        // instead of a failed Result. The same holds in putSchedule.
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        val isChiefManager = UserType.getUserTypeByCode(code = sharedPrefHelper.getUserType()) == UserType.CHIEF_MANAGER

        return runCatching {
            ApiCallUtil {
                scheduleApi.getSchedules(
                    storeId = storeId,
                )
            }.toData(isChiefManager)
        }
    }

    override suspend fun putSchedule(
        schedules: List<ScheduleData>?,
        dayOffs: List<DayOffData>?,
        isHolidayOn: Boolean
    ): Result<UpdateBusinessHourData> {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        return runCatching {
            ApiCallUtil {
                scheduleApi.putSchedules(
                    storeId = storeId,
                    scheduleDump = GsonUtil.toJsonString(schedules?.map { it.toRequest() }),
                    dayOffDump = GsonUtil.toJsonString(dayOffs?.map { it.toRequest() }),
                    storeHolidayOn = if (isHolidayOn) "True" else "",
                )
            }.toData().also {
                val scheduleInfo = sharedPrefHelper.getScheduleInfo()
                val mySchedules = it.updatedSchedule?.map { info -> info.toEntity() }
                val dayOffs = it.updatedDayOff?.map { info -> info.toEntity() }

                // Without a cached copy, the response is not stored. With one, both lists are
                // replaced, even by null when the response has none.
                if (scheduleInfo != null) {
                    sharedPrefHelper.setScheduleInfo(scheduleInfo.copy(
                        schedules = mySchedules,
                        dayOff = dayOffs,
                    ))
                }
            }
        }
    }

    override suspend fun saveSchedule(businessHourData: BusinessHourData): Result<Unit> = runCatching {
        sharedPrefHelper.setScheduleInfo(businessHourData.toEntity())
    }

    override suspend fun checkStoreIsInBusinessHour(): Result<Boolean> = runCatching {
        // Cached schedule first, otherwise fetched from the server
        val businessData = sharedPrefHelper.getScheduleInfo()?.toData()
            ?: getSchedules().getOrNull()
            ?: return@runCatching false

        val isHoliday = checkTheDayIsHoliday(data = businessData)

        if (isHoliday) {
            return@runCatching false
        } else {
            val nowDate = LocalDate.now()

            val isTodayIsHoliday = businessData.holidays?.any { it.date == nowDate.toDate() } ?: false

            // Entries with dayOfWeek -1 are used only on dates found in holidays. All other
            // entries are weekday schedules.
            val todaySchedules = businessData.schedules?.filter { it.dayOfWeek == -1 } ?: emptyList()
            val otherSchedules = businessData.schedules?.filter { it.dayOfWeek != -1 } ?: emptyList()

            // Weekday schedules apply unless today is a listed holiday and -1 entries exist. For
            // example, if today is listed but has no -1 entries, the weekday schedules still
            // decide.
            return@runCatching if (!isTodayIsHoliday || todaySchedules.isEmpty()) {
                otherSchedules.any { schedule ->
                    checkNowIsInScheduleTime(schedule = schedule)
                }
            } else {
                todaySchedules.any { schedule ->
                    checkNowIsInScheduleTime(schedule = schedule, isHoliday = true)
                }
            }
        }
    }

    override suspend fun getIfTodayIsHolidayFlag(): Result<Boolean> {
        return runCatching {
            // With no cached or fetched data, this reports a day off (true), while
            // checkStoreIsInBusinessHour reports closed (false).
            val businessData = sharedPrefHelper.getScheduleInfo()?.toData()
                ?: getSchedules().getOrNull()
                ?: return@runCatching true

            return@runCatching checkTheDayIsHoliday(data = businessData)
        }
    }

    /**
     * A regular day-off matches when the weekday matches and its week equals the date's week of
     * month, or is -1 for every week. For a Wednesday (2), an entry with dayOfWeek 2 and week 3
     * matches only when getWeekOfMonth returns 3. A temporary day-off matches an inclusive date
     * range and never matches if either end is missing.
     */
    private fun checkTheDayIsHoliday(date: LocalDate = LocalDate.now(), data: BusinessHourData): Boolean {
        val nowDayOfWeek = date.dayOfWeek.getLocalDayOfWeek()

        return data.dayOff.orEmpty().any { dayOffData ->
            when (dayOffData.status) {
                HolidayType.REGULAR_HOLIDAY.code -> {
                    dayOffData.dayOfWeek == nowDayOfWeek && (dayOffData.week == date.getWeekOfMonth() || dayOffData.week == -1)
                }
                HolidayType.TEMP_HOLIDAY.code -> {
                    dayOffData.tempStartDate?.let { startDate ->
                        dayOffData.tempEndDate?.let { endDate ->
                            date in startDate..endDate
                        }
                    } ?: false
                }
                else -> false
            }
        }
    }

    private fun checkNowIsInScheduleTime(
        schedule: ScheduleData,
        isHoliday: Boolean = false,
    ): Boolean {
        val nowDate = LocalDateTime.now()
        val nowDayOfWeek = nowDate.dayOfWeek.getLocalDayOfWeek()
        // A missing start or end time counts as not open. An end of exactly 00:00 is moved one day
        // later, so it is read as the end of the day rather than its start.
        val scheduleStartTime = schedule.startTime?.toTimeUnit()?.toLocalDateTime() ?: return false
        val scheduleEndTime = schedule.endTime?.toTimeUnit()?.let {
            if (it.hour == 0 && it.minute == 0) {
                return@let it.toLocalDateTime().plusDays(1)
            } else {
                return@let it.toLocalDateTime()
            }
        } ?: return false

        // Holiday entries skip the weekday test because their dayOfWeek is -1.
        val isInScheduleTime = if (isHoliday) {
            nowDate in scheduleStartTime..scheduleEndTime
        } else {
            schedule.dayOfWeek == nowDayOfWeek && nowDate in scheduleStartTime..scheduleEndTime
        }

        return isInScheduleTime
    }

    /**
     * Monday (value 1) becomes 0 and Sunday (value 7) becomes 6.
     */
    private fun DayOfWeek.getLocalDayOfWeek(): Int {
        return this.value - 1
    }

    /**
     * 获取明天是否为假日状态
     */
    override suspend fun getIfTomorrowHolidayState(): Result<TomorrowHolidayData> = runCatching {
        // getOrThrow is used here, so a failed fetch makes the whole Result fail instead of
        // returning a default.
        val businessData = sharedPrefHelper.getScheduleInfo()?.toData()
            ?: getSchedules().getOrThrow()

        val tomorrow = LocalDate.now().plusDays(1)
        // This is true when tomorrow appears in the holidays date list.
        val isTomorrowRegularHoliday = businessData.holidays?.any { it.date == tomorrow.toDate() } ?: false
        // This reuses the day-off rules for tomorrow, so it covers both regular weekly and
        // temporary day-offs.
        val isTomorrowTempHoliday = checkTheDayIsHoliday(tomorrow, businessData)

        TomorrowHolidayData(
            isTomorrowIsNationalHolidayOrNot = isTomorrowRegularHoliday,
            isTomorrowIsStoreHolidayOrNot = isTomorrowTempHoliday,
        )
    }
}
