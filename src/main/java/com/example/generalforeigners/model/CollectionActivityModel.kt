/*
 * Loads the user's collected activities for a type string into data. Each request is disposed when
 * the ViewModel is cleared.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.CollectionActivityBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

/**
 * 收藏活动列表
 */
class CollectionActivityModel : ViewModel() {
    val TAG="CollectionActivityModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data= MutableLiveData<List<CollectionActivityBean>>()//收藏列表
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
    fun getCollectionListActivity(type:String) {
        val mDisposable = CarRepository.getCollectionListActivity(type)
            .subscribe({
                // Overlapping calls are not cancelled, so whichever response arrives last sets
                // data. Errors leave data unchanged.
                data.postValue(it.mResult)
            }, {
            })
        mCompositeDisposable.add(mDisposable)
    }

}
