package com.ralrarix.ui.base

/**
 * Action for hiding loading
 */
internal class HideLoadingAction(private val activity: BaseActivity<*>) : () -> Unit {

    /**
     * Lets hiding the loading indicator be passed around as a plain function.
     */
    override fun invoke() {
        activity.hideLoading()
    }
}
