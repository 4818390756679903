/*
 * Requests the collected-video list for a type string and publishes it through data. Subscriptions
 * end when the ViewModel is cleared.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.CollectionVideoBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

/**
 * 视频收藏
 */
class CollectionVideoModel : ViewModel(){
    val TAG="CollectionVideoBean"
    private val mCompositeDisposable = CompositeDisposable()
    val data= MutableLiveData<List<CollectionVideoBean>>()//收藏列表
    /**
     *  ViewModel销毁的时候
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    /**
     * 获取收藏列表
     */
    fun getCollectionListVideo(type:String) {
        val mDisposable = CarRepository.getCollectionListVideo(type)
            .subscribe({
                // Any failure is dropped silently, so observers see only successful lists.
                data.postValue(it.mResult)

            }, {
            })
        mCompositeDisposable.add(mDisposable)
    }
}
