/*
 * Loads one page of questions through CarRepository and publishes the list to comment with
 * postValue, which may be called from any thread. The subscription is held in a
 * CompositeDisposable that is disposed in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.QABean
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class QAModel : ViewModel() {
    val TAG = "QAModel"
    private val mCompositeDisposable = CompositeDisposable()
    val comment = MutableLiveData<List<QABean>>()
    val commentData = MutableLiveData<String>()


    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }


    fun getQuestionList(page: Int) {
        // The page number is sent as decimal text, so page 3 becomes "3".
        val getQuestionListDisposable = CarRepository.getQuestionList(page.toString())
            .subscribe({
                comment.postValue(it.mResult)
            }, {
                Log.e("", "")
            })
        mCompositeDisposable.add(getQuestionListDisposable)
    }

}
