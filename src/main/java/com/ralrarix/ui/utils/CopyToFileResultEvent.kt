/*
 * Outcomes of ImageUtils.copyToFile: a success carrying the saved file and a squareness flag, a
 * failure carrying the exception, and one object per rejection.
 */
package com.ralrarix.ui.utils

import java.io.File

sealed interface CopyToFileResultEvent {
    data class SuccessResize(val file: File, val isSquare: Boolean) : CopyToFileResultEvent
    data class FailResize(val exception: Exception) : CopyToFileResultEvent
    object NoneUri : CopyToFileResultEvent
    object OverOneMB : CopyToFileResultEvent
    object OverTenMB : CopyToFileResultEvent
    object OverImageSize : CopyToFileResultEvent
}
