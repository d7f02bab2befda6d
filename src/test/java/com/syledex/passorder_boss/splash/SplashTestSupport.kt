/*
 * Helpers the splash tests call in order: the backend is started, grantStartPermissions or
 * signInEarlier prepares the device, launch starts SplashActivity through the manifest's launcher
 * intent, and waitUntil, settle or waitForStart drive the main looper while the network works on
 * other threads. startedIntents and waitForStart read Robolectric's queue of started activities,
 * which each read empties, so intents are gathered into a list kept across calls. rtdbGet and
 * rtdbPut read and write realtime-database nodes on the backend over HTTP as JSON text.
 */
package com.syledex.passorder_boss.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralrarix.common.util.EncryptUtil
import com.ralrarix.data.model.auth.toData
import com.ralrarix.data.model.auth.toEntity
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.datastore.model.user.UserEntity
import com.google.firebase.FirebaseApp
import com.ralrarix.network.api.AuthApi
import com.syledex.passorder_boss.TestBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the splash tests share: the launch as a device does it, waiting for the flow (the main
 * looper is idled while the network runs on its own threads), an earlier sign-in and edits of the
 * realtime-database nodes the splash reads.
 */
object SplashTestSupport {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Starts the activity that the manifest's launcher intent names (SplashActivity). */
    fun launch(): ActivityController<SplashActivity> {
        // on a device Firebase's init provider does this before the app starts; Robolectric runs no providers
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The intent a home-screen launcher would use, resolved from the manifest; the asserts
        // fail the test if there is none or it names another activity.
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest has a launcher activity", launchIntent)
        assertEquals(SplashActivity::class.java.name, launchIntent!!.component!!.className)
        // setup() takes the activity through create, start, resume and visible, so the splash flow
        // has begun when this returns.
        return Robolectric.buildActivity(SplashActivity::class.java, launchIntent).setup()
    }

    /** Idles the main looper (its clock too, for the splash's delays) until [done] or the timeout. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        // The deadline is wall-clock time, unlike the looper's clock, which only moves when idled
        // below.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // Checked only after done() fails, so a condition already true never times out.
            if (System.currentTimeMillis() > end) {
                // where every thread stands, to tell a stalled call from a lost event
                Thread.getAllStackTraces().forEach { (thread, stack) ->
                    System.err.println("thread ${thread.name}:\n  " + stack.take(12).joinToString("\n  "))
                }
                throw AssertionError("timed out waiting for $what")
            }
            // Each round moves the looper's clock by 100 ms and runs what falls due; a 3-second
            // splash delay thus passes in 30 rounds, about 0.6 s of real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep lets the network threads progress and post their results to the
            // looper.
            Thread.sleep(20)
        }
    }

    /** Idles for a while, so what would follow has its chance to happen. */
    fun settle(ms: Long = 2_000) {
        // A real-time window: with at least 20 ms of sleep per round, the default 2000 ms allows
        // at most 100 rounds, up to 10 seconds of looper time.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Every activity started so far (taken off Robolectric's queue). */
    fun startedIntents(activity: SplashActivity, into: MutableList<Intent>): List<Intent> {
        // Takes intents off the queue until nextStartedActivity gives null, then returns into;
        // because reading empties the queue, a caller that polls keeps one list across calls.
        while (true) into += shadowOf(activity).nextStartedActivity ?: return into
    }

    fun waitForStart(activity: SplashActivity, target: Class<*>, timeoutMs: Long = 20_000): Intent {
        // One list for every round, so an intent taken off the queue in an early round is still
        // found later.
        val started = mutableListOf<Intent>()
        waitUntil("start of ${target.simpleName}", timeoutMs) {
            startedIntents(activity, started).any { it.component?.className == target.name }
        }
        // waitUntil returned only once a match was in started, so this finds the first such
        // intent.
        return started.first { it.component?.className == target.name }
    }

    /**
     * A fragment found by tag but not yet added or without its view counts as not shown, so
     * callers can call requireView on the result.
     */
    fun shownDialog(activity: SplashActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isAdded && it.view != null }

    /** Notification and overlay permissions granted, so the splash asks nothing. */
    fun grantStartPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The overlay permission is read from Settings.canDrawOverlays rather than granted like a
        // runtime permission, so ShadowSettings sets it.
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * What an earlier sign-in left on the device, as the data layer's login saves it: the login id,
     * the password, the tokens from the server's authentication API and the user.
     */
    fun signInEarlier(loginId: String, password: String) {
        // A Retrofit client of its own, aimed at the backend's base URL and decoding with Gson.
        val authApi = Retrofit.Builder()
            .baseUrl(TestBackend.start().baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthApi::class.java)
        // The password is sent encrypted with EncryptUtil, and a null from encrypt fails the test
        // through !!; Retrofit's body() is null on an unsuccessful reply, so a rejected sign-in
        // fails here too.
        val token = runBlocking {
            authApi.login(loginId, EncryptUtil.encrypt(app, password)!!, null)
        }.body()!!.toData()
        SharedPrefHelper(app).apply {
            setPassword(password)
            setUserLoginId(loginId)
            setToken(token.toEntity())
            // Only identifier and loginId are set; every other user field stays null.
            setUserInfo(
                UserEntity(
                    identifier = token.identifier, loginId = loginId, nickName = null, level = null,
                    lastRequestedDevice = null, lastRequestedDate = null, email = null, phone = null,
                    address = null, profileMedia = null, fcmToken = null, birth = null, gender = null,
                    franchiseIdentifier = null, storeIdentifier = null, createdDate = null,
                    membershipRank = null, accumulatedPaymentAmount = null,
                )
            )
            // Left true here; SplashBlackListTest sets it false after calling this.
            runBlocking { setBlackListIgnoreFlag(true) }
        }
    }

    /** Reads a node of the realtime database stand-in (JSON text). */
    fun rtdbGet(path: String): String = http(Request.Builder().url(rtdbUrl(path)).get().build())

    /** Writes a node of the realtime database stand-in (JSON text). */
    fun rtdbPut(path: String, json: String) {
        http(Request.Builder().url(rtdbUrl(path)).put(json.toRequestBody("application/json".toMediaType())).build())
    }

    /**
     * Trims any trailing slashes and adds .json: a base ending in a slash and the path
     * manager_notice/targets give <base>/manager_notice/targets.json.
     */
    private fun rtdbUrl(path: String) = TestBackend.start().rtdbUrl().trimEnd('/') + "/" + path + ".json"

    /**
     * A new client and a synchronous call; use closes the response once its body is read as text.
     */
    private fun http(request: Request): String =
        OkHttpClient().newCall(request).execute().use { it.body!!.string() }
}
