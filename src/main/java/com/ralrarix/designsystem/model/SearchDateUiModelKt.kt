/*
 * Lets a Compose MutableState of the date range survive saved-state restoration. It stores both
 * dates in a map under fixed keys and casts them back on restore. The keys must match in save and
 * restore, and endedDate may come back null.
 */
package com.ralrarix.designsystem.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import java.time.LocalDate

val searchDateSaver: Saver<MutableState<SearchDateUiModel>, Any> = mapSaver(
    save = { searchedDate ->
        mapOf(
            "startedDate" to searchedDate.value.startedDate,
            "endedDate" to searchedDate.value.endedDate,
        )
    },
    restore = {
        val startedDate = it["startedDate"] as LocalDate
        val endedDate = it["endedDate"] as LocalDate?

        mutableStateOf(SearchDateUiModel(startedDate, endedDate))
    },
)
