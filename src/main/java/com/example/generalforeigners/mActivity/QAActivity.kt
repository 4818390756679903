/*
 * Shows a paged list of questions in a pull-to-refresh RecyclerView fed by QAModel's comment
 * LiveData. A pull-down resets page to 0 and replaces the list, while a load-more raises page and
 * appends. The shared refresh flag, set by each listener before it calls getQuestionList, tells
 * the single observer which of the two to do. Each incoming bean gets an itemType before it is
 * added to the list. Asking a question or opening one needs login, otherwise SignInActivity opens,
 * and result code 21 triggers a new refresh.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.QAListAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.QABean
import com.example.generalforeigners.databinding.ActivityQaactivityBinding
import com.example.generalforeigners.model.QAModel
import com.example.generalforeigners.registerLogin.SignInActivity
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class QAActivity : BaseActivity() {
    private var inflate: ActivityQaactivityBinding? = null
    private var model: QAModel? = null
    private var adapter: QAListAdapter? = null
    /**
     * Starts true, so the first result, from the autoRefresh in init, replaces rather than
     * appends.
     */
    private var refresh = true
    private var page = 0
    private var listData = ArrayList<QABean?>()
    override fun setViewContent(): View {
        inflate = ActivityQaactivityBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        initView()
        initclick()
        // Must run after initView, because model is only created there and model!! would throw
        // before it.
        initNetWork()
        inflate!!.refreshLayout.autoRefresh()
    }

    private fun initNetWork() {
        model!!.comment!!.observe(
            this
        ) { qaBeans: List<QABean?> ->
            if (qaBeans.isNotEmpty()) {
                for (i in qaBeans.indices) {
                    // pList null or empty gives type 1, and the else branch looks only at the
                    // first entry: ["x", ""] gives 2, while ["", "x"] gives 1.
                    if (qaBeans[i]!!.pList == null || qaBeans[i]!!.pList!!.size == 0) {
                        qaBeans[i]!!.itemType = 1
                    } else {
                        if (qaBeans[i]!!.pList!![0] != "") {
                            qaBeans[i]!!.itemType = 2
                        } else {
                            qaBeans[i]!!.itemType = 1
                        }
                    }
                }
            }

            // The flag holds whatever the last listener set, so a response is treated as a refresh
            // or a load-more by the most recent request, not by the one that produced it.
            if (refresh) {
                inflate!!.refreshLayout.finishRefresh(true)
                listData.clear()
                listData.addAll(qaBeans)
            } else {
                inflate!!.refreshLayout.finishLoadMore(true)
                listData.addAll(qaBeans)
            }
            // Redraws the whole list, since items were cleared or appended in place.
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun initclick() {
        inflate!!.back.setOnClickListener { finish() }

        inflate!!.questions.setOnClickListener {
            //判断是否登录
            if (MyApplication.isLogin()) {
                val intent = Intent(this@QAActivity, QuestionsActivity::class.java)
                // Request codes 32 and 2 are not checked on return; only the result code matters.
                startActivityForResult(intent, 32)
            } else {
                val intent = Intent(
                    this, SignInActivity::class.java
                )
                startActivityForResult(intent, 2)
            }
        }
    }

    private fun initView() {
        model = CreateModel.get(this, QAModel::class.java)
        inflate!!.qaRecycler.layoutManager = LinearLayoutManager(this)
        inflate!!.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        inflate!!.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        adapter = QAListAdapter(listData, this)
        inflate!!.qaRecycler.adapter = adapter
        adapter!!.emptyView = LayoutInflater.from(this)
            .inflate(R.layout.noqadata, null)

        inflate!!.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            model!!.getQuestionList(page)
        }
        inflate!!.refreshLayout.setOnLoadMoreListener {
            refresh = false
            // Pages are zero-based, so the first load-more asks for page 1.
            page++
            model!!.getQuestionList(page)
        }

        adapter!!.setOnItemClickListener { adapter, view, position ->
            //判断是否登录
            if (MyApplication.isLogin()) {
                // Reads from the adapter's data at the clicked position; a null bean or id throws
                // here.
                val bean = (adapter.data[position]) as QABean?
                val id = bean!!.id
                NavigationController.gotoQADetailsActivity(
                    this@QAActivity, id!!
                )
            } else {
                val intent = Intent(
                    this, SignInActivity::class.java
                )
                startActivityForResult(intent, 2)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any launched activity returning 21 reloads from page 0, whatever its request code.
        if (resultCode == 21) {
            inflate!!.refreshLayout.autoRefresh()
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }


    override fun onResume() {
        super.onResume()

    }

}
