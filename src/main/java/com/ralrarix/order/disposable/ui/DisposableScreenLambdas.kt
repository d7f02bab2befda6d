/*
 * Holds a composable lambda that draws DisposableScreen with sample data: a search date starting
 * today with null as its second argument, a list of menu rows, and callbacks that do nothing.
 */
package com.ralrarix.order.disposable.ui

import androidx.compose.runtime.Composable
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.order.disposable.model.DisposableUiModel
import java.time.LocalDate

internal val disposableScreenPreview: @Composable () -> Unit = {
            val selectedDate = LocalDate.now()
            val date = SearchDateUiModel(
                startedDate = selectedDate,
                null,
            )
            val list = (0..10).map {
                // The range 0..10 is inclusive, so eleven rows run from "menu 0" with count 3 to
                // "menu 10" with count 13.
                DisposableUiModel(
                    menuName = "menu $it",
                    count = it + 3
                )
            }
            DisposableScreen(
                searchDate = date,
                disposableMenus = list,
                onBackPressed = {},
                onClickSelectDate = {},
                onClickPrintDisposable = {},
                onChangeSearchDate = {}
            )
        }
