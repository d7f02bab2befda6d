/*
 * Hosts a developer test screen that shows the font-size adjustment UI inside a view-binding
 * layout. bindingFactory inflates the layout, bindView wires the close button, and initView puts
 * Compose content into the layout's container. That content collects the view model's store and
 * fontSize state and passes them to ModifyFontSizeScreen along with fixed loading, pickup-time and
 * socket values. The screen's callbacks send toggle and size changes back to the view model, so
 * what it shows next follows whatever those two flows emit.
 */
package com.ralrarix.laboratory

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.laboratory.databinding.ActivityLaboratoryBinding
import com.ralrarix.laboratory.typography.ModifyFontSizeScreen
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.model.ui.StoreDiscountPrice
import com.ralrarix.ui.model.ui.StoreUiModel
import com.ralrarix.ui.viewModel.ModifyFontSizeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime

/**
 * . 개발 임시 테스트를 위한 실험실
 **************************************************************************************************/
@AndroidEntryPoint(BaseActivity::class)
class LaboratoryActivity : Hilt_LaboratoryActivity<ActivityLaboratoryBinding>() {

    /**
     * The viewModels delegate creates the view model lazily, scoped to this activity, so it
     * survives configuration changes.
     */
    private val modifyFontSizeViewModel: ModifyFontSizeViewModel by viewModels()

    /**
     * Used only when the view model's store is still null, so the screen can render before real
     * store data arrives. unPausedTime is taken once, when the activity instance is created.
     */
    val TEST_STORE = StoreUiModel(
        storeName = "독도는 우리땅",
        isPaused = false,
        isOpen = true,
        unPausedTime = LocalDateTime.now(),
        isInBusinessHour = true,
        useCollect = false,
        discountPrice = StoreDiscountPrice.DEFAULT
    )

    /**
     * Inflates the layout with the activity's layoutInflater and no parent container.
     */
    override fun bindingFactory(): ActivityLaboratoryBinding {
        return ActivityLaboratoryBinding.inflate(layoutInflater)
    }
    override fun bindView() {
        // The base setup runs first, then the close-button listener is attached.
        super.bindView()
        with(binding) {
            btnClose.setOnClickListener {
                // Closes the activity without setting a result.
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()

        // Replaces the container's content with this Compose tree each time initView runs.
        binding.container.setContent {
            SyledexTheme {

                // collectAsState recomposes this block whenever store or fontSize emits a new
                // value.
                val store by modifyFontSizeViewModel.store.collectAsState()
                val fontSize by modifyFontSizeViewModel.fontSize.collectAsState()
                // Remembered, so the scroll position survives recompositions caused by font-size
                // changes.
                val scrollState = rememberScrollState()
                Column (modifier = Modifier.verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val portrait = isPortrait()
                    // Loading, pickup time and socket status are fixed, so only the connected,
                    // not-loading, over-one-hour case is shown.
                    ModifyFontSizeScreen(
                        fontSize = fontSize,
                        isPortrait = portrait,
                        store = store ?: TEST_STORE,
                        isLoading = false,
                        minPickupTime = MinPickupTime.OVER_ONE_HOUR,
                        socketStatus = SocketStatusType.CONNECTED,
                        onCheckedIsUseCustomFontSize = modifyFontSizeViewModel::checkedIsUseCustomFontSizeFlag,
                        onChangeFontSize = modifyFontSizeViewModel::changeFontSize
                    )


                    // A full-width 8dp gray band that acts as a divider below the screen.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(color = Colors.gray350))

                    // Bottom padding, so the last content can scroll clear of the bottom edge.
                    Spacer(modifier = Modifier.height(64.dp))
                }
            }
        }
    }
}
