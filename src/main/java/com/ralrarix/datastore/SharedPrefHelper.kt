/*
 * Persists the app's session, store, user, printer and preference data in several named
 * SharedPreferences files, one file per area, through a single instance built on the application
 * context. Each method opens its file by name on every call, so no handle is cached and the only
 * shared state is the files themselves. Simple values are stored as typed entries, while whole
 * entities are written as Gson JSON strings. Those entities are read back through
 * getObjectFromString, whose reified type parameter lets generic types such as a list of
 * AlarmEntity decode with their element type. clear() wipes user, store, token, franchise and
 * event data together, and leaves the settings, printer, schedule, guest and system files in
 * place.
 */
package com.ralrarix.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.common.ext.isKiccPos
import com.ralrarix.common.model.AlarmType
import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.datastore.model.alarm.AlarmEntity
import com.ralrarix.datastore.model.auth.TokenEntity
import com.ralrarix.datastore.model.printer.PrinterSettingEntity
import com.ralrarix.datastore.model.reward.RewardPositionEntity
import com.ralrarix.datastore.model.schedule.BusinessHourEntity
import com.ralrarix.datastore.model.setting.DisplaySettingEntity
import com.ralrarix.datastore.model.setting.FontSizeEntity
import com.ralrarix.datastore.model.setting.SettingEntity
import com.ralrarix.datastore.model.store.FranchiseEntity
import com.ralrarix.datastore.model.store.StoreEntity
import com.ralrarix.datastore.model.user.UserEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton bound to the application context, so every caller shares one helper whose lifetime
 * is not tied to any activity.
 */
@Singleton
class SharedPrefHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Every getSharedPreferences call passes this mode, and nothing in the class reassigns it, so
     * all files are opened as MODE_PRIVATE.
     */
    private var preferenceMode: Int = Context.MODE_PRIVATE

    /**
     * All four token fields go into one editor and one synchronous commit, so readers never see a
     * new access token paired with the old refresh token.
     */
    fun setToken(token: TokenEntity) {
        val pref = context.getSharedPreferences(TOKEN_NAME, preferenceMode)
        val editor: SharedPreferences.Editor = pref!!.edit()
        editor.putString(ACCESS_TOKEN, token.accessToken)
        editor.putString(REFRESH_TOKEN, token.refreshToken)
        editor.putString(IDENTIFIER, token.userId)
        editor.putString(USER_TYPE_ID, token.userType)
        editor.commit()
    }

    /**
     * Replaces only the access token and leaves the refresh token, identifier and user type from
     * the last setToken untouched.
     */
    fun setAccessToken(accessToken: String) {
        val pref = context.getSharedPreferences(TOKEN_NAME, preferenceMode)
        val editor: SharedPreferences.Editor = pref!!.edit()
        editor.putString(ACCESS_TOKEN, accessToken)
        editor.commit()
    }

    /**
     * Returns an empty string rather than null when nothing is stored, through both the default
     * and the elvis fallback.
     */
    fun getAccessToken(): String {
        val pref = context.getSharedPreferences(TOKEN_NAME, preferenceMode)
        return pref!!.getString(ACCESS_TOKEN, DEFAULT_ACCESS_TOKEN) ?: ""
    }

    /**
     * The guest key string equals the member access-token key, so only the separate guest file
     * keeps a guest token from overwriting the member token.
     */
    fun setGuestAccessToken(accessToken: String) {
        val pref = context.getSharedPreferences(GUEST_STORAGE, preferenceMode)
        val editor: SharedPreferences.Editor = pref!!.edit()
        editor.putString(GUEST_ACCESS_TOKEN, accessToken)
        editor.commit()
    }

    fun getGuestAccessToken(): String {
        val pref = context.getSharedPreferences(GUEST_STORAGE, preferenceMode)
        return pref!!.getString(GUEST_ACCESS_TOKEN, "") ?: ""
    }

    fun getRefreshToken(): String {
        val pref = context.getSharedPreferences(TOKEN_NAME, preferenceMode)
        return pref!!.getString(REFRESH_TOKEN, DEFAULT_REFRESH_TOKEN) ?: ""
    }

    /**
     * Reads from the store file that setStoreInfo fills. Because DEFAULT_STORE_ID is null, this
     * returns null until a store is saved.
     */
    fun getStoreId(): String? {
        val pref = context.getSharedPreferences(STORE_STORAGE, preferenceMode)
        return pref!!.getString(STORE_ID, DEFAULT_STORE_ID)
    }

    /**
     * Returns the identifier written by setToken, or an empty string when no token was saved.
     */
    fun getTokenId(): String? {
        val pref = context.getSharedPreferences(TOKEN_NAME, preferenceMode)
        return pref!!.getString(IDENTIFIER, DEFAULT_TOKEN_ID)
    }

    fun getUserType(): String {
        val pref = context.getSharedPreferences(TOKEN_NAME, preferenceMode)
        return pref!!.getString(USER_TYPE_ID, DEFAULT_USER_TYPE) ?: ""
    }

    /**
     * Serializes the whole map as JSON, and a null map is stored as the JSON text null. Because
     * apply is used, the disk write happens in the background, while later reads in this process
     * see the new value at once.
     */
    fun setPrinterFontSetting(printerFontSetting: Map<PrintSectionType, PrintFontType>?) {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putString(
            PRINTER_FONT_SETTING,
            Gson().toJson(printerFontSetting)
        )
        editor.apply()
    }

    /**
     * The TypeToken carries both enum types, so entries come back keyed by PrintSectionType with
     * PrintFontType values rather than as plain strings.
     */
    fun getPrinterFontSetting(): Map<PrintSectionType, PrintFontType>? {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        val json = pref!!.getString(PRINTER_FONT_SETTING, null)
        return if (json != null) {
            val type: Type = object : TypeToken<Map<PrintSectionType, PrintFontType>>() {}.type
            Gson().fromJson(json, type)
        } else
            null
    }

    /**
     * edit(commit = true) runs the block and then commits synchronously. Nothing in the body
     * suspends, so the blocking write runs on whichever dispatcher the caller uses. Passing a null
     * name to putString removes the key.
     */
    suspend fun setPrinterDeviceName(deviceName: String?) {
        val pref = context.getSharedPreferences(PRINTER_STORAGE, preferenceMode)
        pref!!.edit(commit = true) {
            putString(
                PRINTER_DEVICE_NAME,
                deviceName
            )
        }
    }

    fun getPrinterDeviceName(): String? {
        val pref = context.getSharedPreferences(PRINTER_STORAGE, preferenceMode)
        // The name is stored as plain text, not as JSON
        return pref!!.getString(PRINTER_DEVICE_NAME, null)
    }

    /**
     * The whole entity is stored as one JSON string in the printer file, next to the device-name
     * key.
     */
    fun setPrinterSetting(printerSetting: PrinterSettingEntity) {
        val pref = context.getSharedPreferences(PRINTER_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putString(PRINTER_SETTING, Gson().toJson(printerSetting))
        editor.commit()
    }

    /**
     * When nothing is stored, the default is built from isKiccPos and is not written back, so it
     * is recomputed on every call. A device where isKiccPos is true gets
     * PrinterSettingEntity(true, false, false); any other device gets (false, false, true).
     */
    fun getPrinterSetting(): PrinterSettingEntity {
        val isKicc = context.isKiccPos()

        return getObjectFromString<PrinterSettingEntity>(PRINTER_STORAGE, PRINTER_SETTING)
            ?: PrinterSettingEntity(isKicc, false, !isKicc)
    }

    /**
     * Returns null when the key is missing. Otherwise it decodes with a TypeToken of T; because
     * the function is inline and T is reified, each call site captures the full type, such as
     * List<AlarmEntity> rather than a raw List. Gson throws on malformed JSON, and nothing here
     * catches that exception.
     */
    private inline fun <reified T> getObjectFromString(
        storageName: String,
        objectKeyName: String
    ): T? {
        val pref = context.getSharedPreferences(storageName, preferenceMode)
        val json = pref!!.getString(objectKeyName, null)

        // Because run is inline, the return inside it leaves getObjectFromString itself, so the
        // trailing return null is reached only when json is null.
        json?.run {
            val type: Type = object : TypeToken<T>() {}.type
            return Gson().fromJson(json, type)
        }

        return null
    }

    /**
     * Reads the login id from the settings file and returns null when it is absent, since
     * DEFAULT_USER_ID is null.
     */
    fun getUserLoginId(): String? {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        return pref!!.getString(USER_LOGIN_ID, null) ?: DEFAULT_USER_ID
    }

    /**
     * Plain edit without commit = true applies the change asynchronously.
     */
    fun setUserLoginId(loginId: String) {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        pref!!.edit {
            putString(USER_LOGIN_ID, loginId)
        }
    }

    /**
     * The default and the elvis fallback are both null, so a missing id yields null.
     */
    fun getUserId(): String? {
        val pref = context.getSharedPreferences(USER_STORAGE, preferenceMode)
        return pref!!.getString(USER_ID, DEFAULT_USER_ID) ?: DEFAULT_USER_ID
    }

    fun getUserInfo(): UserEntity? {
        return getObjectFromString<UserEntity>(USER_STORAGE, USER_INFO)
    }

    fun getStoreInfo(): StoreEntity? {
        return getObjectFromString<StoreEntity>(STORE_STORAGE, STORE_INFO)
    }

    /**
     * No explicit type argument is given; T is inferred from the declared return type as
     * BusinessHourEntity.
     */
    suspend fun getScheduleInfo(): BusinessHourEntity? {
        return getObjectFromString(SCHEDULE_STORAGE, SCHEDULE_INFO)
    }

    fun getFranchiseInfo(): FranchiseEntity? {
        return getObjectFromString<FranchiseEntity>(FRANCHISE_STORAGE, FRANCHISE_INFO)
    }

    fun getFontSizeInfo(): FontSizeEntity? {
        return getObjectFromString<FontSizeEntity>(SETTING_STORAGE, CUSTOM_FONT_SIZE)
    }

    /**
     * Decodes the whole list written by setLocalAlarms and returns null when no list was saved.
     */
    fun getLocalAlarm(): List<AlarmEntity>? {
        return getObjectFromString<List<AlarmEntity>>(SETTING_STORAGE, ALARM_INFO)
    }

    fun setPassword(password: String) {
        val pref = context.getSharedPreferences(USER_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putString(USER_PWD, password)
        editor.commit()
    }

    fun getPassword(): String? {
        val pref = context.getSharedPreferences(USER_STORAGE, preferenceMode)
        return pref!!.getString(USER_PWD, null)
    }

    /**
     * Before reading, converts an int stored under ALARM_TYPE_ID into the two boolean alarm keys.
     * For example, a stored PUSH_ALARM ordinal becomes sound false and push true, NORMAL gives
     * sound true and push false, NONE_ALARM makes both false, and any other value besides -1 gives
     * sound true and push false.
     */
    fun getSetting(): SettingEntity {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        // A result of -1 means the key is absent, because no enum ordinal is negative.
        val oldAlarmStatus = pref!!.getInt(ALARM_TYPE_ID, -1)
        if (oldAlarmStatus != -1) {
            val editor = pref!!.edit()
            editor.putBoolean(
                IS_ORDER_SOUND_ALARM,
                when (oldAlarmStatus) {
                    AlarmType.NORMAL.ordinal -> true
                    AlarmType.PUSH_ALARM.ordinal -> false
                    AlarmType.NONE_ALARM.ordinal -> false
                    else -> true
                }
            )
            // The push flag is true only for the PUSH_ALARM ordinal.
            editor.putBoolean(IS_ORDER_PUSH_ALARM, (oldAlarmStatus == AlarmType.PUSH_ALARM.ordinal))
            // Removing the int key in the same commit keeps later calls from repeating the
            // conversion over values the user has changed since.
            editor.remove(ALARM_TYPE_ID)
            editor.commit()
        }
        val storeInfo = getStoreInfo()
        // Start-with-boot defaults to true only when the saved store's franchise id equals this
        // fixed id, and to false when no store is saved. A stored boolean always overrides this
        // default.
        val isKicc = storeInfo?.franchiseId == "4086a81d-0e07-4e2b-90e3-cf0cf697f68f"
        // The argument order must match SettingEntity's constructor, and putSetting writes these
        // same ten keys, so adding a field means changing both methods.
        return SettingEntity(
            pref!!.getBoolean(IS_ORDER_SOUND_ALARM, DEFAULT_IS_ORDER_SOUND_ALARM),
            pref!!.getBoolean(IS_ORDER_PUSH_ALARM, DEFAULT_IS_ORDER_PUSH_ALARM),
            pref!!.getBoolean(AUTO_ORDER_ACCEPT_ID, DEFAULT_AUTO_ORDER_ACCEPT),
            pref!!.getBoolean(AUTO_PICK_UP_ID, DEFAULT_AUTO_PICK_UP),
            pref!!.getBoolean(SHOW_ORDER_DETAIL_ID, DEFAULT_SHOW_ORDER_DETAIL),
            pref!!.getInt(ORDER_VOLUME_ID, DEFAULT_ORDER_VOLUME),
            pref!!.getBoolean(START_WITH_BOOT_ID, isKicc),
            pref!!.getBoolean(ACTIVE_COLLECT_ID, DEFAULT_ACTIVE_COLLECT),
            pref!!.getBoolean(IS_ICON_VISIBLE, DEFAULT_IS_ICON_VISIBLE),
            pref!!.getInt(
                ICON_SIZE, DEFAULT_ICON_SIZE
            ),
        )
    }

    /**
     * Writes every SettingEntity field in one batch with apply, so other keys in the settings file
     * are kept, and the disk write finishes in the background.
     */
    fun putSetting(setting: SettingEntity) {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putBoolean(IS_ORDER_SOUND_ALARM, setting.isOrderSoundAlarm)
        editor.putBoolean(IS_ORDER_PUSH_ALARM, setting.isOrderPushAlarm)
        editor.putBoolean(AUTO_ORDER_ACCEPT_ID, setting.isAutoOrderAccept)
        editor.putBoolean(AUTO_PICK_UP_ID, setting.isAutoPickup)
        editor.putBoolean(SHOW_ORDER_DETAIL_ID, setting.showOrderDetail)
        editor.putInt(ORDER_VOLUME_ID, setting.orderVolume)
        editor.putBoolean(START_WITH_BOOT_ID, setting.isStartWithBoot)
        editor.putBoolean(ACTIVE_COLLECT_ID, setting.activeCollect)
        editor.putBoolean(IS_ICON_VISIBLE, setting.isIconVisible)
        editor.putInt(ICON_SIZE, setting.iconSize)

        editor.apply()
    }

    /**
     * Nothing in this class writes this key, so it reads as true unless the file already holds
     * another value.
     */
    fun getIsPassttoVisible(): Boolean {
        return context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
            .getBoolean(IS_PASSTTO_VISIBLE, DEFAULT_IS_PASSTTO_VISIBLE)
    }

    /**
     * Wipes the entire settings file, not only the SettingEntity fields. The login id, font sizes,
     * alarms, printer font map, blacklist and temp-password flags, and display id stored there are
     * lost too.
     */
    fun clearSetting() {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.clear()
        editor.commit()
    }

    /**
     * Saves the id and the login id as separate entries and the full entity as JSON, all in one
     * commit.
     */
    fun setUserInfo(user: UserEntity) {
        val pref = context.getSharedPreferences(USER_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putString(USER_ID, user.identifier)
        editor.putString(USER_LOGIN_ID, user.loginId)
        editor.putString(USER_INFO, Gson().toJson(user))

        editor.commit()
    }

    /**
     * Copies selected fields into their own keys and maps a null isOpen or useCollect to false.
     * The full entity also goes in as JSON for getStoreInfo, and both forms share one commit so
     * they stay consistent.
     */
    fun setStoreInfo(store: StoreEntity) {
        val pref = context.getSharedPreferences(STORE_STORAGE, preferenceMode)

        val editor = pref!!.edit()
        editor.putString(STORE_ID, store.storeId)
        editor.putString(STORE_NAME, store.name)
        editor.putString(STORE_DESC, store.description)
        editor.putString(PHONE_NO, store.phoneNumber)
        editor.putBoolean(IS_OPEN, store.isOpen ?: false)
        editor.putString(FRANCHISE_ID, store.franchiseId)
        editor.putBoolean(USE_COLLECT, store.useCollect ?: false)

        editor.putString(STORE_INFO, Gson().toJson(store))

        editor.commit()
    }

    /**
     * 매장 현재 상태를 업데이트합니다. (기본 데이터가 저장되어있어야 정상적으로 업데이트됨)
     *
     * @param isOpen 매장이 영업중 상태
     * @param isPause 당일 일시 정지 상태
     * @param unPausedDate 당일 일시 정지 해제 예정 시간
     */
    fun updateStoreState(isOpen: Boolean?, isPause: Boolean?, unPausedDate: String?) {
        // Does nothing when no store is saved. Otherwise it copies the stored entity with the
        // three fields replaced and rewrites everything through setStoreInfo; for example, isOpen
        // = null clears the field in the JSON and stores false under IS_OPEN.
        val currentStore = getStoreInfo()

        currentStore?.let { setStoreInfo(it.copy(isOpen = isOpen, isPause = isPause, unPauseDate = unPausedDate)) }
    }

    /**
     * Commits synchronously on the caller's dispatcher, since the body has no suspension point.
     */
    suspend fun setBlackListIgnoreFlag(useBlackListFlag: Boolean) {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        pref!!.edit(commit = true) {
            putBoolean(IGNORE_BLACK_LIST, useBlackListFlag)
        }
    }

    /**
     * Defaults to true when the flag has never been set.
     */
    suspend fun getBlackListIgnoreFlag(): Boolean {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        return pref!!.getBoolean(IGNORE_BLACK_LIST, true)
    }

    /**
     * A null entity is stored as the JSON text null, and getScheduleInfo then returns null.
     */
    suspend fun setScheduleInfo(businessHourEntity: BusinessHourEntity?) {
        val pref = context.getSharedPreferences(SCHEDULE_STORAGE, preferenceMode)
        pref!!.edit(commit = true) {
            putString(SCHEDULE_INFO, Gson().toJson(businessHourEntity))
        }
    }

    suspend fun setIsTempPasswordFlag(isTempPassword: Boolean) {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        pref!!.edit(commit = true) {
            putBoolean(IS_TEMP_PASSWORD, isTempPassword)
        }
    }

    /**
     * Returns DEFAULT_IS_TEMP_PASSWORD (false) until setIsTempPasswordFlag has run.
     */
    suspend fun getIsTempPasswordFlag(): Boolean {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        return pref!!.getBoolean(IS_TEMP_PASSWORD, DEFAULT_IS_TEMP_PASSWORD)
    }

    fun putEventHostId(eventHostId: String) {
        val pref = context.getSharedPreferences(EVENT_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putString(EVENT_HOST_ID, eventHostId)
        editor.commit()
    }

    /**
     * Returns null until putEventHostId runs, and again after clear() empties the event file.
     */
    fun getEventHostId(): String? {
        val pref = context.getSharedPreferences(EVENT_STORAGE, preferenceMode)
        return pref!!.getString(EVENT_HOST_ID, null)
    }

    fun setFranchiseInfo(franchise: FranchiseEntity) {
        val pref = context.getSharedPreferences(FRANCHISE_STORAGE, preferenceMode)

        val editor = pref!!.edit()

        editor.putString(FRANCHISE_INFO, Gson().toJson(franchise))

        editor.commit()
    }

    fun setFontSizeInfo(fontSize: FontSizeEntity) {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)

        val editor = pref!!.edit()

        editor.putString(CUSTOM_FONT_SIZE, Gson().toJson(fontSize))

        editor.commit()
    }

    /**
     * A null secondDisplayId is saved as DEFAULT_SECOND_DISPLAY_ID (1), the same value
     * getDisplaySetting returns when nothing is stored.
     */
    fun setDisplaySetting(display: DisplaySettingEntity) {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)

        val editor = pref!!.edit()

        editor.putInt(SECOND_DISPLAY_ID, display.secondDisplayId ?: DEFAULT_SECOND_DISPLAY_ID)

        editor.commit()
    }

    fun getDisplaySetting(): DisplaySettingEntity {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        return DisplaySettingEntity(pref!!.getInt(SECOND_DISPLAY_ID, DEFAULT_SECOND_DISPLAY_ID))
    }

    /**
     * Clears the user, store, token, franchise and event files with one synchronous commit each.
     * The settings, printer, schedule, guest and system files keep their contents.
     */
    fun clear() {
        context.getSharedPreferences(USER_STORAGE, preferenceMode)?.edit(commit = true) { clear() }

        context.getSharedPreferences(STORE_STORAGE, preferenceMode)?.edit(commit = true) { clear() }

        context.getSharedPreferences(TOKEN_NAME, preferenceMode)?.edit(commit = true) { clear() }

        context.getSharedPreferences(FRANCHISE_STORAGE, preferenceMode).edit(commit = true) { clear() }

        context.getSharedPreferences(EVENT_STORAGE, preferenceMode).edit(commit = true) { clear() }
    }

    /**
     * Replaces the whole stored list in one write, so callers must pass every alarm they want to
     * keep.
     */
    fun setLocalAlarms(alarms: List<AlarmEntity>) {
        val pref = context.getSharedPreferences(SETTING_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putString(ALARM_INFO, Gson().toJson(alarms))
        editor.commit()
    }

    /**
     * Stores the status's code string rather than the enum name, and getEventHostStatus maps it
     * back through getStatusTypeByCode.
     */
    fun setEventHostStatus(eventHostStatus: EventHostStatusType) {
        val pref = context.getSharedPreferences(EVENT_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putString(EVENT_HOST_STATUS, eventHostStatus.code)
        editor.commit()
    }

    /**
     * A missing key reads as the IN_PROGRESS code, and a null result from the lookup also falls
     * back to IN_PROGRESS.
     */
    fun getEventHostStatus(): EventHostStatusType {
        val pref = context.getSharedPreferences(EVENT_STORAGE, preferenceMode)
        return pref!!.getString(EVENT_HOST_STATUS, DEFAULT_EVENT_HOST_STATUS)?.let {
            EventHostStatusType.getStatusTypeByCode(it)
        } ?: EventHostStatusType.IN_PROGRESS
    }

    /**
     * A one-way flag: nothing in this class sets it back to false, and clear() leaves the system
     * file alone.
     */
    fun setAlreadyShowRewardSystemUpdatedInfo() {
        val pref = context.getSharedPreferences(SYSTEM_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putBoolean(ALREADY_SHOW_REWARD_SYSTEM_UPDATED_INFO, true)
        editor.commit()
    }

    fun getAlreadyShowRewardSystemUpdatedInfoOrNot(): Boolean {
        val pref = context.getSharedPreferences(SYSTEM_STORAGE, preferenceMode)
        return pref!!.getBoolean(ALREADY_SHOW_REWARD_SYSTEM_UPDATED_INFO, false)
    }

    fun setIsCollectByRate(isCollectByRate: Boolean) {
        val pref = context.getSharedPreferences(SYSTEM_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putBoolean(IS_COLLECT_BY_RATE, isCollectByRate)
        editor.commit()
    }

    /**
     * Defaults to false when the flag has never been saved.
     */
    fun getIsCollectByRate(): Boolean {
        val pref = context.getSharedPreferences(SYSTEM_STORAGE, preferenceMode)
        return pref!!.getBoolean(IS_COLLECT_BY_RATE, false)
    }

    /**
     * x and y are stored as two separate ints in one commit.
     */
    fun setRecentRewardPosition(position: RewardPositionEntity) {
        val pref = context.getSharedPreferences(SYSTEM_STORAGE, preferenceMode)
        val editor = pref!!.edit()
        editor.putInt(RECENT_REWARD_POSITION_X, position.x)
        editor.putInt(RECENT_REWARD_POSITION_Y, position.y)
        editor.commit()
    }

    /**
     * Returns (0, 0) when no position has been saved.
     */
    fun getRecentRewardPosition(): RewardPositionEntity {
        val pref = context.getSharedPreferences(SYSTEM_STORAGE, preferenceMode)
        val x: Int = pref!!.getInt(RECENT_REWARD_POSITION_X, 0)
        val y: Int = pref!!.getInt(RECENT_REWARD_POSITION_Y, 0)

        return RewardPositionEntity(x, y)
    }

    /**
     * These strings are the on-disk identity of stored data, so renaming one leaves values saved
     * under the old name unreachable.
     */
    companion object {
        /**
         * Each storage name below is its own preferences file, and the same key string can safely
         * appear in two different files.
         */
        private const val USER_STORAGE = "boss"
        private const val STORE_STORAGE = "store"
        private const val TOKEN_NAME = "token"
        private const val FRANCHISE_STORAGE = "franchise"
        private const val EVENT_STORAGE = "event"
        private const val PRINTER_STORAGE = "printer"
        private const val SCHEDULE_STORAGE = "schedules"
        private const val GUEST_STORAGE = "guest"
        private const val SYSTEM_STORAGE = "system"

        /**
         * The settings file also holds the login id, alarms, font data and several flags beyond
         * SettingEntity, which is why clearSetting affects more than SettingEntity.
         */
        private const val SETTING_STORAGE = "settings"

        private const val ACCESS_TOKEN = "access_token"
        /**
         * Same string as ACCESS_TOKEN, but this key is used only with GUEST_STORAGE, so the two
         * values live in different files.
         */
        private const val GUEST_ACCESS_TOKEN = "access_token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val IDENTIFIER = "identifier"
        private const val USER_ID = "user_id"
        private const val USER_PWD = "password"
        private const val USER_INFO = "boss_info"
        private const val USER_LOGIN_ID = "user_login_id"
        private const val STORE_ID = "store_identifier"
        private const val SECOND_DISPLAY_ID = "second_display_identifier"
        private const val STORE_NAME = "store_name"
        private const val STORE_DESC = "store_description"
        private const val STORE_INFO = "store_info"
        private const val PHONE_NO = "phone_number"
        private const val USE_COLLECT = "use_collect"
        private const val IS_OPEN = "is_open"
        private const val FRANCHISE_ID = "franchise_id"
        private const val USER_TYPE_ID = "kind"
        /**
         * getSetting only reads this key and then removes it after converting it into the two
         * boolean alarm keys.
         */
        private const val ALARM_TYPE_ID = "alarm_status"
        private const val ORDER_VOLUME_ID = "order_receive_volume"
        private const val IS_ICON_VISIBLE = "is_icon_visible"
        private const val IS_PASSTTO_VISIBLE = "is_passtto_visible"
        private const val IS_TEMP_PASSWORD = "is_temp_password"
        private const val ICON_SIZE = "icon_size"
        private const val SCHEDULE_INFO = "schedule_info"
        private const val IGNORE_BLACK_LIST = "ignore_black_list"
        private const val ALARM_INFO = "alarms"
        private const val IS_COLLECT_BY_RATE = "is_collect_by_rate"

        private const val IS_ORDER_SOUND_ALARM = "is_order_sound_alarm"
        private const val IS_ORDER_PUSH_ALARM = "is_order_push_alarm"
        private const val AUTO_ORDER_ACCEPT_ID = "is_auto_order_received"
        private const val AUTO_PICK_UP_ID = "is_auto_release_on"
        private const val SHOW_ORDER_DETAIL_ID = "is_current_order_detail_enabled"
        private const val START_WITH_BOOT_ID = "is_startup_on"
        private const val ADVANCED_ORDER_ID = "is_order_receive_v2"
        private const val ACTIVE_COLLECT_ID = "is_collect_button_activated"
        private const val FRANCHISE_INFO = "franchise_info"
        private const val CUSTOM_FONT_SIZE = "custom_font_size"
        private const val EVENT_HOST_ID = "event_host_id"
        private const val EVENT_HOST_STATUS = "event_host_status"
        private const val PRINTER_FONT_SETTING = "printer_font"
        /**
         * A generic key name that stays unambiguous because it is used only in the printer file.
         */
        private const val PRINTER_DEVICE_NAME = "name"
        private const val PRINTER_SETTING = "printer_setting"

        private const val ALREADY_SHOW_REWARD_SYSTEM_UPDATED_INFO = "already_show_reward_system_updated_info"
        private const val RECENT_REWARD_POSITION_X = "recent_reward_position_x"
        private const val RECENT_REWARD_POSITION_Y = "recent_reward_position_y"

        /**
         * Typed as Nothing?, so getString returns null for a missing store id.
         */
        private val DEFAULT_STORE_ID = null
        private const val DEFAULT_TOKEN_ID = ""
        /**
         * Returned by getSetting as the icon size when none has been saved.
         */
        private val DEFAULT_ICON_SIZE = 1
        private const val DEFAULT_SECOND_DISPLAY_ID = 1
        private const val DEFAULT_ACCESS_TOKEN = ""
        private const val DEFAULT_ADVANCED_ORDER = false
        private const val DEFAULT_REFRESH_TOKEN = ""
        private val DEFAULT_USER_ID = null
        private const val DEFAULT_USER_TYPE = ""
        /**
         * Holds the code string, matching the form setEventHostStatus writes.
         */
        private val DEFAULT_EVENT_HOST_STATUS = EventHostStatusType.IN_PROGRESS.code

        /**
         * Auto Pickup 기본값
         */
        private const val DEFAULT_AUTO_PICK_UP = false

        /**
         * Startup 기본값
         */
        private const val DEFAULT_START_WITH_BOOT = false

        /**
         * 주문 접수 볼륨 기본값
         */
        private const val DEFAULT_ORDER_VOLUME = 5

        /**
         * Collect 버튼 기본값
         */
        private const val DEFAULT_ACTIVE_COLLECT = true

        /**
         * Auto Order Accept 기본값
         */
        private const val DEFAULT_AUTO_ORDER_ACCEPT = false

        /**
         * 주문 상세 자동 팝업 기본값
         */
        private const val DEFAULT_SHOW_ORDER_DETAIL = false

        /**
         * 주문 알람 기본값
         */
        private const val DEFAULT_IS_ORDER_PUSH_ALARM = false

        /**
         * 주문 알림 기본값
         */
        private const val DEFAULT_IS_ORDER_SOUND_ALARM = true

        /**
         * 오버레이 아이콘 가시성 기본값
         */
        private const val DEFAULT_IS_ICON_VISIBLE = true

        /**
         * Passtto 표시 여부 기본값
         */
        private const val DEFAULT_IS_PASSTTO_VISIBLE = true

        /**
         * 임시 비밀번호 여부 기본값
         */
        private const val DEFAULT_IS_TEMP_PASSWORD = false

        private val DEFAULT_PRINTER_SETTING = null
    }
}
