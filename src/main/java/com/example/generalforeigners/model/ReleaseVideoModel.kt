/*
 * Publishes a free video and fetches storage credentials. getSecretToken hands the parsed
 * credentials object to tokenData, and addFreeVideo posts an empty string to mResult on success.
 * Failures of either call are only logged, so observers receive nothing on error. Both
 * subscriptions are held until onCleared disposes them.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class ReleaseVideoModel : ViewModel() {
    private val mCompositeDisposable = CompositeDisposable()
    val tokenData = MutableLiveData<JSONObject>()
    /**
     * Carries no response data, only an empty string when the publish call succeeds.
     */
    val mResult = MutableLiveData<String>()
    private val TAG = "ReleaseVideoModel"
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    //获取token凭证
    fun getSecretToken() {
        val disposable = CarRepository.getSecretToken()
            .subscribe(
                {
                    // A missing "credentials" object or a non-string result throws here and ends
                    // up in the logging lambda.
                    val jsonObj = JSONObject(it.mResult as String)
                    val mData = jsonObj.getJSONObject("credentials")
                    tokenData.postValue(mData)
                },
                {
                    Log.e(TAG, it.message.orEmpty())
                }
            )
        mCompositeDisposable.add(disposable)
    }
    //发布视频接口
    fun addFreeVideo(
        video_title: String,
        watch_time: String,
        video_path: String,
        cover:String
    ) {
        val disposable = CarRepository.addFreeVideo(
            video_title,
            watch_time,
            video_path,
            cover
        )
            .subscribe(
                {
                    mResult.postValue("")
                },
                {
                    // The throwable is passed as the third argument so that its stack trace is
                    // logged as well.
                    Log.e(TAG, it.message.orEmpty(), it)
                }
            )
        mCompositeDisposable.add(disposable)
    }
}
