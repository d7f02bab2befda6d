/*
 * Shared contract that gives day and holiday types a display title.
 */
package com.ralrarix.common.model

interface BusinessType {
    val title: String
}
