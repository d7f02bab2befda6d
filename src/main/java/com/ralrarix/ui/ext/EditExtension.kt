package com.ralrarix.ui.ext

import android.widget.EditText

/**
 * Never null: a missing Editable yields an empty string.
 */
val EditText.editedText: String
    get() = this.text?.toString() ?: ""
