/*
 * Resolves colors, formatted strings and single-color ColorStateLists through the holder's
 * itemView context.
 */
package com.ralrarix.ui.ext

import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getColor(@ColorRes colorId: Int) =
    ContextCompat.getColor(itemView.context, colorId)

fun RecyclerView.ViewHolder.getString(@StringRes stringId: Int, vararg args: Any?) =
    itemView.context.getString(stringId, *args)

/**
 * The list holds the one resolved color for every state.
 */
fun RecyclerView.ViewHolder.getColorList(@ColorRes colorId: Int) =
    ColorStateList.valueOf(getColor(colorId))
