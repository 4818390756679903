/*
 * Backs the screen that publishes an activity. getSecretToken posts upload credentials parsed from
 * the repository's JSON string. addActivity sends the activity fields and posts the server's
 * result string to releaseOK. addActivity shows the caller's LoadingDialog first and dismisses it
 * on both success and failure, so every path closes the dialog. Both subscriptions are collected
 * in a CompositeDisposable that onCleared disposes. Failures are only logged, so observers receive
 * no value on error.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class SupplementModel : ViewModel() {

    val TAG = "SupplementModel"
    private val mCompositeDisposable = CompositeDisposable()
    val tokenData = MutableLiveData<JSONObject>()
    val releaseOK = MutableLiveData<String>()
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
                    Log.e(TAG, e.message ?: e.toString(), e)
                }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * 发布活动
     */
    fun addActivity(
        activity_title: String,
        activity_cover: String,
        activity_mode: String,
        province: String,
        city: String,
        district: String,
        activity_address: String,
        activity_sponsor: String,
        activity_time: String,
        activity_detail: String,
        activity_price: String,
        dialog: LoadingDialog
    ) {
        dialog.show()
        // The arguments are passed positionally, in the same order as this method's parameters, so
        // any change to the order must match CarRepository.addActivity.
        val disposable = CarRepository.addActivity(
            activity_title,
            activity_cover,
            activity_mode,
            province,
            city,
            district,
            activity_address,
            activity_sponsor,
            activity_time,
            activity_detail,
            activity_price
        ).subscribe(
            { t ->
                dialog.dismiss()
                releaseOK.postValue(t.mResult)
            },
            { e ->
                dialog.dismiss()
                Log.e(TAG, e.message ?: e.toString(), e)
            }
        )
        mCompositeDisposable.add(disposable)
    }

}
