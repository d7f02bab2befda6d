/*
 * Edits one option group passed in through saved state: its name, whether it is essential, its min
 * and max selection counts and its option list, each kept in a StateFlow for the screen to
 * observe. Each edit only changes local state, while ids of removed options collect in a set and
 * franchise options loaded at start let a custom option be swapped in place instead of removed.
 * checkIsAbleModifyOptionGroup validates the edits, sends group info and option changes through
 * two use cases, and reports the outcome as a one-shot event.
 */
package com.ralrarix.menu.option.modify.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.usecase.option.GetFranchiseOptionsUseCase
import com.ralrarix.domain.usecase.option.ModifyAndDeleteOptionUseCase
import com.ralrarix.domain.usecase.option.ModifyOptionGroupInfoUseCase
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.OptionUiModel
import com.ralrarix.ui.model.ui.option.toModel
import com.ralrarix.ui.model.ui.option.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ModifyOptionGroupInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFranchiseOptionsUseCase: GetFranchiseOptionsUseCase,
    private val modifyOptionGroupInfoUseCase: ModifyOptionGroupInfoUseCase,
    private val modifyAndDeleteOptionUseCase: ModifyAndDeleteOptionUseCase,
) : ViewModel() {

    /**
     * Null when the key is absent; every initial value below then falls back (empty name, min and
     * max of 1, no options), and modifyOptionGroupInfo returns false without calling its use case.
     */
    val optionGroup = savedStateHandle.get<OptionGroupUiModel>("optionGroup")

    // Option 추가/삭제/수정을 위한 셋팅 옵션들
    private var franchiseOptions = emptyMap<String, OptionUiModel>()

    private val _name = MutableStateFlow(optionGroup?.name ?: "")
    val name: StateFlow<String> = _name.asStateFlow()
    /**
     * Essential means a minimum other than 0; with no group, null != 0 is true, so it starts
     * essential, matching the fallback minimum of 1.
     */
    private val _isEssential = MutableStateFlow(optionGroup?.minSelected != 0)
    val isEssential: StateFlow<Boolean> = _isEssential.asStateFlow()
    private val _minSelected = MutableStateFlow(optionGroup?.minSelected ?: 1)
    val minSelected: StateFlow<Int> = _minSelected.asStateFlow()
    private val _maxSelected = MutableStateFlow(optionGroup?.maxSelected ?: 1)
    val maxSelected: StateFlow<Int> = _maxSelected.asStateFlow()
    /**
     * Snapshot keyed by code that edited options are compared against; options sharing a code,
     * including a null code, collapse to the last one.
     */
    private val originalOptions = optionGroup?.options?.associateBy { it.code } ?: emptyMap()
    private val deletedOptions = hashSetOf<String>()     // 삭제된 옵션들의 id를 추가

    private val _options = MutableStateFlow(optionGroup?.options ?: listOf())
    val options: StateFlow<List<OptionUiModel>> = _options.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is lost, and emit suspends
     * until collectors take it.
     */
    private val _modifyOptionGroupInfoUiEvent = MutableSharedFlow<ModifyOptionGroupInfoUiEvent>()
    internal val modifyOptionGroupInfoUiEvent: SharedFlow<ModifyOptionGroupInfoUiEvent> =
        _modifyOptionGroupInfoUiEvent.asSharedFlow()

    init {
        fetchFranchiseOptions()
    }

    private fun fetchFranchiseOptions() {
        viewModelScope.launch {
            // On failure franchiseOptions stays empty, so removing a CUSTOM option then falls
            // through to plain removal; options with a null code are keyed under an empty string.
            val request = getFranchiseOptionsUseCase()
            if (request.isSuccess) {
                franchiseOptions = request.getOrThrow().map { it.toUiModel() }.associateBy { it.code ?: "" }
            }
        }
    }

    /**
     * Appends an option built without an id argument; once saved, an option whose id is null is
     * sent as new.
     */
    fun addOption(optionName: String, price: Int) {
        _options.value += OptionUiModel(
            name = optionName,
            optionPrice = price,
            status = MenuStateType.NORMAL,
            optionGroupCode = optionGroup?.optionGroupCode
        )

        // When the list goes from empty to one option, removeOption will have clamped both counts
        // to 0, so they are reset here: max 1, min 1 if essential, else 0.
        if (options.value.size == 1) {
            _maxSelected.value = 1
            _minSelected.value = if (isEssential.value) 1 else 0
        }
    }

    /**
     * Out-of-range or null indexes do nothing; statuses other than NORMAL and CUSTOM are ignored.
     */
    fun removeOrChangeOption(optionIndex: Int?, optionCode: String?, quantity: Int?) {
        optionIndex ?: return
        val removeOption = options.value.getOrNull(optionIndex) ?: return

        when(removeOption.status) {
            MenuStateType.NORMAL -> {
                removeOption(optionIndex)
                removeOption.id?.let { deletedOptions.add(it) }
            }

            MenuStateType.CUSTOM -> {
                // custom 상태일 때 편집 중 수량이 추가 되었다면, 해당 옵션은 삭제하지 않고 변경해준다.
                franchiseOptions[optionCode]?.let { franchiseOption ->
                    quantity?.let { quantity ->
                        changeOptionByIndex(
                            newOption = franchiseOption.copy(
                                quantity = quantity,
                                isCustomOption = true
                            ),
                            optionIndex = optionIndex
                        )
                    }
                } ?: run {
                    removeOption(optionIndex)
                }

                // Recorded for deletion even when the option is swapped rather than removed;
                // modifyOption takes the id back out if the swapped option is edited again.
                removeOption.id?.let { deletedOptions.add(it) }
            }

            else -> {}
        }
    }

    private fun removeOption(optionIndex: Int) {
        // Min and max are then clamped to the remaining count: with 3 options, max 3 and min 2,
        // removing one gives max 2, min 2; emptying the list gives both 0.
        _options.value = options.value.filterIndexed { index, _ -> index != optionIndex }

        if (maxSelected.value > options.value.size) {
            _maxSelected.value = options.value.size
        }

        if (minSelected.value > options.value.size) {
            _minSelected.value = options.value.size
        }
    }

    private fun changeOptionByIndex(newOption: OptionUiModel, optionIndex: Int) {
        // An index outside the list matches nothing, so the list is left unchanged.
        _options.value = options.value.mapIndexed { index, option ->
            if (index == optionIndex) newOption else option
        }
    }

    fun modifyOption(optionName: String, price: Int, optionIndex: Int?) {
        optionIndex ?: return
        val option = options.value.getOrNull(optionIndex) ?: return
        // Looked up by code, so a swapped-in custom option regains the id of the original with the
        // same code, or null if none matches.
        val originalOption = originalOptions[option.code]

        changeOptionByIndex(
            newOption = if (option.isCustomOption) {
                // Editing a swapped option restores CUSTOM status with the original id and removes
                // that id from deletedOptions, so on save it is sent as an edit, not a deletion;
                // with no matching original the id is null and it is sent as new.
                option.copy(
                    id = originalOption?.id.also { id ->
                        id?.let { deletedOptions.remove(id) }
                    },
                    name = optionName,
                    optionPrice = price,
                    status = MenuStateType.CUSTOM,
                    isCustomOption = false,
                )
            } else {
                option.copy(name = optionName, optionPrice = price)
            },
            optionIndex = optionIndex
        )
    }

    fun changeName(name: String) {
        _name.value = name
    }

    fun changeIsEssential(isEssential: Boolean) {
        _isEssential.value = isEssential
        // Overwrites any minimum set earlier with 1 or 0.
        _minSelected.value = if (isEssential) 1 else 0
    }

    fun setMinSelectedCount(minSelected: Int) {
        viewModelScope.launch {
            // A rejected value leaves state unchanged; for example with max 2, setting min 3 emits
            // SetMinSelectedOverMax and min stays as it was.
            if (minSelected > maxSelected.value) {
                _modifyOptionGroupInfoUiEvent.emit(ModifyOptionGroupInfoUiEvent.SetMinSelectedOverMax)
                return@launch
            }

            _minSelected.value = minSelected
        }
    }

    fun setMaxSelectedCount(maxSelected: Int) {
        viewModelScope.launch {
            // Mirror of the check above: with min 2, setting max 1 emits SetMaxSelectedUnderMin.
            if (maxSelected < minSelected.value) {
                _modifyOptionGroupInfoUiEvent.emit(ModifyOptionGroupInfoUiEvent.SetMaxSelectedUnderMin)
                return@launch
            }

            _maxSelected.value = maxSelected
        }
    }

    fun checkIsAbleModifyOptionGroup() {
        viewModelScope.launch {
            // Name and option-count checks run first, so no use case is called while either fails.
            if (name.value.isEmpty()) {
                _modifyOptionGroupInfoUiEvent.emit(ModifyOptionGroupInfoUiEvent.NeedOptionGroupName)
                return@launch
            }

            if (options.value.isEmpty()) {
                _modifyOptionGroupInfoUiEvent.emit(ModifyOptionGroupInfoUiEvent.NeedOptionAtLeastOne)
                return@launch
            }

            try {
                // Group info is saved before options; getOrThrow inside either helper throws on a
                // failed Result, which skips the rest and ends in Fail.
                val isChangedOptionGroupInfo = modifyOptionGroupInfo()
                val isChangedOption = modifyAndDeleteOption()

                if (isChangedOptionGroupInfo || isChangedOption) {
                    _modifyOptionGroupInfoUiEvent.emit(ModifyOptionGroupInfoUiEvent.Success)
                } else {
                    _modifyOptionGroupInfoUiEvent.emit(ModifyOptionGroupInfoUiEvent.NothingIsChanged)
                }
            } catch (error: Exception) {
                _modifyOptionGroupInfoUiEvent.emit(ModifyOptionGroupInfoUiEvent.Fail(error.toast))
            }
        }
    }

    // 옵션 그룹의 정보를 변경한다.(이름, 최소 선택, 최대 선택)
    private suspend fun modifyOptionGroupInfo(): Boolean {
        val originOptionGroup = optionGroup ?: return false
        val currentName = name.value
        val currentMinSelected = minSelected.value
        val currentMaxSelected = maxSelected.value

        // When name and both counts equal the original, nothing is sent and false is returned.
        if (originOptionGroup.name == currentName
            && originOptionGroup.minSelected == currentMinSelected
            && originOptionGroup.maxSelected == currentMaxSelected) {
            return false
        }

        modifyOptionGroupInfoUseCase(
            optionGroupType = originOptionGroup.status,
            optionGroupId = originOptionGroup.id,
            optionName = currentName,
            minSelectedOptionCount = currentMinSelected,
            maxSelectedOptionCount = currentMaxSelected,
            optionGroupCode = originOptionGroup.optionGroupCode
        ).getOrThrow()

        return true
    }

    // 옵션 그룹 내 추가, 변경, 삭제된 메뉴를 반영한다.
    private suspend fun modifyAndDeleteOption(): Boolean {
        // Priority is the list position, so an option whose position shifts after a removal can
        // differ from its original and be sent as an edit.
        val modifyOptions = options.value
            .mapIndexed { index, option ->
                option.copy(priority = index)
            }

        val addOptions = modifyOptions.filter { it.id == null }
        // Options still marked isCustomOption are never sent as edits; an option counts as changed
        // only when it differs from the original with the same code.
        val changedOptions = modifyOptions.filter { it.id != null }
            .filter { !it.isCustomOption && it != originalOptions[it.code] }

        if (changedOptions.isNullOrEmpty() && addOptions.isNullOrEmpty() && deletedOptions.isNullOrEmpty()) {
            return false
        }

        // New options, edited options and deleted ids go out in one call; returns true only after
        // it succeeds.
        modifyAndDeleteOptionUseCase(
            newOptions = addOptions.map { it.toModel() },
            editedOptions = changedOptions.map { it.toModel() },
            deletedOptionsId = deletedOptions.toList()
        ).getOrThrow()

        return true
    }
}
