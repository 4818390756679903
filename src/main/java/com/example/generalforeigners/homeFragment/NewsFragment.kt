/*
 * Shows the news tab's layout through a view binding; the data and view hooks are empty, so only
 * the inflated layout's static content appears.
 */
package com.example.generalforeigners.homeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.databinding.FragmentNewsBinding

class NewsFragment:BaseFragment() {
    private var fragmentNewsBinding: FragmentNewsBinding?=null
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned root to the fragment framework.
        fragmentNewsBinding= FragmentNewsBinding.inflate(inflater, container, false)

        return fragmentNewsBinding!!.root
    }

    override fun initData() {

    }

    override fun init(view: View) {

    }
}
