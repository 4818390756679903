/*
 * Loads one cooperation by id into data and deletes one by id, reporting through deleteData. Both
 * requests are kept in a CompositeDisposable disposed in onCleared. Errors are ignored, so neither
 * LiveData changes on failure.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.CoopertionDetalisBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

/**
 * 合作详情
 */
class CooperationDetailsModel : ViewModel() {
    val TAG="CooperationDetailsModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data= MutableLiveData<CoopertionDetalisBean>()//详情
    val deleteData= MutableLiveData<String>()//删除
    /**
     *  ViewModel销毁的时候
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    /**
     * 获取合作详情
     */
    fun getCooperationById(id:String) {
        val mDisposable = CarRepository.getCooperationById(id)
            .subscribe({
                // Calls are not cancelled, so repeated calls with different ids post in the order
                // the responses arrive.
                data.postValue(it.mResult)

            }, {
            })
        mCompositeDisposable.add(mDisposable)
    }
    /**
     * 删除合作
     */
    fun deleteCooperation(id:String) {
        val mDisposable = CarRepository.deleteCooperation(id)
            .subscribe({
                // deleteData carries the server's mResult string rather than an empty signal, so
                // observers may read its content.
                deleteData.postValue(it.mResult)
            }, {
            })
        mCompositeDisposable.add(mDisposable)
    }
}
