/*
 * Shows the user's fans as a paged list with pull-to-refresh and load-more, and lets them follow
 * or unfollow a fan after a confirmation dialog. Both gestures set `page` and `refresh` before
 * asking `FansModel` for a page. The `mordData` observer then replaces or appends rows according
 * to `refresh`. `addFollow`/`deleteFollow` only record the target and mode and open the dialog.
 * The dialog callback calls the model, and each success observer reloads from page 0. `onResume`
 * starts an automatic refresh, so the list is reloaded every time the screen becomes visible.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.FansAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.FansBean
import com.example.generalforeigners.databinding.ActivityFansBinding
import com.example.generalforeigners.mDialog.FollowDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.FansModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class FansActivity : BaseActivity() {
    private lateinit var inflate: ActivityFansBinding
    private lateinit var model: FansModel
    /**
     * Zero-based page index: a refresh resets it to 0 and load-more increments it before
     * requesting, so after two load-mores it is 2.
     */
    private var page = 0
    /**
     * The adapter is built from this list, so the observer mutates it in place instead of
     * assigning a new list.
     */
    private var listData = ArrayList<FansBean>()
    /**
     * Must describe the most recent request, because the observer uses it to choose replace or
     * append and which animation to finish.
     */
    private var refresh = true
    private lateinit var dialog: LoadingDialog
    /**
     * Set by `addFollow`/`deleteFollow` and read later by the dialog callback.
     */
    private var to_user_id = ""
    private var isFollow = true
    private lateinit var followDialog: FollowDialog
    override fun setViewContent(): View {
        inflate = ActivityFansBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        dialog = LoadingDialog(this)
        followDialog = FollowDialog(this)
        inflate.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        inflate.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        model = CreateModel.get(this, FansModel::class.java)
        inflate.finsRecycler.layoutManager = LinearLayoutManager(this)
        val fansAdapter = FansAdapter(listData, this)
        inflate.finsRecycler.adapter = fansAdapter
        inflate.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            model.getFansList(page)
        }
        inflate.refreshLayout.setOnLoadMoreListener {
            refresh = false
            page++
            model.getFansList(page)
        }
        model.mordData.observe(this) {
            if (refresh) {
                listData.clear()
                listData.addAll(it)
            } else {
                listData.addAll(it)
            }
            // Ends only the animation of the gesture that issued the request.
            if (refresh) {
                inflate.refreshLayout.finishRefresh(true)
            } else {
                inflate.refreshLayout.finishLoadMore(true)
            }
            fansAdapter.notifyDataSetChanged()
        }
        fansAdapter.setOnItemClickListener { _, _, position ->
            NavigationController.gotoPersonalActivity(
                this,
                fansAdapter.data[position].userId.toString()
            )
        }
        // A successful follow reloads from page 0 so every row shows current follow state.
        model.followData.observe(this) {
            ToastUtils.showShort(this, "关注成功")
            refresh = true
            page = 0
            model.getFansList(page)
        }
        model.deleteFollow.observe(this) {
            ToastUtils.showShort(this, "取消关注成功")
            refresh = true
            page = 0
            model.getFansList(page)
        }
        inflate.back.setOnClickListener {
            finish()
        }
        // The dialog confirms either a follow or an unfollow, depending on which was requested last
        followDialog.setDownloadCallback(object : FollowDialog.DownloadCallback {
            override fun callback(poston: Int) {
                if (isFollow) {
                    model.addFollow(to_user_id, dialog)
                } else {
                    model.deleteFollow(to_user_id, dialog)
                }

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // `autoRefresh` triggers the refresh listener above, which is how the first page is
        // loaded.
        inflate.refreshLayout.autoRefresh()
    }

    /**
     * Sends nothing itself; the request happens only when the dialog confirms.
     */
    fun addFollow(to_user_id: String, portrait: String, name: String) {
        isFollow = true
        this.to_user_id = to_user_id
        followDialog.setContent(true, portrait, name)
        followDialog.show()
    }

    fun deleteFollow(to_user_id: String, portrait: String, name: String) {
        isFollow = false
        this.to_user_id = to_user_id
        followDialog.setContent(false, portrait, name)
        followDialog.show()
    }
}
