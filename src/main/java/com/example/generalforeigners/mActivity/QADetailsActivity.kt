/*
 * Shows one question with its answers, loading both through QaDetailsModel and redrawing whenever
 * the model's LiveData fires. init wires the model, the loading dialog and click handlers, then
 * onNetWork registers the observers. Each fetch result fills the question header and the answer
 * list. Collect results flip the cached question's collection flag and icon; like, unlike and
 * child-screen results instead trigger a refetch. The question id comes from the launching
 * intent's "id" extra, and the question field stays null until the first fetch arrives, so the
 * collect and answer buttons do nothing before then.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ImagerAdapter
import com.example.generalforeigners.adapter.QADetailsAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.AnswerBean
import com.example.generalforeigners.databinding.ActivityQadetailsBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.QaDetailsModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import java.io.Serializable
import java.util.ArrayList

class QADetailsActivity : BaseActivity() {
    private var dialog: LoadingDialog? = null
    private var inflate: ActivityQadetailsBinding? = null
    private var model: QaDetailsModel? = null
    /**
     * Cached question from the latest fetch; its collection flag is also changed locally after
     * collect or uncollect succeeds.
     */
    private var question: AnswerBean.QuestionDTO? = null
    private var listData: ArrayList<String> = ArrayList()

    override fun setViewContent(): View {
        // Every later access uses inflate!!, so the binding must exist before init or any listener
        // runs.
        inflate = ActivityQadetailsBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        model = CreateModel.get(this, QaDetailsModel::class.java)
        dialog = LoadingDialog(this)
        initView()
        // Observers are registered once here; data is requested from onResume.
        onNetWork()
        inflate!!.questions.setOnClickListener {
            val intent = Intent(this, AnswerActivity::class.java)
            // A tap before the question has loaded is ignored; otherwise the whole question is
            // passed serialized under "key".
            if (question != null) {
                intent.putExtra("kiss", "1")
                intent.putExtra("key", question as Serializable?)
                startActivity(intent)
            }
        }
        inflate!!.collectionImager.setOnClickListener {
            if (question == null) return@setOnClickListener
            // collection == 0 means the question is not collected yet
            if (question != null && null != question!!.collection && 0 == question!!.collection) {
                model!!.addCollection("2", question?.id.toString() + "", dialog!!)
            } else {
                model!!.deleteCollection("2", question?.id.toString() + "", dialog!!)
            }
        }
    }

    private fun onNetWork() {
        // On successful removal the flag is forced to 0, so the check below picks ic_collection_no
        // whenever a question is cached.
        model!!.deleteCollection.observe(this) {
            ToastUtils.showShort(this, "取消收藏成功")
            if (question != null) {
                question!!.collection = 0
            }
            if (question != null && null != question!!.collection && 0 == question!!.collection) {
                inflate!!.collectionImager.setImageResource(R.drawable.ic_collection_no)
            } else {
                inflate!!.collectionImager.setImageResource(R.drawable.ic_collection)
            }
        }
        // On success the flag is forced to 1, so the check below always falls to ic_collection.
        model!!.collection.observe(this) {
            ToastUtils.showShort(this, "收藏成功")
            if (question != null) {
                question!!.collection = 1
            }
            if (question != null && null != question!!.collection && 0 == question!!.collection) {
                inflate!!.collectionImager.setImageResource(R.drawable.ic_collection_no)
            } else {
                inflate!!.collectionImager.setImageResource(R.drawable.ic_collection)
            }
        }
        // Each part is applied only when present, so a response without answers leaves the
        // previous list on screen.
        model!!.comment.observe(this) { questionAnswerBody: AnswerBean ->
            if (questionAnswerBody.question != null) {
                initQuestionView(questionAnswerBody.question!!)
            }
            if (questionAnswerBody.answer != null) {
                initAnswer(questionAnswerBody.answer!!)
            }
        }
        // A successful like refetches the whole question instead of patching the list; a missing
        // "id" extra makes the request use "0".
        model!!.commentData.observe(this) {
            ToastUtils.showShort(this, "点赞成功")
            model!!.getQuestionInfoAndAnswerList(
                intent.getIntExtra("id", 0).toString()
            )
        }
        model!!.deleteCommentData.observe(this) {
            ToastUtils.showShort(this, "删除点赞成功")
            model!!.getQuestionInfoAndAnswerList(
                intent.getIntExtra("id", 0).toString()
            )
        }
        // After the question is deleted, result code 21 goes back to the caller before closing.
        model!!.delete.observe(this) {
            ToastUtils.showShort(this, "删除成功")
            setResult(21)
            finish()
        }
    }

    private fun initAnswer(data: List<AnswerBean.AnswerDTO>) {
        inflate!!.answerRecycler.layoutManager = LinearLayoutManager(this)
        // Each answer object is tagged with item type 1 in place before the adapter receives it.
        for (i in data.indices) {
            data[i].itemType = 1
        }
        // Each fetch builds a new adapter, replacing the previous one and its click listener.
        val adapter = QADetailsAdapter(data, this)
        inflate!!.answerRecycler.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                clickedAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val intent = Intent(this@QADetailsActivity, DetailsQAfinalActivity::class.java)
                val question_id: Int = (adapter.data[position] as AnswerBean.AnswerDTO).questionId
                intent.putExtra("question_id", question_id)
                val id: Int = (adapter.data[position] as AnswerBean.AnswerDTO).id
                intent.putExtra("answer_id", id)
                // Request code 23 pairs with onActivityResult, where result 12 triggers a refetch.
                startActivityForResult(intent, 23)
            }
        })
        adapter.notifyDataSetChanged()
    }

    private fun initQuestionView(question: AnswerBean.QuestionDTO) {
        this.question = question
        // The delete button is shown and wired only when the current user asked the question; the
        // listener captures this question's id.
        if (question.userId == MyApplication.Companion.usetId) {
            inflate!!.delete.visibility = View.VISIBLE
            inflate!!.delete.setOnClickListener {
                model!!.deleteQA(
                    question.id.toString() + "",
                    dialog!!
                )
            }
        }
        val imager = Glide.with(this).load(question.avatar)
        imager.into(inflate!!.portrait)
        inflate!!.name.text = question.name
        inflate!!.titleItem.text = question.questionTitle
        inflate!!.connect.text = question.questionDetail
        // The image grid is set up only when the list has a non-empty first entry; a list of [""]
        // leaves it untouched.
        if (question.pList != null && question.pList.size != 0 && question.pList[0] != "") {
            inflate!!.PictureGroup.layoutManager = GridLayoutManager(this, 3)
            inflate!!.PictureGroup.adapter = ImagerAdapter(question.pList)
        }
        inflate!!.countAnswerNumSi.text = "共" + question.countAnswerNum + "个回答"
        // Null is shown as collected, matching the click handler, which treats null as collected.
        if (question.collection == null || 0 != question.collection) {
            inflate!!.collectionImager.setImageResource(R.drawable.ic_collection)
        } else {
            inflate!!.collectionImager.setImageResource(R.drawable.ic_collection_no)
        }
        inflate!!.portrait.setOnClickListener {
            // Tapping the avatar opens a profile only when the question belongs to another user.
            if (MyApplication.Companion.usetId != question.userId) {
                NavigationController.gotoPersonalActivity(this, question.userId.toString() + "")
            }
        }
        inflate!!.name.setOnClickListener {
            if (MyApplication.Companion.usetId != question.userId) {
                NavigationController.gotoPersonalActivity(this, question.userId.toString() + "")
            }
        }
    }

    private fun initView() {
        inflate!!.back.setOnClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 12 from the answer screen (request 23) or result 55 from any request refetches;
        // onResume will also refetch right after.
        if (requestCode == 23 && resultCode == 12) {
            model!!.getQuestionInfoAndAnswerList(
                intent.getIntExtra("id", 0).toString()
            )
        }
        if (resultCode == 55) {
            model!!.getQuestionInfoAndAnswerList(
                intent.getIntExtra("id", 0).toString()
            )
        }
    }

    /**
     * Returning through an activity transition with result 55 also refetches the question.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == 55) {
            model!!.getQuestionInfoAndAnswerList(
                intent.getIntExtra("id", 0).toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so changes made on other screens appear on return.
        model!!.getQuestionInfoAndAnswerList(intent.getIntExtra("id", 0).toString())
    }

    /**
     * Forwards to the model using this screen's loading dialog.
     */
    fun updateComment(praise_num: String, user_id: String, id: String, type: String) {
        model!!.updateComment(praise_num, user_id, id, type, dialog!!)
    }

    /**
     * Forwards to the model with the same loading dialog.
     */
    fun deletePraiseCheck(praise_num: String, id: String, comment_id: String) {
        model!!.deletePraiseCheck(praise_num, id, comment_id, dialog!!)
    }
}
