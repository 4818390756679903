/*
 * Shows a paged, pull-to-refresh list of activities and opens the detail screen for a tapped item.
 * The refresh and load-more gestures set the page and the refresh flag, then ask ExerciseModel for
 * that page. The model's exericseData and throwable LiveData bring the result back, and the flag
 * decides whether rows are replaced or appended and which SmartRefreshLayout finish call runs. The
 * list given to the adapter is changed in place, so notifyDataSetChanged is enough to redraw it.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ActivityHomeAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.ExerciseBean
import com.example.generalforeigners.databinding.ActivityExerciseBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.ExerciseModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils

class ExerciseActivity : BaseActivity() {
    private lateinit var inflate: ActivityExerciseBinding
    private lateinit var model: ExerciseModel
    private lateinit var dialog: LoadingDialog
    /**
     * Zero-based page of the last request: a refresh resets it to 0, a load-more adds 1, and a
     * failed load-more subtracts 1 again.
     */
    private var page = 0

    private var refresh = true //判断是否刷新
    private var data: ArrayList<ExerciseBean> = arrayListOf()


    override fun setViewContent(): View {
        inflate = ActivityExerciseBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        model = CreateModel[this, ExerciseModel::class.java]
        dialog = LoadingDialog(this)
        inflate.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        inflate.finsRecycler.layoutManager = LinearLayoutManager(this)
        val adapter = ActivityHomeAdapter(data)
        inflate.finsRecycler.adapter = adapter
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.sactivitynodata, null))
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ExerciseDataActivity::class.java)
            // The id is sent as a String because ExerciseDataActivity reads it with getStringExtra
            // and requires it to be present.
            intent.putExtra("id", "${adapter.data[position].id}")
            startActivity(intent)
        }
        inflate.release.setOnClickListener {
            NavigationController.gotoReleaseExerciseActivity(this)
        }
        inflate.back.setOnClickListener {
            finish()
        }
        inflate.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            model.getActivityList(page, dialog)
        }
        inflate.refreshLayout.setOnLoadMoreListener {
            refresh = false
            page += 1
            model.getActivityList(page, dialog)
        }
        // The refresh flag reflects the most recent gesture, so a refresh replaces all rows while
        // a load-more appends, e.g. pages 0 and 1 of 10 rows each give 20 rows.
        model.exericseData.observe(this) {
            if (refresh) {
                data.clear()
                data.addAll(it)
            } else {
                data.addAll(it)
            }

            if (refresh) {
                inflate.refreshLayout.finishRefresh(true)
            } else {
                inflate.refreshLayout.finishLoadMore(true)
            }
            adapter.notifyDataSetChanged()
        }
        model.throwable.observe(this) {
            if (refresh) {
                inflate.refreshLayout.finishRefresh(false)
            } else {
                // Rolls the page back so the next load-more asks for the same page again, e.g.
                // page 2 fails, page returns to 1, and the next swipe requests 2.
                page -= 1
                inflate.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(this, it)
        }

        val footerView =
            LayoutInflater.from(this).inflate(R.layout.listdatafooter, null)
        adapter.addFooterView(footerView)
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, so page 0 is reloaded each time the screen comes
        // back to the foreground, such as after returning from the release screen.
        inflate.refreshLayout.autoRefresh()
    }

}
