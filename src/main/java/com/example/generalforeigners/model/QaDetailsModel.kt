/*
 * Supports a question-detail screen: it loads a question with its answers, updates or removes a
 * praise, deletes the question, and adds or removes a collection entry. Each of these goes through
 * CarRepository, and each outcome is posted to its own LiveData. Calls that take a LoadingDialog
 * show it before subscribing and dismiss it in both the success and error callbacks, so the dialog
 * closes either way. Praise and delete calls post an empty string only on status 0, as a bare
 * signal. The collection calls post the server's result text without checking status. All
 * subscriptions are disposed together in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.AnswerBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class QaDetailsModel : ViewModel() {
    val TAG = "QaDetailsModel"
    private val mCompositeDisposable = CompositeDisposable()
    val comment = MutableLiveData<AnswerBean>()
    val delete = MutableLiveData<String>()
    val commentData = MutableLiveData<String>()
    val collection = MutableLiveData<String>()
    val deleteCollection = MutableLiveData<String>()
    val deleteCommentData = MutableLiveData<String>()



    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }




    fun getQuestionInfoAndAnswerList(id:String){
        val getQuestionInfoAndAnswerListDisposable = CarRepository.getQuestionInfoAndAnswerList(
            id
        ).subscribe({
            comment.postValue(it.mResult)
        },{
            Log.e(TAG, "getQuestionInfoAndAnswerList failed", it)
        })
        mCompositeDisposable.add(getQuestionInfoAndAnswerListDisposable)
    }

    fun updateComment(praise_num:String,user_id:String,id:String,type:String,dialog: LoadingDialog){
        dialog.show()
        // Arguments go to the repository in the order praise_num, user_id, type, id, which differs
        // from this method's parameter order.
        val updateCommentDisposable = CarRepository.updateComment(
            praise_num,
            user_id,
            type,
            id
        ).subscribe({
           dialog.dismiss()
            if (it.mStatus == 0){
                // The posted value carries no data; only the emission signals success.
                commentData.postValue("")
            }
        },{
            dialog.dismiss()
            Log.e(TAG, "updateComment failed", it)
        })
        mCompositeDisposable.add(updateCommentDisposable)
    }

    fun deletePraiseCheck(praise_num:String,id:String,comment_id:String,dialog: LoadingDialog){
        dialog.show()
        // Sends the fixed type "2" after praise_num, comment_id and id. The failure branch only
        // closes the dialog, so errors leave no log.
        val deletePraiseCheckDisposable = CarRepository.deletePraiseCheck(
            praise_num,
            comment_id,
            id,
            "2"
        ).subscribe({
            dialog.dismiss()
            if (it.mStatus == 0){
                deleteCommentData.postValue("")
            }
        },{
            dialog.dismiss()
        })
        mCompositeDisposable.add(deletePraiseCheckDisposable)
    }

    fun deleteQA(id: String,dialog: LoadingDialog){
        dialog.show()
        val deleteQADisposable = CarRepository.deleteQA(
            id
        ).subscribe({
            dialog.dismiss()
            if (it.mStatus == 0){
                delete.postValue("")
            }

        },{
            dialog.dismiss()
        })
        mCompositeDisposable.add(deleteQADisposable)
    }

    fun addCollection(
        type:String,
        type_id:String,
        dialog: LoadingDialog
    ){
        dialog.show()
        val addCollectionDisposable = CarRepository.addCollection(type,type_id)
            .subscribe({
                // Unlike the praise and delete calls, this posts the result whatever the status,
                // so observers receive the server text even when the status is non-zero.
                collection.postValue(it.mResult)
                dialog.dismiss()
            },{
                dialog.dismiss()
                Log.e(TAG,"")
            })
        mCompositeDisposable.add(addCollectionDisposable)
    }

    fun deleteCollection(
        type:String,
        type_id:String,
        dialog: LoadingDialog
    ){
        dialog.show()
        val deleteCollectionDisposable = CarRepository.deleteCollection(type,type_id)
            .subscribe({
                dialog.dismiss()

                deleteCollection.postValue(it.mResult)
            },{
                dialog.dismiss()
                Log.e(TAG,"")
            })
        mCompositeDisposable.add(deleteCollectionDisposable)
    }

}
