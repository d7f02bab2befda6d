/*
 * Shows the current minimum pickup time in a Compose range picker and saves the user's pick to the
 * activity-scoped MainViewModel. The value arrives only through the arguments Bundle that create
 * fills under MIN_PICKUP_TIME_ARG, and getBodyContainer reads it back before inflating the layout.
 */
package com.syledex.passorder_boss.main.ui.portrait

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.ui.base.BaseBottomSheetFragment
import com.ralrarix.ui.component.main.portrait.MinPickupTimeRange
import com.syledex.passorder_boss.databinding.SheetMinPickupTimeBinding
import com.syledex.passorder_boss.main.MainViewModel

class MinPickupTimeBottomSheet : BaseBottomSheetFragment() {

    /**
     * Scoped to the hosting activity, so fragments of the same activity see the saved time.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private var bodyBinding: SheetMinPickupTimeBinding? = null

    init {
        setTitle("최소 수령 시간")
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {

        // The typed getSerializable overload is only available from API 33
        val currentMinPickupTime: MinPickupTime? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(MIN_PICKUP_TIME_ARG, MinPickupTime::class.java)
            } else {
                arguments?.getSerializable(MIN_PICKUP_TIME_ARG) as MinPickupTime
            }

        return SheetMinPickupTimeBinding.inflate(layoutInflater, container, false).apply {
            // With no time in the arguments, the picker is left without content.
            currentMinPickupTime?.let { minPickupTime ->
                pickerMinPickupTime.setContent {
                    MinPickupTimeRange(minPickupTime = minPickupTime) {
                        // Each pick is stored and closes the sheet at once; there is no separate
                        // confirm step.
                        mainViewModel.putMinPickupTime(it)
                        dismiss()
                    }
                }
            }
            bodyBinding = this
        }
    }

    companion object {

        private const val MIN_PICKUP_TIME_ARG = "minPickupTime"

        /**
         * Use this instead of the constructor so the arguments carry the time that
         * getBodyContainer expects.
         */
        fun create(currentMinPickupTime: MinPickupTime): MinPickupTimeBottomSheet {
            return MinPickupTimeBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(MIN_PICKUP_TIME_ARG, currentMinPickupTime)
                }
            }
        }
    }
}
