/*
 * Contract for swapping in a fragment, with an optional name that defaults to null.
 */
package com.ralrarix.ui.base

import androidx.fragment.app.Fragment

interface PassOrderFragmentManager {

    fun replace(fragment: Fragment, name: String? = null)
}
