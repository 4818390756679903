package com.example.generalforeigners.searah.childFragmenr

import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.SearchBean

/**
 * Page of the search results; SearchContentFragment hands each result to the visible page.
 */
abstract class ChildBaseFragment : BaseFragment() {
    abstract fun initSearch(data: SearchBean)
}
