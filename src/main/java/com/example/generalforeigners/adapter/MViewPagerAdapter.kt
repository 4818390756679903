/*
 * Feeds ViewPager2 from a list of already-built fragments: the item count is the list size, and
 * each page returns the stored instance at its index rather than a new one.
 */
package com.example.generalforeigners.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MViewPagerAdapter(
    private var listFragment: ArrayList<Fragment>,
    fm: FragmentManager,
    li: Lifecycle
) : FragmentStateAdapter(fm, li) {
    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }
}
