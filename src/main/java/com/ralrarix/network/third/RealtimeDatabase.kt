/*
 * Turns Firebase Realtime Database callbacks into suspend calls and a Flow for the app version,
 * notices, remote log triggers and store info. The three private extensions wrap a one-shot read,
 * a whole-node write and a partial update, resuming with the snapshot or Unit and throwing the
 * DatabaseError as an exception. The read methods wrap their work in runCatching, and a missing
 * node becomes a NoneDataException failure where data is required. createStoreNotice and
 * readStoreNotice let failures reach the caller. The log trigger is a long-lived listener that
 * lasts as long as its collector.
 */
package com.ralrarix.network.third

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.ralrarix.common.exception.NoneDataException
import com.ralrarix.network.model.response.message.TransmitLogFileResponse
import com.ralrarix.network.model.response.notice.ManagerNoticeResponse
import com.ralrarix.network.model.response.notice.StoreNoticeResponse
import com.ralrarix.network.model.response.system.AppVersionResponse
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Firebase Realtime Database nodes the app reads and writes:
 * - `app_version`: AppVersionResponse `{compatible_version, latest_version}`
 * - `manager_notice`: ManagerNoticeResponse `{title, contents, image_url, button{title, url, is_enabled}, targets}`
 * - `store_notice/{storeId}`: StoreNoticeResponse (created with name and store_identifier when
 *   absent; reading it stamps `read_date_android`, an ISO local date-time)
 * - `transmit_log_file/{storeId}`: TransmitLogFileResponse `{ShouldExecute, HasExecuted,
 *   ExecutionCompletedTime}` plus `StoreName`; ShouldExecute true asks the app to send its logs
 * - `store_info/{storeId}`: `{name, is_open_pay_system, is_printable, printer_device_name, updated_date}`
 */
class RealtimeDatabase @Inject constructor() {

    /**
     * lazy defers FirebaseDatabase.getInstance until the first call, not the time of injection.
     */
    private val database: FirebaseDatabase by lazy { FirebaseDatabase.getInstance() }

    /**
     * A single-value listener fires once, so the continuation resumes exactly once. A missing node
     * still arrives as a snapshot, whose getValue then returns null.
     */
    private suspend fun DatabaseReference.read(): DataSnapshot = suspendCancellableCoroutine { continuation ->
        addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                continuation.resume(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                continuation.resumeWithException(error.toException())
            }
        })
    }

    /**
     * setValue replaces the whole node, dropping any child that value does not carry.
     */
    private suspend fun DatabaseReference.write(value: Any?) = suspendCancellableCoroutine { continuation ->
        setValue(value) { error, _ ->
            if (error == null) continuation.resume(Unit) else continuation.resumeWithException(error.toException())
        }
    }

    /**
     * updateChildren touches only the listed keys and leaves the node's other children as they
     * were.
     */
    private suspend fun DatabaseReference.update(children: Map<String, Any?>) = suspendCancellableCoroutine { continuation ->
        updateChildren(children) { error, _ ->
            if (error == null) continuation.resume(Unit) else continuation.resumeWithException(error.toException())
        }
    }

    /**
     * A missing node gives null from getValue, which becomes a NoneDataException and then
     * Result.failure.
     */
    suspend fun getAppVersion(): Result<AppVersionResponse> = runCatching {
        database.getReference(APP_VERSION).read().getValue(AppVersionResponse::class.java)
            ?: throw NoneDataException()
    }

    suspend fun getNotice(): Result<ManagerNoticeResponse> = runCatching {
        database.getReference(MANAGER_NOTICE).read().getValue(ManagerNoticeResponse::class.java)
            ?: throw NoneDataException()
    }

    /**
     * Null when this store has no notice node yet.
     */
    suspend fun getStoreNoticeMessage(storeId: String): Result<StoreNoticeResponse?> = runCatching {
        // Unlike the app version and notice reads, a null here is returned as success rather than
        // turned into a failure.
        database.getReference(STORE_NOTICE).child(storeId).read().getValue(StoreNoticeResponse::class.java)
    }

    suspend fun createStoreNotice(storeId: String, storeNotice: StoreNoticeResponse) {
        // Not wrapped in runCatching, so a failed write throws to the caller.
        database.getReference(STORE_NOTICE).child(storeId).write(storeNotice)
    }

    suspend fun readStoreNotice(storeId: String) {
        // Only read_date_android changes; the rest of the store's notice stays as written by
        // createStoreNotice.
        database.getReference(STORE_NOTICE).child(storeId).update(
            mapOf(READ_DATE_ANDROID to LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
        )
    }

    /**
     * Emits ShouldExecute each time the store's log trigger changes; a store without a trigger
     * node gets one (not requested, tagged with the store name) so it can be set remotely.
     */
    fun getLogEventFlow(storeId: String, storeName: String): Flow<Result<Boolean>> = callbackFlow {
        val reference = database.getReference(TRANSMIT_LOG_FILE).child(storeId)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node is seeded and nothing is emitted. The write fires this listener
                // again with the node present, which then emits false.
                if (!snapshot.exists()) {
                    reference.updateChildren(
                        mapOf(STORE_NAME to storeName, SHOULD_EXECUTE to false, HAS_EXECUTED to false), null
                    )
                    return
                }
                // trySend does not suspend inside the callback. A conversion error is sent as a
                // failure, and a null value reads as false.
                trySend(runCatching {
                    snapshot.getValue(TransmitLogFileResponse::class.java)?.shouldExecute ?: false
                })
            }

            override fun onCancelled(error: DatabaseError) {
                // The error is delivered as a failed item instead of closing the flow.
                trySend(Result.failure(error.toException()))
            }
        }
        reference.addValueEventListener(listener)
        // awaitClose keeps callbackFlow open until the collector cancels, then detaches the
        // listener so it stops firing.
        awaitClose { reference.removeEventListener(listener) }
    }

    /**
     * Marks the log request as done, so the trigger does not fire again until it is set anew.
     */
    fun updateLogFile(storeId: String) {
        // A null completion listener means the caller is not told whether the update landed.
        // ExecutionCompletedTime is epoch milliseconds.
        database.getReference(TRANSMIT_LOG_FILE).child(storeId).updateChildren(
            mapOf(
                SHOULD_EXECUTE to false,
                HAS_EXECUTED to true,
                EXECUTION_COMPLETED_TIME to System.currentTimeMillis()
            ), null
        )
    }

    suspend fun uploadStoreInfo(
        storeId: String,
        storeName: String,
        isOpenPaySystem: Boolean,
        isPrintable: Boolean,
        printerDeviceName: String
    ): Result<Unit> = runCatching {
        // update merges, so children of store_info not listed here survive. updated_date is a
        // local time with no zone.
        database.getReference(STORE_INFO).child(storeId).update(
            mapOf(
                "name" to storeName,
                "is_open_pay_system" to isOpenPaySystem,
                "is_printable" to isPrintable,
                "printer_device_name" to printerDeviceName,
                "updated_date" to LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            )
        )
    }

    companion object {
        private const val APP_VERSION = "app_version"
        private const val MANAGER_NOTICE = "manager_notice"
        private const val STORE_NOTICE = "store_notice"
        private const val TRANSMIT_LOG_FILE = "transmit_log_file"
        private const val STORE_INFO = "store_info"

        private const val READ_DATE_ANDROID = "read_date_android"
        private const val STORE_NAME = "StoreName"
        private const val SHOULD_EXECUTE = "ShouldExecute"
        private const val HAS_EXECUTED = "HasExecuted"
        private const val EXECUTION_COMPLETED_TIME = "ExecutionCompletedTime"
    }
}
