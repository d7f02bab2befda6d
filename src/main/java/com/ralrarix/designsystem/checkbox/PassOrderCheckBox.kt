/*
 * Draws a checkbox in one of two looks: checked shows the given drawable at whatever size the
 * drawable or the caller's modifier gives it, while unchecked draws a 20dp square with a thin gray
 * rounded border. In both looks a click handler is added only when onCheckedChange is given, and
 * it reports the inverted state, so the parent owns checked and must pass the new value back in.
 */
package com.ralrarix.designsystem.checkbox

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors

@Composable
fun PassOrderCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    @DrawableRes icon: Int = R.drawable.ic_checked_outlined_orange500,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    if (checked) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = modifier
                .then(
                    onCheckedChange?.let {
                        // Keying remember on both the callback and checked rebuilds the lambda
                        // when either changes; without checked as a key, the stored lambda would
                        // keep sending the old inverted value.
                        Modifier.clickable(
                            onClick = remember(it, checked) {
                                {
                                    it(!checked)
                                }
                            }
                        )
                    } ?: Modifier
                )
        )
    } else {
        Box(
            modifier = modifier
                .size(20.dp)
                .border(1.dp, Colors.gray500, RoundedCornerShape(2.dp))
                .then(
                    onCheckedChange?.let {
                        Modifier.clickable(
                            onClick = remember(it, checked) {
                                {
                                    // Here checked is false, so a click always reports true.
                                    it(!checked)
                                }
                            }
                        )
                    } ?: Modifier
                ),
        )
    }
}
