/*
 * Loads the user's question list from the repository and posts it to data. The subscription is
 * tracked by a CompositeDisposable that onCleared disposes. The error lambda does nothing, so
 * observers see no change when the request fails.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.QuestionMyBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

class MyQuestionsModel : ViewModel(){

    val TAG = "MyQuestionsModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data = MutableLiveData<List<QuestionMyBean>>()


    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getQuestionListByUserId(){
        mCompositeDisposable.add(
            CarRepository.getQuestionListByUserId()
                .subscribe(
                    {
                        data.postValue(it.mResult)
                    }
                ) { throwable -> }
        )
    }
}
