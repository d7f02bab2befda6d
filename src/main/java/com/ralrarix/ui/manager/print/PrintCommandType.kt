/*
 * Tags whether a queued print command carries text or raw bytes.
 */
package com.ralrarix.ui.manager.print

enum class PrintCommandType {
    TEXT,
    RAW
}
