/*
 * Read-only contract for a numbered step's text and last-position flag.
 */
package com.ralrarix.ui.model.ui

interface Step {
    val index: Int
    val text: String
    val isLastIndex: Boolean
}
