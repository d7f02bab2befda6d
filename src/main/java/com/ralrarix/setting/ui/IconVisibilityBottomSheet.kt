/*
 * Shows a bottom sheet with two toggles, one for icon visibility and one for collect activation,
 * whose starting states come from the SettingUiModel given to the secondary constructor. Each
 * toggle change goes straight to the activity-scoped SettingViewModel. When the no-argument
 * constructor is used, currentSetting stays null and both toggles keep their inflated defaults.
 */
package com.ralrarix.setting.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.ralrarix.setting.SettingViewModel
import com.ralrarix.setting.databinding.SheetIconVisibilityBinding
import com.ralrarix.setting.model.SettingUiModel
import com.ralrarix.ui.base.BaseBottomSheetFragment

class IconVisibilityBottomSheet() : BaseBottomSheetFragment() {

    /**
     * Obtained from the hosting activity, so this sheet writes to the same SettingViewModel
     * instance the activity holds, not one scoped to the sheet.
     */
    private val settingViewModel by activityViewModels<SettingViewModel> ()
    private var currentSetting : SettingUiModel? = null

    init {
        setTitle("아이콘 표시")
        setCancelable(true)
    }

    constructor(setting: SettingUiModel) : this() {
        currentSetting = setting
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        val binding = SheetIconVisibilityBinding.inflate(layoutInflater, container, false)

        currentSetting?.run {
            binding.toggleChangeIconVisibility.setChecked(this.isIconVisible)
            // For example, useCollect false gives GONE, so only the icon toggle is shown.
            binding.toggleCollectButton.visibility =
                if (!settingViewModel.useCollect.value) View.GONE else View.VISIBLE
            binding.toggleCollectButton.setChecked(this.activeCollect)
        }

        // Listeners are registered after the initial setChecked calls, so those calls run with no
        // listener attached.
        binding.toggleChangeIconVisibility.setOnToggleListener { isVisible ->
            settingViewModel.setIconVisibility(isVisible)
        }
        binding.toggleCollectButton.setOnToggleListener { isVisible ->
            settingViewModel.setActiveCollect(isVisible)
        }

        return binding
    }

}
