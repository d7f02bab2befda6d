/*
 * Renders the editable body of a menu form as a top-aligned column: an image section, then name,
 * price, stock and description inputs. Every value and field state comes in as a parameter and
 * each edit goes out through a callback, so the caller owns the form state. The enabled flag goes
 * to the image section and to the name, price and description fields.
 */
package com.ralrarix.menu.menu.modify.info.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.input.PassOrderOutlinedTextField
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.menu.model.MenuImage
import com.ralrarix.ui.decoration.CurrencyOutlinedTextField

@Composable
fun ModifyMenuInfoBody(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    name: String,
    price: Int,
    quantity: Int,
    description: String,
    menuImage: MenuImage,
    nameTextFieldState: TextFieldStateType,
    priceTextFieldState: TextFieldStateType,
    onNameChanged: (String) -> Unit,
    onPriceChanged: (Int) -> Unit,
    onQuantityChanged: (Int) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onClickAddImage: () -> Unit,
    onClickRemoveImage: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // enabled is passed as isEditable, so the image actions follow the same flag as those text
        // fields.
        ModifyMenuImageBody(
            menuImage = menuImage,
            isEditable = enabled,
            onClickAddImage = onClickAddImage,
            onClickRemoveImage = onClickRemoveImage
        )

        // The name is required, single-line and capped at 32 characters. Whether its error shows
        // depends on the nameTextFieldState the caller supplies.
        PassOrderOutlinedTextField(
            isRequired = true,
            enabled = enabled,
            title = "메뉴명",
            hint = "메뉴명을 입력해주세요.",
            errorMessage = "메뉴명을 입력해주세요.",
            singleLine = true,
            maxLength = 32,
            textFieldStateType = nameTextFieldState,
            value = name,
            onValueChange = onNameChanged,
        )

        // The message says the price must be at least 1 won, but no check happens here.
        // priceTextFieldState decides when the error appears.
        CurrencyOutlinedTextField(
            enabled = enabled,
            title = "가격",
            hint = "가격을 입력해주세요.",
            errorMessage = "메뉴의 판매가는 1원 이상으로 설정 가능합니다.",
            textFieldStateType = priceTextFieldState,
            value = price,
            onValueChanged = onPriceChanged,
        )

        // Stock always uses the INIT state, so no error state is driven from here. Its hint says
        // an empty value leaves stock unset.
        CurrencyOutlinedTextField(
            value = quantity,
            onValueChanged = onQuantityChanged,
            title = "재고",
            hint = "미입력 시 재고 설정을 하지 않습니다.",
            errorMessage = "재고는 0 또는 양수로만 설정 가능합니다.",
            textFieldStateType = TextFieldStateType.INIT,
            trailingIconText = "개",
        )

        // The description is optional and multi-line, with a minimum height of 124 dp.
        PassOrderOutlinedTextField(
            isRequired = false,
            enabled = enabled,
            title = "메뉴 설명",
            hint = "메뉴를 설명할 수 있는 내용을 입력해주세요.",
            singleLine = false,
            textFieldStateType = TextFieldStateType.INIT,
            value = description,
            onValueChange = onDescriptionChanged,
            modifier = Modifier
                .heightIn(min = 124.dp),
        )
    }
}
