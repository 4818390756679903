/*
 * Shows one question and one of its answers, loaded by the ids in the launching intent, and lets
 * the user collect the question, praise the answer, and edit or delete. init registers every
 * observer on DetailsQAFinalModel before any data arrives, and onResume then requests the question
 * and answer. commentData draws the question before the answer, because initAnswer reads the
 * stored question to check ownership. Praise and comment changes (data, deleteCommentData) and
 * result code 55 all trigger the same reload. Collection observers change the local flag and icon
 * without reloading.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ImagerAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.QuestionInfoBean
import com.example.generalforeigners.databinding.ActivityDetailsQafinalBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.DetailsQAFinalModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.DateUtils
import com.example.generalforeigners.utile.MImageGetter
import com.example.generalforeigners.utile.ToastUtils
import java.io.Serializable

class DetailsQAfinalActivity : BaseActivity() {
    private var answer: QuestionInfoBean.AnswerDTO? = null
    private var question: QuestionInfoBean.QuestionDTO? = null
    private lateinit var inflate: ActivityDetailsQafinalBinding
    private lateinit var model: DetailsQAFinalModel
    /**
     * Both ids default to 0 when the extra is missing, and they are sent as strings together with
     * "2" on every reload.
     */
    private var question_id = 0
    private var answer_id = 0
    private lateinit var dialog: LoadingDialog
    override fun setViewContent(): View {
        inflate = ActivityDetailsQafinalBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        question_id = intent.getIntExtra("question_id", 0)
        answer_id = intent.getIntExtra("answer_id", 0)
        onImmerseStatusBar()
        dialog= LoadingDialog(this)
        model = CreateModel[this, DetailsQAFinalModel::class.java]
        model.commentData.observe(this, {
            if (it.question != null) {
                initQuestionView(it.question)
            }
            if (it.answer != null) {
                initAnswer(it.answer)
            }
        })
        inflate.countAnswerNumSi.setOnClickListener {
            finish()
        }
        inflate.back.setOnClickListener {
            finish()
        }
        // AnswerActivity is launched only after a question has loaded, and the question is passed
        // under "key" as a Serializable.
        inflate.questions.setOnClickListener {
            val intent = Intent(this, AnswerActivity::class.java)
            if (question != null) {
                intent.putExtra("kiss", "2")
                intent.putExtra("key", question!! as Serializable)
                startActivity(intent)
            }
        }
        model.deleteCollection.observe(this, {
            ToastUtils.showShort(this, "取消收藏成功")
            // The flag is set before the check, so the icon always switches to the not-collected
            // image and the next tap on it calls addCollection.
            question?.collection = 0
            if (question != null && question?.collection != null && question?.collection == 0) {
                inflate.collectionImager.setImageResource(R.drawable.ic_collection_no)
            } else {
                inflate.collectionImager.setImageResource(R.drawable.ic_collection)
            }
        })
        model.collection.observe(this, {
            ToastUtils.showShort(this, "收藏成功")
            question?.collection = 1
            if (question != null && question?.collection != null && question?.collection == 0) {
                inflate.collectionImager.setImageResource(R.drawable.ic_collection_no)
            } else {
                inflate.collectionImager.setImageResource(R.drawable.ic_collection)
            }
        })
        model.delete.observe(this, {
            ToastUtils.showShort(this, "删除成功")
            // Result code 12 is delivered to the activity that started this one before it closes.
            setResult(12)
            finish()
        })
        inflate.myeditdit.setOnClickListener {
            val intent = Intent(this, AnswerActivity::class.java)
            if (answer != null) {
                intent.putExtra("kiss", "3")
                intent.putExtra("key", question!! as Serializable)
                intent.putExtra("key2", answer!! as Serializable)
                startActivity(intent)
            }
        }
        // After each praise change, the question and answer are fetched again so that counts and
        // flags come from the server.
        model.data.observe(this) {
            model.getQuestionInfoAndAnswerInfo(question_id.toString(), answer_id.toString(), "2")
        }
        model.deleteCommentData.observe(this) {
            model.getQuestionInfoAndAnswerInfo(question_id.toString(), answer_id.toString(), "2")
        }
        inflate.fabulous.setOnClickListener {
            if (answer != null) {
                // A null or non-zero userIsPraise counts as already praised, so the tap removes
                // the praise. Only 0 adds one. The displayed count text is passed along with the
                // ids.
                if (answer?.userIsPraise == null || answer?.userIsPraise != 0) {
                    model.deletePraiseCheck(inflate.praiseSi.text.toString(), answer?.praiseId.toString(), answer?.id.toString(),dialog)
                } else {
                    model.updateComment(inflate.praiseSi.text.toString(), MyApplication.usetId.toString(), answer?.id.toString(), "2",dialog)
                }
            }
        }
        inflate.collectionImager.setOnClickListener {
            if (question == null) return@setOnClickListener
            // A null or non-zero collection counts as collected, so the tap removes it. Only 0
            // adds it.
            if (question != null && question?.collection != null && question?.collection == 0) {
                model.addCollection("2", question?.id.toString(),dialog)
            } else {
                model.deleteCollection("2", question?.id.toString(),dialog)
            }

        }
    }

    private fun initAnswer(answer: QuestionInfoBean.AnswerDTO) {
        this.answer = answer
        if (answer.questionDetail != null) {
            // From API 24 the compact HTML mode is used with MImageGetter so that inline images
            // load into the view. Older devices use the single-argument fromHtml.
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                //处理所有标签
                inflate.contentd.text = Html.fromHtml(
                    answer.questionDetail,
                    Html.FROM_HTML_MODE_COMPACT,
                    MImageGetter(inflate.contentd, this), null
                )
            } else {
                inflate.contentd.text = Html.fromHtml(answer.questionDetail)
            }
        }
        // The delete listener is attached only when the question's author matches
        // MyApplication.usetId. Otherwise the delete view gets no listener here.
        if (question!!.userId != null && question!!.userId == MyApplication.usetId) {
            inflate.delete.setOnClickListener {
                model.deleteQA(answer.id.toString(),dialog)
            }
        }

        // This follows the same praise rule as the click handler: null or non-zero shows the
        // filled icon.
        if (answer.userIsPraise == null || answer.userIsPraise != 0) {
            inflate.isPraise.setImageDrawable(getDrawable(R.drawable.ic_fabulousyes))
        } else {
            inflate.isPraise.setImageDrawable(getDrawable(R.drawable.ic_fabulous))
        }
        Glide.with(this).load(answer.avatar).into(inflate.portraits)
        inflate.names.text = answer.name
        inflate.praiseSi.text = answer.praiseNum.toString()
        // The created value goes through dateToStamp and back through stampToDate to be
        // reformatted before the prefix is added.
        inflate.time.text = "回答于 " + DateUtils.stampToDate(DateUtils.dateToStamp(answer.created))
    }

    private fun initQuestionView(questionDTO: QuestionInfoBean.QuestionDTO) {
        question = questionDTO
        // The question's author sees questionsMy in place of the questions button that opens
        // AnswerActivity.
        if (questionDTO.userId != null && question!!.userId == MyApplication.usetId) {
            inflate.questionsMy.visibility = View.VISIBLE
            inflate.questions.visibility = View.GONE
        }
        Glide.with(this).load(questionDTO.avatar).into(inflate.portrait)
        inflate.name.text = questionDTO.name
        inflate.titleItem.text = questionDTO.questionTitle
        inflate.connect.text = questionDTO.questionDetail
        // The three-column image grid is set up only when pList has at least one entry and its
        // first entry is non-empty.
        if (questionDTO.pList != null && questionDTO.pList.size != 0 && questionDTO.pList[0] != "") {
            inflate.PictureGroup.layoutManager = GridLayoutManager(this, 3)
            inflate.PictureGroup.adapter = ImagerAdapter(questionDTO.pList as MutableList<String?>?)
        }
        inflate.countAnswerNumSi.text = "共" + questionDTO.countAnswerNum + "个回答"

        if (questionDTO.collection != null && question!!.collection == 0) {
            inflate.collectionImager.setImageResource(R.drawable.ic_collection_no)
        } else {
            inflate.collectionImager.setImageResource(R.drawable.ic_collection)
        }
    }

    /**
     * This runs on the first start right after init and again on every return to the foreground,
     * for example after editing in AnswerActivity, so the screen is refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        model.getQuestionInfoAndAnswerInfo(question_id.toString(), answer_id.toString(), "2")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 55 triggers a reload here. Other result codes leave the screen as it
        // is.
        if (resultCode == 55) {
            model.getQuestionInfoAndAnswerInfo(question_id.toString(), answer_id.toString(), "2")
        }
    }
}
