/*
 * View helpers for focusing an EditText and showing the soft keyboard, a click listener that drops
 * repeated taps, and setting width or height in dp.
 */
package com.ralrarix.designsystem.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ralrarix.common.ext.dpToPx
import com.ralrarix.common.model.Size

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample

fun EditText.requestFocusAndShowKeyboard() {
    requestFocus()
    // findFocus can return null, which showKeyboard ignores.
    findFocus().showKeyboard()
}

fun View?.showKeyboard() {
    if (this == null) return

    val inputMethodManager: InputMethodManager = context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Returns null and attaches nothing when the view has no lifecycle owner; otherwise returns the
 * Job launched in that lifecycle scope.
 */
fun View.setOnSingleClickListener(onClickListener:() -> Unit):Job? {
    return findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
        val delayTime = 500L

        val clickData = AtomicBoolean(true)
        callbackFlow {
            setOnClickListener {
                if (clickData.get()) {
                    trySend(Unit)
                }
            }
            // Cancelling the job removes the click listener.
            awaitClose { setOnClickListener(null) }
        }
            .sample(delayTime)
            .onEach {
                // While the callback runs and for 500 ms afterwards, clicks are not sent.
                clickData.set(false)

                onClickListener()
                delay(delayTime)

                clickData.set(true)
            }
            .launchIn(scope)
    }
}

/**
 *
 * If(width or height is null) Just keep the existing values without change
 *                  And plz set dp
 *
 */


fun View.setSize(size:Size) =
  setSize(size.width,size.height)
/**
 * A null width or height leaves that dimension unchanged; given values are treated as dp and
 * converted to pixels.
 */
fun View.setSize(
    width:Int? = null,
    height:Int? = null,
){
    val layoutParams = this.layoutParams

    width?.let {
        layoutParams.width = it.dpToPx(context)
    }
    height?.let {
        layoutParams.height = it.dpToPx(context)
    }

    // Reassigning layoutParams makes the view apply the new size.
    this.layoutParams = layoutParams
}
