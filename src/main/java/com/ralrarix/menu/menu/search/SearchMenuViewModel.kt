/*
 * Loads categories with their menus once, at construction, into a private flow, and keeps the
 * typed keyword in a second flow. searchedMenus joins the debounced keyword with the loaded
 * categories and exposes the filtered result while something collects it. setSearchKeyword feeds
 * the keyword, and fetchCategoriesWithMenus can be called again to reload the data.
 */
package com.ralrarix.menu.menu.search

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.usecase.category.GetCategoriesWithMenuUseCase
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.toUiModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SearchMenuViewModel @Inject constructor(
    private val getCategoriesWithMenuUseCase: GetCategoriesWithMenuUseCase,
) : ViewModel() {
    /**
     * Stays empty until a fetch succeeds, so searching before then finds nothing.
     */
    private val categoriesWithMenus = MutableStateFlow<List<DetailCategoryUiModel>>(emptyList())

    private val _searchKeyword = MutableStateFlow<String>("")
    val searchKeyword: StateFlow<String> = _searchKeyword.asStateFlow()

    // Keeps only categories that have at least one menu whose name contains the keyword
    @OptIn(FlowPreview::class)
    val searchedMenus: StateFlow<List<DetailCategoryUiModel>> = searchKeyword
        .debounce(500)
        .combine(categoriesWithMenus) { searchKeyword, categories ->
            if (searchKeyword.isBlank()) {
                emptyList()
            } else {
                categories.mapNotNull {
                    // Matching is a case-sensitive substring test: keyword "bur" keeps "burger"
                    // but not "Burger".
                    val menus = it.menus.filter { it.name.contains(searchKeyword) }
                    if (menus.isNotEmpty()) it.copy(menus = menus) else null
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList(),
        )

    init {
        fetchCategoriesWithMenus()
    }

    fun fetchCategoriesWithMenus() {
        viewModelScope.launch {
            val result = getCategoriesWithMenuUseCase()
            // A failed result is dropped and the current list stays.
            if (result.isSuccess) {
                categoriesWithMenus.value = result.getOrThrow().map { it.toUiModel() }
            }
        }
    }

    fun setSearchKeyword(keyword: String) {
        _searchKeyword.value = keyword
    }
}
