/*
 * Supplies the Navigator contract with Intents for this app's activities, and starts two of them
 * directly instead of returning an Intent. It holds no state. Its no-argument injectable
 * constructor lets it be provided wherever a Navigator is requested.
 */
package com.syledex.passorder_boss.presentation.util

import android.content.Context
import android.content.Intent
import android.os.Build
import com.ralrarix.login.LoginActivity
import com.ralrarix.order.detail.OrderDetailActivity
import com.ralrarix.printer.type.ModifyPrinterTypeActivity
import com.ralrarix.ui.navigator.Navigator
import com.syledex.passorder_boss.main.MainActivity
import com.syledex.passorder_boss.splash.SplashActivity
import javax.inject.Inject

class PassorderNavigator @Inject constructor() : Navigator {
    /**
     * With an order id, the context must be non-null or the !! throws. Without an id, it returns a
     * bare detail Intent flagged NEW_TASK so that it can be started from a non-activity context.
     */
    override fun getOrderDetailIntent(context: Context?, orderId: String?): Intent {
        orderId?.let {
            val detailIntent = OrderDetailActivity.getIntent(context!!, it)

            // From Android Q on, the identifier takes part in Intent.filterEquals. Intents for
            // different orders therefore stay distinct, for example as PendingIntents.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                detailIntent.identifier = it
            }

            return detailIntent
        } ?: run {
            val detailIntent = Intent(context, OrderDetailActivity::class.java)
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return detailIntent
        }
    }

    override fun navigateToMain(context: Context?) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK only acts together with NEW_TASK. The two together empty the target task so
        // that Main becomes its sole activity. A null context starts nothing.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    /**
     * REORDER_TO_FRONT brings an already running Main forward rather than stacking a new instance
     * on top of it.
     */
    override fun getMainActivityIntent(context: Context) : Intent {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return intent
    }

    override fun navigateToLogin(context: Context?) {
        context?.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * Intentionally a no-op in this app.
     */
    override fun navigateToDisposable(context: Context?) = Unit

    override fun getSplashActivityIntent(context: Context?) : Intent {
        return Intent(context, SplashActivity::class.java)
    }
    /**
     * NEW_TASK lets callers without an activity start the printer settings screen.
     */
    override fun getPrinterSettingActivityIntent(context: Context?): Intent {
        val intent = Intent(context, ModifyPrinterTypeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
