/*
 * Shows the free-video part of a search result in a two-column staggered grid. initSearch replaces
 * the contents of listData, which the adapter built in init holds by reference, and then refreshes
 * the grid. Because it calls the adapter directly, init must have run first. Tapping a video
 * starts PostVideoActivity with that video's id.
 */
package com.example.generalforeigners.searah.childFragmenr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ChildVideoAdapter
import com.example.generalforeigners.bean.SearchBean
import com.example.generalforeigners.databinding.FragmentChildVideoBinding
import com.example.generalforeigners.mActivity.PostVideoActivity

class ChildVideoFragment : ChildBaseFragment() {

    private var inflate: FragmentChildVideoBinding? = null
    private var listData : ArrayList<SearchBean.FreeVideoListDTO> = arrayListOf()
    private var childVideoAdapter : ChildVideoAdapter? = null
    override fun initSearch(data: SearchBean) {
        listData.clear()
        listData.addAll(data.freeVideoList)
        childVideoAdapter!!.notifyDataSetChanged()
    }

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        inflate = FragmentChildVideoBinding.inflate(inflater,container , false)

        return inflate!!.root
    }

    override fun init(view: View) {
        // Two columns, with items flowing vertically and each column keeping its own item heights.
        inflate!!.recommendRecycler.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
           childVideoAdapter = ChildVideoAdapter(listData)
        inflate!!.recommendRecycler.adapter = childVideoAdapter
        childVideoAdapter!!.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.videodatatsd, null))
        childVideoAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), PostVideoActivity::class.java)
            // The id goes in as an Int under the "id" key, so it has to be read back as an Int.
            intent.putExtra("id", (childVideoAdapter!!.data[position] as SearchBean.FreeVideoListDTO).id!!.toInt() )
            startActivity(intent)
        }
    }

    override fun initData() {

    }
}
