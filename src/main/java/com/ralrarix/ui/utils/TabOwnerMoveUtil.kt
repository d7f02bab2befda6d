/*
 * Declares the single callback backTabStack for implementers to supply.
 */
package com.ralrarix.ui.utils

interface TabOwnerMoveUtil {
    fun backTabStack()
}
