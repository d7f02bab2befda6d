/*
 * Posts and removes status-bar notifications for system warnings and order alerts. create and
 * notifyOrder first record the ID in a shared queue capped at 24 entries, cancelling the oldest ID
 * when the queue is full. They then register the target channel on API 26+ and build the
 * notification through buildNotification before calling notify. Order alerts choose a channel by
 * sound type, so take-in and take-out alerts carry their own raw sound resources.
 */
package com.ralrarix.ui.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ralrarix.designsystem.R
import com.ralrarix.ui.model.AlarmSoundType
import com.ralrarix.ui.model.NoneAlarm
import com.ralrarix.ui.model.TakeInAlarm
import com.ralrarix.ui.model.TakeOutAlarm
import java.util.LinkedList
import java.util.Queue

object PassOrderNotificationManager {
    // 앱 종료 경고 알림 ID
    private val FINISH_APP_NOTIFICATION_ID = -2140303496

    // 채널 설명
    private const val NOTIFICATION_CHANNEL_DESC = "시스템 알림"

    // 기본 알림 ID
    private const val DEFAULT_NOTIFICATION_ID = 0

    // 푸시 알림을 받는 RequestCode 번호
    private const val ORDER_NOTIFICATION_REQ_CODE = 0

    // 유지 가능한 알림의 개수
    private const val LIMIT_NOTIFICATION_COUNT = 24

    // 보여지는 알림의 정보 저장 Queue
    private val notifications: Queue<Int?> = LinkedList()

    // 앱이 종료되었음을 알리는 경고 알림 생성
    fun createWarningAppIsFinishedNotification(
        context: Context?,
        title: String,
        message: String,
        extraMessage: String = "",
    ) {
        // A null context skips posting. The warning always reuses one fixed ID, so a new warning
        // replaces the one already shown.
        if (context == null) {
            return
        }
        create(
            context = context,
            notificationId = FINISH_APP_NOTIFICATION_ID,
            title = title,
            message = message,
            extraMessage = extraMessage,
        )
    }

    fun clearWarningAppIsFinishedNotification(context: Context?) {
        if (context == null) {
            return
        }
        clearNotificationById(context, FINISH_APP_NOTIFICATION_ID)
    }

    /**
     * A null notificationId is queued as null and posted under ID 0, so successive calls without
     * an ID replace each other.
     */
    fun create(
        context: Context,
        notificationId: Int? = null,
        title: String,
        message: String = "",
        extraMessage: String = "",
        autoCancel: Boolean = false,
        pendingIntent: PendingIntent? = null,
    ) {
        // Any exception, including a failed cast of the system service, is caught and dropped, and
        // the caller gets no signal.
        runCatching {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // This must run before notify: when the queue already holds 24 IDs, the oldest one is
            // cancelled first.
            checkNotificationCountAndClearOldestOne(notificationId = notificationId, notificationManager = notificationManager)

            // Creating the channel on every post brings it back after clearAllNotification has
            // deleted it.
            createNotificationChannel(context = context, channel = Channel.SYSTEM_CHANNEL, notificationManager = notificationManager)

            val notification = buildNotification(
                context = context,
                channelId = Channel.SYSTEM_CHANNEL.channelId,
                title = title,
                message = message,
                extraMessage = extraMessage,
                autoCancel = autoCancel,
                pendingIntent = pendingIntent,
            )

            notificationManager.notify(notificationId ?: DEFAULT_NOTIFICATION_ID, notification)
        }
    }

    fun clearAllNotification(context: Context) {
        runCatching {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Channel.values().forEach { notificationManager.deleteNotificationChannel(it.channelId) }
            }
            notificationManager.cancelAll()
        }
    }

    /**
     * A tag and an ID together identify a notification. A null tag matches notifications posted
     * with notify(id, notification).
     */
    private fun clearNotificationById(context: Context, notificationId: Int, tag: String? = null) {
        runCatching {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(tag, notificationId)
        }
    }

    /**
     * Posts an order alert with a fixed title that dismisses itself when tapped and opens
     * splashActivityIntent.
     */
    fun notifyOrder(
        context: Context,
        notificationId: Int?,
        soundType: AlarmSoundType,
        notificationMessage: String,
        splashActivityIntent: Intent,
    ) {
        runCatching {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            checkNotificationCountAndClearOldestOne(notificationId = notificationId, notificationManager = notificationManager)

            // Any type other than TakeInAlarm or TakeOutAlarm goes to the normal channel.
            val channel = when (soundType) {
                TakeInAlarm -> Channel.TAKE_IN_CHANNEL
                TakeOutAlarm -> Channel.TAKE_OUT_CHANNEL
                else -> Channel.NORMAL_CHANNEL
            }

            // On API 26+ the channel's sound comes from soundType, and a channel keeps the sound
            // it had when it was first created.
            createNotificationChannel(context = context, channel = channel, alarmSoundType = soundType, notificationManager = notificationManager)

            // 알림 바를 클릭했을 경우 스플래시 화면으로 이동 함
            val pendingIntent: PendingIntent = PendingIntent.getActivity(context, ORDER_NOTIFICATION_REQ_CODE, splashActivityIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val notification = buildNotification(
                context = context,
                channelId = channel.channelId,
                soundType = soundType,
                title = "패스오더에서 알림이 도착하였습니다.",
                message = notificationMessage,
                autoCancel = true,
                defaults = NotificationCompat.DEFAULT_VIBRATE,
                pendingIntent = pendingIntent,
            )

            notificationManager.notify(notificationId ?: DEFAULT_NOTIFICATION_ID, notification)
        }
    }

    private fun createNotificationChannel(context: Context, channel: Channel, alarmSoundType: AlarmSoundType = NoneAlarm, notificationManager: NotificationManager): NotificationChannel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelStrategy = NotificationChannel(channel.channelId, channel.channelName, NotificationManager.IMPORTANCE_HIGH).apply {
                // For types other than TakeInAlarm and TakeOutAlarm the URI is null, and
                // setSound(null, ...) makes the channel silent.
                if (alarmSoundType != NoneAlarm) {
                    val soundUri = getSoundTrackUri(context = context, alarmSoundType = alarmSoundType)
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                    setSound(soundUri, audioAttributes)
                }
            }
            notificationManager.createNotificationChannel(notificationChannelStrategy)
            notificationChannelStrategy
        } else {
            null
        }
    }

    private fun getSoundTrackUri(context: Context, alarmSoundType: AlarmSoundType): Uri? = "android.resource://${context.packageName}/raw".run {
        when (alarmSoundType) {
            TakeInAlarm -> Uri.parse("$this/takein")
            TakeOutAlarm -> Uri.parse("$this/takeout")
            else -> null
        }
    }

    /**
     * On API 26+ the channel governs sound and importance. priority, defaults and setSound take
     * effect only on older devices.
     */
    fun buildNotification(
        context: Context,
        channelId: String,
        title: String,
        message: String,
        extraMessage: String? = null,
        soundType: AlarmSoundType = NoneAlarm,
        autoCancel: Boolean = false,
        priority: Int = NotificationCompat.PRIORITY_MAX,
        defaults: Int = NotificationCompat.DEFAULT_ALL,
        pendingIntent: PendingIntent? = null,
    ): Notification {
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentTitle(title) // 알림 제목
            .setContentText(message) // 알림 메시지
            .setAutoCancel(autoCancel) // 클릭하면 자동으로 푸시가 제거되는지 여부
            .setPriority(priority)
            .setDefaults(defaults) // 푸시 알림 울릴때의 설정
            .setSound(getSoundTrackUri(context, soundType))
            .run {
                // create always passes a non-null extraMessage, so its notifications use
                // BigTextStyle. notifyOrder passes none, so its notifications keep the plain
                // style.
                extraMessage?.let {
                    setStyle(NotificationCompat.BigTextStyle().bigText(it))
                } ?: this
            }.run {
                pendingIntent?.let { setContentIntent(it) } ?: this
            }
            .build()
    }

    /**
     * Evicts in first-in, first-out order. For example, after posts with IDs 1 to 24, posting ID
     * 25 cancels ID 1 and leaves IDs 2 to 25 queued. A null head is removed but cancels nothing.
     */
    private fun checkNotificationCountAndClearOldestOne(notificationId: Int?, notificationManager: NotificationManager) {
        // Queue에 저장되있는 알림의 개수가 최대 개수에 도달했을 경우 가장 오래된 것 제거
        if (notifications.size >= LIMIT_NOTIFICATION_COUNT) {
            notifications.poll()?.let { notificationId ->
                notificationManager.cancel(notificationId)
            }
        }
        // 알람 Queue에 추가
        notifications.offer(notificationId)
    }
}
