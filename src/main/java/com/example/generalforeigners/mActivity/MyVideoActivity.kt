/*
 * Shows the user's own video list in a two-column staggered grid with pull-to-refresh.
 * setViewContent inflates the binding that init then dereferences, so it must run first. init asks
 * VideoModel for the list. Each emission of mordData replaces the contents of the list the adapter
 * wraps, redraws the grid and ends the refresh animation. Pulling to refresh just repeats the
 * request.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.VideoAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.VideoBean
import com.example.generalforeigners.databinding.ActivityMyVideoBinding
import com.example.generalforeigners.model.VideoModel
import com.example.generalforeigners.utile.CreateModel
import com.scwang.smart.refresh.header.ClassicsHeader

class MyVideoActivity : BaseActivity() {


    private var binding : ActivityMyVideoBinding?=null
    private var model: VideoModel?=null
    override fun setViewContent(): View {
        binding=ActivityMyVideoBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        binding!!.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding!!.back.setOnClickListener {
            finish()
        }
        model=CreateModel.get(this,VideoModel::class.java)
        // The adapter is built over this same list, so clearing and refilling it in the observer
        // is what changes the grid's contents.
        val listVideo = arrayListOf<VideoBean>()
        binding!!.recommendRecycler.layoutManager=StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val adapter = VideoAdapter(listVideo)
        binding!!.recommendRecycler.adapter=adapter
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.videodata, null))
        model!!.getMyFreeVideoList()
        model!!.mordData.observe(this) {
            listVideo.clear()
            listVideo.addAll(it)
            binding!!.refreshLayout.finishRefresh(true)
            adapter.notifyDataSetChanged()

        }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, PostVideoActivity::class.java)
            // The tapped video's id is read from the adapter's current data and handed to
            // PostVideoActivity under the "id" key.
            intent.putExtra("id", adapter.data[position].id)
            startActivity(intent)
        }
        binding!!.refreshLayout.setOnRefreshListener {
            model!!.getMyFreeVideoList()
        }
    }
}
