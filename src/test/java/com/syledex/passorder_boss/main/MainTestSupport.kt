package com.syledex.passorder_boss.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.datastore.model.auth.TokenEntity
import com.ralrarix.domain.model.schedule.ScheduleModel
import com.ralrarix.domain.repository.AuthRepository
import com.ralrarix.domain.repository.ScheduleRepository
import com.ralrarix.domain.usecase.auth.LoginUseCase
import com.ralrarix.service.IntegratedService
import com.syledex.passorder_boss.TestBackend
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/**
 * The main screen's tests start as the app does after a sign-in: the seeded owner (owner01) signs
 * in against the stubs/ backend through the app's own LoginUseCase, then MainActivity opens.
 */
object MainTestSupport {
    const val STORE_ID = "s1000000-0000-4000-8000-000000000001"
    const val STORE_NAME = "한빛커피 역삼점"

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A singleton of the app's Hilt graph, e.g. the bound AuthRepository. */
    fun <T> fromGraph(type: Class<T>): T {
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        for (field in component.javaClass.declaredFields) {
            val generic = field.genericType as? ParameterizedType ?: continue
            if (generic.actualTypeArguments.singleOrNull() != type) continue
            field.isAccessible = true
            val provider = field.get(component) ?: continue
            @Suppress("UNCHECKED_CAST")
            return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
        }
        throw AssertionError("no ${type.simpleName} in the app's graph")
    }

    /** Runs a suspending call off the main thread while the main looper keeps going. */
    fun <T> call(block: suspend () -> T): T {
        val future = Executors.newSingleThreadExecutor().submit<T> { runBlocking { block() } }
        waitUntil(timeoutMs = 20_000) { future.isDone }
        return future.get()
    }

    /**
     * Signs in as owner01. With allDay the store's hours are first set to the whole of every day
     * (saved on the server, and read back by the sign-in), so "inside business hours" does not
     * depend on the clock; with allDay = false the store has no hours at all; without it the hours
     * stay as they are.
     */
    fun signIn(allDay: Boolean? = null) {
        TestBackend.start()
        val login = LoginUseCase(fromGraph(AuthRepository::class.java))
        call { login("owner01", "pass1234!", false) }.getOrThrow()
        if (allDay != null) {
            val schedules = if (allDay) (0..6).map { ScheduleModel(dayOfWeek = it, startTime = "00:00", endTime = "00:00") } else emptyList()
            call { fromGraph(ScheduleRepository::class.java).putSchedules(schedules, emptyList(), false) }.getOrThrow()
            scheduleChanged = true
            call { login("owner01", "pass1234!", false) }.getOrThrow()
        }
    }

    /** Opens the main screen and waits until its store is loaded and the socket is connected. */
    fun openMain(connected: Boolean = true): ActivityController<MainActivity> {
        bindServiceAsTheSystemDoes()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        val vm = viewModel(controller.get())
        if (connected) waitUntil { vm.store.value != null && vm.socketStateFlow.value == com.ralrarix.common.model.SocketStatusType.CONNECTED }
        return controller
    }

    /**
     * What Android does on bindService with BIND_AUTO_CREATE (Robolectric doesn't): creates the service,
     * once per app as the system does, and hands on its binder to every binder (main screen, tabs, settings).
     */
    fun bindServiceAsTheSystemDoes(): ServiceController<IntegratedService> =
        service?.takeIf { it.get().application === app } ?: run {
            val intent = Intent(app, IntegratedService::class.java)
            Robolectric.buildService(IntegratedService::class.java, intent).create().also {
                shadowOf(app).setComponentNameAndServiceForBindService(intent.component, it.get().onBind(intent))
                service = it
            }
        }

    private var service: ServiceController<IntegratedService>? = null

    private val opened = mutableListOf<ActivityController<MainActivity>>()
    private var scheduleChanged = false

    /**
     * After each test: closes the main screens it opened, so their sockets and timers end with
     * it, and puts the seeded hours back if it changed them.
     */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (scheduleChanged) restoreSchedule()
        scheduleChanged = false
    }

    fun viewModel(activity: MainActivity): MainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]

    /** Lets the main looper (and Compose's frames) run until the condition holds. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** The texts the Compose header shows (from its semantics). */
    fun headerTexts(header: ComposeView): List<String> {
        val root = (header.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(root)
        return texts
    }

    /** Clicks the Compose node showing this text, content description or test tag (or its clickable parent). */
    fun clickCompose(view: ComposeView, label: String) {
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun find(node: SemanticsNode): SemanticsNode? {
            val config = node.config
            if (config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                config.getOrNull(SemanticsProperties.TestTag) == label ||
                config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
            ) return node
            return node.children.firstNotNullOfOrNull(::find)
        }
        var node = find(root) ?: throw AssertionError("no \"$label\" in ${headerTexts(view)}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) {
            node = node.parent ?: throw AssertionError("\"$label\" is not clickable")
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun dialog(activity: MainActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /** Presses the confirm button of a BasicDialog. */
    fun confirm(dialog: DialogFragment) {
        dialog.requireView().findViewById<View>(com.ralrarix.ui.R.id.btnConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Stores a refresh token that ends within the hour (within the app's 72-hour threshold), which the server
     * does not know, beside the current access token.
     */
    fun storeRefreshTokenEndingSoon() {
        val prefs = SharedPrefHelper(app)
        val endsSoon = "eyJhbGciOiJIUzI1NiJ9." + Base64.encodeToString(
            "{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}".toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        ) + ".c2lnbmF0dXJl"
        prefs.setToken(TokenEntity(prefs.getAccessToken(), endsSoon, prefs.getUserId()!!, prefs.getUserType()))
    }

    /** The seeded store as the server holds it now. */
    fun serverStore(): JsonObject = TestBackend.server.data().getAsJsonArray("stores")
        .map { it.asJsonObject }.first { it.get("identifier").asString == STORE_ID }

    /** Puts the seeded hours (08:00 to 22:00 every day) back on the server. */
    private fun restoreSchedule() {
        val schedules = (0..6).map { ScheduleModel(dayOfWeek = it, startTime = "08:00", endTime = "22:00") }
        call { fromGraph(ScheduleRepository::class.java).putSchedules(schedules, emptyList(), false) }
    }
}
