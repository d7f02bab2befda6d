/*
 * Sets up the application process on creation. It stores static references to itself, registers a
 * notification channel, places a logging handler in front of the existing uncaught-exception
 * handler and attaches a process lifecycle observer. The static getters give this context and
 * instance to code that has no Context of its own, so they return null until onCreate has run.
 */
package com.syledex.passorder_boss;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralrarix.common.model.LogType;
import com.ralrarix.common.util.Logger;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(Application.class)
public class GlobalApplication extends Hilt_GlobalApplication implements ComponentCallbacks2 {

    public final static String CHANNEL_ID = "패스오더 주문검색 채널";

    private static Context context;

    /**
     * Volatile, so a thread that calls getGlobalApplicationContext sees the instance assigned in
     * onCreate.
     */
    private volatile static GlobalApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;
        context = this;

        // Both calls run after the static fields are set, because the exception handler logs
        // through context.
        createNotificationChannel();
        setGlobalExceptionHandler();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
    }

    @Override
    public void onTrimMemory(int level) {
        Logger.INSTANCE.log(context, LogType.SYSTEM, "onTrimMemory levvel: " + level);
        super.onTrimMemory(level);
    }

    private void setGlobalExceptionHandler() {
        // Captured once, so the new handler can pass each crash on to whatever handler was
        // installed before it.
        Thread.UncaughtExceptionHandler defaultErrorHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            Logger.INSTANCE.log(context, LogType.BASE, e.toString());

            if (defaultErrorHandler != null) {
                defaultErrorHandler.uncaughtException(t, e);
            } else {
                // With no earlier handler, the process exits with status 2 after logging the
                // exception.
                System.exit(2);
            }
        });
    }

    /**
     * 알림 채널 생성. SDK버전 26+ 부터 사용 가능
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static GlobalApplication getGlobalApplicationContext() {
        return instance;
    }
}
