/*
 * Resolves a color resource to an ARGB int through the dialog's context, which requireContext
 * throws for when the fragment is detached.
 */
package com.ralrarix.ui.ext

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

fun DialogFragment.getColor(@ColorRes colorResId: Int): Int =
    ContextCompat.getColor(requireContext(), colorResId)
