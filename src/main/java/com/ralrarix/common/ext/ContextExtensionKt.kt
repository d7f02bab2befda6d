/*
 * Collects Context helpers for long toasts, orientation, overlay permission and installed-package
 * checks, sized drawable decoding, foreground state, restarting this app and opening another app.
 * decodeImage decodes in two passes: a bounds-only pass feeds its measured size to
 * calculateSamplingSize, then a real decode uses the chosen sample size. Opening another app falls
 * back from its launch intent to a market link and then to a web store link. Each failure is
 * logged, and a toast appears when both attempts fail.
 */
package com.ralrarix.common.ext

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.AppStateUtil
import com.ralrarix.common.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.toast(message: Int) {
    Toast.makeText(this, getString(message), Toast.LENGTH_LONG).show()
}

fun Context.isPortrait(): Boolean = this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun Context.isKiccPos(): Boolean {
    // Returns true when any installed application has this one fixed package name.
    val packages: List<ApplicationInfo> = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
    return packages.any { it.packageName == "com.kicc.easypos.tablet" }
}

/**
 * Returns null for a null Context; otherwise returns the result of the second decode, with both
 * passes run on Dispatchers.Default.
 */
suspend fun Context?.decodeImage(
    resourceId: Int,
    reqWidth: Int,
    reqHeight: Int
) = withContext(Dispatchers.Default) {
    if (this@decodeImage == null) return@withContext null

    val options = BitmapFactory.Options().apply {
        // The first pass fills only outWidth and outHeight, so no pixel memory is allocated before
        // the sample size is known.
        inJustDecodeBounds = true
    }
    BitmapFactoryInstrumentation.decodeResource(this@decodeImage.resources, resourceId, options)
    options.inSampleSize = this@decodeImage.calculateSamplingSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false
    BitmapFactoryInstrumentation.decodeResource(this@decodeImage.resources, resourceId, options)
}

/**
 * Doubles the sample size while halving once more would still leave both sides at least the
 * requested size. For 1000x800 with a 200x200 request, the halves are 500x400: size 1 passes, 2
 * gives 250x200 and passes, and 4 gives 125 and stops, so 4 is returned. An image no larger than
 * the request keeps 1.
 */
private fun Context.calculateSamplingSize(
    option: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    val (width: Int, height: Int) = option.outWidth to option.outHeight
    var inSampleSize = 1

    if (reqWidth < width || reqHeight < height) {
        val halfWidth: Int = width / 2
        val halfHeight: Int = height / 2

        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

/**
 * The returned value is AppStateUtil.isForeground.value. The scan for a foreground process named
 * after this package only reaches the log. False comes back early when ActivityManager or its
 * process list is null.
 */
val Context.isOnForeground: Boolean get() {
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    Logger.log(this, LogType.BASE, "ActivityManager Not Null")
    if (manager.runningAppProcesses == null) return false
    val processesList = manager.runningAppProcesses
    var isRunningIfProcess = false
    for (process in processesList) {
        Logger.log(this, LogType.BASE, "Activity: $process / Importance: ${process.importance}")
        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            && process.processName == this.packageName) {
            isRunningIfProcess = true
            break
        }
    }
    Logger.log(this, LogType.BASE, "RunningAppProcess Not Null -> $isRunningIfProcess")
    Logger.log(this, LogType.BASE, "새로운 로직에서는 ${AppStateUtil.isForeground.value}")
    return AppStateUtil.isForeground.value
}

fun Context.restart() {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    if (launchIntent != null) {
        // Clears the existing task so the launch activity starts fresh, with no transition
        // animation.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(launchIntent)
    } else {
        toast("어플리케이션 재시작에 실패하였습니다. 설정을 적용하려면 어플리케이션을 수동으로 재시작해 주세요.")
        return
    }
}

/**
 * Before API 23, overlay drawing needs no runtime grant, so true is returned without a check.
 */
fun Context.checkOverlayPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    Settings.canDrawOverlays(this)
} else {
    true
}

fun Context.startAppWithPackageName(packageName: String) {
    try {
        // Uses the package's launch intent when one exists; otherwise it builds a market link, and
        // only that fallback gets FLAG_ACTIVITY_NEW_TASK.
        val intent = packageManager?.getLaunchIntentForPackage(packageName) ?: Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(intent)
    } catch (e: Exception) {
        Logger.log(this, LogType.BASE, "프로그램 실행 문제 발생 -> $e")
        // Reached when the first start throws, for example when nothing handles the market scheme;
        // retries with the web store address.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            Logger.log(this, LogType.BASE, "프로그램 실행 재도전에도 문제 발생 -> $e")
            toast("프로그램을 실행 중 문제가 발생하였습니다.")
        }
    }
}
