/*
 * Implements the auth repository on top of several datasources, and each public method wraps its
 * work in runCatching so datasource failures and domain exceptions come back as a failed Result.
 * Both login and autoLogin run requestLogin, which loads the user and store from the server,
 * rejects ended stores, writes local store config and caches schedules and the event host. The
 * black-list ignore flag connects the two paths: login sets it true, and autoLogin reads it to
 * decide whether a blacklisted user is logged out.
 */
package com.ralrarix.data.repository

import com.ralrarix.common.exception.IsBlackListUserIdException
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.exception.NoneUserIdException
import com.ralrarix.common.exception.NoneUserTypeException
import com.ralrarix.common.exception.ServiceFinishException
import com.ralrarix.common.exception.TempPasswordLoginException
import com.ralrarix.common.model.SettingState
import com.ralrarix.common.model.StoreStatusType
import com.ralrarix.common.model.UserType
import com.ralrarix.data.datasource.auth.AuthDatasource
import com.ralrarix.data.datasource.black.BlackListDatasource
import com.ralrarix.data.datasource.event.EventDatasource
import com.ralrarix.data.datasource.schedule.ScheduleDatasource
import com.ralrarix.data.datasource.setting.SettingDatasource
import com.ralrarix.data.datasource.store.StoreDatasource
import com.ralrarix.data.datasource.user.UserDatasource
import com.ralrarix.data.model.common.toModel
import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.AuthRepository
import javax.inject.Inject

class DefaultAuthRepository @Inject constructor(
    private val authDatasource: AuthDatasource,
    private val userDatasource: UserDatasource,
    private val storeDatasource: StoreDatasource,
    private val settingDatasource: SettingDatasource,
    private val scheduleDatasource: ScheduleDatasource,
    private val blackListDatasource: BlackListDatasource,
    private val eventDatasource: EventDatasource,
) : AuthRepository {

    override suspend fun modifyPassword(
        userLoginId: String?,
        currentPassword: String,
        newPassword: String
    ): Result<MessageModel> = runCatching {
        // A failed password check throws here, so changePassword is never called with a wrong
        // current password.
        authDatasource.checkPassword(userLoginId, currentPassword).getOrThrow()
        authDatasource.changePassword(currentPassword, newPassword).getOrThrow().toModel()
    }

    override suspend fun logout(): Result<MessageModel> {
        return runCatching {
            val response = authDatasource.logout()
            response.getOrThrow().toModel()
        }
    }

    override suspend fun login(userId: String, password: String, isPrintable: Boolean): Result<Unit> =
        runCatching {
            val tokenData = authDatasource.login(userId, password).getOrThrow()
            // A NONE user type is rejected before any user or store lookup is made.
            if (tokenData.type == UserType.NONE) throw NoneUserTypeException()
            requestLogin(tokenData.identifier, tokenData.type, isPrintable)

            // The flag is set before the temp-password check, so a temp-password login still
            // leaves it true, and the store setup from requestLogin is already done when
            // TempPasswordLoginException is thrown.
            userDatasource.setBlackListIgnoreFlag(true)
            if (authDatasource.getIsTempPassword().getOrThrow()) throw TempPasswordLoginException()
        }

    override suspend fun sendAuthCode(userId: String): Result<MessageModel> = runCatching {
        authDatasource.sendAuthCode(userId, "").getOrThrow().toModel()
    }

    override suspend fun sendTempPassword(
        userId: String,
        authCode: String
    ): Result<MessageModel> = runCatching {
        authDatasource.sendTempPassword(userId, authCode).getOrThrow().toModel()
    }

    override suspend fun autoLogin(isPrintable: Boolean): Result<Unit> =
        runCatching {
            // With no stored user id this fails before any server call.
            val userId = userDatasource.getUserId().getOrThrow() ?: throw NoneUserIdException()
            val type = authDatasource.getUserType().getOrThrow()

            requestLogin(userId, type, isPrintable)

            val blackListUserLoginIdList = blackListDatasource.getBlackListUserLoginIds()
            val isBlackListed = blackListUserLoginIdList.contains(userDatasource.getUserLoginId().getOrNull())
            // If the flag cannot be read it counts as true, so a read failure never logs the user
            // out.
            val blackListIgnoreFlag = userDatasource.getBlackListIgnoreFlag().getOrDefault(true)

            // 블랙리스트이고 ignoreFlag가 false이면 로그아웃
            if (isBlackListed && blackListIgnoreFlag.not()) {
                userDatasource.setBlackListIgnoreFlag(true)
                // The Result of logout is ignored, so a failed logout still ends in
                // IsBlackListUserIdException.
                logout()
                throw IsBlackListUserIdException()
            }

            userDatasource.setBlackListIgnoreFlag(false)

            // The FCM token is refreshed only after the blacklist check has passed.
            authDatasource.refreshFCMToken().getOrThrow()
        }


    /**
     * Not wrapped in runCatching: any failure here propagates and aborts the calling login, and
     * steps already done stay done.
     */
    private suspend fun requestLogin(userId: String, type: UserType, isPrintable: Boolean) {
        val userInfo = userDatasource.getUserInfoFromServer(userId).getOrThrow()
        val storeIdentifier = userInfo.storeIdentifier ?: throw NoneStoreIdException()
        val store = storeDatasource.getStoreFromServer(storeIdentifier).getOrThrow()
        if (store.status == StoreStatusType.SERVICE_FINISH.code) {
            // 상권 전환 자동 노티
            if (store.businessTransferToStoreIdentifier != null) {
                storeDatasource.postSlackNotification()
            }
            throw ServiceFinishException()
        }
        // The franchise result is discarded; a failed fetch still aborts login through getOrThrow.
        if (store.franchiseId != null) storeDatasource.getFranchise(store.franchiseId).getOrThrow()

        // 환경설정 불러오기
        val setting = settingDatasource.getSetting().getOrThrow()

        // 가게 config setLocal
        storeDatasource.setStoreConfig(
            autoLogin = SettingState.ON.code,
            autoStart = SettingState.getStateCode(setting.isStartWithBoot),
            usingLogic = SettingState.getStateCode(true)
        )

        storeDatasource.uploadStoreInfo(isPrintable)

        val schedule = scheduleDatasource.getSchedules().getOrThrow()
        scheduleDatasource.saveSchedule(schedule)
        eventDatasource.getEventHostIdAndSetLocal()

        // Chief managers keep the setting; for every other type it is cleared only after its boot
        // value has been copied into the store config above.
        if (type == UserType.CHIEF_MANAGER) return

        settingDatasource.clearSetting()
    }

    override suspend fun getUserType(): Result<UserType> = runCatching {
        authDatasource.getUserType().getOrThrow()
    }
}
