/*
 * Gives Compose content outside any activity the lifecycle, saved-state registry and view-model
 * store it looks up. The caller calls performRestore first and then feeds lifecycle events. All
 * three owners are created with the object and live as long as it does.
 */
package com.ralrarix.service.util

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Lifecycle, saved-state and view-model owners for Compose content that a service adds straight to
 * the window manager, where no activity provides them; the caller moves it through its events.
 */
class WindowManagerComposeLifecycleOwner : SavedStateRegistryOwner, ViewModelStoreOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateRegistryController = SavedStateRegistryController.create(this)
    private val store = ViewModelStore()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    override val viewModelStore: ViewModelStore
        get() = store

    /**
     * A view added to the window manager gets no start or resume of its own: it shows as soon as
     * it is added, so once created the owner runs as resumed (navigation only shows started
     * entries) until it is destroyed.
     */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            // Moving the state from CREATED to RESUMED also sends ON_START and ON_RESUME to
            // observers.
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Clearing the store clears every view model it holds, once the lifecycle has reached
            // DESTROYED.
            store.clear()
        }
    }

    /**
     * Must be called before ON_CREATE, because the controller only restores while the lifecycle is
     * still initialized. A null bundle means there is nothing to restore.
     */
    fun performRestore(savedState: Bundle?) {
        savedStateRegistryController.performRestore(savedState)
    }
}
