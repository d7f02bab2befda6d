/*
 * Two-method contract: implementers show and hide their loading state on request.
 */
package com.ralrarix.ui.base

interface LoadingActivity {

    fun showLoading()

    fun hideLoading()
}
