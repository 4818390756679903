/*
 * Feeds ViewPager2 from a list of fragment classes and builds a fresh instance by reflection each
 * time a page is created. Each class needs an accessible no-argument constructor and must extend
 * Fragment, or creation fails.
 */
package com.example.generalforeigners.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabViewPagerAdapter (
    private var listFragment: ArrayList<Class<*>>,
    fm: FragmentManager,
    li: Lifecycle
) : FragmentStateAdapter(fm, li) {
    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position].newInstance() as Fragment
    }
}
