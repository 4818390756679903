/*
 * Loads one question together with an answer, and sends delete, comment-update, praise-removal,
 * add-collection and delete-collection requests, all through CarRepository. Except for the loader,
 * each method shows the LoadingDialog it is given and dismisses it on success or error. Each
 * method reports through its own LiveData field. deleteQA, updateComment and deletePraiseCheck
 * post an empty string only on status 0, while the two collection methods forward mResult whatever
 * the status. Every subscription joins a CompositeDisposable that onCleared disposes.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.QuestionInfoBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class DetailsQAFinalModel : ViewModel() {
    val TAG = "DetailsQAFinalModel"
    private val mCompositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getQuestionInfoAndAnswerInfo(question_id: String, answer_id: String, type: String) {
        // Publishes the info returned for this question id, answer id and type to commentData.
        val d = CarRepository.getQuestionInfoAndAnswerInfo(question_id, answer_id, type)
            .subscribe({
                commentData.postValue(it.mResult)
            }, {
                // errors are ignored
            })
        mCompositeDisposable.add(d)
    }

    val commentData = MutableLiveData<QuestionInfoBean>()
    fun deleteQA(id: String,dialog: LoadingDialog) {
        dialog.show()
        val d = CarRepository.deleteQA(id)
            .subscribe({
                dialog.dismiss()
                when (it.mStatus) {
                    0 -> {
                        delete.postValue("")
                    }
                }
            }, {
               dialog.dismiss()
            })
        mCompositeDisposable.add(d)
    }

    /**
     * Signals a successful deleteQA.
     */
    val delete = MutableLiveData<String>()

    /**
     * Signals a successful updateComment.
     */
    val data = MutableLiveData<String>()
    fun updateComment(praise_num: String, user_id: String, id: String, type: String,dialog: LoadingDialog) {
        dialog.show()
        // The repository takes type before id, so these arguments are passed in a different order
        // from this method's own parameters (praise_num, user_id, id, type).
        val d = CarRepository.updateComment(praise_num, user_id, type, id)
            .subscribe({
                dialog.dismiss()
                when (it.mStatus) {
                    0 -> {

                        data.postValue("")

                    }
                }
            }, {
                dialog.dismiss()

            })
        mCompositeDisposable.add(d)

    }


    fun deletePraiseCheck(
        praise_num: String,
        id: String,
        comment_id: String,
        dialog: LoadingDialog
    ) {
        dialog.show()
        // The repository receives comment_id before id, followed by the fixed type "2".
        val d = CarRepository.deletePraiseCheck(praise_num, comment_id, id, "2")
            .subscribe({
                dialog.dismiss()
                when (it.mStatus) {
                    0 -> {
                        deleteCommentData.postValue("")
                    }
                }
            }, {
                dialog.dismiss()
            })
        mCompositeDisposable.add(d)

    }

    /**
     * Signals a successful deletePraiseCheck.
     */
    val deleteCommentData = MutableLiveData<String>()


    //添加收藏
    val collection = MutableLiveData<String>()

    fun addCollection(type: String, type_id: String,dialog: LoadingDialog) {
        dialog.show()
        val d = CarRepository.addCollection(type, type_id)
            .subscribe({

                // mResult is forwarded without checking mStatus, so observers get whatever result
                // string the server returned. Here the post happens before the dialog closes.
                collection.postValue(it.mResult)
                dialog.dismiss()
            }, {
                dialog.dismiss()
                Log.e(TAG, "")
            })
        mCompositeDisposable.add(d)
    }

    //取消收藏
    val deleteCollection = MutableLiveData<String>()

    fun deleteCollection(type: String, type_id: String,dialog: LoadingDialog) {
        dialog.show()
        val d = CarRepository.deleteCollection(type, type_id)
            .subscribe({
                dialog.dismiss()
                // As in addCollection, mStatus is not checked; here the dialog closes before the
                // post.
                deleteCollection.postValue(it.mResult)
            }, {
                dialog.dismiss()
                Log.e(TAG, "")
            })
        mCompositeDisposable.add(d)
    }
}
