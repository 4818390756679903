/*
 * A ViewModel for a video screen that loads a video's details and its comments, and sends praise,
 * comment, follow, collection and free-video updates through CarRepository. Each method subscribes
 * to one repository call and posts to its own LiveData on success. Most mutation methods post an
 * empty string as a bare signal, and only when mStatus is 0. addCollection and deleteCollection
 * post mResult without checking the status. Methods that take a dialog show it first and dismiss
 * it in both callbacks. Failures are only logged or ignored, so observers hear nothing about them.
 * All subscriptions join one CompositeDisposable that is disposed in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.DiscussBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class PostVideoModel: ViewModel() {
    val TAG = "PointedOutActivityModel"

    private val mCompositeDisposable = CompositeDisposable()
    /**
     * The type is fully qualified because the bean class has the same simple name as this
     * ViewModel.
     */
    val mResult = MutableLiveData<com.example.generalforeigners.bean.PostVideoModel>()

    val classModel = MutableLiveData<List<DiscussBean>>()
    /**
     * This and the other String streams below carry "" only as a trigger, so observers should
     * react to the emission rather than its value.
     */
    val commentData = MutableLiveData<String>()
    val deleteCommentData = MutableLiveData<String>()
    val comment = MutableLiveData<String>()
    val followData = MutableLiveData<String>()
    val deleteFollow = MutableLiveData<String>()
    val collection = MutableLiveData<String>()
    val deleteCollection = MutableLiveData<String>()
    val updateFreeVideo = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }


    fun getVideoInfoById(id: String,type: String){
        val disposable = CarRepository.getVideoInfoById(id,type)
            .subscribe({
                mResult.postValue(it.mResult)
            },{
                // The failure is logged with an empty tag and message, and mResult keeps its
                // previous value.
                Log.e("","")
            })
        mCompositeDisposable.add(disposable)
    }

    fun getCommentByTypeAndTypeId(type: String,id: String){
        val disposable = CarRepository.getCommentByTypeAndTypeId(type, id)
                .subscribe({
                    classModel.postValue(it.mResult)

                },{
                    Log.e("","")
                })
            mCompositeDisposable.add(disposable)
    }

    fun updateComment(praise_num: String,user_id:String,id: String,type: String,dialog: LoadingDialog){
        dialog.show()
        // The repository receives type before id, which is the reverse of this method's own
        // parameter order.
        val disposable = CarRepository.updateComment(praise_num,user_id, type, id)
                .subscribe({
                    dialog.dismiss()
                    // Any status other than 0 only dismisses the dialog, and no signal is posted.
                    if (it.mStatus == 0){
                        commentData.postValue("")
                    }
                },{
                    dialog.dismiss()
                })
            mCompositeDisposable.add(disposable)
    }

    fun deletePraiseCheck(praise_num: String,id: String,comment_id: String,dialog: LoadingDialog){
        dialog.show()
        // comment_id is passed ahead of id, and the fourth argument is always the constant "1".
        val disposable = CarRepository.deletePraiseCheck(praise_num, comment_id, id,"1")
                .subscribe({
                    dialog.dismiss()
                    if (it.mStatus == 0){
                        deleteCommentData.postValue("")
                    }
                },{
                    dialog.dismiss()
                })
            mCompositeDisposable.add(disposable)
    }

    fun addComment(user_id: String, to_user_id: String, father_id: String, type: String, type_id: String, comment_detail: String, reply_comment: String, loadingDialog: LoadingDialog){
        loadingDialog.show()
        val disposable = CarRepository.addComment(user_id, to_user_id, father_id, type, type_id, comment_detail, reply_comment)
                .subscribe({
                    loadingDialog.dismiss()
                    // When the status is non-zero, the comment is not acknowledged to observers,
                    // but the dialog still closes.
                    if(it.mStatus == 0){
                        comment.postValue("")
                    }
                },{
                    loadingDialog.dismiss()
                    Log.e("","")
                })
            mCompositeDisposable.add(disposable)
    }

    fun addFollow(to_user_id: String,dialog: LoadingDialog){
        dialog.show()
        val disposable = CarRepository.addFollow(to_user_id)
                .subscribe({
                    dialog.dismiss()
                    if (it.mStatus == 0){
                        followData.postValue("")
                    }
                },{
                    dialog.dismiss()
                })
            mCompositeDisposable.add(disposable)
    }

    fun deleteFollow(to_user_id: String,dialog: LoadingDialog){
        dialog.show()
        val disposable = CarRepository.deleteFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                if (it.mStatus == 0){
                    deleteFollow.postValue("")
                }
            },{
                dialog.dismiss()
            })
        mCompositeDisposable.add(disposable)


    }

    fun addCollection(type: String,type_id:String,dialog: LoadingDialog){
        dialog.show()
        val disposable = CarRepository.addCollection(type, type_id)
                .subscribe({
                    // The server's mResult is posted as-is, whatever its status. The dialog is
                    // dismissed after posting, unlike in the other methods.
                    collection.postValue(it.mResult)
                    dialog.dismiss()
                },{
                    dialog.dismiss()
                    Log.e(TAG,"")
                })
            mCompositeDisposable.add(disposable)
    }

    fun deleteCollection(type: String,type_id:String,dialog: LoadingDialog){
        dialog.show()
        val disposable = CarRepository.deleteCollection(type, type_id)
                .subscribe({
                    dialog.dismiss()
                    deleteCollection.postValue(it.mResult)
                },{
                    dialog.dismiss()
                    Log.e(TAG,"")
                })
            mCompositeDisposable.add(disposable)
    }

    /**
     * No dialog is shown here, so the update runs without blocking the UI, and success is
     * signalled only by posting "".
     */
    fun updateFreeVideo(id: String,video_title: String,video_path:String,watch_time:String,watch_num:String){
        val disposable = CarRepository.updateFreeVideo(id,video_title, video_path,watch_time,watch_num)
            .subscribe({
                updateFreeVideo.postValue("")
            },{
                // errors are ignored
            })
        mCompositeDisposable.add(disposable)


    }



}
