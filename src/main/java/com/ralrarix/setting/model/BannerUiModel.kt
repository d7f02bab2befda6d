/*
 * Display model for one banner that passes bannerId to SingleTypeItem; its equality covers all
 * five fields.
 */
package com.ralrarix.setting.model

import com.ralrarix.ui.adapter.single.SingleTypeItem

data class BannerUiModel(
    val bannerId: String,
    val title: String,
    val contents: String,
    val image: String?,
    val status: BannerStatusType
) : SingleTypeItem(bannerId)
