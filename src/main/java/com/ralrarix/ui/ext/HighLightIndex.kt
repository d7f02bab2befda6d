/*
 * Holds one half-open character range, start inclusive and end exclusive, to highlight.
 */
package com.ralrarix.ui.ext

data class HighLightIndex(val startInclusiveIndex: Int, val endExclusiveIndex: Int)
