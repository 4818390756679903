/*
 * Loads one photo instruction request by id, submits an answer to it, and fetches upload
 * credentials, all through CarRepository. Loading and submitting wrap their requests in the given
 * dialog, while the credentials call shows none. Results go to photoData, mResult and tokenData,
 * and onCleared disposes the shared CompositeDisposable.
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

class PointedOutActivityModel : ViewModel() {
    val TAG: String = "PointedOutActivityModel"
    private val mCompositeDisposable = CompositeDisposable()
    val photoData = MutableLiveData<VideoDataBean>()
    val tokenData = MutableLiveData<JSONObject>()
    val mResult = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getUserData(id: Int, lading: LoadingDialog) {
        lading.show()
        val disposable = CarRepository.getPIRById(id)
            .subscribe({
                lading.dismiss()
                photoData.postValue(it.mResult)
            }, {
                lading.dismiss()
                // it.message may be null, so toString turns it into the text "null" rather than
                // failing.
                Log.e(TAG, it.message.toString(), it)
            })
        mCompositeDisposable.add(disposable)
    }

    fun addPhotoInstructionResp(
        lading: LoadingDialog,
        userid: String,
        instruction_req_id: String,
        instruction_answer: String,
        instruction_photo_path: String,
        id: String
    ) {
        lading.show()
        // Arguments are passed on in the order they arrive, userid first and id last.
        val disposable = CarRepository.addPhotoInstructionResp(
            userid, instruction_req_id,
            instruction_answer, instruction_photo_path, id
        )
            .subscribe({
                lading.dismiss()
                // Success carries no payload: an empty string is posted so observers learn the
                // submission finished.
                mResult.postValue("")
            }, {
                // On failure the message is posted to error, so observers can tell a failed upload
                // from one still running.
                lading.dismiss()
                error.postValue(it.message ?: it.toString())
            })
        mCompositeDisposable.add(disposable)
    }

    fun getSecretToken() {
        val token = CarRepository.getSecretToken()
            .subscribe({

                // the result is a JSON string holding a "credentials" object
                val jsonObject = JSONObject(it.mResult as String).getJSONObject("credentials")
                tokenData.postValue(jsonObject)
            }, {
                // Failures, including a cast or parse error thrown in the success callback, which
                // RxJava routes here, are only logged, leaving tokenData unchanged.
                Log.e(TAG, it.message.toString(), it)
            })
        mCompositeDisposable.add(token)
    }
}
