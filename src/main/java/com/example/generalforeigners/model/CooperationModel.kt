/*
 * Loads one page of cooperation entries through CarRepository and publishes the list to data;
 * onCleared disposes the tracked subscription, so no result arrives after the ViewModel is
 * cleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.CooperationBean
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class CooperationModel :ViewModel (){
    val TAG = "CooperationModel"
    private val mCompositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    val data = MutableLiveData<List<CooperationBean>>()


    fun getCooperationList(page: Int) {
        val d = CarRepository.getCooperationList(page.toString()).subscribe({
            // Each page replaces the previous list rather than being appended.
            data.postValue(it.mResult)
        }, {
            Log.e(TAG, "")
        })
        mCompositeDisposable.add(d)
    }
}
