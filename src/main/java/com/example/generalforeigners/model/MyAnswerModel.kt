/*
 * Loads the current user's answers from the repository and posts them to data for observers. The
 * subscription is kept in a CompositeDisposable that onCleared disposes. A failure only logs its
 * message under TAG and posts nothing.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.AnswerMyBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

class MyAnswerModel : ViewModel(){


    val TAG = "MyAnswerModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data = MutableLiveData<List<AnswerMyBean>>()


    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getAnswerListByUserId(){
        mCompositeDisposable.add(
            CarRepository.getAnswerListByUserId()
                .subscribe(
                    {
                        // postValue hands the list to the main thread.
                        data.postValue(it.mResult)
                    }
                ) { throwable -> Log.e(TAG, throwable.message ?: "")  }
        )
    }
}
