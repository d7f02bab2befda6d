/*
 * Holds the editable business-hour and holiday settings for the setting screen and renders them
 * into one list of row models. Five state flows (today-is-holiday flag, business hours by day
 * type, holiday-day hours, regular holidays, temporary holidays) are combined into
 * businessHourItems, so any edit rebuilds the whole list. businessHourSettingType decides whether
 * hours are kept under the combined WEEKDAY/WEEKEND keys or under each single day. Several setters
 * keep regular holidays and hours consistent with each other, switching this type when needed.
 * Saving sends the original records reduced to identifiers, then the full new data, and re-sends
 * the originals if the second put fails.
 */
package com.ralrarix.business_hour

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.business_hour.model.business.BusinessDividerUiModel
import com.ralrarix.business_hour.model.business.BusinessHourInfoUiModel
import com.ralrarix.business_hour.model.business.BusinessHourItem
import com.ralrarix.business_hour.model.business.BusinessHourSettingType
import com.ralrarix.business_hour.model.business.BusinessHourTitleUiModel
import com.ralrarix.business_hour.model.business.BusinessNoneSelectedHourOrDayUiModel
import com.ralrarix.business_hour.model.business.BusinessSelectedHourOrDayUiModel
import com.ralrarix.business_hour.model.business.BusinessSubtitleUiModel
import com.ralrarix.business_hour.model.business.BusinessTitleUiModel
import com.ralrarix.business_hour.model.common.SingleButtonUiModel
import com.ralrarix.business_hour.model.holiday.BusinessHourOrDayItem
import com.ralrarix.business_hour.model.holiday.PublicHolidayUiModel
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.business_hour.model.holiday.TempHolidayUiModel
import com.ralrarix.business_hour.model.holiday.batchPublicHoliday
import com.ralrarix.business_hour.model.holiday.toDayOffModel
import com.ralrarix.business_hour.model.holiday.toDayOffModels
import com.ralrarix.business_hour.model.holiday.toTempHoliday
import com.ralrarix.business_hour.model.holiday.toUiModel
import com.ralrarix.business_hour.model.hour.BusinessHourUiModel
import com.ralrarix.business_hour.model.hour.isAllTimeRangeSame
import com.ralrarix.business_hour.model.hour.toBusinessHourUiModel
import com.ralrarix.business_hour.model.hour.toScheduleModel
import com.ralrarix.common.model.BusinessType
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.common.model.HolidayType
import com.ralrarix.domain.model.schedule.DayOffModel
import com.ralrarix.domain.model.schedule.ScheduleModel
import com.ralrarix.domain.model.schedule.isAlreadyPass
import com.ralrarix.domain.usecase.schedule.CheckTodayIsHolidayUseCase
import com.ralrarix.domain.usecase.schedule.GetScheduleUseCase
import com.ralrarix.domain.usecase.schedule.PutScheduleUseCase
import com.ralrarix.ui.model.DateRange
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Empty WEEKDAY and WEEKEND lists, used as the hours after switching to the combined setting type.
 */
private val initTotalBusinessHour = mapOf(
    DayOfWeekType.WEEKDAY to listOf<BusinessHourUiModel>(),
    DayOfWeekType.WEEKEND to listOf<BusinessHourUiModel>(),
)

@HiltViewModel
class BusinessHourSettingViewModel @Inject constructor(
    private val getScheduleUseCase: GetScheduleUseCase,
    private val putScheduleUseCase: PutScheduleUseCase,
    private val checkTodayIsHolidayUseCase: CheckTodayIsHolidayUseCase
) : ViewModel() {

    private var isHolidayOn: Boolean = false
    // Filled from the loaded schedule. Gates saving, and feeds the title row and the
    // editable/select flags of every section.
    private var isChiefManager: Boolean = false
    // Stays null until the load succeeds, so batchPublicHoliday is a no-op before then.
    private var publicHolidays: List<PublicHolidayUiModel>? = null
    // The last known server state, kept for the identifier-only first put and for the rollback in
    // saveBusinessHour.
    private var originalBusinessHours: List<ScheduleModel>? = null
    private var originalHolidays: List<DayOffModel>? = null
    // A plain var, not a flow: the list picks up a change only when one of the combined flows next
    // emits, so setters assign it before updating businessHours.
    private var businessHourSettingType = BusinessHourSettingType.WEEKDAY_AND_WEEKEND

    private val todayIsHoliday = MutableStateFlow(false)
    // Keys are either WEEKDAY/WEEKEND or individual days, depending on businessHourSettingType.
    // HOLIDAY hours are kept apart in holidayBusinessHours.
    private val businessHours = MutableStateFlow<Map<DayOfWeekType, List<BusinessHourUiModel>>>(emptyMap())
    private val holidayBusinessHours = MutableStateFlow<List<BusinessHourUiModel>>(emptyList())
    private val _regularHolidays = MutableStateFlow<List<RegularHolidayUiModel>>(emptyList())
    private val _tempHolidays = MutableStateFlow<List<TempHolidayUiModel>>(emptyList())

    // replay = 1 keeps the last event for a collector that subscribes later, such as the activity
    // starting after init has already emitted.
    private val _businessHourSettingUiEvent = MutableSharedFlow<BusinessSettingUiEvent>(replay = 1)
    val businessHourSettingUiEvent: SharedFlow<BusinessSettingUiEvent> =
        _businessHourSettingUiEvent.asSharedFlow()

    // Recomputed from the latest value of all five flows whenever any one of them emits.
    val businessHourItems: Flow<List<BusinessHourItem>> = combine(
        todayIsHoliday,
        businessHours,
        holidayBusinessHours,
        _regularHolidays,
        _tempHolidays
    ) { todayIsHoliday, businessHours, holidayBusinessHours, regularHolidays, tempHolidays ->
        getBusinessHourItems(
            todayIsHoliday,
            businessHours,
            holidayBusinessHours,
            regularHolidays,
            tempHolidays
        )
    }
    // Snapshots of the current lists, read by the activity when it opens the edit screens.
    val regularHolidays: List<RegularHolidayUiModel>
        get() = _regularHolidays.value
    val tempHoliday: List<TempHolidayUiModel>
        get() = _tempHolidays.value

    // The today-is-holiday check runs in its own coroutine alongside the schedule load. Loading is
    // emitted before the load, and exactly one success or failure event after it.
    init {
        setTodayIsHolidayFlag()

        viewModelScope.launch {
            _businessHourSettingUiEvent.emit(BusinessSettingUiEvent.Loading)
            getScheduleUseCase().apply {
                if (isSuccess) {
                    val schedule = getOrThrow()

                    isChiefManager = schedule.isChefManager
                    isHolidayOn = schedule.isHoliday ?: false

                    // Hours are applied before holidays, so businessHourSettingType is settled by
                    // the time setNewRegularHoliday reads it below.
                    schedule.schedules?.let { schedule ->
                        originalBusinessHours = schedule
                        setBusinessHour(schedule)
                    }

                    publicHolidays = schedule.holidays?.map { it.toUiModel() } ?: emptyList()
                    schedule.dayOff?.let { dayOff ->
                        originalHolidays = dayOff
                        setTempHoliday(dayOff, publicHolidays)

                        // With neither schedules nor day-offs, every day in DayOfWeekType.DAYS
                        // becomes an every-week holiday (week -1), and setNewRegularHoliday then
                        // empties the matching hours. Nothing is applied to holidays when dayOff
                        // itself is null.
                        if (!schedule.schedules.isNullOrEmpty() || dayOff.isNotEmpty()) {
                            setRegularHoliday(dayOff)
                        }
                        // 영업시간과 휴무일이 모두 없으면 모든 요일을 매주 휴무로 초기화
                        else setNewRegularHoliday(DayOfWeekType.DAYS.map {
                            RegularHolidayUiModel(
                                week = -1,
                                dayOfWeek = setOf(it)
                            )
                        })
                    }

                    _businessHourSettingUiEvent.emit(BusinessSettingUiEvent.Success.GetBusinessHour)
                } else {
                    _businessHourSettingUiEvent.emit(
                        BusinessSettingUiEvent.Fail.GetBusinessHour("영업시간 정보를 불러 오는 도중 문제가 발생하였습니다.")
                    )
                }
            }
        }
    }

    // A failed check counts as not a holiday.
    private fun setTodayIsHolidayFlag() {
        viewModelScope.launch {
            val isHoliday = checkTodayIsHolidayUseCase()
            todayIsHoliday.value = isHoliday.getOrNull() ?: false
        }
    }

    private fun setBusinessHour(schedule: List<ScheduleModel>) {
        // Entries that toBusinessHourUiModel cannot convert are dropped. The HOLIDAY group goes to
        // its own flow; the remaining groups decide the setting type.
        val businessHours = schedule.mapNotNull { it.toBusinessHourUiModel() }.groupBy {
            it.dayOfWeek
        }.also {
            holidayBusinessHours.value = it[DayOfWeekType.HOLIDAY] ?: emptyList()
        }

        setBusinessHourAndSettingType(businessHours)
    }

    // Chooses the combined type only when both weekdays and weekend days each share one time
    // range, then stores hours under the matching keys.
    private fun setBusinessHourAndSettingType(newBusinessHours: Map<DayOfWeekType, List<BusinessHourUiModel>>) {
        val weekDays = DayOfWeekType.weekDays
        val weekends = DayOfWeekType.weekends

        // mapNotNull skips days with no entry, so these lists can be shorter than weekDays or
        // weekends. That is why the full day count is passed separately to isAllTimeRangeSame.
        val weekDayBusinessHours = weekDays.mapNotNull { newBusinessHours[it] }
        val weekendBusinessHours = weekends.mapNotNull { newBusinessHours[it] }

        val isAllWeekDaySame = weekDayBusinessHours.isAllTimeRangeSame(weekDays.size)
        val isAllWeekendSame = weekendBusinessHours.isAllTimeRangeSame(weekends.size)

        val isWeekDayAndWeekendType = isAllWeekDaySame && isAllWeekendSame
        businessHourSettingType = if (isWeekDayAndWeekendType)
            BusinessHourSettingType.WEEKDAY_AND_WEEKEND
        else
            BusinessHourSettingType.EACH_DAY_OF_WEEK

        // In combined mode, the first listed day stands for its whole group. If a group had no
        // entries at all, it is stored as an empty list.
        businessHours.value = if (isWeekDayAndWeekendType) {
            mapOf(
                DayOfWeekType.WEEKDAY to (weekDayBusinessHours.firstOrNull() ?: emptyList()),
                DayOfWeekType.WEEKEND to (weekendBusinessHours.firstOrNull() ?: emptyList())
            )
        } else {
            // In per-day mode, every weekday and weekend day gets a key, with an empty list for
            // days that had no hours.
            weekDays.associateWith { newBusinessHours[it] ?: emptyList() } +
                    weekends.associateWith { newBusinessHours[it] ?: emptyList() }
        }
    }

    private fun setRegularHoliday(holiday: List<DayOffModel>) {
        // Each every-week day-off becomes its own single-day entry with week -1.
        val everyWeekHoliday =
            holiday.filter { it.status == HolidayType.REGULAR_HOLIDAY.code && it.isEveryWeekDayOff }
                .map { RegularHolidayUiModel.getInstance(week = -1, dayOfWeek = setOf(it)) }

        // Other regular day-offs are merged per week: two day-offs both in week 2 yield one entry
        // for week 2 holding both. Weeks for which getInstance returns null are dropped.
        val regularWeekHolidaysByWeek =
            holiday.filter { it.status == HolidayType.REGULAR_HOLIDAY.code && !it.isEveryWeekDayOff }
                .groupBy { it.week }
                .mapNotNull { (week, dayOfWeek) -> RegularHolidayUiModel.getInstance(week, dayOfWeek.toSet()) }

        _regularHolidays.value = everyWeekHoliday + regularWeekHolidaysByWeek
    }

    private fun setTempHoliday(
        holiday: List<DayOffModel>,
        publicHolidays: List<PublicHolidayUiModel>?
    ) {
        // Only temporary day-offs that isAlreadyPass rejects are kept. Entries that toTempHoliday
        // cannot build are dropped.
        _tempHolidays.value =
            holiday.filter { it.status == HolidayType.TEMP_HOLIDAY.code && !it.isAlreadyPass() }
                .mapNotNull { it.toTempHoliday(publicHolidays) }
    }

    fun saveBusinessHour() {
        viewModelScope.launch {
            try {
                // Validation emits its own failure event, so this just stops.
                if (!checkAllBusinessHourSetting()) return@launch

                if (!isChiefManager) {
                    _businessHourSettingUiEvent.emit(
                        BusinessSettingUiEvent.Fail.PutBusinessHour("영업시간을 변경할 권한이 없습니다.")
                    )
                    return@launch
                }

                _businessHourSettingUiEvent.emit(BusinessSettingUiEvent.Loading)

                /* 1. putSchedule with identifiers only */
                val originSchedule = originalBusinessHours?.map { ScheduleModel(it.identifier) }
                // Step 1 sends the last known server records reduced to their identifiers, before
                // the new data. If that put fails, the error goes straight to the outer catch and
                // no rollback is attempted.
                val originDayOffs = originalHolidays?.map { DayOffModel(it.dayOffId) }

                putScheduleUseCase(originSchedule, originDayOffs, isHolidayOn).onFailure {
                    throw it
                }

                try {
                    // Flattens whichever keys businessHours holds (combined or per-day) and
                    // appends the HOLIDAY hours under their own type.
                    val schedule =
                        businessHours.value.flatMap {
                            it.value.toScheduleModel(dayOfWeekType = it.key)
                        } + holidayBusinessHours.value.toScheduleModel(dayOfWeekType = DayOfWeekType.HOLIDAY)

                    val dayOffs = _regularHolidays.value.toDayOffModel() + _tempHolidays.value.toDayOffModels()

                    /* 2. putSchedule */
                    val result = putScheduleUseCase(
                        schedule,
                        dayOffs,
                        isHolidayOn
                    ).getOrThrow()

                    /* 3. put success -> original data change */
                    originalBusinessHours = result.updatedSchedule
                    // The server's returned data becomes the new baseline for the next save and
                    // for any later rollback.
                    originalHolidays = result.updatedDayOff
                    this@BusinessHourSettingViewModel.isHolidayOn = result.isHolidayOn
                    _businessHourSettingUiEvent.emit(
                        BusinessSettingUiEvent.Success.PutBusinessHour("영업 시간 업데이트에 성공하였습니다.")
                    )
                } catch (e: Exception) {
                    /* 4. putSchedule fail -> rollback original data */
                    putScheduleUseCase(
                        originalBusinessHours,
                        originalHolidays,
                        isHolidayOn
                    ).getOrThrow()
                    // Reached only after a rollback that succeeded; if the rollback put fails,
                    // getOrThrow throws that failure to the outer catch instead of e.
                    throw e
                }
            } catch (e: Exception) {
                // Any failure from either put, or from building the models, ends here with the
                // exception message appended.
                _businessHourSettingUiEvent.emit(
                    BusinessSettingUiEvent.Fail.PutBusinessHour("영업시간을 변경하는 도중 문제가 발생하였습니다. 설정된 영업시간들을 확인해주세요. (${e.message})")
                )
            }
        }
    }

    // Returns true when every day that is not an every-week holiday has hours. Otherwise it emits
    // a failure message and returns false.
    private fun checkAllBusinessHourSetting(): Boolean {
        // Every-week holidays keyed by their single day.
        val regularHolidays = regularHolidays.filter {
            it.isEveryWeekHoliday()
        }.associateBy { it.dayOfWeek.first() }
        val businessHours = businessHours.value

        val message = when (businessHourSettingType) {
            BusinessHourSettingType.WEEKDAY_AND_WEEKEND -> {
                // A group may have no hours only if each of its days is an every-week holiday:
                // empty WEEKDAY hours with just one weekday marked as every-week holiday still
                // fail. The weekday check comes first, so only one message is shown.
                if (businessHours[DayOfWeekType.WEEKDAY].isNullOrEmpty()
                    && DayOfWeekType.weekDays.any { !regularHolidays.containsKey(it) }
                ) {
                    "설정된 평일 영업 시간이 없습니다. 평일 영업 시간을 설정해주세요."
                } else if (businessHours[DayOfWeekType.WEEKEND].isNullOrEmpty()
                    && DayOfWeekType.weekends.any { !regularHolidays.containsKey(it) }
                ) {
                    "설정된 주말 영업 시간이 없습니다. 주말 영업 시간을 설정해주세요."
                } else {
                    null
                }
            }

            BusinessHourSettingType.EACH_DAY_OF_WEEK -> {
                // Reports the first day in DayOfWeekType.DAYS order that has neither hours nor an
                // every-week holiday.
                DayOfWeekType.DAYS.firstOrNull { day ->
                    businessHours[day].isNullOrEmpty() && !regularHolidays.containsKey(day)
                }?.let {
                    "${it.title}에 설정된 영업 시간이 없습니다. ${it.title}의 영업시간을 설정해주세요."
                }
            }
        } ?: return true

        // Emitted from a separate coroutine because this function is not suspending; the caller
        // returns before the event is delivered.
        viewModelScope.launch {
            _businessHourSettingUiEvent.emit(
                BusinessSettingUiEvent.Fail.PutBusinessHour(message)
            )
        }
        return false
    }

    // Toggles the setting type and rebuilds the hours for it. The type is assigned before
    // businessHours emits, so the rebuilt list shows the new type.
    fun changeBusinessHourType() {
        val newType = when (businessHourSettingType) {
            BusinessHourSettingType.WEEKDAY_AND_WEEKEND -> BusinessHourSettingType.EACH_DAY_OF_WEEK
            BusinessHourSettingType.EACH_DAY_OF_WEEK -> BusinessHourSettingType.WEEKDAY_AND_WEEKEND
        }

        businessHourSettingType = newType

        val newBusinessHours = when (newType) {
            BusinessHourSettingType.WEEKDAY_AND_WEEKEND -> {
                // Switching to the combined type discards the current hours and regular holidays:
                // every day becomes an every-week holiday, and both groups start empty.
                _regularHolidays.value =
                    DayOfWeekType.DAYS.map { RegularHolidayUiModel.getInstanceWithDayOfWeek(-1, setOf(it)) }
                initTotalBusinessHour
            }

            // Switching to per-day copies the WEEKDAY list to each weekday and the WEEKEND list to
            // each weekend day; regular holidays are kept.
            BusinessHourSettingType.EACH_DAY_OF_WEEK -> {
                val weekDayHours = businessHours.value[DayOfWeekType.WEEKDAY] ?: emptyList()
                val weekendHours = businessHours.value[DayOfWeekType.WEEKEND] ?: emptyList()
                getEachDayOfWeekBusinessHours(weekDayHours, weekendHours)
            }
        }
        businessHours.value = newBusinessHours
    }

    private fun getEachDayOfWeekBusinessHours(
        weekDayBusinessHours: List<BusinessHourUiModel>,
        weekendBusinessHours: List<BusinessHourUiModel>
    ): Map<DayOfWeekType, List<BusinessHourUiModel>> {
        return DayOfWeekType.weekDays.associateWith { weekDayBusinessHours } + DayOfWeekType.weekends.associateWith { weekendBusinessHours }
    }

    // HOLIDAY is never a key of businessHours, so it falls through to the separate holiday list. A
    // single day asked for in combined mode, or a group key asked for in per-day mode, yields
    // null.
    fun getBusinessHoursByType(dayOfWeekType: DayOfWeekType): List<BusinessHourUiModel>? {
        return if (businessHours.value[dayOfWeekType] != null)
            businessHours.value[dayOfWeekType]
        else if (dayOfWeekType == DayOfWeekType.HOLIDAY)
            holidayBusinessHours.value
        else null
    }

    fun setBusinessHoursByType(
        newDayOfWeekType: DayOfWeekType,
        newBusinessHours: List<BusinessHourUiModel>
    ) {
        // Hours for holidays are stored on their own and never change the regular holidays.
        if (newDayOfWeekType == DayOfWeekType.HOLIDAY) {
            holidayBusinessHours.value = newBusinessHours
        } else {
            // Regular holidays are split into every-week days and per-week entries keyed by week,
            // so both can be edited and then rebuilt.
            val everyWeekHolidays =
                regularHolidays.filter { it.isEveryWeekHoliday() }.map { it.dayOfWeek.first() }
                    .toMutableSet()

            val regularHolidays =
                regularHolidays.filter { !it.isEveryWeekHoliday() }.associateBy { it.week }
                    .toMutableMap()

            when (newDayOfWeekType) {
                DayOfWeekType.WEEKDAY -> {
                    // Clearing a group's hours makes each of its days an every-week holiday and
                    // drops those days from the per-week entries. Setting hours only removes the
                    // days from the every-week set; per-week entries stay.
                    if (newBusinessHours.isEmpty()) {
                        val days = DayOfWeekType.weekDays.toSet()
                        regularHolidays.onEach { (k, v) ->
                            regularHolidays[k] = v.minus(days)
                        }
                        everyWeekHolidays.addAll(days)
                    } else {
                        everyWeekHolidays.removeAll(DayOfWeekType.weekDays.toSet())
                    }
                }

                DayOfWeekType.WEEKEND -> {
                    if (newBusinessHours.isEmpty()) {
                        val days = DayOfWeekType.weekends.toSet()
                        regularHolidays.onEach { (k, v) ->
                            regularHolidays[k] = v.minus(days)
                        }
                        everyWeekHolidays.addAll(days)
                    } else {
                        everyWeekHolidays.removeAll(DayOfWeekType.weekends.toSet())
                    }
                }

                else -> {
                    // The same rule applied to a single day: for example, an empty list for one
                    // day turns just that day into an every-week holiday.
                    if (newBusinessHours.isEmpty()) {
                        regularHolidays.onEach { (k, v) ->
                            regularHolidays[k] = v.minus(setOf(newDayOfWeekType))
                        }
                        everyWeekHolidays.add(newDayOfWeekType)
                    } else {
                        everyWeekHolidays.remove(newDayOfWeekType)
                    }
                }
            }

            // Per-week entries left without days once those days moved to every-week holidays are
            // removed.
            regularHolidays.values.removeIf { it.dayOfWeek.isEmpty() }

            // The rebuilt list is sorted by week, then by the code of each entry's first day, so
            // the holiday rows keep a stable order.
            _regularHolidays.value = (everyWeekHolidays.map {
                RegularHolidayUiModel.getInstanceWithDayOfWeek(
                    -1,
                    setOf(it)
                )
            } + regularHolidays.values)
                .sortedWith(compareBy({ it.week }, { it.dayOfWeek.first().code }))

            // Only an existing key is replaced. Hours for a key not currently held, such as a
            // single day in combined mode, leave businessHours unchanged.
            businessHours.value = businessHours.value.mapValues {
                if (it.key == newDayOfWeekType) newBusinessHours else it.value
            }
        }
    }

    // The row order here (info, title, hour sections, holiday hours, holiday title, regular then
    // temporary holidays, batch button) is the order the adapter shows.
    private fun getBusinessHourItems(
        todayIsHoliday: Boolean,
        businessHours: Map<DayOfWeekType, List<BusinessHourUiModel>>,
        holidayBusinessHours: List<BusinessHourUiModel>,
        regularHolidays: List<RegularHolidayUiModel>,
        temporaryHolidays: List<TempHolidayUiModel>
    ): List<BusinessHourItem> =
        listOf(
            BusinessHourInfoUiModel(isHoliday = todayIsHoliday),
            BusinessHourTitleUiModel("영업시간 설정", isChiefManager, businessHourSettingType),
        ) + businessHours.flatMap {
            // One subtitle plus rows for each key currently in businessHours, in the map's order.
            getBusinessHourUiModel(it.key, it.value)
        } + listOf(
            BusinessDividerUiModel("Divider"),
        ) + getBusinessHourUiModel(
            DayOfWeekType.HOLIDAY,
            holidayBusinessHours,
            R.string.desc_setting_holiday_hour
        ) + listOf(
            BusinessDividerUiModel("Divider"),
            BusinessTitleUiModel("휴무일 설정", R.string.title_setting_holiday),
        ) + getHolidayUiModel(HolidayType.REGULAR_HOLIDAY, regularHolidays) +
                getHolidayUiModel(
                    HolidayType.TEMP_HOLIDAY,
                    temporaryHolidays,
                    R.string.desc_setting_temporary_holiday
                ) + SingleButtonUiModel("공휴일 일괄 추가")

    // Hour sections share the hour subtitle and the hour "none selected" text.
    private fun getBusinessHourUiModel(
        businessType: DayOfWeekType,
        businessHours: List<BusinessHourOrDayItem>,
        businessTypeDesc: Int? = null
    ): List<BusinessHourItem> {
        return getBusinessHourUiModelByType(
            businessType,
            R.string.sub_title_business_hour,
            R.string.title_none_selected_hour,
            businessTypeDesc,
            businessHours
        )
    }

    // Holiday sections share the holiday subtitle and the holiday "none selected" text.
    private fun getHolidayUiModel(
        businessType: HolidayType,
        holidays: List<BusinessHourOrDayItem>,
        businessTypeDesc: Int? = null
    ): List<BusinessHourItem> {
        return getBusinessHourUiModelByType(
            businessType,
            R.string.sub_title_business_holiday,
            R.string.title_none_selected_holiday,
            businessTypeDesc,
            holidays
        )
    }

    private fun getBusinessHourUiModelByType(
        businessType: BusinessType,
        titleId: Int,
        noneSelectedHourOrDayDesc: Int,
        businessTypeDesc: Int?,
        businessList: List<BusinessHourOrDayItem>
    ): List<BusinessHourItem> =
        mutableListOf<BusinessHourItem>().apply {
            // The edit button is enabled only when the section has entries and the user is chief
            // manager. Empty sections instead get a select row.
            add(
                BusinessSubtitleUiModel(
                    identifier = businessType.title,
                    titleId = titleId,
                    descId = businessTypeDesc,
                    editable = businessList.isNotEmpty() && isChiefManager,
                    businessHourType = businessType,
                )
            )

            // Each entry becomes one row titled by its fullFormat text.
            if (businessList.isNotEmpty()) {
                addAll(businessList.map {
                    BusinessSelectedHourOrDayUiModel(
                        identifier = it.identifier,
                        title = it.fullFormat()
                    )
                })
            } else {
                // An empty section shows a single select row, carrying the section type so a tap
                // opens the right edit screen.
                add(
                    BusinessNoneSelectedHourOrDayUiModel(
                        identifier = businessType.title,
                        isChiefManager = isChiefManager,
                        titleId = noneSelectedHourOrDayDesc,
                        businessHourType = businessType
                    )
                )
            }
        }

    // Replaces all temporary holidays with the picked ranges. publicHolidays is passed through and
    // is still null if the load has not finished.
    fun setNewTempHoliday(newTempHolidays: List<DateRange>) {
        _tempHolidays.value = newTempHolidays.map {
            TempHolidayUiModel.getInstance(
                it.start,
                it.end,
                publicHolidays
            )
        }
    }

    // An every-week holiday has no hours. Otherwise the existing hours are kept, or default hours
    // are created for this type when there are none yet.
    private fun getNewBusinessHour(
        dayOfWeekType: DayOfWeekType,
        isEveryWeekHoliday: Boolean,
        preBusinessHour: List<BusinessHourUiModel>?
    ): List<BusinessHourUiModel> {
        return if (isEveryWeekHoliday) {
            emptyList()
        } else if (preBusinessHour == null || preBusinessHour.isEmpty()) {
            BusinessHourUiModel.getDefaultInstanceList(dayOfWeekType)
        } else
            preBusinessHour
    }

    // Applies new regular holidays and reshapes the hours to match them. businessHours is replaced
    // as a whole, so keys not written below are dropped.
    fun setNewRegularHoliday(newRegularHolidays: List<RegularHolidayUiModel>) {
        val newEveryWeekRegularHoliday = newRegularHolidays.filter { it.isEveryWeekHoliday() }
            .associateBy { it.dayOfWeek.first() }
        val newBusinessHours = businessHours.value
        val settingBusinessTypeHours = mutableMapOf<DayOfWeekType, List<BusinessHourUiModel>>()

        when (businessHourSettingType) {
            BusinessHourSettingType.WEEKDAY_AND_WEEKEND -> {
                // Counts how many every-week holidays fall in each group, which decides whether
                // the combined type still fits.
                val weekDayHolidays = newEveryWeekRegularHoliday.keys.count { it in DayOfWeekType.weekDays }
                val weekendHolidays = newEveryWeekRegularHoliday.keys.count { it in DayOfWeekType.weekends }

                // A group that is only partly holiday cannot share one list. For example, one
                // weekday every-week holiday gives a weekday count of 1, so the type switches to
                // per-day: that day gets no hours, and the other weekdays copy the WEEKDAY list,
                // or defaults if it is empty.
                if ((weekDayHolidays != 0 && weekDayHolidays != DayOfWeekType.weekDays.size)
                    || (weekendHolidays != 0 && weekendHolidays != DayOfWeekType.weekends.size)
                ) {
                    businessHourSettingType = BusinessHourSettingType.EACH_DAY_OF_WEEK

                    DayOfWeekType.weekDays.onEach { weekDayType ->
                        settingBusinessTypeHours[weekDayType] = getNewBusinessHour(
                            weekDayType,
                            newEveryWeekRegularHoliday.containsKey(weekDayType),
                            newBusinessHours[DayOfWeekType.WEEKDAY]
                        )
                    }
                    DayOfWeekType.weekends.onEach { weekendType ->
                        settingBusinessTypeHours[weekendType] = getNewBusinessHour(
                            weekendType,
                            newEveryWeekRegularHoliday.containsKey(weekendType),
                            newBusinessHours[DayOfWeekType.WEEKEND]
                        )
                    }
                } else {
                    // All days of the group are holidays, so its hours are cleared. With no
                    // holiday in the group, its hours are kept, or defaults are filled in if it
                    // has none.
                    settingBusinessTypeHours[DayOfWeekType.WEEKDAY] = getNewBusinessHour(
                        DayOfWeekType.WEEKDAY,
                        weekDayHolidays == DayOfWeekType.weekDays.size,
                        newBusinessHours[DayOfWeekType.WEEKDAY]
                    )

                    settingBusinessTypeHours[DayOfWeekType.WEEKEND] = getNewBusinessHour(
                        DayOfWeekType.WEEKEND,
                        weekendHolidays == DayOfWeekType.weekends.size,
                        newBusinessHours[DayOfWeekType.WEEKEND]
                    )
                }
            }

            // In per-day mode, each day is decided on its own from its own previous hours.
            BusinessHourSettingType.EACH_DAY_OF_WEEK -> {
                DayOfWeekType.DAYS.onEach {
                    settingBusinessTypeHours[it] = getNewBusinessHour(
                        it,
                        newEveryWeekRegularHoliday.containsKey(it),
                        newBusinessHours[it]
                    )
                }
            }
        }

        // Hours are emitted before the holidays, and the type was already set above, so both
        // emissions reflect the new type.
        businessHours.value = settingBusinessTypeHours
        _regularHolidays.value = newRegularHolidays
    }

    // Does nothing until public holidays have been loaded.
    fun batchPublicHoliday() {
        publicHolidays?.let {
            _tempHolidays.value = _tempHolidays.value.batchPublicHoliday(it)
        }
    }
}
