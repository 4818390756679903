/*
 * Lists people found by a search and opens a person's page when a row is tapped. initSearch
 * classifies each user by which of freeVideoId and courseId are zero, refills the list the adapter
 * holds, and refreshes it. It force-unwraps the adapter, so init must run first.
 */
package com.example.generalforeigners.searah.childFragmenr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.generalforeigners.adapter.ChildFameAdapter
import com.example.generalforeigners.bean.SearchBean
import com.example.generalforeigners.databinding.FragmentChildExpertBinding
import com.example.generalforeigners.utile.NavigationController

class ChildExpertFragment : ChildBaseFragment() {

    /**
     * Null until setCreateView runs; init force-unwraps it.
     */
    private var inflate: FragmentChildExpertBinding? = null
    private val listData = ArrayList<SearchBean.UserListDTO>()
    private var childFameAdapter: ChildFameAdapter? = null

    override fun initSearch(data: SearchBean) {
        listData.clear()
        data.userList.forEach {
            // Both ids zero gives type 1, only courseId set gives 2, only freeVideoId set gives 3,
            // and both set gives 4. Every combination matches exactly one branch.
            if (it.freeVideoId == 0 && it.courseId == 0) {
                it.type = 1
            } else if (it.freeVideoId == 0 && it.courseId != 0) {
                it.type = 2
            } else if (it.courseId == 0 && it.freeVideoId != 0) {
                it.type = 3
            } else if ((it.courseId != 0 && it.freeVideoId != 0)) {
                it.type = 4
            }
        }
        listData.addAll(data.userList)
        childFameAdapter!!.notifyDataSetChanged()
    }

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate = FragmentChildExpertBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun init(view: View) {
        inflate!!.hallfameRecycler.layoutManager = LinearLayoutManager(requireContext())
        childFameAdapter = ChildFameAdapter(listData)
        inflate!!.hallfameRecycler.adapter = childFameAdapter
        // Opens the personal page using the tapped user's id as a string.
        childFameAdapter!!.setOnItemClickListener { _, _, position ->
            NavigationController.gotoPersonalActivity(
                requireActivity(),
                childFameAdapter!!.data[position].id.toString()
            )
        }
    }

    override fun initData() {}
}
