/*
 * Renders a stateless form for creating or editing a menu category: a Scaffold with a header, a
 * scrollable body with name and notice fields, and a footer pinned to the bottom with the action
 * buttons. Every value, including the name's validation state, comes in as a parameter, and every
 * user action goes back out through a callback, so the caller owns all state.
 * ModifyMenuCategoryScreen passes its data to the body, and the body passes the footer only the
 * menu state and the two button callbacks. MenuStateType drives the branches. NONE selects the
 * create-mode texts and hides the delete button, CUSTOM and FRANCHISE add a badge and change the
 * delete label, and FRANCHISE alone disables the delete button.
 */
package com.ralrarix.menu.category.modify.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.dpToPx
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.divider.HorizontalDivider
import com.ralrarix.designsystem.input.PassOrderOutlinedTextField
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.component.header.SingleTextHeader

/**
 * Public entry point: systemBarsPadding on the outer modifier keeps the header and body clear of
 * the status and navigation bars.
 */
@Composable
fun ModifyMenuCategoryScreen(
    modifier: Modifier = Modifier,
    menuStateType: MenuStateType,
    name: String,
    nameTextFieldState: TextFieldStateType,
    description: String, // 카테고리 설명
    onBackPressed: () -> Unit,
    onNameChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onClickConfirmButton: () -> Unit,
    onClickDeleteButton: () -> Unit
) {
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            SingleTextHeader(
                text = if (menuStateType == MenuStateType.NONE) "카테고리 추가" else "카테고리 수정",
                onBackPressed = { onBackPressed() }
            )
        }
    ) { innerPadding ->
        ModifyMenuCategoryBody(
            modifier = Modifier.padding(innerPadding),
            menuStateType = menuStateType,
            name = name,
            nameTextFieldState = nameTextFieldState,
            description = description,
            onNameChanged = onNameChanged,
            onDescriptionChanged = onDescriptionChanged,
            onClickConfirmButton = onClickConfirmButton,
            onClickDeleteButton = onClickDeleteButton
        )
    }
}

/**
 * The context parameter defaults to LocalContext.current and is used only to convert the divider
 * thickness to pixels.
 */
@Composable
private fun ModifyMenuCategoryBody(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    menuStateType: MenuStateType,
    name: String,
    nameTextFieldState: TextFieldStateType,
    description: String,
    onNameChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onClickConfirmButton: () -> Unit,
    onClickDeleteButton: () -> Unit
) {
    // Remembering the scroll state keeps the scroll position across the recompositions that each
    // keystroke triggers.
    val state = rememberScrollState()
    // A Box is used so the footer can be aligned to the bottom and drawn over the scrolling Column
    // rather than placed after it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column starts from a fresh Modifier, so the caller's inner padding applies only once,
        // on the Box.
        Column(
            modifier = Modifier
                .verticalScroll(state)
                .padding(
                    bottom = 56.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "카테고리 정보",
                    style = MaterialTheme.typography.h2
                )

                // The badge appears only for CUSTOM or FRANCHISE; NONE and IS_IN_TEMPLATE_MENU
                // show the section title alone.
                if (menuStateType == MenuStateType.CUSTOM || menuStateType == MenuStateType.FRANCHISE) {
                    Text(
                        modifier = Modifier
                            .background(
                                color = Colors.orange500,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .padding(
                                horizontal = 8.dp,
                                vertical = 4.dp
                            ),
                        text = "매장 기본 메뉴",
                        style = MaterialTheme.typography.body1,
                        color = Colors.white
                    )
                }
            }

            // strokeWidth is given in pixels, so 8.dp is converted through dpToPx with the current
            // context, and the drawn thickness follows the device density.
            HorizontalDivider(
                color = Colors.gray300,
                strokeWidth = 8.dpToPx(context).toFloat()
            )

            // The screen does no validation itself; whether the name field looks normal or shows
            // its error message depends entirely on the nameTextFieldState the caller passes in.
            PassOrderOutlinedTextField(
                singleLine = true,
                autoFocus = true,
                title = "카테고리 명",
                hint = "카테고리 명을 입력해주세요.",
                errorMessage = "카테고리명을 입력해주세요.",
                maxLength = 32,
                imeAction = ImeAction.Next,
                isRequired = true,
                textFieldStateType = nameTextFieldState,
                value = name,
                onValueChange = onNameChanged
            )

            // The notice field is optional and always receives TextFieldStateType.INIT, so the
            // caller has no way to put it into an error state from here.
            PassOrderOutlinedTextField(
                modifier = Modifier.heightIn(min = 124.dp),
                singleLine = false,
                title = "카테고리 공지사항",
                hint = "카테고리 공지사항을 입력해주세요.",
                isRequired = false,
                maxLength = 64,
                textFieldStateType = TextFieldStateType.INIT,
                value = description,
                onValueChange = onDescriptionChanged
            )
        }

        // The footer is declared after the Column, so it is drawn on top of the scrolling content.
        ModifyMenuCategoryFooter(
            modifier = Modifier.align(Alignment.BottomCenter),
            menuStateType = menuStateType,
            onClickDeleteButton = onClickDeleteButton,
            onClickConfirmButton = onClickConfirmButton
        )
    }
}

/**
 * The footer arranges one or two equal-width buttons in a row; their labels, colours and enabled
 * state come only from menuStateType.
 */
@Composable
private fun ModifyMenuCategoryFooter(
    modifier: Modifier = Modifier,
    menuStateType: MenuStateType,
    onClickDeleteButton: () -> Unit,
    onClickConfirmButton: () -> Unit
) {
    // The colour is keyed on menuStateType, so it is recomputed only when the state changes.
    // FRANCHISE and IS_IN_TEMPLATE_MENU get gray500, and every other state gets navy500.
    val deleteButtonColor = remember(menuStateType) {
        when (menuStateType) {
            MenuStateType.FRANCHISE, MenuStateType.IS_IN_TEMPLATE_MENU -> Colors.gray500
            else -> Colors.navy500
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(
            4.dp
        ),
        verticalAlignment = Alignment.Top
    ) {
        // With NONE nothing exists yet to delete, so only the confirm button is shown, and its
        // weight of 1f lets it fill the whole row.
        if (menuStateType != MenuStateType.NONE) {
            // FRANCHISE and CUSTOM get the first label; IS_IN_TEMPLATE_MENU and any other non-NONE
            // state get the category-delete label.
            val beforeEditButtonText = when (menuStateType) {
                MenuStateType.FRANCHISE, MenuStateType.CUSTOM -> "초기화"
                else -> "카테고리 삭제"
            }

            IconAndTextButton(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_trash_outlined,
                iconSize = 16.dp,
                iconTint = deleteButtonColor,
                iconPadding = PaddingValues(end = 4.dp),
                text = beforeEditButtonText,
                textPadding = PaddingValues(
                    vertical = 16.dp
                ),
                textColor = deleteButtonColor,
                borderColor = deleteButtonColor,
                cornerRadius = 10.dp,
                enabled = menuStateType != MenuStateType.FRANCHISE,
                onClick = onClickDeleteButton
            )
        }

        // When both buttons are shown, each has weight 1f, so they split the row equally, with the
        // 4.dp gap between them.
        PassOrderButton(
            modifier = Modifier.weight(1f),
            onClick = onClickConfirmButton,
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Colors.navy500,
            contentPadding = PaddingValues(16.dp)
        ) {
            // The label follows the same NONE split as the header: the first text when creating,
            // the second when editing.
            Text("${if (menuStateType == MenuStateType.NONE) "저장" else "적용"}")
        }
    }
}
