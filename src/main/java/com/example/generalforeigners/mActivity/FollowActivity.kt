/*
 * Shows a paged list of followed users with pull-to-refresh and load-more, fed by LiveData from
 * FollowModel. The refresh listener resets page to 0, while the load-more listener asks for page +
 * 1. The refresh flag, set by whichever listener fired last, tells the observers whether to
 * replace or append the rows and which indicator to close. A successful follow or unfollow, and
 * every onResume, calls autoRefresh, so the list reloads from page 0.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.FollowAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.FansBean
import com.example.generalforeigners.databinding.ActivityFollowBinding
import com.example.generalforeigners.mDialog.FollowDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.FollowModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class FollowActivity : BaseActivity() {
    /**
     * Index of the last page merged into listData; it moves forward only when a load-more result
     * arrives, so a failed load-more asks for the same page again next time.
     */
    private var page: Int = 0
    private var refresh = true
    private val listData = ArrayList<FansBean>()
    private lateinit var inflate: ActivityFollowBinding
    private lateinit var model: FollowModel
    private lateinit var dialog: LoadingDialog
    /**
     * Chooses which model call the dialog callback repeats; set by addFollow and deleteFollow.
     */
    private var isFollow: Boolean = true

    //关注对象
    private var to_user_id = ""
    private lateinit var followDialog: FollowDialog
    override fun setViewContent(): View {
        inflate = ActivityFollowBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        dialog = LoadingDialog(this)
        followDialog = FollowDialog(this)
        inflate.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        inflate.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        inflate.finsRecycler.layoutManager = LinearLayoutManager(this)

        model = CreateModel.get(this, FollowModel::class.java)
        val fansAdapter = FollowAdapter(listData, this)
        inflate.finsRecycler.adapter = fansAdapter
        inflate.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            model.getFollowList(page)
        }
        inflate.refreshLayout.setOnLoadMoreListener {
            refresh = false
            model.getFollowList(page + 1)
        }
        // Example: page 0 is loaded and load-more requests page 1; when it arrives, page becomes 1
        // and the rows are appended, so the next load-more requests page 2.
        model.mordData.observe(this) {
            if (refresh) {
                listData.clear()
                listData.addAll(it)
            } else {
                page++
                listData.addAll(it)
            }
            if (refresh) {
                inflate.refreshLayout.finishRefresh(true)
            } else {
                inflate.refreshLayout.finishLoadMore(true)
            }

            fansAdapter.notifyDataSetChanged()
        }
        // Opens the profile of the tapped row, using its toUserId as a string.
        fansAdapter.setOnItemClickListener { adapter, view, position ->
            NavigationController.gotoPersonalActivity(this,(fansAdapter.data[position] as FansBean).toUserId.toString())
        }
        // A failure closes the refresh header or load-more footer as failed and shows the error text as a toast.
        model.throwable.observe(this) {
            if (refresh) {
                inflate.refreshLayout.finishRefresh(false)
            } else {
                inflate.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(this@FollowActivity, it)
        }

        // After a follow or unfollow succeeds, the list is reloaded from page 0.
        model.followData.observe(this) {
            ToastUtils.showShort(this, "关注成功")
            inflate.refreshLayout.autoRefresh()
        }
        model.deleteFollow.observe(this) {
            ToastUtils.showShort(this, "取消关注成功")
            inflate.refreshLayout.autoRefresh()
        }
        inflate.back.setOnClickListener {
            finish()
        }
        // The position argument is ignored; the callback repeats the last follow or unfollow for
        // to_user_id, as chosen by isFollow.
        followDialog.setDownloadCallback(object : FollowDialog.DownloadCallback {
            override fun callback(poston: Int) {
                if (isFollow == true) {
                    model.addFollow(to_user_id, dialog)
                } else {
                    model.deleteFollow(to_user_id, dialog)
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, so each return to this screen resets page to 0
        // and replaces the whole list.
        inflate.refreshLayout.autoRefresh()
    }

    /**
     * Saves the target and direction for the dialog callback before sending the request; portrait
     * and name are not read here.
     */
    fun addFollow(to_user_id: String, portrait: String, name: String) {
        isFollow = true
        this.to_user_id = to_user_id
        model.addFollow(to_user_id, dialog)
    }

    /**
     * Mirror of addFollow with isFollow false, so the dialog callback repeats an unfollow.
     */
    fun deleteFollow(to_user_id: String, portrait: String, name: String) {
        isFollow = false
        this.to_user_id = to_user_id
        model.deleteFollow(to_user_id, dialog)
    }
}
