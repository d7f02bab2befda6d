/*
 * Notice data flattened for a dialog; Serializable so it can be stored in a Bundle argument.
 */
package com.syledex.passorder_boss.splash.model

import java.io.Serializable

data class ManagerNoticeUiModel(
    val title: String?,
    val contents: String?,
    val imageUrl: String?,
    val buttonTitle: String?,
    val buttonUrl: String?,
    val buttonIsEnabled: Boolean?,
    val isNoticeNeeded: Boolean,
) : Serializable
