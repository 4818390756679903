/*
 * Loads details for a class hour by its id and hour data by a course id, and sends comment, follow
 * and unfollow requests. Each method calls CarRepository, then publishes either the returned
 * result or an empty-string signal to its own LiveData field for observers. Every subscription is
 * added to a CompositeDisposable that onCleared disposes. The write methods show the LoadingDialog
 * they are given before subscribing and dismiss it in both the success and error callbacks.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.DetailsBean
import com.example.generalforeigners.bean.HourByBran
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class DetailsKnowledgeModel : ViewModel() {
    val TAG = "DetailsKnowledgeModel"
    private val mCompositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    //通过课时id获取视频知识点信息
    val classModel = MutableLiveData<DetailsBean>()

    /**
     * Filled by getClassHourByCourseId.
     */
    val hourData = MutableLiveData<HourByBran>()


    //添加评论
    val comment = MutableLiveData<String>()

    //添加关注
    val followData = MutableLiveData<String>()

    //取消关注
    val deleteFollow = MutableLiveData<String>()


    fun getClassHourById(id: String) {
        // Failures only log, leaving classModel at its last value.
        val d = CarRepository.getClassHourById(id).subscribe({
            classModel.postValue(it.mResult)
        }, {
            Log.e("", "")
        })
        mCompositeDisposable.add(d)
    }

    fun getClassHourByCourseId(id: String) {
        val d = CarRepository.getClassHourByCourseId(id).subscribe({
            hourData.postValue(it.mResult)
        }, {
            Log.e("", "")
        })
        mCompositeDisposable.add(d)
    }

    /**
     *评论
     */
    fun addComment(
        user_id: String,
        to_user_id: String,
        father_id: String,
        type: String,
        type_id: String,
        comment_detail: String,
        reply_comment: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        val d = CarRepository.addComment(
            user_id,
            to_user_id,
            father_id,
            type,
            type_id,
            comment_detail,
            reply_comment
        )

            .subscribe({
                loadingDialog.dismiss()
                // Only status 0 posts to comment; any other status just closes the dialog, so
                // observers should treat an emission as the success signal and not read its empty
                // value.
                when (it.mStatus) {
                    0 -> {
                        comment.postValue("")
                    }

                }
            }, {
                loadingDialog.dismiss()

                Log.e("", "")
            })
        mCompositeDisposable.add(d)
    }

    //关注

    fun addFollow(to_user_id: String, dialog: LoadingDialog) {
        dialog.show()
        // Errors dismiss the dialog without logging or posting, so a failed follow looks the same
        // to observers as a non-zero status.
        val d = CarRepository.addFollow(to_user_id).subscribe({
            dialog.dismiss()
            if (it.mStatus == 0) {
                followData.postValue("")
            }

        }, {
            dialog.dismiss()
        })
        mCompositeDisposable.add(d)
    }

    /**
     * This method shares its name with the deleteFollow LiveData field; Kotlin resolves the call
     * form to the method and the bare name to the field.
     */
    fun deleteFollow(to_user_id: String, dialog: LoadingDialog) {
        dialog.show()
        // Like addFollow, this posts only when the response has status 0.
        val d = CarRepository.deleteFollow(to_user_id).subscribe({
            dialog.dismiss()
            if (it.mStatus == 0) {
                deleteFollow.postValue("")
            }
        }, {
            dialog.dismiss()
        }

        )
        mCompositeDisposable.add(d)

    }

}
