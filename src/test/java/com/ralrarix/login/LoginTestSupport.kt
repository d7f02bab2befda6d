/*
 * Shared helpers for the login jobs: constants for the seeded owner, a polling waitFor that runs
 * the main looper while network threads work, and typing and clicking helpers that idle the looper
 * after each action. They read the stub server's state directly, through the owner record and the
 * sent texts, to check what the app did. changePasswordOnServer talks to the server over HTTP with
 * OkHttp, as another device would, and restoreOwnerPassword uses it to undo password changes.
 */
package com.ralrarix.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrarix.common.util.EncryptUtil
import com.syledex.passorder_boss.TestBackend
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** What the sign-in tests share: the seeded owner, waiting for the app, typing and clicking. */
object LoginTestSupport {
    const val OWNER_ID = "owner01"
    const val OWNER_PASSWORD = "pass1234!"
    const val MAIN_ACTIVITY = "com.syledex.passorder_boss.main.MainActivity"

    /** Runs the main looper (and its clock) until [condition] holds; the network works on its own threads. */
    fun waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        // The timeout is measured in wall time; each round advances the looper's clock 100 ms and
        // then sleeps 10 ms so other threads can run.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) {
                // The thread dump comes first so it is printed before fail throws.
                dumpAppThreads()
                fail("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Prints where the app's threads are, to tell a hung step from a slow one. */
    private fun dumpAppThreads() {
        // Prints only threads with an app or stub frame anywhere in their stack, each cut to its
        // top 40 frames.
        Thread.getAllStackTraces().forEach { (thread, stack) ->
            if (stack.any { it.className.startsWith("com.ralrarix") || it.className.startsWith("stubs.") }) {
                System.err.println("--- ${thread.name}")
                stack.take(40).forEach { System.err.println("    at $it") }
            }
        }
    }

    /** Waits for a toast with exactly this text. */
    fun waitForToast(text: String) = waitFor("toast \"$text\" (last: ${ShadowToast.getTextOfLatestToast()})") {
        // Only the latest toast counts, so a matching toast followed by another one keeps waiting
        // until the timeout.
        ShadowToast.getTextOfLatestToast() == text
    }

    fun startLogin(): ActivityController<LoginActivity> =
        Robolectric.buildActivity(LoginActivity::class.java).setup().also {
            // 600 ms of looper time after setup lets posted startup work run before the caller
            // touches the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }

    /** Types the id and password and presses the login button (its click is sampled every 500 ms). */
    fun typeAndLogin(activity: LoginActivity, id: String, password: String) {
        activity.binding.editUserId.setText(id)
        activity.binding.editPassword.setText(password)
        click(activity.binding.btnLogin)
    }

    fun click(view: View) {
        // performClick returns false when no listener ran.
        assertEquals("clickable", true, view.performClick())
        // 1100 ms covers more than two 500 ms click-sampling windows, so a sampled click has fired
        // by the time this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** Signs the seeded owner in from the login screen and waits for the main screen. */
    fun signIn(password: String = OWNER_PASSWORD): LoginActivity {
        val activity = startLogin().get()
        typeAndLogin(activity, OWNER_ID, password)
        // Waits for any activity start, then checks that it is the main screen and not some other
        // one.
        waitFor("the main screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        return activity
    }

    /**
     * Returns null when no fragment has the tag or the fragment is not a dialog, so callers can
     * wait for a dialog to appear or to close.
     */
    fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /**
     * Throws unless both the dialog's view and the view with this id exist.
     */
    fun <T : View> DialogFragment.view(id: Int): T = requireView().findViewById<T>(id)!!

    fun DialogFragment.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The seeded owner as the server holds it now. */
    fun owner(): JsonObject = TestBackend.server.data().getAsJsonArray("users")
        .map { it.asJsonObject }
        .first { it.get("login_id")?.asString == OWNER_ID }

    /**
     * The stored field is compared with plain typed passwords throughout these jobs.
     */
    fun serverPassword(): String = owner().get("_password").asString

    /** The last SMS text that holds [marker], e.g. "auth code", and the code or password after it. */
    fun lastSms(marker: String): String? = TestBackend.server.sentMessages()
        .lastOrNull { it.contains(marker) }
        ?.substringAfter("$marker ")
        ?.trim()

    /** Changes the owner's password on the server as another device would (sign in, then PUT the new one). */
    fun changePasswordOnServer(current: String, next: String) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The trailing slash is removed so the paths below join with a single slash.
        val base = TestBackend.server.baseUrl().removeSuffix("/")
        val client = OkHttpClient()
        // Signs in as the app does, sending the id and the password encrypted with the app's
        // EncryptUtil, then reads identifier and access_token from the JSON reply.
        val login = client.newCall(
            Request.Builder().url("$base/v2/users/authentication").post(
                FormBody.Builder()
                    .addEncoded("login_id", OWNER_ID)
                    .addEncoded("password", EncryptUtil.encrypt(context, current)!!)
                    .build()
            ).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val id = login.get("identifier").asString
        // The PUT carries the bearer token and both passwords encrypted the same way; addEncoded
        // sends the values as they are, without further form encoding.
        val response = client.newCall(
            Request.Builder().url("$base/v2/users/$id")
                .header("Authorization", "Bearer " + login.get("access_token").asString)
                .put(
                    FormBody.Builder()
                        .addEncoded("current_password", EncryptUtil.encrypt(context, current)!!)
                        .addEncoded("password", EncryptUtil.encrypt(context, next)!!)
                        .build()
                ).build()
        ).execute()
        // Any status other than 200 fails the calling job.
        response.use { assertEquals("password change on the server", 200, it.code) }
    }

    /** Puts the seeded password back when a test changed it. */
    fun restoreOwnerPassword() {
        // Signs in with whatever password a job left and calls the server only when it differs
        // from the seeded one.
        val now = serverPassword()
        if (now != OWNER_PASSWORD) changePasswordOnServer(now, OWNER_PASSWORD)
    }
}
