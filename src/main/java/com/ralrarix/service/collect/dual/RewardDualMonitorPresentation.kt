/*
 * Shows a Compose screen on a secondary Display through an Android Presentation. It passes in the
 * reward amount, id, collect type and a phone-number StateFlow. onCreate inflates a container,
 * attaches the caller's lifecycle and saved-state owners and its own Recomposer, then initView
 * sets the content. Confirm taps go through the handler stored by setOnClickConfirm, and phone
 * edits go straight to onChangePhoneNumber. The handler is read at tap time, so it can be set
 * before or after show.
 */
package com.ralrarix.service.collect.dual

import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.service.collect.dual.ui.RewardDualMonitorScreen
import com.ralrarix.ui.databinding.ComposeContainerBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class RewardDualMonitorPresentation(
    context: Context,
    display: Display,
    private val lifecycle: SavedStateRegistryOwner,
    private val amount: Int,
    private val offlineRewardId: String,
    private val collectType: CollectType,
    private val phoneNumber: StateFlow<String>,
    private val onChangePhoneNumber: (String) -> Unit,
) : Presentation(context, display) {

    private var binding: ComposeContainerBinding? = null
    /**
     * Null until setOnClickConfirm is called, so a confirm before then does nothing and leaves the
     * presentation open.
     */
    private var onClickConfirm: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ComposeContainerBinding.inflate(LayoutInflater.from(context)).apply {
            container.run {
                // A Presentation window has no lifecycle or saved-state owners of its own, so the
                // caller's are attached to the view tree.
                setViewTreeLifecycleOwner(lifecycle)
                setViewTreeSavedStateRegistryOwner(lifecycle)
                // The current thread's UI dispatcher carries a frame clock, which the Recomposer
                // needs in order to schedule recompositions.
                val uiContext = AndroidUiDispatcher.CurrentThread
                val coroutineScope = CoroutineScope(uiContext)
                // This Recomposer becomes the composition context and only applies changes while
                // runRecomposeAndApplyChanges runs in the coroutine launched below.
                val recomposer = Recomposer(uiContext)
                // The composition is disposed when the container leaves the window, such as on
                // dismiss.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                compositionContext = recomposer
                coroutineScope.launch {
                    recomposer.runRecomposeAndApplyChanges()
                }
            }
        }.also { setContentView(it.root) }
        // Must run after binding is assigned, because with a null binding setContent is silently
        // skipped.
        initView()
    }

    fun setOnClickConfirm(onClickConfirm: (phoneNumber: String) -> Unit):RewardDualMonitorPresentation = apply {
        // The caller's handler runs first and the presentation then closes itself. A later call
        // replaces the handler, and apply returns this for chaining.
        this.onClickConfirm = {
            onClickConfirm(it)
            dismiss()
        }
    }

    private fun initView() {
        binding?.container?.setContent {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // onDismissMonitor closes without calling the confirm handler. Phone edits go to
                // the caller, who owns the phoneNumber flow the screen reads back.
                RewardDualMonitorScreen(
                    phone = phoneNumber,
                    type = collectType,
                    code = offlineRewardId,
                    collectCount = amount,
                    onClickConfirm = {
                        onClickConfirm?.invoke(it)
                    },
                    onChangePhoneNumber = onChangePhoneNumber,
                    onDismissMonitor = {
                        dismiss()
                    }
                )
            }
        }
    }
}
