/*
 * Shared lifecycle for every screen. It sets the content from a binding, routes back presses to an
 * overridable handler and watches auth interrupts. It also launches other screens for a result and
 * keeps one reusable loading dialog. refreshLauncher is registered while the activity is
 * constructed, as result registration must happen before the activity starts. Subclasses override
 * only the hooks they need; each hook defaults to doing nothing.
 */
package com.ralrarix.ui.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.common.util.Logger
import com.ralrarix.common.util.SendMailEvent
import com.ralrarix.ui.databinding.DialogLoadingBinding
import com.ralrarix.ui.ext.launchWithLifecycle
import kotlinx.coroutines.launch

/**
 * Base of the screens: sets the binding from bindingFactory as the content, then runs initView,
 * bindView and observe in that order. System back goes to onBackPressedHandler. Screens that are
 * not FreeAuthActivity show the session-expired dialog when the auth interceptor asks for login.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), LoadingActivity {

    /**
     * Set in onCreate before any hook runs; reading it earlier throws.
     */
    lateinit var binding: B
        private set

    /**
     * Built on the first showLoading and reused after that. onDestroy dismisses it and drops the
     * reference.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Screens opened by startActivity(Class) come back through handleRefreshLauncherResult.
     */
    private val refreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleRefreshLauncherResult(result)
    }

    abstract fun bindingFactory(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView and the hooks, so overrides can use binding.
        binding = bindingFactory()
        // Data-binding layouts observe their view model's flows with this activity's lifecycle.
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)

        // This activity is the owner, so the callback is removed when it is destroyed. true keeps
        // it enabled, so every system back goes to onBackPressedHandler.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedHandler()
            }
        })

        if (this !is FreeAuthActivity) {
            // One handler is made per screen and receives every type emitted by
            // AuthUtil.authIntercept.
            val authInterceptHandler = AuthInterceptHandler(this)
            AuthUtil.authIntercept.launchWithLifecycle(this) { type ->
                authInterceptHandler.handle(type)
            }
        }

        // Run last, after the content view and the back callback exist.
        initView()
        bindView()
        observe()
    }

    open fun initView() {
    }

    open fun bindView() {
    }

    open fun observe() {
    }

    /**
     * Called on system back; the default closes the screen.
     */
    open fun onBackPressedHandler() {
        finish()
    }

    /**
     * Starts the given screen for a result; intentWork fills the intent's extras.
     */
    fun startActivity(aClass: Class<*>, intentWork: Intent.() -> Unit = {}) {
        // Going through refreshLauncher instead of the platform startActivity is what makes
        // handleRefreshLauncherResult run when the screen returns.
        refreshLauncher.launch(Intent(this, aClass).apply(intentWork))
    }

    /**
     * Runs when a screen started through startActivity(Class) returns, whatever its result code.
     */
    open fun handleRefreshLauncherResult(result: ActivityResult) {
    }

    override fun showLoading() {
        // runOnUiThread lets showLoading be called from any thread.
        runOnUiThread {
            // Showing a dialog on a finishing or destroyed activity can fail for lack of a valid
            // window, so the call is dropped.
            if (isFinishing || isDestroyed) return@runOnUiThread
            val dialog = loadingDialog ?: Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
                // Not cancelable, so back presses and outside touches cannot close it. Only
                // hideLoading or onDestroy do.
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }.also { loadingDialog = it }
            // A second showLoading while the dialog is up does nothing.
            if (!dialog.isShowing) dialog.show()
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            // Nothing happens if the dialog was never built or is already hidden.
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    fun llog(type: LogType, msg: String) {
        Logger.log(this, type, msg)
    }

    /**
     * Mails the log file, with the loading dialog up while it is sent, and tells the result.
     */
    fun sendLog() {
        lifecycleScope.launch {
            // The two actions are built from this activity and passed so Logger.sendLogToMail can
            // show and hide the loading dialog around the send.
            val event = Logger.sendLogToMail(
                this@BaseActivity,
                null,
                ShowLoadingAction(this@BaseActivity),
                HideLoadingAction(this@BaseActivity)
            )
            // Each SendMailEvent gets its own toast, except FAIL and DISCONNECT, which share one
            // message.
            when (event) {
                SendMailEvent.SUCCESS -> toast("로그를 전송하였습니다.")
                SendMailEvent.PARTIALLY_SUCCESS -> toast("로그의 일부만 전송되었습니다.")
                SendMailEvent.NEED_AFTER -> toast("잠시 후 다시 시도해 주세요.")
                SendMailEvent.FAIL, SendMailEvent.DISCONNECT -> toast("로그 전송에 실패하였습니다.")
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, so the dialog does not outlive the activity's window.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
