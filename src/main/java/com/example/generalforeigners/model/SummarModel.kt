/*
 * Fetches upload credentials for the summary screen. getSecretToken subscribes to the
 * CarRepository request, parses the string result as JSON and posts its credentials object to
 * tokenData, logging failures under TAG. The subscription is kept in a CompositeDisposable that
 * onCleared disposes.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class SummarModel : ViewModel() {

    private val mCompositeDisposable = CompositeDisposable()

    val tokenData = MutableLiveData<JSONObject>()
    val mResult = MutableLiveData<String>()

    private val TAG = "SummarModel"

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    fun getSecretToken() {
        val disposable = CarRepository.getSecretToken()
            .subscribe(
                { t ->
                    val token = JSONObject(t.mResult).getJSONObject("credentials")
                    tokenData.postValue(token)
                },
                { e ->
                    Log.e(TAG, e.message ?: e.toString())
                }
            )
        mCompositeDisposable.add(disposable)
    }


}
