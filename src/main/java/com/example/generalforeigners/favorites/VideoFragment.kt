/*
 * Shows CollectionVideoBean items in a two-column staggered grid: init installs the layout manager
 * and an adapter built on listData, obtains a CollectionVideoModel through CreateModel, requests
 * entries with the argument "0", and on each emission of the model's data swaps the contents of
 * listData and notifies the adapter. Tapping a cell starts PostVideoActivity with that item's
 * typeId as the "id" extra.
 */
package com.example.generalforeigners.favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.generalforeigners.adapter.VideoFavoritesAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.CollectionVideoBean
import com.example.generalforeigners.databinding.FragmentVideoBinding
import com.example.generalforeigners.mActivity.PostVideoActivity
import com.example.generalforeigners.model.CollectionVideoModel
import com.example.generalforeigners.utile.CreateModel

class VideoFragment : BaseFragment() {
    private var  model :CollectionVideoModel?=null
    private  var inflate: FragmentVideoBinding?=null
    private var  listData:ArrayList<CollectionVideoBean> = arrayListOf()
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentVideoBinding.inflate(inflater,container,false)
        return inflate!!.root
    }

    override fun initData() {
    }

    override fun init(view: View) {
        // The anonymous subclass makes canScrollVertically return true regardless of content or
        // state, so the grid always reports that it can scroll vertically.
        val layoutManager: StaggeredGridLayoutManager =
            object : StaggeredGridLayoutManager(2,  RecyclerView.VERTICAL) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        inflate!!.videoRecycler.layoutManager= layoutManager
        val adapter = VideoFavoritesAdapter( listData)
        inflate!!.videoRecycler.adapter=adapter
        model = CreateModel.get(this,CollectionVideoModel::class.java)
        // This "0" differs from the "1" and "2" that ActivityFragment and CollctionQAFragment pass
        // to their own models.
        model!!.getCollectionListVideo("0")
        model!!.data.observe(this, { list ->
             listData.clear()
            listData.addAll(list)
            adapter.notifyDataSetChanged()
        })
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), PostVideoActivity::class.java)
            // Unlike ActivityFragment, typeId is passed as is rather than converted to a String,
            // so the extra takes typeId's own type.
            intent.putExtra("id",adapter.data[position].typeId)
            startActivity(intent)
        }
    }
}
