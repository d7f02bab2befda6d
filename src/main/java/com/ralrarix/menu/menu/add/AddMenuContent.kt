/*
 * Renders the add-menu screen as a three-step form driven by the activity's view model. Each
 * view-model flow is collected as Compose state, so any emission recomposes the screen, while the
 * name and price text-field states live only in this composition. The bars and the body are all
 * picked from currentStep, and user input goes back through callback objects wrapping the view
 * model or the activity. Two effects keyed on name and price, plus one start-up effect, receive
 * the mutable text-field holders.
 */
package com.ralrarix.menu.menu.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.menu.common.option.select.SelectOptionsOfMenuBody
import com.ralrarix.menu.menu.modify.info.ui.ModifyMenuInfoBody
import com.ralrarix.menu.menu.modify.main.ui.ModifyMenuRewardAndDiscountBody
import com.ralrarix.ui.model.ui.StoreDiscountPrice

/**
 * Keeps the activity to reach its view model and to hand it to the bars and callbacks; calling an
 * instance composes the screen.
 */
internal class AddMenuContent(
    private val activity: AddMenuActivity
) {

    @Composable
    operator fun invoke() {
        // Each flow is read through a delegate, so a new emission from any of them recomposes this
        // function.
        val currentStep by activity.viewModel.currentStep.collectAsState()
        val name by activity.viewModel.name.collectAsState()
        // Remembered in composition rather than in the view model, so it returns to INIT whenever
        // this composable re-enters composition or the activity is recreated; the price state
        // below behaves the same way.
        val nameTextFieldState = remember { mutableStateOf(TextFieldStateType.INIT) }
        val price by activity.viewModel.price.collectAsState()
        val priceTextFieldState = remember { mutableStateOf(TextFieldStateType.INIT) }
        val quantity by activity.viewModel.quantity.collectAsState()
        val description by activity.viewModel.description.collectAsState()
        val menuImage by activity.viewModel.menuImage.collectAsState()
        val store by activity.viewModel.store.collectAsState()
        val isTakeOutDiscount by activity.viewModel.isTakeOutDiscount.collectAsState()
        val isPromotionDiscount by activity.viewModel.isPromotionDiscount.collectAsState()
        val isCollecting by activity.viewModel.isCollecting.collectAsState()
        val options by activity.viewModel.optionGroups.collectAsState()

        // Keyed on name, so every name change cancels a running effect and starts a new one with
        // the same holder.
        LaunchedEffect(name) { AddMenuNameChangeEffect(nameTextFieldState) }
        LaunchedEffect(price) { AddMenuPriceChangeEffect(priceTextFieldState) }
        // Keyed on Unit, this runs once per entry into composition, not on later recompositions.
        LaunchedEffect(Unit) { AddMenuInitEffect(activity, nameTextFieldState, priceTextFieldState) }

        // Both bars are built from currentStep, so they change together with the body below.
        Scaffold(
            topBar = AddMenuTopBar(currentStep, activity),
            bottomBar = AddMenuBottomBar(currentStep, activity)
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the current step's body is composed, while the Column and its scroll state
                // keep their call site, so the scroll offset carries over when the step changes.
                when (currentStep) {
                    AddMenuActivity.Companion.AddMenuStep.INFO -> {
                        ModifyMenuInfoBody(
                            enabled = true,
                            name = name,
                            price = price,
                            quantity = quantity,
                            description = description,
                            menuImage = menuImage,
                            nameTextFieldState = nameTextFieldState.value,
                            priceTextFieldState = priceTextFieldState.value,
                            onNameChanged = AddMenuNameCallback(activity.viewModel),
                            onPriceChanged = AddMenuPriceCallback(activity.viewModel),
                            onQuantityChanged = AddMenuQuantityCallback(activity.viewModel),
                            onDescriptionChanged = AddMenuDescriptionCallback(activity.viewModel),
                            onClickAddImage = AddMenuAddImageCallback(activity),
                            onClickRemoveImage = AddMenuRemoveImageCallback(activity.viewModel)
                        )
                    }
                    // With no store loaded, accumulation is hidden and the discount falls back to
                    // StoreDiscountPrice.DEFAULT; for example, a null store gives showAccumulation
                    // = false.
                    AddMenuActivity.Companion.AddMenuStep.REWARD -> {
                        ModifyMenuRewardAndDiscountBody(
                            isTakeOutEnabled = isTakeOutDiscount,
                            isPromotionEnabled = isPromotionDiscount,
                            isAccumulationEnabled = isCollecting,
                            showAccumulation = store?.useCollect ?: false,
                            discountPrice = store?.discountPrice ?: StoreDiscountPrice.DEFAULT,
                            onTakeOutChange = AddMenuTakeOutCallback(activity.viewModel),
                            onPromotionChange = AddMenuPromotionCallback(activity.viewModel),
                            onAccumulationChange = AddMenuAccumulationCallback(activity.viewModel)
                        )
                    }

                    AddMenuActivity.Companion.AddMenuStep.OPTION -> {
                        // Adding a group passes the options list as it was collected at the last
                        // recomposition.
                        SelectOptionsOfMenuBody(
                            modifier = Modifier.padding(padding),
                            optionGroups = options,
                            onClickAddOptionGroup = { activity.moveToAddOptionGroupActivity(options) },
                            onClickOptionGroup = AddMenuOptionCallback(activity.viewModel)
                        )
                    }
                }
            }
        }
    }
}
