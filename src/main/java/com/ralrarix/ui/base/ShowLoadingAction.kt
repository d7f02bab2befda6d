/*
 * Function object that tells the given activity to show its loading indicator.
 */
package com.ralrarix.ui.base

/**
 * Action for showing loading
 */
internal class ShowLoadingAction(private val activity: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        activity.showLoading()
    }
}
