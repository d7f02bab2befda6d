/*
 * Serializes order-alarm sound requests through one coroutine actor so that only one MediaPlayer
 * sound plays at a time. The public calls wrap each request in an AlarmActorMessage and send it
 * from a fresh coroutine on alarmDispatcher. The actor is created on the first send and keeps a
 * priority queue plus the current sound, deciding whether to start, keep or skip each sound.
 * Non-looping sounds post NextPlay when they finish, which plays the next queued sound. When the
 * store id matches ISSUED_STORE_ID, the actor buffers messages, handlers time out after 3 seconds,
 * and clear tears the actor down directly.
 */
package com.ralrarix.ui.manager

import android.content.Context
import android.media.MediaPlayer
import com.ralrarix.common.dispatcher.AlarmDispatcher
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.domain.usecase.store.GetStoreIdUseCase
import com.ralrarix.ui.model.AlarmSoundType
import com.ralrarix.ui.model.TestAlarm
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.PriorityQueue
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

/**
 * 패스오더 주문 알림 매니저. 사운드가 중첩되지 않도록 하기 위하여 매니저로 상태 관리를 해야 함.
 */
@Singleton
class PassOrderAlarmManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @AlarmDispatcher private val alarmDispatcher: CoroutineContext,
    private val getStoreIdUseCase: GetStoreIdUseCase,
) {

    /**
     * The single player shared by the actor and completion callbacks; playing assigns it and
     * releasePlayer stops, releases and nulls it.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Built on first send and reset to null by clearAlarm, so the next send starts a fresh actor
     * with an empty queue.
     */
    private var alarmActor: SendChannel<AlarmActorMessage>? = null

    /**
     * Compared with the store id from GetStoreIdUseCase in isIssuedStore; a match changes the
     * channel capacity, timeout, clear path and who releases the player.
     */
    private val ISSUED_STORE_ID = "b4c16618-907b-43fb-b451-9e60f5983bd9"

    internal fun sendAlarmActorMessage(action: AlarmActorMessage) {
        // The caller never suspends; with the rendezvous channel, the launched coroutine waits
        // here until the actor takes the message.
        CoroutineScope(alarmDispatcher).launch {
            try {
                log("Send 알림 요청 Event -> $action")
                // The actor is launched from this coroutine's scope, so it becomes a child of this
                // launch, which stays active until the actor ends.
                alarmActor = if (alarmActor == null) alarmActor() else alarmActor
                // Once the actor is closed, messages are dropped here without error.
                if (alarmActor?.isClosedForSend == false) alarmActor?.send(action)
                log("알람 요청 완료!!")
            } catch (e: Exception) {
                e.printStackTrace()
                log("Alarm Actor Send Exception -> $e")
            }
        }
    }

    /**
     * 현재 알람 명세(AlarmSoundType)를 PassOrderAlarmManager 내부 queue에서 모두 제거한 후 알람을 종료하기 위한 함수
     */
    fun clear() {
        // For the matching store, queued messages are discarded along with the actor; otherwise
        // Clear empties the queue inside the actor.
        if (isIssuedStore()) {
            clearAlarm()
        } else {
            sendAlarmActorMessage(AlarmActorMessage.Clear)
        }
    }

    // actor를 닫고 플레이어를 바로 해제
    private fun clearAlarm() {
        try {
            (alarmActor as? Job)?.cancel()
            alarmActor?.close()
            // Nulling lets sendAlarmActorMessage build a new actor on the next request.
            alarmActor = null

            releasePlayer()
            log("Issued Alarm clear -> 종료 완료")
        } catch (e: Exception) {
            log("Issued Alarm clear 도중 문제 발생 -> $e")
        }
    }

    /**
     * 알림 중지 요청
     * @param needDelay true이면 3초 후에 중지 요청
     * @param stopSound 종료 요청한 사운드 명세
     */
    fun requestStop(needDelay: Boolean = false, vararg stopSound: AlarmSoundType) {
        CoroutineScope(alarmDispatcher).launch {
            // The delay runs before sending, so Stop only matches whatever sound is current when
            // the actor handles it.
            if (needDelay) delay(3000)
            sendAlarmActorMessage(AlarmActorMessage.Stop(stopSound.toList()))
        }
    }

    /**
     * 다음 알람 사운드 타입(AlarmSoundType)을 받아서 중복 관리 후 재생 요청
     */
    fun addSound(sound: AlarmSoundType) {
        // The volume is read when the sound is requested and travels with the message.
        sendAlarmActorMessage(AlarmActorMessage.AddAlarm(sound, getCurrentVolume()))
    }

    private fun getCurrentVolume(): Int {
        // The default of 5 gives 0.2f * 5 = 1.0f in playing.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getInt("order_receive_volume", 5)
    }

    /**
     * isIssuedStore is checked once here, so the channel capacity is fixed for this actor's
     * lifetime.
     */
    private fun CoroutineScope.alarmActor(): SendChannel<AlarmActorMessage> = actor(
        alarmDispatcher,
        if (isIssuedStore()) Channel.BUFFERED else Channel.RENDEZVOUS,
    ) {
        var currentAlarm: AlarmSoundType? = null
        // PriorityQueue orders by AlarmSoundType's own comparison, so peek and poll return its
        // least element.
        val alarms = PriorityQueue<AlarmSoundType>()

        suspend fun handleAlarmActor(event: AlarmActorMessage) {
            when (event) {
                is AlarmActorMessage.AddAlarm -> {
                    // The sound is queued first; if it does not win in playSound, it waits for a
                    // later NextPlay.
                    alarms.offer(event.alarm)
                    currentAlarm = playSound(
                        currentAlarm,
                        alarms,
                        event.volume,
                    )
                    log("새로운 알림 추가 및 재생 요청 -> ${currentAlarm.toString()}")
                }

                AlarmActorMessage.Clear -> {
                    alarms.clear()
                    currentAlarm = null
                    // stopSound posts NextPlay, which finds the queue empty and leaves
                    // currentAlarm null.
                    stopSound()
                    log("알림 강제 종료 요청 성공")
                }

                is AlarmActorMessage.NextPlay -> {
                    // For the matching store, the player is released here, because the completion
                    // listener skips the release.
                    if (isIssuedStore()) releasePlayer()
                    currentAlarm = playSound(
                        null,
                        alarms,
                        event.volume,
                    )
                    log("다음 알림 재생 -> ${currentAlarm.toString()}")
                }

                is AlarmActorMessage.Stop -> {
                    // Only the sound now playing is stopped; queued copies of the listed sounds
                    // stay in the queue.
                    if (currentAlarm != null && event.sound.contains(currentAlarm)) {
                        stopSound()
                        currentAlarm = null
                        log("알람 종료 요청 성공")
                    }
                }
            }
        }

        for (event in channel) {
            try {
                log("Receive 알림 요청 Event -> $event")
                if (isIssuedStore()) {
                    // On timeout, the handler is cancelled and the TimeoutCancellationException is
                    // caught below, so the loop keeps receiving.
                    withTimeout(3000L) {
                        handleAlarmActor(event)
                    }
                } else {
                    handleAlarmActor(event)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                log("알림 요청 관련 Exception 발생 -> $e")
            }
        }
    }

    private fun isIssuedStore(): Boolean {
        val getStoreIdResult = getStoreIdUseCase.invoke()
        // A failed lookup yields null, which never equals the id.
        return getStoreIdResult.getOrNull() == ISSUED_STORE_ID
    }

    private suspend fun playSound(
        currentSound: AlarmSoundType?,
        alarms: PriorityQueue<AlarmSoundType>,
        volume: Int,
    ): AlarmSoundType? = coroutineScope {
        try {
            if (alarms.isEmpty()) return@coroutineScope null

            val nextSound = alarms.peek() ?: return@coroutineScope null
            when {
                // 동일한 사운드는 중첩으로 재생 하지 않음
                currentSound != null && currentSound == nextSound -> {
                    return@coroutineScope alarms.poll()
                }

                // 현재 사운드의 priority 값이 다음 사운드보다 크면 현재 사운드 유지
                currentSound != null && currentSound.priority > nextSound.priority -> {
                    return@coroutineScope currentSound
                }

                else -> {
                    // playing releases any previous player first, so the new sound never overlaps
                    // the old one.
                    playing(nextSound, volume)
                    return@coroutineScope alarms.poll()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            log("알람 재생 중(playSound) 문제가 발생하였습니다. -> $e")
        }

        // Reached only after an exception, which leaves currentAlarm null.
        null
    }

    private suspend fun playing(
        sound: AlarmSoundType,
        volume: Int,
    ) {
        coroutineScope {
            // 플레이어 재생 전 리소스 해제
            releasePlayer()

            // The stored level scales in steps of 0.2, so 3 becomes 0.6f on both channels.
            val resVolume = 0.2f * volume
            val resID = sound.resourceId
            // Without a resource id nothing plays, yet playSound still returns the polled sound as
            // current.
            if (resID != null) {
                mediaPlayer = MediaPlayer.create(context, resID).apply {
                    setVolume(resVolume, resVolume)
                    isLooping = sound.isLoop()
                }

                // 해당 알람이 루프에 대한 명세가 없다면 알람 완료 콜백 대기
                if (sound.isLoop().not()) {
                    // Looping sounds never complete, so they play until a Stop or Clear arrives;
                    // finite ones chain to the next sound at the same volume.
                    mediaPlayer?.setOnCompletionListener {
                        if (isIssuedStore().not()) releasePlayer()

                        sendAlarmActorMessage(AlarmActorMessage.NextPlay(volume))
                    }
                }
                log("알람 재생 -> $sound")
                mediaPlayer?.start()
            }
        }
    }

    /**
     * MediaPlayer를 중지 및 해제하는 함수
     */
    private fun releasePlayer() {
        log("Media Player Release 시작")

        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    log("Media Player Stop 시작")
                    it.stop()
                }

                log("Media Player Completion 제거")
                // The listener is removed before release so a released player cannot post another
                // NextPlay.
                it.setOnCompletionListener(null)
                log("Release 요청")
                it.release()
            }

            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
            log("Media Player Release 도중 문제 발생 -> $e")
        }

        log("Media Player Release 종료")
    }

    private fun stopSound() {
        try {
            // The actor's NextPlay handler plays the next queued sound once the player is stopped.
            if (isIssuedStore().not()) releasePlayer()
            sendAlarmActorMessage(AlarmActorMessage.NextPlay(getCurrentVolume()))
        } catch (e: Exception) {
            e.printStackTrace()
            log("알림 종료 중 문제가 발생하였습니다. -> $e")
        }
    }

    fun playTestSound(volume: Int) {
        // Stopping first ends a test sound that is already current, so the new one starts at the
        // new volume.
        sendAlarmActorMessage(AlarmActorMessage.Stop(listOf(TestAlarm)))
        sendAlarmActorMessage(AlarmActorMessage.AddAlarm(TestAlarm, volume))
    }

    private fun log(message: String) {
        Logger.log(context = context, logType = LogType.ALARM, message = message)
    }
}
