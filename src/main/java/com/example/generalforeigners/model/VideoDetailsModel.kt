/*
 * Supports a video detail screen by loading a VideoDataBean by numeric id into photoData, fetching
 * upload credentials into tokenData, and submitting an answer whose completion is signalled
 * through mResult. Requests that take a LoadingDialog show it before subscribing and dismiss it in
 * both callbacks. All subscriptions go into one CompositeDisposable, which onCleared disposes.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.VideoDataBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class VideoDetailsModel : ViewModel() {
    val TAG = "VideoDetailsModel"
    private val mCompositeDisposable = CompositeDisposable()

    val tokenData = MutableLiveData<JSONObject>()
    val photoData = MutableLiveData<VideoDataBean>()
    val mResult = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()

    }

    /**
     * 获取数据
     */
    fun getUserData(id: Int, lading: LoadingDialog) {
        lading.show()
        val disposable = CarRepository.getPIRById(id)
            .subscribe(
                { t ->
                    lading.dismiss()
                    photoData.postValue(t.mResult)
                },
                { e ->
                    lading.dismiss()
                    Log.e(TAG, e.message, e)

                }
            )

        mCompositeDisposable.add(disposable)


    }

    fun getSecretToken() {
        val disposable = CarRepository.getSecretToken()
            .subscribe(
                { t ->
                    val token = JSONObject(t.mResult).getJSONObject("credentials")
                    tokenData.postValue(token)
                },
                { e ->
                    Log.e(TAG, e.message, e)
                }
            )
        mCompositeDisposable.add(disposable)
    }

    fun updatePIResp(lading: LoadingDialog, id: String, instruction_answer: String) {
        lading.show()
        // The third argument is passed as an empty string, so only id and instruction_answer come
        // from the caller.
        val disposable = CarRepository.updatePIResp(id, instruction_answer, "")
            .subscribe(
                { t ->
                    lading.dismiss()
                    // The response t is not read, and the posted value is always empty, so only
                    // the fact that a value is emitted carries meaning.
                    mResult.postValue("")
                },
                { e ->
                    lading.dismiss()
                }
            )

        mCompositeDisposable.add(disposable)

    }

}
