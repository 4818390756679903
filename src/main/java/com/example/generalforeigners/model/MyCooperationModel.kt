/*
 * Loads the current user's cooperation entries and posts the list to data. The subscription is
 * held in a CompositeDisposable that onCleared disposes, so a response that arrives after the
 * ViewModel is cleared is dropped. The error lambda does nothing, so data keeps its last value.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.CooperationBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

class MyCooperationModel : ViewModel(){


    val TAG = "MyCooperationModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data = MutableLiveData<List<CooperationBean>>()


    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getCooperationListByUserId(){
        mCompositeDisposable.add(
            CarRepository.getCooperationListByUserId()
                .subscribe(
                    {
                        data.postValue(it.mResult)
                    }
                ) { throwable -> }
        )
    }
}
