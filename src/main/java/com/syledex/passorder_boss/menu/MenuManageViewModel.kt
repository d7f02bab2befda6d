/*
 * Holds the selected tab index as a state flow that starts at 0 and is exposed read-only, so only
 * changeTabPosition can change it; as a ViewModel it outlives fragment recreation.
 */
package com.syledex.passorder_boss.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MenuManageViewModel @Inject constructor(): ViewModel() {

    private val _currentTabPosition = MutableStateFlow(0)
    val currentTabPosition: StateFlow<Int> = _currentTabPosition.asStateFlow()

    fun changeTabPosition(position: Int) {
        _currentTabPosition.value = position
    }

}
