/*
 * Lists system messages for the user with pull-to-refresh. NewsModel loads them, showing the
 * LoadingDialog it is given, and publishes either a list on data or a failure on error. The data
 * observer swaps the contents of listData, which the adapter wraps, and ends the refresh as
 * successful, while the error observer ends it as failed. The request is sent on every onResume
 * and on each pull, so the list reloads whenever the screen returns to the foreground.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.NewsAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.NewsBean
import com.example.generalforeigners.databinding.ActivityNewsBinding
import com.example.generalforeigners.databinding.NewsNoBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.NewsModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController

class NewsActivity : BaseActivity() {


    /**
     * Shared with the adapter and only refilled in place in this class, so the adapter always
     * reads the latest messages without being rebuilt.
     */
    private var listData = arrayListOf<NewsBean>()
    private var activityNewsBinding : ActivityNewsBinding ?=null
    private var model: NewsModel?=null

    private var loadingDialog: LoadingDialog ?=null
    override fun setViewContent(): View {
        activityNewsBinding = ActivityNewsBinding.inflate(layoutInflater)
        return activityNewsBinding!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        model = CreateModel.get(this,NewsModel::class.java)
        loadingDialog=LoadingDialog(this)
        val newsAdapter = NewsAdapter(listData)
        activityNewsBinding!!.newsRecycler.layoutManager=LinearLayoutManager(this)
        activityNewsBinding!!.newsRecycler.adapter=newsAdapter
        activityNewsBinding!!.refreshLayout.setOnRefreshListener {
            model!!.getSystemMessageByUserId(loadingDialog!!)
        }
        activityNewsBinding!!.back.setOnClickListener {
            finish()
        }
        model!!.data.observe(this){
            listData.clear()
            listData.addAll(it)
            newsAdapter.notifyDataSetChanged()
            activityNewsBinding!!.refreshLayout.finishRefresh(true)
        }
        model!!.error.observe(this){
            activityNewsBinding!!.refreshLayout.finishRefresh(false)
        }
        newsAdapter.setOnItemClickListener { adapter, view, position ->
            // Only messages of type 0 link to a video detail page
            if(newsAdapter.data[position].messageType!=null&& newsAdapter.data[position].messageType!!.toInt()==0){
               NavigationController.gotoVideoDetailsActivity(this,newsAdapter.data[position].photoInstructionReqId)
            }
        }
        newsAdapter.setEmptyView(NewsNoBinding.inflate(layoutInflater).root)
    }

    override fun onResume() {
        super.onResume()
        model!!.getSystemMessageByUserId(loadingDialog!!)
    }
}
