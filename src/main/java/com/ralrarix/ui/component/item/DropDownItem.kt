/*
 * Renders a selector row: an optional label, then a bordered field showing selectedItemDesc, which
 * when tapped opens a dropdown of itemCount entries. Whether the menu is open is kept inside this
 * composable, but which entry is selected is not. After onClickItem fires, the caller must pass a
 * new selectedItemDesc for the field to change. Each entry is drawn by the caller's content
 * lambda, which gets the same index later passed to onClickItem.
 */
package com.ralrarix.ui.component.item

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.theme.Colors

@Composable
fun DropDownItem(
    modifier: Modifier= Modifier,
    expandable: Boolean=true,
    selectedItem: String="",
    selectedItemDesc: String,
    itemCount: Int,
    onClickItem: (Int) -> Unit,
    content: @Composable RowScope.(Int) -> Unit,
) {
    // The menu state starts closed and survives recomposition. Only a tap on the field sets it
    // true; a dismissal or an entry choice sets it false.
    var expanded by remember { mutableStateOf(false) }
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty selectedItem, the default, skips both the label and its 12dp gap, so the
            // field starts at the row's left edge.
            if (selectedItem.isNotEmpty()) {
                Text(
                    text = selectedItem,
                    style = MaterialTheme.typography.h3
                )
                Spacer(modifier = Modifier.width(12.dp))
            }

            // The caller's modifier is applied only on the Row; this box takes the remaining width.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Text(
                    text = selectedItemDesc,
                    modifier = Modifier
                        .layoutId("container")
                        .fillMaxWidth()
                        .let {
                            // When expandable is false, no click handler is attached and the menu
                            // below is never composed, so the field only displays text.
                            if(expandable) {
                                it.clickable { expanded = true }
                            }else{
                                it
                            }
                        }
                        .border(
                            1.dp,
                            Colors.gray500,
                            shape = RoundedCornerShape(5.dp)
                        )
                        .padding(16.dp),
                    style = MaterialTheme.typography.h3
                )

                if (expandable) {
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false }
                    ) {
                        // Indices run from 1 to itemCount inclusive, so itemCount 3 gives entries
                        // 1, 2 and 3. An itemCount of zero or less gives an empty menu.
                        for (index in 1..itemCount) {
                            // Choosing an entry closes the menu first and then reports its 1-based
                            // index to the caller.
                            DropdownMenuItem(
                                onClick = {
                                    expanded = false
                                    onClickItem(index)
                                }) {
                                // Entry text defaults to h3, matching the label and the field,
                                // unless content sets its own style.
                                ProvideTextStyle(value = MaterialTheme.typography.h3) {
                                    content(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
