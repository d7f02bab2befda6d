/*
 * Wraps a fragment as a no-argument producer so it can feed SearchMenuViewModelsOwner.
 */
package com.ralrarix.menu.menu.search

import androidx.fragment.app.Fragment

/**
 * Always hands back the fragment it was built with, for use as an owner producer.
 */
class SearchMenuViewModelsFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
