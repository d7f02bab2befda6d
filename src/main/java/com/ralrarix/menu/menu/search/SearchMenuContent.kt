/*
 * Draws the search menu screen as a Compose scaffold, with a top bar for the search keyword and a
 * scrolling list of found categories. State comes from two view models on the fragment. Each row
 * gets the keyword and the store's take-out discount. A tap on a row is handed back to the
 * fragment.
 */
package com.ralrarix.menu.menu.search

import com.ralrarix.menu.menu.search.ui.SearchCategoryItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors

@Composable
fun SearchMenuContent(fragment: SearchMenuFragment) {
    // Each collectAsState makes this screen recompose when its flow emits; the keyword is passed
    // to the top bar as a State rather than a value.
    val keyword = fragment.viewModel.searchKeyword.collectAsState()
    val searchMenuItems = fragment.viewModel.searchedMenus.collectAsState()
    val takeOutDiscount = fragment.menuViewModel.storeTakeOutDiscount.collectAsState()
    Scaffold(
        topBar = {
            SearchMenuTopBar(keyword, fragment)
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(Colors.navy500), contentPadding = PaddingValues(8.dp)
            , verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Rows are keyed by id, so results must not repeat an id.
            items(items = searchMenuItems.value, key = { item -> item.id }) { item ->
                SearchCategoryItem(searchKeyword = keyword.value, storeTakeOutDiscount = takeOutDiscount.value, category = item) {
                    // The value from the row's callback goes straight to the fragment's
                    // gotoMenuHost.
                    fragment.gotoMenuHost(it)
                }
            }
        }
    }
}
