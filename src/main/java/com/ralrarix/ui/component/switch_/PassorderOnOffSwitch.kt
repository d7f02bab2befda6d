/*
 * Renders a labelled two-segment switch: a title row, then a bordered row whose left half shows
 * passiveText and right half shows activeText, with the selected half filled. It keeps no state of
 * its own, so a tap only reports the chosen value through onChange, and the caller must pass that
 * value back as checked for the fill to move.
 */
package com.ralrarix.ui.component.switch_

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors

@Composable
fun PassorderOnOffSwitch(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    activeText: String,
    passiveText: String,
    checked: Boolean,
    onChange: ((Boolean) -> Unit)? = null
) {
    Column(modifier = modifier) {
        Row {
            Text(text = title, style = MaterialTheme.typography.h3)
            // A null, empty or whitespace-only subtitle is left out, and the null check lets
            // subtitle be passed as a non-null String.
            if(!subtitle.isNullOrBlank())
            Text(text = subtitle, style = MaterialTheme.typography.body1)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier
            .border(1.dp, Colors.gray500, RoundedCornerShape(5.dp))
        ) {
            // Left half, filled when checked is false. A tap sends false even if that side is
            // already selected, and with a null onChange neither half is clickable, so the switch
            // only displays the value.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .then( if(onChange !=null) Modifier.clickable { onChange.invoke(false) } else Modifier)
                    .background(
                        if (!checked) Colors.navy500 else Colors.white,
                        shape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)
                    )
                    .padding(16.dp),
                text = passiveText,
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
                color = if (!checked) Colors.white else Colors.gray500
            )
            // Right half, filled when checked is true; weight(1f) on both halves splits the width
            // evenly, and only the outer corners are rounded to match the border's 5dp radius.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .then( if(onChange !=null) Modifier.clickable { onChange.invoke(true) } else Modifier)
                    .background(
                        if (checked) Colors.orange500 else Colors.white,
                        shape = RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp)
                    )
                    .padding(16.dp),
                text = activeText,
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
                color = if (checked) Colors.white else Colors.gray500
            )

        }
    }
}
