/*
 * Shared base for fragments. It makes the view from a binding, runs the hooks after the view
 * exists, and starts other screens for a result. refreshLauncher is registered as the fragment is
 * constructed, as result registration must happen before the fragment is created. Loading calls go
 * to the host activity only when it is a LoadingActivity, and toast is dropped when detached.
 */
package com.ralrarix.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.toast

/**
 * Base of the tab and child fragments: the view is the binding from bindingFactory, and
 * initView, bindView and observe run in that order once the view is created.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView. A new binding replaces it each time the view is recreated.
     */
    lateinit var binding: B
        private set

    /**
     * Screens opened by startActivity(Class) come back through handleRefreshLauncherResult.
     */
    private val refreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleRefreshLauncherResult(result)
    }

    abstract fun bindingFactory(layoutInflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Ties layout observation to the view's lifecycle, so updates stop when the view is
        // destroyed even if the fragment lives on.
        binding = bindingFactory(inflater, container)
        // Data-binding layouts observe their view model's flows while the view lives.
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Run after the view exists, so overrides can use binding.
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
     * Starts the given screen for a result; intentWork fills the intent's extras.
     */
    fun startActivity(aClass: Class<*>, intentWork: Intent.() -> Unit = {}) {
        // requireContext throws if the fragment is not attached. Results come back through
        // handleRefreshLauncherResult.
        refreshLauncher.launch(Intent(requireContext(), aClass).apply(intentWork))
    }

    /**
     * Runs when a screen started through startActivity(Class) returns, whatever its result code.
     */
    open fun handleRefreshLauncherResult(result: ActivityResult) {
    }

    /**
     * Does nothing when the host activity is not a LoadingActivity.
     */
    protected fun showLoadingDialog() {
        (activity as? LoadingActivity)?.showLoading()
    }

    protected fun hideLoadingDialog() {
        (activity as? LoadingActivity)?.hideLoading()
    }

    fun toast(message: String) {
        // Nothing is shown when the fragment has no context.
        context?.toast(message)
    }
}
