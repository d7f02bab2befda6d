/*
 * Draws the body of the add/modify option sheet: a required name field, a currency price field,
 * and a footer with an optional delete/reset button beside the save button. AddOrModifyOptionBody
 * passes its values, field states and callbacks straight down and keeps no state of its own. The
 * private footer picks colours, label and text style from the menu state. The caller alone
 * decides, through showDeleteButton and onClickDeleteOption, whether the delete/reset button
 * appears and what a tap on it does.
 */
package com.ralrarix.menu.option.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.input.PassOrderOutlinedTextField
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.decoration.CurrencyOutlinedTextField

/**
 * Stateless body of the add/modify option sheet. The caller owns the name and price values and
 * their field states and receives every edit through the callbacks. Price is an Int, so the
 * currency field reports whole numbers.
 */
@Composable
internal fun AddOrModifyOptionBody(
    modifier: Modifier = Modifier,
    name: String,
    nameTextFieldStateType: TextFieldStateType,
    onNameChanged: (String) -> Unit,
    price: Int,
    priceTextFieldStateType: TextFieldStateType,
    onPriceChanged: (Int) -> Unit,

    showDeleteButton: Boolean,
    menuStateType: MenuStateType,

    onClickDeleteOption: () -> Unit,
    onClickAddOrModifyOption: () -> Unit,
) {
    // The order from top to bottom is fixed: name, then price, then footer. The caller's modifier
    // applies only to this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 옵션명 TextField
        PassOrderOutlinedTextField(
            title = "옵션명",
            isRequired = true,
            hint = "예) 휘핑크림, M사이즈",
            errorMessage = "옵션명을 입력해주세요.",
            textFieldStateType = nameTextFieldStateType,
            imeAction = ImeAction.Done,
            value = name,
            onValueChange = onNameChanged
        )

        // 가격 TextField
        CurrencyOutlinedTextField(
            title = "가격",
            hint = "옵션 가격을 입력해주세요.",
            errorMessage = "옵션 가격을 입력해주세요.",
            textFieldStateType = priceTextFieldStateType,

            value = price,
            onValueChanged = onPriceChanged
        )

        // 옵션 삭제 버튼, 옵션 추가/수정 버튼
        AddOrModifyOptionFooter(
            menuStateType = menuStateType,

            showDeleteButton = showDeleteButton,
            onClickDeleteOption = onClickDeleteOption,
            onClickAddOrModifyOption = onClickAddOrModifyOption
        )
    }
}

/**
 * Footer with an optional delete/reset button and the save button. Only the delete/reset button
 * follows the menu state's colours; the save button is always Navy500.
 */
@Composable
private fun AddOrModifyOptionFooter(
    modifier: Modifier = Modifier,
    menuStateType: MenuStateType,

    showDeleteButton: Boolean,
    onClickDeleteOption: () -> Unit,
    onClickAddOrModifyOption: () -> Unit
) {
    // Keyed on menuStateType, so the colour is recomputed only when the menu state changes.
    // FRANCHISE gets the lighter Gray500 and every other state gets Gray800.
    val themeColor = remember(menuStateType) {
        // For example, NORMAL gives Gray800, FRANCHISE gives Gray500, and any other state also
        // falls to Gray800.
        when (menuStateType) {
            MenuStateType.FRANCHISE -> Colors.Gray500
            else -> Colors.Gray800
        }
    }
    // Both buttons take weight 1f. With the delete button shown they split the width equally
    // around the 4dp gap; without it, the save button fills the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // 옵션 삭제 버튼
        if (showDeleteButton) {
            // Label and style by state: NORMAL shows "옵션 삭제" in h3, FRANCHISE shows "초기화" in
            // body1, and any other state shows "초기화" in h3. The tap calls onClickDeleteOption with
            // no argument, so the caller decides between delete and reset.
            IconAndTextButton(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_trash_outlined,
                iconTint = themeColor,
                iconPadding = PaddingValues(end = 2.dp),
                text = if (menuStateType == MenuStateType.NORMAL) "옵션 삭제" else "초기화",
                textColor = themeColor,
                borderColor = themeColor,
                cornerRadius = 10.dp,
                textStyle = if (menuStateType != MenuStateType.FRANCHISE) MaterialTheme.typography.h3 else MaterialTheme.typography.body1,
                textPadding = PaddingValues(vertical = 16.dp),
                onClick = onClickDeleteOption
            )
        }

        // 옵션 추가/수정 버튼
        PassOrderButton(
            modifier = Modifier.weight(1f),
            backgroundColor = Colors.Navy500,
            contentPadding = PaddingValues(16.dp),
            onClick = onClickAddOrModifyOption
        ) {
            // The label is the same "save" text whether an option is being added or modified.
            Text(text = "저장")
        }
    }
}
