/*
 * Loads system messages through CarRepository and posts the list to data or the failure message to
 * error; onCleared disposes the shared CompositeDisposable, ending any request still pending.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.NewsBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class NewsModel : ViewModel() {
    val TAG: String = "NewsModel"
    private val mCompositeDisposable = CompositeDisposable()
    val error = MutableLiveData<String>()
    val data = MutableLiveData<List<NewsBean>>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getSystemMessageByUserId(loadingDialog: LoadingDialog) {
        // The dialog is dismissed on both success and failure, so each call pairs one show with
        // one dismiss.
        loadingDialog.show()
        val disposable = CarRepository.getSystemMessageByUserId()
            .subscribe({
                loadingDialog.dismiss()
                data.postValue(it.mResult)
            }, {
                loadingDialog.dismiss()
                error.postValue(it.message)
            })
        mCompositeDisposable.add(disposable)
    }
}
