/*
 * Supports asking a question. getSecretToken fetches a credentials JSON object into tokenData, and
 * addQA submits the question with an optional question_id, reporting through okData or error.
 * addQA shows the LoadingDialog before the request and dismisses it in both callbacks.
 * Subscriptions share one CompositeDisposable, which is disposed in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class QuestionsModel: ViewModel(){
    val TAG = "QuestionsModel"
    private val mCompositeDisposable = CompositeDisposable()

    val tokenData = MutableLiveData<JSONObject>()
    val error = MutableLiveData<String>()
    val okData = MutableLiveData<String>()




    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getSecretToken(){
        val getSecretTokenDisposable = CarRepository.getSecretToken().subscribe({
            // Failures here, such as a non-String result or a missing credentials key, go to the
            // error callback and are only logged; they are not posted to error.
            val data =  it.mResult as String
            val jsonObject = JSONObject(data)
            val credentials = jsonObject.getJSONObject("credentials")
            tokenData.postValue(credentials)
        },{
            Log.e(TAG,it.message ?: it.toString())

        })
        mCompositeDisposable.add(getSecretTokenDisposable)
    }



    fun addQA(
        user_id:String,
        question_title: String,
        question_detail: String,
        picture_path: String,
        question_id: String?,
        dialog: LoadingDialog
    ){
        dialog.show()
        val addQADisposable = CarRepository.addQA(
            user_id,
            question_title,
            question_detail,
            picture_path,
            question_id
        ).subscribe({
            dialog.dismiss()
            // Success is signalled without checking mStatus, so any response that arrives counts
            // as done.
            okData.postValue("")
        },{
            dialog.dismiss()
            error.postValue(it.message ?: it.toString())
        })

        mCompositeDisposable.add(addQADisposable)
    }


}
