/*
 * Returns "True" for true and an empty string for false.
 */
package com.ralrarix.data.ext

fun Boolean.toText() =
    if (this) "True" else ""
