/*
 * Fetches the user's instruction list from the repository and publishes it through databrie. Each
 * call adds one subscription to the CompositeDisposable that onCleared disposes. Once that
 * container is disposed, RxJava disposes any new subscription right away.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.MyInstructionBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

class MyInstructionModel :ViewModel(){


    val TAG = "MyInstructionModel"
    private val mCompositeDisposable = CompositeDisposable()
    val databrie = MutableLiveData<List<MyInstructionBean>>()


    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getMyInstruction(){
        mCompositeDisposable.add(
            CarRepository.getMyInstruction()
                .subscribe(
                    {
                        databrie.postValue(it.mResult)
                    }
                ) { throwable ->
                    Log.e(TAG, "")
                }
        )
    }
}
