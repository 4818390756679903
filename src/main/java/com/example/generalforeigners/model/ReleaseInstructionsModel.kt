/*
 * Uploads an illustrated explanation and fetches storage credentials, reporting outcomes through
 * LiveData. addPhotoInstructionReq shows the caller's LoadingDialog before the request and
 * dismisses it on success or failure. It then signals yesData with an empty string, or error with
 * the failure message. getSecretToken parses the response and posts the credentials JSON object to
 * tokenData. All subscriptions are disposed in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.PhotoBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class ReleaseInstructionsModel : ViewModel() {
    val TAG = "ReleaseInstructionsModel"
    private val mCompositeDisposable = CompositeDisposable()
    val tokenData = MutableLiveData<JSONObject>()
    val photoData = MutableLiveData<List<PhotoBean>>()
    /**
     * Receives the throwable's message, which can be null.
     */
    val error = MutableLiveData<String>()
    val yesData = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    //发布图文讲解
    fun addPhotoInstructionReq(
        user_id: String,
        photo_cover: String,
        photo_path: String,
        instruction_level: String,
        instruction_question_title: String,
        instruction_question_detail: String,
        photo_time: String,
        loadingDialog:LoadingDialog
    ) {
        // Shown before subscribing so that it is visible while the request runs. Both callbacks
        // dismiss it.
        loadingDialog.show()
        val disposable = CarRepository.addPhotoInstructionReq(
            user_id,
            photo_cover,
            photo_path,
            instruction_level,
            instruction_question_title,
            instruction_question_detail,
            photo_time
        )
            .subscribe(
                {
                    loadingDialog.dismiss()
                    // Only the arrival matters: the response body is ignored and the empty string
                    // carries no content.
                    yesData.postValue("")
                },
                {
                    loadingDialog.dismiss()
                    error.postValue(it.message)
                }
            )
        mCompositeDisposable.add(disposable)
    }

    //获取token凭证
    fun getSecretToken() {
        val disposable = CarRepository.getSecretToken()
            .subscribe(
                {
                    // A body that is not a string, or that has no "credentials" object, throws
                    // here. RxJava passes that error to the logging lambda, and tokenData is not
                    // updated.
                    val jsonObj = JSONObject(it.mResult as String)
                    val mData = jsonObj.getJSONObject("credentials")
                    tokenData.postValue(mData)
                },
                {
                    // orEmpty substitutes an empty string when the throwable has no message.
                    Log.e(TAG, it.message.orEmpty())
                }
            )
        mCompositeDisposable.add(disposable)
    }
}
