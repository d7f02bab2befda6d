/*
 * Supplies one page per MainPage entry to a ViewPager2 and builds each page's fragment through the
 * given FragmentFactory instead of calling constructors. Both the page count and the
 * position-to-fragment mapping follow MainPage declaration order, so reordering or adding entries
 * changes the tabs here too. An entry added without a matching branch reaches the error case.
 */
package com.syledex.passorder_boss.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrarix.analysis.AnalysisFragment
import com.ralrarix.order.OrderFragment
import com.ralrarix.order.history.OrderHistoryFragment
import com.ralrarix.reward.RewardHistoryFragment
import com.ralrarix.story.StoryFragment
import com.syledex.passorder_boss.menu.MenuManageFragment

class MainViewPagerAdapter(
    private val factory: FragmentFactory,
    private val fragment: FragmentActivity
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return MainPage.values().size
    }
    override fun createFragment(position: Int): Fragment {
        // The factory resolves each fragment class name through the activity's class loader.
        val cl = fragment.classLoader
        // getOrNull turns an out-of-range position into null, which only the else branch matches,
        // so it throws.
        return when(MainPage.values().getOrNull(position)) {
            MainPage.ORDER -> {
                factory.instantiate(cl, OrderFragment::class.java.name)
            }
            MainPage.HISTORY -> {
                factory.instantiate(cl, OrderHistoryFragment::class.java.name)
            }
            MainPage.MENU -> {
                factory.instantiate(cl, MenuManageFragment::class.java.name)
            }
            MainPage.ANALYSIS -> {
                factory.instantiate(cl, AnalysisFragment::class.java.name)
            }
            MainPage.STORY -> {
                factory.instantiate(cl, StoryFragment::class.java.name)
            }
            MainPage.COLLECT -> {
                factory.instantiate(cl, RewardHistoryFragment::class.java.name)
            }
            else -> throw RuntimeException("ViewPager Error")
        }
    }
}
