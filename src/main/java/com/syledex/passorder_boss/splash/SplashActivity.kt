/*
 * Clears leftover state (restored dialog fragments, notifications, scheduled alarms), asks for
 * notification and overlay permissions, then routes the user according to events from
 * SplashViewModel. The PermissionManager callback drives the flow: a granted or denied result
 * requests notices along with the printer check, and a rationale result shows a sheet or dialog
 * whose buttons either request again or continue the same way. observe collects splashUiEvent only
 * while the lifecycle is at least STARTED. Each event shows a notice or update dialog, navigates
 * after a one-second pause, or shows a toast. The permissions list is built in onCreate before the
 * manager, because the rationale UI reads the same list.
 */
package com.syledex.passorder_boss.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.common.ext.restart
import com.ralrarix.common.ext.toast
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.base.FreeAuthActivity
import com.ralrarix.ui.ext.setImageDrawable
import com.ralrarix.ui.manager.PassOrderAlarmManager
import com.ralrarix.ui.manager.PassOrderNotificationManager
import com.ralrarix.ui.manager.PassOrderPrintManager
import com.ralrarix.ui.manager.PermissionManager
import com.ralrarix.ui.manager.PermissionState
import com.ralrarix.ui.model.permission.NotificationPermission
import com.ralrarix.ui.model.permission.OverlayPermission
import com.ralrarix.ui.model.permission.PermissionUiModel
import com.ralrarix.ui.navigator.Navigator
import com.ralrarix.ui.permission.RequestPermissionBottomSheet
import com.ralrarix.ui.permission.RequestPermissionDialog
import com.syledex.passorder_boss.R
import com.syledex.passorder_boss.databinding.ActivityFeatureSplashBinding
import com.syledex.passorder_boss.splash.model.ManagerNoticeUiModel
import com.syledex.passorder_boss.splash.ui.NoticeDialog
import com.syledex.passorder_boss.splash.ui.VersionUpdateDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivityFeatureSplashBinding>(), FreeAuthActivity {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var passOrderAlarmManager: PassOrderAlarmManager

    @Inject
    lateinit var printManager: PassOrderPrintManager

    /**
     * Nullable because it is built in onCreate after the permission list; requestPermission uses a
     * safe call, so calling it earlier does nothing.
     */
    private var permissionManager: PermissionManager? = null

    private val splashViewModel by viewModels<SplashViewModel>()

    /**
     * Shared with the rationale sheet or dialog so they show the same permissions the manager
     * checks.
     */
    private var permissions: List<PermissionUiModel> = listOf()

    override fun bindingFactory() =
        ActivityFeatureSplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Removes dialog fragments restored under any of the three known tags, such as after
        // recreation, so they do not reappear over the new flow; tags with no fragment are
        // skipped, and one commit covers all removals.
        supportFragmentManager.beginTransaction().also { transaction ->
            DIALOGS.map { supportFragmentManager.findFragmentByTag(it) }.forEach { fragment ->
                fragment?.let { transaction.remove(it) }
            }
            transaction.commit()
        }

        // Asks the user to install or update Google Play services if the device needs it.
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
        PassOrderNotificationManager.clearAllNotification(this)
        // Clearing alarms is a suspend call, so it runs in lifecycleScope; it is not awaited, and
        // onCreate carries on at once.
        lifecycleScope.launch {
            passOrderAlarmManager.clear()
        }
        splashViewModel.userId?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }

        permissions = listOf(
            NotificationPermission(this),
            OverlayPermission(this, true)
        )

        permissionManager = PermissionManager(this, permissions) { permissionState ->
            when (permissionState) {
                // A denial also continues to the notice request, so refusing permissions never
                // blocks the app; only SHOW_RATIONALE pauses the flow.
                PermissionState.GRANTED, PermissionState.DENY -> {
                    splashViewModel.getNotices(printManager.checkIsPrintable())
                }

                PermissionState.SHOW_RATIONALE -> {
                    showNotificationPermissionRationale()
                }
            }
        }

        // Starts the check; the result comes back only through the callback above.
        permissionManager?.checkAndRequestPermissions()
    }

    override fun initView() {
        super.initView()

        binding.imgLoading.setImageDrawable(
            imageId = R.drawable.ic_splash_loading,
            isGif = true
        )
    }

    override fun observe() {
        super.observe()

        splashViewModel.splashUiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                hideLoading()
                when (event) {
                    SplashUiEvent.Loading -> showLoading()
                    is SplashUiEvent.Success.GetNotices -> {
                        showNoticesDialog(event.notices)
                    }

                    SplashUiEvent.Success.NeedUpdate -> {
                        showVersionUpdateDialog()
                    }

                    SplashUiEvent.Success.Login -> {
                        moveToPage { navigator.navigateToMain(this) }
                    }

                    SplashUiEvent.Fail.Login -> {
                        moveToPage { navigator.navigateToLogin(this) }
                    }

                    is SplashUiEvent.Fail.Toast -> toast(event.message)
                    is SplashUiEvent.Fail.BlackList -> {
                        toast(event.message)
                        PassOrderNotificationManager.clearAllNotification(this)
                        // Notifications are cleared before the restart so none survive into the
                        // relaunched app.
                        restart()
                    }

                    is SplashUiEvent.Fail.DisUsableApplicationUser -> {
                        moveToPage { navigator.navigateToLogin(this) }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * The one-second pause runs inside the collecting coroutine, so later events wait behind it,
     * and navigation is dropped if lifecycleScope is cancelled during the pause.
     */
    private suspend fun moveToPage(move: () -> Unit) {
        delay(1000)
        move()
    }

    private fun showNotificationPermissionRationale() {
        // Orientation picks a bottom sheet or a dialog; both use the REQ_PERMISSION tag, which
        // onCreate sweeps on recreation.
        if (isPortrait()) {
            RequestPermissionBottomSheet.getInstance(
                permissions = permissions,
                onClickDenyButton = { splashViewModel.getNotices(printManager.checkIsPrintable()) },
                onClickGrantButton = ::requestPermission
            ).show(supportFragmentManager, REQ_PERMISSION)
        } else {
            RequestPermissionDialog.getInstance(
                permissions = permissions,
                onClickDenyButton = { splashViewModel.getNotices(printManager.checkIsPrintable()) },
                onClickGrantButton = ::requestPermission
            ).show(supportFragmentManager, REQ_PERMISSION)
        }
    }

    /**
     * The manager's request is a suspend call, so it is launched here and the button callback
     * returns at once.
     */
    private fun requestPermission() {
        lifecycleScope.launch {
            permissionManager?.requestPermission()
        }
    }

    private fun showNoticesDialog(notices: ManagerNoticeUiModel) {
        NoticeDialog.getInstance(notices)
            .setPositiveButton(notices.buttonTitle ?: "") {
                notices.buttonUrl?.let{
                    startThirdPartyApp(it)
                }
                // Finishes whether or not a URL was opened, so this path never reaches login or
                // main.
                finish()
            }.run {
                show(supportFragmentManager, REQ_MANAGER_NOTICE)
            }
    }

    private fun showVersionUpdateDialog() {
        VersionUpdateDialog()
            .setPositiveButton("업데이트 하러 가기") {
                // Tries the store app's market scheme first; if no activity handles it, the web
                // store URL is used instead.
                try {
                    startThirdPartyApp("market://details?id=$packageName")
                } catch (e: ActivityNotFoundException) {
                    startThirdPartyApp("https://play.google.com/store/apps/details?id=$packageName")
                } finally {
                    // Closes the whole task on either path; if the fallback launch also throws,
                    // the exception still propagates after this runs.
                    finishAffinity()
                }
            }.run {
                show(supportFragmentManager, REQ_VERSION_UPDATE)
            }
    }

    private fun startThirdPartyApp(url: String) {
        // NEW_TASK keeps the opened app in its own task, because this activity is finished right
        // after.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    companion object {
        private const val REQ_PERMISSION: String = "permission"
        private const val REQ_MANAGER_NOTICE: String = "managerNotice"
        private const val REQ_VERSION_UPDATE: String = "versionUpdate"

        /**
         * The tags that onCreate removes; a new dialog tag must be listed here to be cleared too.
         */
        private val DIALOGS = listOf(
            REQ_PERMISSION,
            REQ_MANAGER_NOTICE,
            REQ_VERSION_UPDATE,
        )
    }
}
