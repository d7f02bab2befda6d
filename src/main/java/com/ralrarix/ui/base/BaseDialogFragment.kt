/*
 * Shared base for dialogs. It builds a title-less dialog and uses the binding as its content view.
 * It keeps window settings (pixel or percent size, dp corner radius, cancel flags) in fields and
 * applies them on every onStart. A setter called while the dialog is showing applies its change at
 * once. Loading and logging calls go to the host activity when it supports them.
 */
package com.ralrarix.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.dpToPx
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger

/**
 * Base of the dialogs. The view is the binding from bindingFactory; initView, bindView and observe
 * run in that order once the view is created. The window settings (size, corner radius,
 * cancelable) may be given before the dialog exists: they are kept and applied when it starts.
 */
abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {

    // Kept off the JVM name getBinding, which is the generic accessor below.
    @get:JvmName("requireBinding")
    protected lateinit var binding: B
        private set

    /**
     * Kept in step with isCancelable by setDialogCancelableFlag, the only setter.
     */
    var dialogCancelable: Boolean = true
        private set
    /**
     * Read when the dialog is created. Later changes also go straight to a live dialog.
     */
    private var canceledOnTouchOutside: Boolean = true

    /**
     * Pixels or a ViewGroup.LayoutParams constant, used when widthPercent is null.
     */
    private var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Used when heightPercent is null.
     */
    private var dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * When non-null, these win over dialogWidth and dialogHeight in applyDialogWindow.
     */
    private var widthPercent: Float? = null
    private var heightPercent: Float? = null
    /**
     * In dp, converted to pixels each time the window is styled. 0 gives square corners.
     */
    private var cornerRadius: Int = 0

    abstract fun bindingFactory(layoutInflater: LayoutInflater, container: ViewGroup?): B

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T = binding as T

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Window features must be requested before content is added, so this is done as soon
            // as the dialog exists.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindingFactory(inflater, container)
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

    override fun onStart() {
        super.onStart()
        // Applied on each start, so settings given before the dialog existed take effect here.
        applyDialogWindow()
    }

    open fun initView() {
    }

    open fun bindView() {
    }

    open fun observe() {
    }

    /**
     * Window size in pixels or ViewGroup.LayoutParams constants; a later percent setting wins.
     */
    fun setDialogLayout(width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int) {
        dialogWidth = width
        dialogHeight = height
        // Clearing the percents is what lets the pixel sizes take effect in applyDialogWindow.
        widthPercent = null
        heightPercent = null
        applyIfShowing()
    }

    /**
     * Window size as a percent of the screen's width (and height, when given).
     */
    fun setDialogLayoutPercent(percent: Float = 90f, heightPercent: Float? = null) {
        this.widthPercent = percent
        // A null heightPercent falls back to dialogHeight. For example, 90f on a 1080 px wide
        // display gives a 972 px wide window.
        this.heightPercent = heightPercent
        applyIfShowing()
    }

    /**
     * Rounds the window's corners by the given dp.
     */
    fun setDialogCornerRadius(radius: Int) {
        cornerRadius = radius
        applyIfShowing()
    }

    fun setDialogCancelableFlag(flag: Boolean) {
        dialogCancelable = flag
        // isCancelable is DialogFragment's own flag for back and cancel, while the field keeps the
        // value readable from outside.
        isCancelable = flag
    }

    fun setDialogCanceledOnTouchOutside(boolean: Boolean) {
        canceledOnTouchOutside = boolean
        // Before the dialog exists, only the field changes, and onCreateDialog applies it.
        dialog?.setCanceledOnTouchOutside(boolean)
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

    /**
     * Writes to the app log under the given type; does nothing once the dialog is detached.
     */
    fun llog(type: LogType, msg: String) {
        context?.let { Logger.log(it, type, msg) }
    }

    private fun applyIfShowing() {
        // Before the dialog shows, nothing runs here; onStart applies the stored values instead.
        if (dialog?.isShowing == true) applyDialogWindow()
    }

    private fun applyDialogWindow() {
        // No dialog or window yet means nothing to apply.
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        // Replaces the window background each time with a white rounded shape of cornerRadius dp.
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = this@BaseDialogFragment.cornerRadius.dpToPx(requireContext()).toFloat()
        })
        window.setLayout(
            widthPercent?.let { (metrics.widthPixels * it / 100).toInt() } ?: dialogWidth,
            heightPercent?.let { (metrics.heightPixels * it / 100).toInt() } ?: dialogHeight
        )
    }
}
