/*
 * Shows CollectionQABean items in a vertical list: init binds an adapter built on listData,
 * obtains a CollctionQAModel through CreateModel, requests entries with the argument "2", and
 * refreshes the list on each emission of the model's data. A tapped row's typeId goes to
 * NavigationController, which opens the QA details activity from the hosting activity.
 */
package com.example.generalforeigners.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.CollctionQAListAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.CollectionQABean
import com.example.generalforeigners.databinding.FragmentCurriculumBinding
import com.example.generalforeigners.model.CollctionQAModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController

class CollctionQAFragment : BaseFragment() {
    private var  model : CollctionQAModel?=null
    /**
     * Uses the FragmentCurriculumBinding layout, whose qaRecycler holds the list.
     */
    private var inflate: FragmentCurriculumBinding?=null
    private var  listData:ArrayList<CollectionQABean> = arrayListOf()
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentCurriculumBinding.inflate(inflater,container,false)

        return inflate!!.root
    }

    override fun initData() {
    }

    override fun init(view: View) {
        inflate!!.qaRecycler.layoutManager=LinearLayoutManager(requireContext())
        val adapter = CollctionQAListAdapter(listData)
        inflate!!.qaRecycler.adapter =adapter
        model =  CreateModel.get(this,CollctionQAModel::class.java)
        model!!.getCollectionListQA("2")
        // Each emission fully replaces the contents of listData, so an empty result leaves an
        // empty list on screen.
        model!!.data.observe(this, { list ->
            listData.clear()
            listData.addAll(list)
            adapter.notifyDataSetChanged()
        })
        // Looks up the clicked item through adapter.data by its position.
        adapter.setOnItemClickListener { _, _, position ->
             NavigationController.gotoQADetailsActivity(requireActivity(),adapter.data[position].typeId)
        }

    }
}
