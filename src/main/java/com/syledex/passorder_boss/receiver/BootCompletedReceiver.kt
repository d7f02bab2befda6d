/*
 * Launches the splash screen after the device finishes booting, but only when saved preferences
 * allow launch on boot. Logging goes through Logger whenever a context exists. A null intent or
 * null action ends the handling early after logging it.
 */
package com.syledex.passorder_boss.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.syledex.passorder_boss.splash.SplashActivity

class BootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        log(context, "Boot Completed Message Receive")

        intent ?: run {
            log(context, "Intent is Null")
            return
        }

        intent.action ?: run {
            log(context, "Intent Action is Null")
            return
        }

        // Both conditions must hold, so any other action delivered here is logged but ignored.
        val isLaunchStatus: Boolean = intent.action == Intent.ACTION_BOOT_COMPLETED
        val isLaunchOnStartUp: Boolean = checkIsStartWithBoot(context)

        if (isLaunchStatus && isLaunchOnStartUp) {
            log(context, "Action is Boot Completed")

            context?.let {
                val launchIntent = Intent(it, SplashActivity::class.java)
                // A receiver has no activity task of its own, so the activity must be started in a
                // new task.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(launchIntent)
            }

        }
    }

    /**
     * Without a context, the message is dropped silently.
     */
    private fun log(context: Context?, message: String) {
        context ?: return
        Logger.log(context, LogType.SYSTEM, message)
    }

    /**
     * A null context yields false, so nothing is launched. An explicit "is_startup_on" value in
     * the "settings" preferences overrides the franchise-based default.
     */
    private fun checkIsStartWithBoot(context: Context?): Boolean {
        context ?: return false
        val storePrefName = "store"
        val storePref = context.getSharedPreferences(storePrefName, Context.MODE_PRIVATE)

        val settingsStoreName = "settings"
        val settingsStorePref = context.getSharedPreferences(settingsStoreName, Context.MODE_PRIVATE)

        // If no franchise id is stored, the value is null, so the default below becomes false.
        val franchiseId: String? = storePref.getString("franchise_id", null)

        // Without an explicit setting, launch on boot is on only for this one franchise
        val isStartup: Boolean = settingsStorePref.getBoolean("is_startup_on", franchiseId == "4086a81d-0e07-4e2b-90e3-cf0cf697f68f")

        return isStartup
    }
}
