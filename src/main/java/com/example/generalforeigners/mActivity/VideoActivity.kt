/*
 * Shows free videos in a two-column staggered grid, loaded page by page from VideoModel, with
 * pull-to-refresh and load-more. The refresh and load-more listeners set the shared `page` and
 * `refresh` fields before each getFreeVideoList call. The single mordData observer reads `refresh`
 * to decide whether to replace or append the list and which loading indicator to close. A matching
 * result from ReleaseVideoActivity starts an automatic refresh.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.VideoAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.VideoBean
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.ActivityVideoBinding
import com.example.generalforeigners.model.VideoModel
import com.example.generalforeigners.utile.CreateModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 视频列表
 */
class VideoActivity : BaseActivity(){
    /**
     * Assigned in setViewContent; init dereferences it with !!, so it must already be set when
     * init runs.
     */
    private var inflate: ActivityVideoBinding? = null
    private var model: VideoModel? = null
    /**
     * Zero-based page index, sent as a string; reset to 0 on refresh and increased by one on
     * load-more.
     */
    private var page = 0
    /**
     * Starts true, so the first result replaces the empty list rather than appending to it.
     */
    private var refresh = true
    override fun setViewContent(): View {
        inflate= ActivityVideoBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        inflate!!.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        inflate!!.refreshLayout.setRefreshFooter(ClassicsFooter(this))

        inflate!!.back.setOnClickListener { finish() }
        inflate!!.questions.setOnClickListener(object : MyOnClickListener{
            override fun mClick() {
                val intent = Intent(this@VideoActivity, ReleaseVideoActivity::class.java)
                startActivityForResult(intent,80)
            }
        })
        model = CreateModel.get(this, VideoModel::class.java)

        // The adapter displays this list; the observer changes it in place and then notifies the
        // adapter.
        val listVideo = ArrayList<VideoBean>()
        inflate!!.recommendRecycler.layoutManager = StaggeredGridLayoutManager(2, LinearLayout.VERTICAL)

        val adapter = VideoAdapter(listVideo)
        inflate!!.recommendRecycler.adapter = adapter

        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.videodata,null))

        model!!.getFreeVideoList(page.toString())
        model!!.mordData.observe(this) { data ->
            if (refresh){
                listVideo.clear()
                listVideo.addAll(data)
            }else{
                listVideo.addAll(data)
            }
            // Only the indicator for the current request type is closed.
            if (refresh){
                inflate!!.refreshLayout.finishRefresh(true)
            }else{
                inflate!!.refreshLayout.finishLoadMore(true)
            }
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@VideoActivity, PostVideoActivity::class.java)
            val id = adapter.data[position].id
            intent.putExtra("id",id)
            startActivity(intent)
        }

        inflate!!.refreshLayout.setOnRefreshListener{
            refresh = true
            page = 0
            model!!.getFreeVideoList(page.toString())
        }
        inflate!!.refreshLayout.setOnLoadMoreListener{
            refresh = false
            // The page is increased before the request, so going from 0 to 1 requests page "1".
            page++
            model!!.getFreeVideoList(page.toString())
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh runs only for request code 80, which was used to launch ReleaseVideoActivity,
        // together with result code 41.
        if (requestCode==80&&resultCode==41){
            // This fires the refresh listener, which resets the page to 0 and reloads the list.
            inflate!!.refreshLayout.autoRefresh()
        }
    }
}
