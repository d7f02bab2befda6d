/*
 * Screen navigation contract: some methods only build Intents for a Context, while the navigateTo
 * methods start navigation themselves; getOrderDetailIntent defaults orderId to null.
 */
package com.ralrarix.ui.navigator

import android.content.Context
import android.content.Intent

interface Navigator {
    fun getMainActivityIntent(context: Context): Intent
    fun getPrinterSettingActivityIntent(context: Context?): Intent
    fun getOrderDetailIntent(context: Context?, orderId: String? = null): Intent
    fun getSplashActivityIntent(context: Context?): Intent
    fun navigateToMain(context: Context?)
    fun navigateToLogin(context: Context?)
    fun navigateToDisposable(context: Context?)
}
