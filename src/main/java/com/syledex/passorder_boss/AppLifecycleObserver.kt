/*
 * Mirrors a lifecycle into AppStateUtil's foreground flag. It uses onStart and onStop, so a screen
 * that is visible but not focused still counts as foreground.
 */
package com.syledex.passorder_boss

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.common.util.AppStateUtil

/**
 * Feeds the process's foreground state to [AppStateUtil] from the process lifecycle.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = AppStateUtil.setForeground(true)

    override fun onStop(owner: LifecycleOwner) = AppStateUtil.setForeground(false)
}
