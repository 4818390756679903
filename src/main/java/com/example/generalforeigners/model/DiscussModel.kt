/*
 * Holds the state behind a comment screen: each public method shows the given LoadingDialog,
 * starts one CarRepository request, dismisses the dialog on success or failure, and publishes the
 * outcome through one of the LiveData fields. The plain and Lv2 method pairs call the same
 * repository method and differ only in which LiveData they post to, so top-level and nested reply
 * lists can be observed separately. The string LiveData carry no content: an empty string posted
 * after a zero mStatus only tells observers that the action succeeded. Every subscription joins
 * one CompositeDisposable that onCleared disposes.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.DiscussBean
import com.example.generalforeigners.bean.DiscussMoreBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

class DiscussModel : ViewModel() {
    val TAG = "DiscussModel"

    /**
     * Collects every request subscription so all can be cancelled together; once it is disposed in
     * onCleared, any disposable added later is disposed at once.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * The MutableLiveData fields are public and writable; the _2 fields below are read-only views
     * of the same objects.
     */
    val classModel = MutableLiveData<List<DiscussBean>>()
    val error = MutableLiveData<String>()

    /**
     * Reply lists for a parent comment: mordData is filled by getCommentReplyByFatherId and
     * mordDataLv2 by getCommentReplyByFatherIdLv2.
     */
    val mordData = MutableLiveData<List<DiscussMoreBean>>()
    val mordDataLv2 = MutableLiveData<List<DiscussMoreBean>>()

    /**
     * Success signals: commentData comes from updateComment, commentDataLv2 from both
     * updateCommentLv2 and deletePraiseCheckLv2, and deleteCommentData from deletePraiseCheck.
     */
    val commentData = MutableLiveData<String>()
    val commentDataLv2 = MutableLiveData<String>()
    val deleteCommentData = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    val commentData_2: LiveData<String> = commentData
    val commentDataLv2_2: LiveData<String> = commentDataLv2
    val deleteCommentData_2: LiveData<String> = deleteCommentData

    val error_2: LiveData<String> = error

    val mordData_2: LiveData<List<DiscussMoreBean>> = mordData
    val mordDataLv2_2: LiveData<List<DiscussMoreBean>> = mordDataLv2

    val classModel_2: LiveData<List<DiscussBean>> = classModel

    fun getCommentByTypeAndTypeId(type: String, id: String, dialog: LoadingDialog) {
        // The dialog is shown before subscribing, so a response delivered immediately still
        // dismisses a dialog that is already visible.
        dialog.show()
        val disposable = CarRepository
            .getCommentByTypeAndTypeId(type, id)
            .subscribe(
                { response ->
                    dialog.dismiss()
                    classModel.postValue(response.mResult)
                },
                {
                    // On failure nothing is posted to classModel or error, so observers keep their
                    // previous list.
                    dialog.dismiss()
                }
            )

        mCompositeDisposable.add(disposable)
    }

    fun getCommentReplyByFatherId(father_id: String,dialog: LoadingDialog) {
        dialog.show()

        val disposable = CarRepository
            .getCommentReplyByFatherId(father_id, "0")
            .subscribe(
                { response ->
                    dialog.dismiss()
                    mordData.postValue(response.mResult)
                },
                {
                    dialog.dismiss()
                    // An empty string is the only error payload, so observers learn that a reply
                    // fetch failed but not why.
                    error.postValue("")
                }
            )

        mCompositeDisposable.add(disposable)
    }

    fun getCommentReplyByFatherIdLv2(father_id: String,dialog: LoadingDialog) {
        dialog.show()

        val disposable = CarRepository
            .getCommentReplyByFatherId(father_id, "0")
            .subscribe(
                { response ->
                    dialog.dismiss()
                    mordDataLv2.postValue(response.mResult)
                },
                {
                    dialog.dismiss()
                    error.postValue("")
                }
            )

        mCompositeDisposable.add(disposable)
    }

    fun updateComment(  praise_num: String,
                        user_id: String,
                        id: String,
                        type: String,dialog: LoadingDialog) {
        dialog.show()
        // Arguments are passed as praise_num, user_id, type, id, an order that differs from this
        // method's own parameter order.
        val disposable = CarRepository
            .updateComment(praise_num, user_id, type, id)
            .subscribe(
                { response ->
                    dialog.dismiss()
                    // Only a zero mStatus counts as success; any other status dismisses the dialog
                    // and posts nothing.
                    if (response.mStatus == 0)
                    {
                        commentData.postValue("")
                    }
                },
                {
                    dialog.dismiss()
                }
            )

        mCompositeDisposable.add(disposable)
    }
    fun updateCommentLv2(  praise_num: String,
                        user_id: String,
                        id: String,
                        type: String,dialog: LoadingDialog) {
        dialog.show()
        val disposable = CarRepository
            .updateComment(praise_num, user_id, type, id)
            .subscribe(
                { response ->
                    dialog.dismiss()
                    if (response.mStatus == 0)
                    {
                        commentDataLv2.postValue("")
                    }
                },
                {
                    dialog.dismiss()
                }
            )

        mCompositeDisposable.add(disposable)
    }

    fun deletePraiseCheck(praise_num: String,id: String,comment_id: String,dialog: LoadingDialog) {
        dialog.show()
        // comment_id is passed before id, followed by a fixed "0".
        val disposable = CarRepository
            .deletePraiseCheck(praise_num,comment_id,id,"0")
            .subscribe(
                { response ->
                    dialog.dismiss()
                    if(response.mStatus==0)
                    {
                        deleteCommentData.postValue("")
                    }
                },
                {
                    dialog.dismiss()
                }
            )

        mCompositeDisposable.add(disposable)
    }
    fun deletePraiseCheckLv2(praise_num: String,id: String,comment_id: String,dialog: LoadingDialog) {
        dialog.show()
        val disposable = CarRepository
            .deletePraiseCheck(praise_num,comment_id,id,"0")
            .subscribe(
                { response ->
                    dialog.dismiss()
                    if(response.mStatus==0)
                    {
                        // Signals through commentDataLv2, the same LiveData that updateCommentLv2
                        // uses, so its observer cannot tell a delete from an update.
                        commentDataLv2.postValue("")
                    }
                },
                {
                    dialog.dismiss()
                }
            )

        mCompositeDisposable.add(disposable)
    }
}
