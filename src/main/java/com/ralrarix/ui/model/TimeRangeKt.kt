/*
 * Strict overlap test: 9-12 and 12-15 only touch, so the result is false.
 */
@file:JvmName("TimeRangeKt")

package com.ralrarix.ui.model

infix fun TimeRange.isOverlap(other: TimeRange): Boolean {
    return this.start < other.end && other.start < this.end
}
