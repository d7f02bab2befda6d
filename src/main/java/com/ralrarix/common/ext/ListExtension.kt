/*
 * Key-based list checks: repeated keys within one list, or position-by-position key equality
 * across two lists.
 */
package com.ralrarix.common.ext

fun <T, R> List<T>.hasDuplicates(selector: (T) -> R): Boolean {
    val nodupes = hashSetOf<R>()
    this.forEach {
        // add fails on an already-seen key, stopping at the first repeat.
        if (!nodupes.add(selector(it)))
            return true
    }
    return false
}

fun <T, R> List<T>.checkIsSame(other: List<T>, selector: (T) -> R): Boolean {
    if (this.size != other.size) return false
    for (pos in indices) {
        val thisEle = selector(this[pos])
        val otherEle = selector(other[pos])
        if (thisEle != otherEle) return false
    }
    return true
}
