/*
 * Fetches one page of the activity list and exposes it as exericseData, or the failure message as
 * throwable.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.ExerciseBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class ExerciseModel: ViewModel() {

    val TAG = "ExerciseModel"
    private val mCompositeDisposable = CompositeDisposable()

    var exericseData = MutableLiveData<List<ExerciseBean>>()
    val throwable = MutableLiveData<String>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    /**
     * The dialog is only dismissed here, never shown, so the caller shows it before calling; the
     * page number is sent as a string.
     */
    fun getActivityList(page : Int,dialog: LoadingDialog) {
        val disposable = CarRepository.getActivityList(page.toString())
            .subscribe({
                dialog.dismiss()
                exericseData.postValue(it.mResult)
            }, {
                dialog.dismiss()
                throwable.postValue(it.message)
            })
        mCompositeDisposable.add(disposable)
    }
}
