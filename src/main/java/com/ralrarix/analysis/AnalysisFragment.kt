/*
 * Supplies FragmentAnalysisBinding to BaseFragment for the analysis screen and adds no behaviour
 * of its own.
 */
package com.ralrarix.analysis

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrarix.analysis.databinding.FragmentAnalysisBinding
import com.ralrarix.ui.base.BaseFragment

class AnalysisFragment: BaseFragment<FragmentAnalysisBinding>() {

    override fun bindingFactory(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentAnalysisBinding {
        // Passing false gives the view the parent's layout params without attaching it here.
        val binding = FragmentAnalysisBinding.inflate(layoutInflater, viewGroup, false)




        return binding
    }

}
