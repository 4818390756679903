/*
 * Fetches the user's collected questions and answers for a given type string and posts the list to
 * data. The subscription is disposed with the ViewModel.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.CollectionQABean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

/**
 * 收藏QA
 */
class CollctionQAModel : ViewModel() {
    val TAG="CollctionQAModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data= MutableLiveData<List<CollectionQABean>>()//收藏列表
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
    fun getCollectionListQA(type:String) {
        val mDisposable = CarRepository.getCollectionListQA(type)
            .subscribe({
                // Each successful call replaces the list. A failure is ignored, so data keeps its
                // last value.
                data.postValue(it.mResult)

            }, {
            })
        mCompositeDisposable.add(mDisposable)
    }
}
