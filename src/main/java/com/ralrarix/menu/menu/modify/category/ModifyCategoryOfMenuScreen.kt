/*
 * Shows a scaffold whose top and bottom bars come from the activity, with a padded, scrollable
 * list of the view model's categories between them. Both view model flows are collected as Compose
 * state, so a new category list or a new current category redraws the list. Each row gets a click
 * handler built on the same view model, and is marked selected when its code matches the current
 * category's code.
 */
package com.ralrarix.menu.menu.modify.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.menu.menu.modify.category.ui.ModifyCategoryOfMenuItem

@Composable
fun ModifyCategoryOfMenuScreen(
    activity: ModifyCategoryOfMenuActivity
) {
    val categoryDataSource = activity.viewModel.categories.collectAsState()
    // Selection compares by code rather than by id, and the safe call gives null while no category
    // is current.
    val currentCategory = activity.viewModel.category.collectAsState()
    Scaffold(
        topBar = { ModifyCategoryOfMenuTopBar(activity) },
        bottomBar = { ModifyCategoryOfMenuBottomBar(activity) },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .padding(
                        horizontal = 12.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                val categories = categoryDataSource.value
                // Rows are keyed by id so each row's state follows its category when the list
                // changes; ids must be unique, since duplicate keys make LazyColumn throw.
                items(
                    items = categories,
                    key = { category -> category.id },
                    itemContent = { model ->
                        ModifyCategoryOfMenuItem(
                            category = model,
                            onClickCategory = ModifyCategoryOfMenuItemClick(viewModel = activity.viewModel),
                            isSelected = model.code == currentCategory.value?.code
                        )
                    }
                )
            }
        }
    )
}
