/*
 * Draws a menu image editor as a Row holding a 120dp bordered tile and an optional notice text.
 * With an image, the tile shows it cropped, and when editable adds a top-end button that calls
 * onClickRemoveImage. Without an image, an editable tile shows a camera icon and prompt, and the
 * whole tile calls onClickAddImage. Nothing is stored here: the display comes from the parameters
 * and actions leave through the two callbacks, so the caller must pass a new menuImage for the
 * tile to change.
 */
package com.ralrarix.menu.menu.modify.info.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.model.MenuImage

/**
 * The modifier argument reaches only the outer Row, on top of its fixed 16dp padding; the tile
 * keeps its own size.
 */
@Composable
fun ModifyMenuImageBody(
    modifier: Modifier = Modifier,
    menuImage: MenuImage,
    isEditable: Boolean,
    onClickAddImage: () -> Unit,
    onClickRemoveImage: () -> Unit
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The tile is clickable only when image is null and isEditable is true; with an image set,
        // taps fall through to nothing except the remove button, and with editing off a tile never
        // reacts.
        Box(
            modifier = Modifier
                .size(120.dp)
                .border(1.dp, Colors.gray500, RoundedCornerShape(5.dp))
                .then(
                    if (menuImage.image != null || isEditable.not()) Modifier else Modifier.clickable(
                        onClick = onClickAddImage
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            if (menuImage.image != null) {
                // Crop fills the 120dp square, and the 5dp clip matches the border's corner radius
                // so the picture stays inside the outline.
                AsyncImage(
                    model = menuImage.image,
                    contentDescription = "",
                    modifier = Modifier
                        .size(120.dp)
                        .clip(RoundedCornerShape(5.dp)),
                    contentScale = ContentScale.Crop
                )
                if (isEditable) {
                    // Declared after AsyncImage in the same Box, so it is drawn above the picture
                    // at the top-end corner.
                    SyledexIconButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        iconRes = R.drawable.ic_circle_cancle_filled,
                        iconSize = 24.dp,
                        iconTint = Colors.black,
                        padding = 8.dp,
                        backgroundColor = Color.Transparent,
                        onClick = onClickRemoveImage
                    )
                }
            } else {
                // A non-editable tile with no image stays an empty bordered box.
                if (isEditable) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_camera_filled),
                            contentDescription = "",
                            tint = Colors.gray700
                        )
                        // The embedded newline splits the prompt into two centered lines.
                        Text(
                            text = "클릭하여\n업로드",
                            style = MaterialTheme.typography.body2,
                            color = Colors.gray700,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
        // The preview notice appears only when isSquareImage is false; a square image shows
        // the box alone.
        if (menuImage.isSquareImage.not()) {
            Text(
                text = "* 미리보기에 보이는 대로 앱에 노출됩니다.",
                style = MaterialTheme.typography.body1,
                color = Colors.gray700
            )
        }
    }
}
