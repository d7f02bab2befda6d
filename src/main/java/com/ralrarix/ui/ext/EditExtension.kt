/*
 * Reads an EditText's content as a String, falling back to empty text when text is null.
 */
package com.ralrarix.ui.ext

import android.widget.EditText

fun EditText.getEditedText(): String =
    this.text?.toString() ?: ""
