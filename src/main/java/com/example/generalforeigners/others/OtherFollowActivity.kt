/*
 * Shows a paged list of follow entries for the user id passed in the launching intent's id extra,
 * with pull-to-refresh and load-more from a SmartRefreshLayout. The page and refresh fields are
 * shared state. Each listener sets them and then calls getFollowList. The mordData and throwable
 * observers read refresh when a response arrives, which decides whether rows are replaced or
 * appended and which refresh-layout call finishes. onResume starts an automatic refresh, so the
 * list reloads from page zero each time the screen comes back.
 */
package com.example.generalforeigners.others

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.OtherFollowAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.FansBean
import com.example.generalforeigners.databinding.ActivityOtherFollowBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.FollowModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class OtherFollowActivity : BaseActivity() {
    private var inflate: ActivityOtherFollowBinding? = null
    private var model: FollowModel? = null
    /**
     * This is a zero-based page index: a refresh resets it to 0, and each load-more adds 1.
     */
    private var page = 0
    private var listData: ArrayList<FansBean> = ArrayList()
    /**
     * The observers read this flag only when a response arrives, so it reflects whichever listener
     * ran last.
     */
    private var refresh = true
    private var dialog: LoadingDialog?=null
    override fun setViewContent(): View {
        inflate = ActivityOtherFollowBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        inflate!!.back.setOnClickListener { finish() }
        dialog = LoadingDialog(this)
        inflate!!.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        inflate!!.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        inflate!!.finsRecycler.layoutManager = LinearLayoutManager(this)
        model = CreateModel.get(this, FollowModel::class.java)
        val adapter = OtherFollowAdapter(listData)
        inflate!!.finsRecycler.adapter = adapter
        inflate!!.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            // The id extra is read on every request, and a missing extra throws through !!.
            model!!.getFollowList(page, intent.getStringExtra("id")!!)
        }
        inflate!!.refreshLayout.setOnLoadMoreListener {
            refresh = false
            page += 1
            model!!.getFollowList(page, intent.getStringExtra("id")!!)
        }
        // For example, a refresh that returns 10 rows followed by a load-more of page 1 that
        // returns 10 more leaves 20 rows; the next refresh replaces them with only its own rows.
        model!!.mordData.observe(this) {
            if (refresh) {
                listData.clear()
                listData.addAll(it)
            } else {
                listData.addAll(it)
            }
            if (refresh) {
                inflate!!.refreshLayout.finishRefresh(true)
            } else {
                inflate!!.refreshLayout.finishLoadMore(true)
            }
            adapter.notifyDataSetChanged()
        }
        // After a failed load-more, the page is stepped back so the next load-more asks for the
        // same page again; a failed refresh keeps the rows already shown.
        model!!.throwable.observe(this) {
            if (refresh) {
                inflate!!.refreshLayout.finishRefresh(false)
            } else {
                page -= 1
                inflate!!.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(this, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, so each resume, including the first display,
        // reloads page 0.
        inflate!!.refreshLayout.autoRefresh()

    }
}
