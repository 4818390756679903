/*
 * Shows the comment thread for one item, identified by type_id, with first-level comments in
 * DiscussAdapter and replies in DiscussMoreAdapter. The adapters call the public methods here,
 * which record the row, reply adapter or father id concerned and then call DiscussModel. The
 * observers in initData use that recorded state to place each result and dismiss the loading
 * dialog. Observers for top-level changes reload the whole list, while the reply-level one reloads
 * only the replies under lv2id. init must run before initData, which uses model and dialog with
 * !!.
 */
package com.example.generalforeigners.knowledgeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.adapter.DiscussAdapter
import com.example.generalforeigners.adapter.DiscussMoreAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.DiscussBean
import com.example.generalforeigners.databinding.FragmentDiscussBinding
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.DiscussModel
import com.example.generalforeigners.utile.CreateModel

class DiscussFragment() : BaseFragment() {
    /**
     * Keeps type_id in the arguments Bundle so it is still there when the system recreates the
     * fragment through the no-argument constructor; the type_id getter throws if it is missing.
     */
    constructor(type_id: String) : this() { arguments = Bundle().apply { putString("type_id", type_id) } }
    /**
     * Throws if the fragment is not attached or its host is not a KnowledgeDetailsActivity.
     */
    val activirt: KnowledgeDetailsActivity get() = requireActivity() as KnowledgeDetailsActivity
    private var binding: FragmentDiscussBinding? = null
    private val type_id: String get() = requireArguments().getString("type_id")!!
    private var adapter: DiscussAdapter? = null

    private var adapterLv2: DiscussMoreAdapter? = null

    private var listData = ArrayList<DiscussBean>()
    private var model: DiscussModel? = null
    private var dialog: LoadingDialog? = null

    /**
     * Row of the first-level comment whose replies were last requested; the mordData_2 observer
     * writes the result into that row.
     */
    private var morePosition = 0
    /**
     * Set through refeshindex and read by refreshData to pick a row's nested RecyclerView.
     */
    private var indexRefresh = 0
    /**
     * Father id of the replies to reload after a reply-level change.
     */
    private var lv2id = ""
    /**
     * Optional callback; when it is unset the observers still store data but skip notifying it.
     */
    private var discuss: DiscussMore? = null

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscussBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * After a reply, reloads the replies last asked for (lv2id) into the row at indexRefresh. The
     * cast allows a null entry there, as after a top-level comment (index -1); then the comment
     * list is reloaded instead.
     */
    fun refreshData() {
        adapter!!.notifyDataSetChanged()
        val view = adapter!!.recyclerViewList[indexRefresh] as RecyclerView?
        if (view != null) {
            // The reply request goes out before the nested list is emptied; the mordData_2 result
            // later fills the row's moreBean and notifies discuss if set.
            showMoreComments(lv2id, morePosition);
            view.adapter = DiscussMoreAdapter(ArrayList(), this)
        } else {
            model!!.getCommentByTypeAndTypeId("0", type_id, dialog!!)
        }
    }

    fun refeshindex(index: Int) {
        indexRefresh = index
    }

    override fun initData() {
        model!!.getCommentByTypeAndTypeId("0", type_id, dialog!!)
        model!!.classModel_2.observe(this) {//getCommentByTypeAndTypeId -> update comment data

            listData.clear()
            // Drops reply state held by the adapter before the new comments are added.
            adapter!!.deleteAllLv2()
            listData.addAll(it)
            adapter?.notifyDataSetChanged()

            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }

        model!!.error_2.observe(this) {
        }
        model!!.mordData_2.observe(this) {//show more: second-level comments

            // Relies on morePosition having been set by showMoreComments; a later request
            // overwrites it, so results land in the row last asked for.
            adapter?.data?.get(morePosition)?.moreBean = it
            if (discuss != null) {
                discuss!!.more(morePosition)
            }
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }

        model!!.commentData_2.observe(this) {//addComment -> update comment data
            model!!.getCommentByTypeAndTypeId("0", type_id, dialog!!)
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }


        model!!.deleteCommentData_2.observe(this) {//deleteComment -> update comment data
            model!!.getCommentByTypeAndTypeId("0", type_id, dialog!!)
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }

        model!!.commentDataLv2_2.observe(this) {//second-level comment changed -> reload replies

            // Uses the lv2id saved by updateCommentLv2 or deletePraiseCheckLv2 to refetch that
            // thread's replies.
            model?.getCommentReplyByFatherIdLv2(lv2id, dialog!!)
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }

        model!!.mordDataLv2_2.observe(this) {//更新评论2列表数据（最新的二级评论展示）
            // Both the callback and the reply adapter from the last reply-level like call must be
            // set; otherwise the fresh list is dropped.
            if (discuss != null && adapterLv2 != null) {
                adapterLv2!!.setNewData(it)
                discuss!!.moreAdapter(adapterLv2!!)
            }
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }


    override fun init(view: View) {
        model = CreateModel.get(this, DiscussModel::class.java)
        dialog = LoadingDialog(requireContext())
        binding!!.discussRecycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = DiscussAdapter(listData, this)
        binding!!.discussRecycler.adapter = adapter
    }

    fun showMoreComments(id: String, morePosition: Int) {
        this.morePosition = morePosition
        lv2id = id;
        // Before init the model is null and the request is skipped without notice.
        if (model != null) {
            model!!.getCommentReplyByFatherId(id, dialog!!)
        }
    }

    //1st level
    fun updateComment(praise_num: String, id: String, morePosition: Int) {
        this.morePosition = morePosition

        if (model != null) {
            // Sends the current user id from MyApplication and the same type "0" used when loading
            // comments.
            model!!.updateComment(praise_num, MyApplication.usetId.toString(), id, "0", dialog!!)
        }
    }

    //2nd level
    fun updateCommentLv2(
        praise_num: String,
        id: String,
        morePosition: DiscussMoreAdapter,
        lv2id: String
    ) {
        // When the host activity's paid flag is 0, the reply-level like is ignored, with no
        // request and no message.
        if (getMyActivity().paid == 0) {
            return
        }
        // Stored so the mordDataLv2_2 observer can give the refreshed replies to this adapter.
        adapterLv2 = morePosition
        this.lv2id = lv2id
        if (model != null) {
            model!!.updateCommentLv2(
                praise_num,
                MyApplication.usetId.toString(),
                id,
                "0",
                dialog!!
            )
        }
    }

    //1st level
    fun deletePraiseCheck(praise_num: String, id: String, comment_id: String, morePosition: Int) {
        this.morePosition = morePosition
        if (model != null) {
            model!!.deletePraiseCheck(praise_num, id, comment_id, dialog!!)
        }
    }

    //2nd level
    fun deletePraiseCheckLv2(
        praise_num: String,
        id: String,
        comment_id: String,
        morePosition: DiscussMoreAdapter,
        lv2id: String
    ) {
        if (getMyActivity().paid == 0) {
            return
        }
        adapterLv2 = morePosition
        this.lv2id = lv2id;
        if (model != null) {
            model!!.deletePraiseCheckLv2(praise_num, id, comment_id, dialog!!)
        }
    }

    fun getModel(): DiscussModel {
        // Throws if called before init creates the model.
        return model!!
    }


    // 点赞更新 回调
    interface DiscussMore {
        /**
         * Called after the replies for morePosition are stored in its moreBean.
         */
        fun more(morePosition: Int)
        /**
         * Called with the reply adapter after setNewData has filled it.
         */
        fun moreAdapter(moreAdapter: DiscussMoreAdapter?)
    }

    fun setDiscuss(discuss: DiscussMore) {
        this.discuss = discuss
    }

    fun getMyActivity(): KnowledgeDetailsActivity {
        return activirt
    }
}
