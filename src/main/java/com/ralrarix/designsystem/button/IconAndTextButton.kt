package com.ralrarix.designsystem.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

/**
 * 아이콘 + 텍스트 버튼
 *
 * @param modifier 버튼 전체에 적용할 Modifier
 * @param padding 버튼 패딩 (기본값: PaddingValues(0.dp))
 * @param horizontalArrangement 버튼 전체 영역의 가로 정렬 (default: Center)
 * @param iconRes 버튼 아이콘 dawable resource id
 * @param contentDescription 버튼 아이콘 contentDescription
 * @param iconSize 버튼 아이콘 사이즈 (default: 16.dp)
 * @param iconTint 버튼 아이콘 컬러 (default: Colors.gray800)
 * @param iconPadding 버튼 아이콘 패딩 (default: PaddingValues(0.dp))
 * @param text 버튼 텍스트
 * @param textStyle 버튼 텍스트 스타일 (default: MaterialTheme.typography.body1)
 * @param textPadding 버튼 텍스트 패딩 (default: PaddingValues(0.dp))
 * @param textColor 버튼 텍스트 컬러 (default: Colors.gray800)
 * @param backgroundColor 버튼 백그라운드 컬러 (default: Colors.white)
 * @param borderColor 버튼 보더 컬러 (default: Colors.gray400)
 * @param borderWidth 버튼 보더 굵기 (default: 1.dp)
 * @param cornerRadius 버튼 코너 사이즈 (default: 5.dp)
 * @param enabled 버튼 enable 여부 (default: true)
 * @param onClick 버튼 클릭시 실행할 코드
 */
@Composable
fun IconAndTextButton(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    @DrawableRes iconRes: Int,
    contentDescription: String? = null,
    iconSize: Dp = 16.dp,
    iconTint: Color = Colors.gray800,
    iconPadding: PaddingValues = PaddingValues(0.dp),
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    textPadding: PaddingValues = PaddingValues(0.dp),
    textColor: Color = Colors.gray800,
    backgroundColor: Color = Colors.white,
    borderColor: Color = Colors.gray400,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 5.dp,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Order matters: the outer padding comes first, so the background, border and click area sit
    // inside it and taps in the padding are ignored. The caller's modifier is chained last, so its
    // size or padding applies inside the border rather than around it.
    val buttonModifier = Modifier
        .padding(padding)
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(cornerRadius)
        )
        .border(
            width = borderWidth,
            color = borderColor,
            shape = RoundedCornerShape(cornerRadius)
        )
        .clickable(
            enabled = enabled,
            onClick = onClick,
        )
        .then(modifier)
    // Whatever arrangement is given, the icon always comes before the text. The arrangement only
    // moves the pair within the width left after the caller's modifier is applied.
    Row(
        modifier = buttonModifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied before size, so the icon takes up iconSize plus iconPadding. For
        // example, 16.dp with 4.dp on each side takes 24.dp.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(iconPadding)
                .size(iconSize),
            tint = iconTint
        )
        Text(
            text = text,
            modifier = Modifier.padding(textPadding),
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * 아이콘은 왼쪽, 텍스트는 가운데에 배치하는 버튼
 */
@Composable
fun SpreadIconAndTextButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    contentDescription: String? = null,
    iconSize: Dp = 16.dp,
    iconTint: Color = Colors.gray800,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    textColor: Color = Colors.gray800,
    backgroundColor: Color = Colors.white,
    borderColor: Color = Colors.gray400,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 5.dp,
    onClick: () -> Unit,
) {
    // Unlike IconAndTextButton there is no outer padding and no enabled flag, so this button is
    // always clickable. The caller's modifier is still chained last and lands inside the border
    // and click area.
    val buttonModifier = Modifier
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(cornerRadius)
        )
        .border(
            width = borderWidth,
            color = borderColor,
            shape = RoundedCornerShape(cornerRadius)
        )
        .clickable(
            onClick = { onClick() },
        )
        .then(modifier)
    // A Box is used so the icon and the text are placed independently. The text stays centred on
    // the whole button width whatever the icon size, and a long text can draw over the icon.
    Box(
        modifier = buttonModifier,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.CenterStart),
            tint = iconTint,
        )
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * The theme block is empty, so this preview shows nothing.
 */
@Preview
@Composable
fun IconTextButtonViewPreview() {
    SyledexTheme {

    }
}
