/*
 * Immutable pair of an integer width and an integer height.
 */
package com.ralrarix.common.model

data class Size(val width: Int, val height: Int)
