/*
 * Provides store data by combining server calls through StoreApi and AlarmApi, a local cache in
 * SharedPrefHelper, and an upload to RealtimeDatabase. Most methods first read the store id from
 * preferences and fail with NoneStoreIdException when it is absent. They then call the server and
 * convert the response to data models. Fetching store or franchise info from the server also
 * writes it to preferences, so later local reads and checks depend on an earlier server fetch.
 * Each method wraps its work in runCatching, so exceptions come back as a failed Result instead of
 * being thrown.
 */
package com.ralrarix.data.datasource.store

import android.content.Context
import com.ralrarix.common.exception.DisUsableApplicationUser
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.exception.NotTargetUnOpenedStoreNotification
import com.ralrarix.common.ext.format
import com.ralrarix.common.ext.fullFormat
import com.ralrarix.common.ext.isKiccPos
import com.ralrarix.common.ext.toDate
import com.ralrarix.common.model.StoreStatusType
import com.ralrarix.common.model.UserType
import com.ralrarix.common.util.DateUtil
import com.ralrarix.data.ext.toText
import com.ralrarix.data.model.common.MessageData
import com.ralrarix.data.model.common.toData
import com.ralrarix.data.model.order.DisposableData
import com.ralrarix.data.model.order.toData
import com.ralrarix.data.model.store.FranchiseData
import com.ralrarix.data.model.store.StoreData
import com.ralrarix.data.model.store.toData
import com.ralrarix.data.model.store.toEntity
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.AlarmApi
import com.ralrarix.network.api.StoreApi
import com.ralrarix.network.model.request.store.OpenSettingRequest
import com.ralrarix.network.model.response.common.MessageResponse
import com.ralrarix.network.third.RealtimeDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

class DefaultStoreDatasource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefHelper: SharedPrefHelper,
    private val storeApi: StoreApi,
    private val alarmApi: AlarmApi,
    private val realtimeDatabase: RealtimeDatabase
) : StoreDatasource {

    override fun getStoreId(): Result<String> = runCatching {
        return@runCatching sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
    }

    /**
     * An explicit storeId wins; otherwise the stored id is used, and with neither the call fails
     * before any network request is made.
     */
    override suspend fun getStoreFromServer(storeId: String?): Result<StoreData> = runCatching {
        return@runCatching ApiCallUtil.invoke {
            storeApi.getStoreInfo(storeId ?: sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException())
        }.let {
            // A partner store wipes all stored preferences before failing, so the app is left
            // without a store id and later calls fail with NoneStoreIdException.
            if (it.isPartnerStore) {
                // 제휴 매장은 사용 불가
                sharedPrefHelper.clear()
                throw DisUsableApplicationUser()
            } else {
                // The cached copy written here is what getStoreFromLocal, setStoreConfig and
                // uploadStoreInfo later read.
                it.toData().also { data -> sharedPrefHelper.setStoreInfo(data.toEntity()) }
            }
        }
    }

    override suspend fun setStoreConfig(
        autoLogin: Int?,
        autoStart: Int?,
        usingLogic: Int?
    ): Result<MessageData> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        val userType = UserType.getUserTypeByCode(sharedPrefHelper.getUserType())
        val storeState = sharedPrefHelper.getStoreInfo()?.status
        // A monitor account gets a message back without any server call. So does a missing cached
        // status or a status code at most the SERVICE_FINISH code. Only the remaining case sends
        // the config request.
        if (userType == UserType.STORE_MONITOR) {
            return@runCatching MessageData("모니터링 계정에서는 상점 설정 정보 변경이 불가합니다.")
        } else if (storeState == null || storeState <= StoreStatusType.SERVICE_FINISH.code) {
            return@runCatching MessageData("모니터링 계정에서는 상점 설정 정보 변경이 불가합니다.")
        } else {
            val request = OpenSettingRequest.create(autoLogin, autoStart, usingLogic)
            return@runCatching ApiCallUtil.invoke {
                storeApi.putStoreConfig(storeId, request)
            }.toData()
        }
    }

    /**
     * Prefers the cached store info; only when none is cached does it fetch from the server, which
     * also fills the cache for next time.
     */
    override suspend fun getStoreFromLocal(): Result<StoreData> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        val storeInfo = sharedPrefHelper.getStoreInfo()

        return@runCatching storeInfo?.toData()
            ?: getStoreFromServer(storeId).getOrThrow()
    }

    override suspend fun putStoreOpenOrCloseState(
        isOpen: Boolean,
        isPause: Boolean,
        unPausedDate: LocalDateTime?
    ): Result<Boolean> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        // Always refreshes from the server first, so the partner-store check can clear preferences
        // here too, and any fetch failure is rethrown into this Result.
        val storeInfo = getStoreFromServer(storeId).getOrThrow()

        // When the server already reports the requested open state, nothing is sent and the local
        // state is not updated; for example, asking to open an already open store just returns
        // true.
        if (storeInfo.isOpen == isOpen) {
            return@runCatching isOpen
        }

        ApiCallUtil.invoke {
            storeApi.putStoreOpenOrClose(
                storeId = storeId,
                isOpen = isOpen.toText(),
                isPause = isPause.toText(),
                unPausedDate = unPausedDate?.format("yyyy-MM-dd HH:mm")
            )
        }

        // 오픈이면 미오픈 확인 알림을 등록
        if (isOpen) {
            // 확인 알림 등록 호출 실패하면 무시
            runCatching {
                // The inner runCatching swallows any failure of the alarm call, including one for
                // status 400 that ApiCallUtil is given NotTargetUnOpenedStoreNotification for, so
                // opening still reports success.
                ApiCallUtil.invoke(
                    mapOf(
                        400 to NotTargetUnOpenedStoreNotification::class
                    )
                ) {
                    alarmApi.postUnOpenedAlarm(storeId)
                }
            }
        }

        // Runs only after the open or close request succeeded; the resume time is converted to a
        // Date and then to DateUtil's string form for storage.
        sharedPrefHelper.updateStoreState(
            isOpen = isOpen,
            isPause = isPause,
            unPausedDate = unPausedDate?.toDate()?.run { DateUtil.toStringFromDate(this) }
        )

        return@runCatching isOpen
    }

    override suspend fun setMinPickupTime(minPickupTime: Int): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        // The response body is discarded; only a failed call matters, producing a failed Result.
        ApiCallUtil.invoke<MessageResponse> {
            storeApi.setMinPickupTime(
                storeId = storeId,
                minPickupTime = minPickupTime
            )
        }
    }

    override suspend fun getFranchise(franchiseId: String): Result<FranchiseData> = runCatching {
        return@runCatching ApiCallUtil.invoke {
            storeApi.getFranchises(franchiseId = franchiseId)
        }.toData().also {
            // Caches the franchise info so checkIsAbleModifyMenu can read it later without a
            // server call.
            sharedPrefHelper.setFranchiseInfo(it.toEntity())
        }
    }

    override suspend fun uploadStoreInfo(
        isPrintable: Boolean
    ): Result<Unit> =
        runCatching {
            // With no cached store info the method returns success without uploading anything.
            val storeInfo = sharedPrefHelper.getStoreInfo() ?: return@runCatching
            val storeId = storeInfo.storeId ?: throw NoneStoreIdException()
            // The name falls back to the store id and the printer name to an empty string, so the
            // upload never gets null values.
            val storeName = storeInfo.name ?: storeId
            val isOpenPaySystem = context.isKiccPos()
            val printerDeviceName = sharedPrefHelper.getPrinterDeviceName() ?: ""
            realtimeDatabase.uploadStoreInfo(
                storeId = storeId,
                storeName = storeName,
                isOpenPaySystem = isOpenPaySystem,
                isPrintable = isPrintable,
                printerDeviceName = printerDeviceName
            ).getOrThrow()
        }

    override fun checkIsAbleModifyMenu(): Result<Boolean> =
        runCatching {
            // Defaults to true when no franchise info is cached or its flag is null.
            return@runCatching sharedPrefHelper.getFranchiseInfo()?.ableModifyMenu ?: true
        }

    override suspend fun postSlackNotification(): Result<MessageData> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        ApiCallUtil.invoke {
            storeApi.postSlackNotification(storeId)
        }.toData()
    }

    override suspend fun getDisposableMenus(
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<List<DisposableData>> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        // Both dates are formatted with fullFormat using a dash separator, and each response item
        // is converted separately.
        return@runCatching ApiCallUtil.invoke {
            storeApi.getDisposableMenus(
                storeId = storeId,
                startDate = startDate.fullFormat("-"),
                endDate = endDate.fullFormat("-")
            )
        }.map { it.toData() }
    }
}
