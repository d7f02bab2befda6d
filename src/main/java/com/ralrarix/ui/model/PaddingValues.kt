/*
 * Side insets in top, right, bottom, left order. The single-value constructor sets all four.
 */
package com.ralrarix.ui.model

data class PaddingValues(
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0,
) {
    constructor(padding: Int) : this(padding, padding, padding, padding)
}
