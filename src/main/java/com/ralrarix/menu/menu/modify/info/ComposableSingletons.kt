/*
 * Holds a composable lambda for the apply button label as a single object-level value that every
 * caller shares.
 */
package com.ralrarix.menu.menu.modify.info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralrarix.designsystem.theme.Colors

@Suppress("ClassName")
object ComposableSingletons {

    object ModifyMenuInfoActivityKt {

        /**
         * Takes a RowScope receiver so it can be passed as a button's content slot, and draws
         * fixed text in white with the h3 typography.
         */
        internal val applyButtonLabel: @Composable (RowScope.() -> Unit) = {
            Text(
                text = "\uc801\uc6a9",
                color = Colors.white,
                style = MaterialTheme.typography.h3
            )
        }

    }

}
