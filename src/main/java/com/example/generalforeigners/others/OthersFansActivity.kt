/*
 * Shows a paged, pull-to-refresh list of fans for the user whose id arrives in the intent extra
 * "id". The refresh and load-more listeners set the shared refresh flag and page counter, then ask
 * FansModel for that page. The mordData observer reads the flag to either replace or extend
 * listData, which backs the adapter, and then ends the matching refresh or load-more animation.
 * onResume calls autoRefresh, so page 0 is fetched again each time the screen comes back.
 */
package com.example.generalforeigners.others

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.OthersFansAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.FansBean
import com.example.generalforeigners.databinding.ActivityOthersFansBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.FansModel
import com.example.generalforeigners.utile.CreateModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class OthersFansActivity:BaseActivity() {
    private lateinit var inflate:ActivityOthersFansBinding
    private var model: FansModel?=null
    private lateinit var dialog: LoadingDialog
    /**
     * Zero-based page index: a refresh resets it to 0 and each load-more increments it before
     * requesting, so two load-mores after a refresh ask for page 2.
     */
    private var page:Int=0
    private var listData=ArrayList<FansBean>()
    /**
     * Holds whichever gesture fired last; the observer uses it both to choose replace versus
     * append and to choose which animation to finish.
     */
    private var refresh=true
    override fun setViewContent(): View {
        inflate=ActivityOthersFansBinding.inflate(layoutInflater)
        return inflate.root
    }
    override fun init() {
        onImmerseStatusBar()
        dialog= LoadingDialog(this)
        inflate.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        inflate.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        inflate.back.setOnClickListener { finish() }
        model= CreateModel.get(this, FansModel::class.java)
        inflate.finsRecycler.layoutManager=LinearLayoutManager(this)
        val fansAdapter=OthersFansAdapter(listData)
        inflate.finsRecycler.adapter=fansAdapter
        inflate.refreshLayout.setOnRefreshListener {
            refresh=true
            page=0
            // The "id" extra must be set by the caller; the !! throws if the activity was started
            // without it.
            model!!.getFansList(page,intent.getStringExtra("id")!!)
        }
        inflate.refreshLayout.setOnLoadMoreListener {
            refresh=false
            page++
            model!!.getFansList(page,intent.getStringExtra("id")!!)
        }
        model!!.mordData.observe(this){
            if (refresh){
                listData.clear()
                listData.addAll(it)
            }else{
                listData.addAll(it)
            }
            if (refresh){
                inflate.refreshLayout.finishRefresh(true)
            }else{
                inflate.refreshLayout.finishLoadMore(true)
            }
            // A full rebind is used because a refresh may have cleared and replaced every row.
            fansAdapter.notifyDataSetChanged()
        }


    }

    override fun onResume() {
        super.onResume()
        inflate.refreshLayout.autoRefresh()

    }
}
