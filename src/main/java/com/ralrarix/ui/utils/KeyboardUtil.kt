/*
 * Exposes whether the soft keyboard seems open as Compose state. On every global layout of the
 * view's tree, it compares the visible window frame with the root view height and writes the
 * result into a remembered boolean state.
 */
package com.ralrarix.ui.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardVisibleState(view: View = LocalView.current): State<Boolean> {
    val keyboardState = remember { mutableStateOf(false) }

    DisposableEffect(view) {
        // Example: a root height of 2000 and a visible bottom of 1200 leave 800 hidden pixels,
        // which is above 300, so the state becomes true.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            keyboardState.value = (keypadHeight > screenHeight * 0.15) // 15%以上の高さをキーボード表示と判定
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return keyboardState
}
