/*
 * Shows the option groups as a Compose list inside the view-binding layout and turns the view
 * model's UI events into a loading dialog, toasts and a duplicate-code warning. The list and the
 * header-button flag come from view model state flows collected in composition. Header buttons
 * open the sequence and add screens, and tapping an item opens a bottom sheet for editing it. The
 * first fetch starts when the event stream reports UnInitialized. Edits in the sheet and results
 * passed to the refresh handler reload the list through getOptionGroups.
 */
package com.ralrarix.menu.option.list

import com.ralrarix.ui.base.BaseFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.common.ext.showWarnDuplicateCodeDialog
import com.ralrarix.menu.common.ui.list.MenuScreen
import com.ralrarix.menu.databinding.FragmentOptionGroupBinding
import com.ralrarix.menu.option.add.AddOptionGroupActivity
import com.ralrarix.menu.option.list.ui.OptionGroupHeader
import com.ralrarix.menu.option.list.ui.OptionItem
import com.ralrarix.menu.option.sequence.group.ModifyOptionGroupSequenceActivity
import com.ralrarix.menu.option.sheet.ModifyOptionGroupBottomSheet
import com.ralrarix.ui.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class OptionGroupFragment : Hilt_OptionGroupFragment<FragmentOptionGroupBinding>() {

    /**
     * Scoped to this fragment, so the list and event state survive configuration changes while the
     * fragment stays.
     */
    private val optionViewModel: OptionViewModel by viewModels()

    companion object {
        // Tag under which the duplicate-code warning is added to the child fragment manager.
        private const val DUPLICATE_CODE_DIALOG: String = "option_code_is_duplicated"
    }

    @Inject
    lateinit var navigator: Navigator

    override fun bindingFactory(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOptionGroupBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentOptionGroupBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        super.initView()
        "옵션 그룹 리스트 화면 >>>>>>>>>".log()

        binding.container.setContent {

            SyledexTheme {
                // collectAsState recomposes the screen each time either flow emits a new value.
                val optionGroups by optionViewModel.optionGroups.collectAsState()
                val showHeaderButton by optionViewModel.isShowHeaderButton.collectAsState()

                // The header button shows only when both are true. For example, if the flow says
                // to show it but isAbleModifyOption is false, the header stays hidden.
                MenuScreen(
                    emptyResourceId = R.drawable.ic_empty_option,
                    items = optionGroups,
                    isShowHeaderButton = showHeaderButton && optionViewModel.isAbleModifyOption,
                    headerContent = {
                        OptionGroupHeader(
                            onClickChangeSequence = {
                                "옵션 그룹 순서 변경 화면으로 이동!!!".log()

                                startActivity(
                                    ModifyOptionGroupSequenceActivity::class
                                        .java
                                )
                            },
                            onClickAddOptionGroup = {
                                "옵션 그룹 추가 화면으로 이동!!!".log()

                                startActivity(
                                    AddOptionGroupActivity::class
                                        .java
                                )
                            },
                        )
                    },
                    itemContent = { item ->
                        OptionItem(optionGroup = item!!)
                    },
                    onClickChangeItemInfo = { option ->
                        ModifyOptionGroupBottomSheet.create(option!!)
                            .setOnChangedOptionGroup {
                                // Runs once the sheet reports a change, so the list is fetched
                                // again to show the edited group.
                                optionViewModel.getOptionGroups()
                            }
                            .setTitle(option.name)
                            .show(childFragmentManager, "modify_option")
                    },
                )
            }
        }
    }

    override fun observe() {
        super.observe()

        // Collects only while the view lifecycle is at least STARTED and drops an event equal to
        // the one just handled, so two Loading events in a row show the dialog once.
        optionViewModel.optionUiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach {
                // Every event first hides the dialog, and Loading then shows it again, so it stays
                // up only until the next event arrives.
                hideLoadingDialog()

                when (it) {
                    OptionUiEvent.Loading -> showLoadingDialog()
                    is OptionUiEvent.FailGetOptionGroup -> {
                        "옵션 그룹 리스트 요청 중 문제 발생 -> ${it.message}".log()

                        toast(it.message)
                    }

                    OptionUiEvent.SuccessGetOptionGroup -> {
                        "옵션 그룹 리스트 요청 성공!!!".log()

                    }

                    OptionUiEvent.UnInitialized -> {
                        // The view model has not loaded yet, so this starts the first request,
                        // which is expected to emit Loading next.
                        optionViewModel.getOptionGroups()
                    }

                    OptionUiEvent.IsDuplicateCode -> {
                        "옵션 그룹 리스트 내에 중복 코드가 존재하여 이슈 발생".log()

                        // The warning is shown under the fixed tag so the child fragment manager
                        // can find it by that tag.
                        childFragmentManager.showWarnDuplicateCodeDialog(DUPLICATE_CODE_DIALOG)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Writes the message to the option log while the fragment is attached.
    private fun String.log() {
        context?.let { Logger.log(it, LogType.OPTION, this) }
    }

    override fun handleRefreshLauncherResult(result: ActivityResult) {
        super.handleRefreshLauncherResult(result)

        // Reloads after any result delivered here, whatever its result code, so returning from an
        // add or reorder screen shows the current list.
        optionViewModel.getOptionGroups()
    }


}
