/*
 * Receives Firebase Cloud Messaging pushes for a signed-in store account and turns each one into a
 * local notification that opens SplashActivity. handleIntent first strips the "gcm.n.e" key, in
 * both its new-prefix and old-prefix spellings, from the incoming extras before the Firebase base
 * class processes them. onMessageReceived then reads the "deeplink" and "msg" data fields and
 * checks through getKind that a store-side user type is saved. It requires a non-empty deeplink
 * before posting msg through sendLocalNotification. That method creates the notification channels
 * on Android O and later and always posts under one fixed id.
 */
package com.syledex.passorder_boss.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.ralrarix.common.model.UserType;
import com.ralrarix.datastore.SharedPrefHelper;
import com.syledex.passorder_boss.R;
import com.syledex.passorder_boss.splash.SplashActivity;

import java.util.Map;

public class FCMService extends FirebaseMessagingService {

    private final String TAG = getClass().getSimpleName();
    /**
     * Store-side account kinds that may receive pushes; getKind never returns ERROR, and returns
     * null instead.
     */
    public enum Kind {
        STORE_MONITOR, STORE_MANAGER, CHIEF_MANAGER, ERROR
    }
    public enum State {
        TIME_OUT, ORDER, STORY, ERROR
    }
    PowerManager.WakeLock lock;

    @Override
    public void onNewToken(String token) {

        super.onNewToken(token);
        LogInstrumentation.d(getClass().getSimpleName(), "FcmToken has refreshed -> Syncing start");

    }

    @Override
    public void handleIntent(Intent intent) {
        // extract the extras from intent
        if (intent == null) {
            super.handleIntent(intent);
            return;
        }
        Bundle extras = intent.getExtras();

        // For example, the old-prefix form of "gcm.n.e" is "gcm.notification.e", so both spellings
        // are dropped, whichever one the sender used.
        if (extras != null) {
            // Remove new style and old style firebase keys.
            extras.remove("gcm.n.e");
            extras.remove(keyWithOldPrefix("gcm.n.e"));
        }

        // Assign back the intent extras
        intent.replaceExtras(extras);

        // Finish the intent
        super.handleIntent(intent);
    }

    /**
     * Replace the new "gcm.n." prefix of the key with the old "gcm.notification." prefix.
     */
    private static String keyWithOldPrefix(String key) {
        // Keys without the new prefix come back unchanged; for example, "deeplink" stays
        // "deeplink".
        if (!key.startsWith("gcm.n.")) {
            return key;
        }
        return key.replace("gcm.n.", "gcm.notification.");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String deeplink = data.get("deeplink");
        String msg = data.get("msg");
        // Kind serves only as a gate: a push arriving while no store account is saved is logged
        // and dropped.
        Kind kind = getKind();
        if (kind == null) {
            loge("onMessageReceived Failed: Kind is null");
            return;
        }
        // Only msg is shown. The deeplink must be present and non-empty, but its value is not
        // passed on. A null msg is rejected later, in sendLocalNotification.
        if (deeplink != null && !deeplink.isEmpty()) {
            sendLocalNotification(msg);
        } else {
            loge("onMessageReceived Failed: Deeplink is null");
            return;
        }

    }

    private void wakeDeviceUp() {
        LogInstrumentation.d(TAG, "WAKE_DEVICE_UP");
        if (lock != null) {
            return;
        }
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        if (pm != null) {
            lock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.ON_AFTER_RELEASE, "hi");
        } else {
            lock = null;
        }
        lock.acquire(10 * 60 * 1000L /*10 minutes*/);

        if (lock != null) {
            // finally release it
            lock.release();
            lock = null;
        }
    }

    /**
     * Posts with takeOut set to null, so the general "passorder" channel is used and no per-type
     * sound or insistent flag is applied.
     */
    private void sendLocalNotification(String message) {
        sendLocalNotification(message, null);
    }

    /**
     * takeOut picks the channel and the sound. true uses the take-out channel and raw/takeout,
     * false uses the take-in channel and raw/takein, and null uses the general channel with the
     * default sound.
     */
    private void sendLocalNotification(String message, Boolean takeOut) {
        if (message == null) {
            LogInstrumentation.e(TAG, "Message is Null");
            return;
        }
        log("Send Local Notification!\n" + message);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = null;
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("passorder", "주문 알림", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channelTakein = new NotificationChannel("passorder_takein", "먹고가요 알림", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channelTakeout = new NotificationChannel("passorder_takeout", "가져가요 알림", NotificationManager.IMPORTANCE_HIGH);
            // A channel's sound is fixed when it is created; creating the same channel id again on
            // later messages does not change its settings.
            channelTakein.setSound(Uri.parse("android.resource://" + this.getPackageName() + "/raw/takein"), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            channelTakeout.setSound(Uri.parse("android.resource://" + this.getPackageName() + "/raw/takeout"), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            if (manager != null) {
                manager.createNotificationChannel(channel);
                manager.createNotificationChannel(channelTakein);
                manager.createNotificationChannel(channelTakeout);
            }
            builder = new NotificationCompat.Builder(this,
                    takeOut != null ? (takeOut.booleanValue() ? channelTakeout.getId() : channelTakein.getId()) : channel.getId());
        } else {
            builder = new NotificationCompat.Builder(this, "passorder");
        }

        Intent intent = new Intent(this, SplashActivity.class);
        // Request code 0 with the same target intent makes successive notifications share one
        // PendingIntent; a mutability flag is required when targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        builder.setSmallIcon(R.drawable.icon)
                .setContentTitle("패스오더에서 알림이 도착하였습니다.")
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE);

        // On O and later the channel's sound applies instead; this call sets the sound for older
        // versions.
        if (takeOut != null)
            builder.setSound(Uri.parse("android.resource://" + this.getPackageName() + (takeOut.booleanValue() ? "/raw/takeout" : "/raw/takein")));


        Notification notification = builder.build();
        // FLAG_INSISTENT makes the sound repeat until the user responds to the notification.
        if (takeOut != null)
            notification.flags = Notification.FLAG_INSISTENT;

        if (manager != null) {
            // With the fixed id 0, each new notification replaces the one still showing instead of
            // stacking.
            manager.notify(0, notification);
        }

    }

    private void log(String message) {
        LogInstrumentation.d(getClass().getSimpleName(), message);
    }

    private void loge(String message) {
        LogInstrumentation.e(getClass().getSimpleName(), message);
    }

    /**
     * The signed-in account's kind, as sign-in saved it; null when no store account is signed in.
     */
    private Kind getKind() {
        // Reads the stored user type code from shared preferences again on each call; any user
        // type other than the three store kinds falls to default and yields null.
        switch (UserType.Companion.getUserTypeByCode(new SharedPrefHelper(getApplicationContext()).getUserType())) {
            case STORE_MONITOR: return Kind.STORE_MONITOR;
            case STORE_MANAGER: return Kind.STORE_MANAGER;
            case CHIEF_MANAGER: return Kind.CHIEF_MANAGER;
            default: return null;
        }
    }
}
