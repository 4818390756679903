/*
 * Loads video lists for display. The public free list, fetched by page, and the user's own free
 * list both post their result to the same mordData LiveData. If both requests run, an observer
 * ends up with whichever list was posted last. Subscriptions are kept in a CompositeDisposable
 * that onCleared disposes.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.VideoBean
import com.example.generalforeigners.bean.VideoDataBean
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class VideoModel : ViewModel() {

    val TAG = "VideoModel"
    private val mCompositeDisposable = CompositeDisposable()

    val photoData = MutableLiveData<VideoDataBean>()
    val mordData = MutableLiveData<List<VideoBean>>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()

    }

    /***
     * 获取免费列表
     */
    fun getFreeVideoList(page: String) {
        // The second argument is fixed at "0" here, so only the page string comes from the caller.
        val disposable = CarRepository.getFreeVideoList(page,"0")
            .subscribe(
                { t ->
                    mordData.postValue(t.mResult)
                },
                { e ->
                    Log.e("","")
                }
            )
        mCompositeDisposable.add(disposable)
    }

    /***
     * 获取我的免费列表
     */
    fun getMyFreeVideoList() {
        val disposable = CarRepository.getMyFreeVideoList()
            .subscribe(
                { t ->
                    mordData.postValue(t.mResult)
                },
                { e ->
                    Log.e("","")
                }
            )
        mCompositeDisposable.add(disposable)
    }



}
