/*
 * Keeps a size-capped log file in app-private storage and can mail it along with device details.
 * Each log call forwards the entry to New Relic, appends a timestamped line to the file, trims the
 * oldest lines until the file fits within LOG_FILE_SIZE, and echoes the line to Logcat.
 * sendLogToMail rate-limits sends through the shared latestSendMailTime and can log a throwable
 * first. It then suspends until MailSendUtil reports an outcome through its callback, with the
 * title and body built from shared preferences, package info, Build fields, and memory and storage
 * figures.
 */
package com.ralrarix.common.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.view.WindowManager
import com.newrelic.agent.android.NewRelic
import com.ralrarix.common.const_.NetworkConst
import com.ralrarix.common.ext.format
import com.ralrarix.common.ext.roundToDecimal
import com.ralrarix.common.model.LogType
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object Logger {
    private const val LOG_FILE_NAME = "l.log"
    /**
     * 1024 * 1024 is 1,048,576 bytes; checkFileSize trims only while the file is larger than this.
     */
    private const val LOG_FILE_SIZE = 1024 * 1024
    private const val TAG = "Logger"

    private val mailSenderUtil = MailSendUtil()
    /**
     * Wall-clock time of the last accepted send, read and set only by sendLogToMail. It is set
     * before the mail goes out, so a failed send also starts the 30-second window.
     */
    private var latestSendMailTime: LocalTime? = null

    fun log(context: Context, logType: LogType, message: String) {
        logNewRelic(logType, message)

        // The tag is the simple runtime class name of the given context, for example the calling
        // activity's class.
        log(context, context::class.java.simpleName, "${logType.typeName} $message")
    }

    fun logNewRelic(logType: LogType, message: String) {
        NewRelic.logInfo("${logType.typeName} $message")
    }

    private fun log(context: Context, tag: String, log: String) {
        // Removes every occurrence of NetworkConst.BASE_URL, so only the rest of each URL reaches
        // the file and Logcat.
        val aLog = log.replace(NetworkConst.BASE_URL, "")

        val currentTime = LocalDateTime.now()
        val isSuccess = writeToLogFile(
            context,
            "${currentTime.format("yyyy.MM.dd HH:mm:ss:SSS")} [${tag}] $aLog\n",
            Context.MODE_APPEND
        )
        // Trimming runs only after a successful append; a failed write leaves the file unchanged.
        if (isSuccess) {
            checkFileSize(context)
        }

        Log.d(tag, aLog)
    }

    /**
     * Rebuilds the file text line by line, with one newline after each line. When
     * isNeedDeleteFirstLine is set, the first (oldest) line is read and dropped. Returns null on
     * IOException, which includes a missing file.
     */
    private fun getLogFileContent(context: Context, isNeedDeleteFirstLine: Boolean): String? {
        return try {
            FileInputStream(context.getFileStreamPath(LOG_FILE_NAME)).use { stream ->
                val reader = BufferedReader(InputStreamReader(stream))
                if (isNeedDeleteFirstLine) {
                    reader.readLine()
                }
                StringBuilder().apply {
                    reader.useLines { lines ->
                        lines.forEach { line -> append("$line\n") }
                    }
                }.toString()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun writeToLogFile(context: Context, data: String, writeMode: Int): Boolean {
        return try {
            // writeMode is MODE_APPEND for new entries and MODE_PRIVATE, which replaces the whole
            // file, when trimming.
            OutputStreamWriter(context.openFileOutput(LOG_FILE_NAME, writeMode)).use {
                it.write(data)
            }
            true
        } catch (e: IOException) {
            Log.e(TAG, "Log File Write: $e")

            false
        }
    }

    private fun getCurrentTime(): LocalTime {
        return LocalTime.now()
    }

    /**
     * Returns early when the file length is 0 (empty or absent) or the file cannot be read.
     */
    private fun checkFileSize(context: Context) {
        val logFileSize: Long = getLogFileSize(context)

        if (logFileSize == 0L) {
            Log.d(TAG, "Error -1")
            return
        }

        val fileData = getLogFileContent(context, true)

        if (fileData == null) {
            Log.d(TAG, "Error -2")
            return
        }

        var currentLogFileSize = getLogFileSize(context)

        // 파일이 최대 크기 이하가 될 때까지 가장 오래된 줄부터 제거
        while (currentLogFileSize > LOG_FILE_SIZE) {
            val content = getLogFileContent(context, true)

            writeToLogFile(context, content ?: "", Context.MODE_PRIVATE)

            currentLogFileSize = getLogFileSize(context)
        }
    }

    private fun getLogFileSize(context: Context): Long {
        return context.getFileStreamPath(LOG_FILE_NAME).length()
    }

    /**
     * Returns NEED_AFTER without sending when the previous accepted call was under 30 seconds ago.
     * Otherwise it suspends until MailSendUtil's callback delivers the outcome; showLoading runs
     * before the send starts, and hideLoading runs just before resuming.
     */
    suspend fun sendLogToMail(
        context: Context,
        throwable: Throwable? = null,
        showLoading: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null
    ): SendMailEvent {
        val currentTime = getCurrentTime()
        val lastEmailSentTime = latestSendMailTime

        // LocalTime has no date, so the gap is taken modulo one day. With the last send at
        // 23:59:50 and now at 00:00:05, the gap is -86,385 s, which floorMod turns into 15; that
        // is under 30, so the send is refused.
        if (lastEmailSentTime != null
            && Math.floorMod(Duration.between(lastEmailSentTime, currentTime).seconds, 86_400L) < 30L
        ) {
            return SendMailEvent.NEED_AFTER
        }

        latestSendMailTime = currentTime

        // The throwable is written to the log file before the mail is built, so the mailed file
        // includes this entry.
        throwable?.let { log(context, LogType.EXCEPTION, "$it") }

        return suspendCancellableCoroutine { continuation ->
            showLoading?.invoke()
            mailSenderUtil.sendMail(
                context = context,
                fileName = LOG_FILE_NAME,
                title = getLogTitle(context, throwable != null),
                content = getLogContent(context)
            ) {
                hideLoading?.invoke()
                // MailSendUtil clears its stored callback after the first event, so this lambda
                // resumes the continuation at most once.
                continuation.resume(it)
            }
        }
    }

    private fun getLogTitle(context: Context, isCrashMessage: Boolean): String {
        val storeName = context.getSharedPreferences("store", Context.MODE_PRIVATE)
            .getString("store_name", null)
        // Picks the crash label when a throwable was passed, then adds the stored store name
        // (empty when absent) and the app's versionCode.
        return "[Android ${if (isCrashMessage) "크래시 발생" else "분석용 파일 전송"}] ${storeName ?: ""} ${
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }"
    }

    private fun getLogContent(context: Context): String {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val point = Point().apply {
            // This return exits getLogContent itself, so the whole body is an empty string when
            // there is no WindowManager or display.
            windowManager?.defaultDisplay?.getSize(this) ?: return ""
        }

        val resolution = "${point.x} x ${point.y}"

        return StringBuilder().run {
            append("VERSION.CODENAME: ${Build.VERSION.CODENAME}\n")
            append("VERSION.INCREMENTAL: ${Build.VERSION.INCREMENTAL}\n")
            append("VERSION.RELEASE: ${Build.VERSION.RELEASE}\n")
            append("VERSION.SDK_INT: ${Build.VERSION.SDK_INT}\n")
            append("BOARD: ${Build.BOARD}\n")
            append("BOOTLOADER: ${Build.BOOTLOADER}\n")
            append("BRAND: ${Build.BRAND}\n")
            append("CPU_ABI: ${Build.CPU_ABI}\n")
            append("CPU_ABI2: ${Build.CPU_ABI2}\n")
            append("DEVICE: ${Build.DEVICE}\n")
            append("DISPLAY: ${Build.DISPLAY}\n")
            append("FINGERPRINT: ${Build.FINGERPRINT}\n")
            append("HARDWARD: ${Build.HARDWARE}\n")
            append("HOST: ${Build.HOST}\n")
            append("ID: ${Build.ID}\n")
            append("MANUFACTURER: ${Build.MANUFACTURER}\n")
            append("MODEL: ${Build.MODEL}\n")
            append("PRODUCT: ${Build.PRODUCT}\n")
            append("TAGS: ${Build.TAGS}\n")
            append("TIME: ${Build.TIME}\n")
            append("TYPE: ${Build.TYPE}\n")
            append("USER: ${Build.USER}\n")
            append("SCREEN_RESOLUTION: $resolution\n")
            append("MEMORY_USAGE: ${getMemoryUsage(context)}\n")
            append("STORAGE_USAGE: ${getStorageUsage(context)}\n")
            append("SERVER: ${NetworkConst.BASE_URL}\n")
            append("LAUNCH CONFIGURATION: RELEASE\n")

            toString()
        }
    }

    /**
     * Used memory is totalMem minus availMem, and both figures are divided by 10^9. For example,
     * 4e9 total and 1e9 available give 3.0, 4.0 and 75. Returns an empty string when no
     * ActivityManager is available.
     */
    private fun getMemoryUsage(context: Context) =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let {
            ActivityManager.MemoryInfo().run {
                it.getMemoryInfo(this)

                val usedMem = (totalMem - availMem) / 1_000_000_000.0F
                val totalMem = totalMem / 1_000_000_000.0F

                "${usedMem.roundToDecimal()}GB / ${totalMem.roundToDecimal()}GB(${
                    (usedMem / totalMem * 100).roundToDecimal()
                }%)"
            }
        } ?: ""

    /**
     * Reads block counts for the partition holding the system root directory. The first figure
     * comes from the available blocks, and both figures are divided by 1024 twice and then by 100.
     */
    private fun getStorageUsage(context: Context) =
        StatFs(Environment.getRootDirectory().path).run {
            val usedSpace = (blockSizeLong * availableBlocksLong) / 1024.0F / 1024.0F / 100.0F
            val totalSpace = (blockSizeLong * blockCountLong) / 1024.0F / 1024.0F / 100.0F

            "${usedSpace.roundToDecimal()}GB / ${totalSpace.roundToDecimal()}GB(${(usedSpace / totalSpace * 100).roundToDecimal()}%)"
        }
}
