/*
 * Fetches the photo instruction request list for a number through CarRepository, posting the list
 * to photoData or the failure message to error, with onCleared disposing every subscription kept
 * in the CompositeDisposable.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.PhotoBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class NoAdviceModel : ViewModel() {
    val TAG: String = "NoAdviceModel"
    private val mCompositeDisposable = CompositeDisposable()
    val photoData = MutableLiveData<List<PhotoBean>>()
    val error = MutableLiveData<String>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getSendNumber(number: Int, loadingDialog: LoadingDialog) {

        loadingDialog.show()
        val disposable = CarRepository.getPhotoInstructionReqList(number)
            .subscribe({
                loadingDialog.dismiss()
                // postValue may be called from any thread; observers receive the latest value on
                // the main thread.
                photoData.postValue(it.mResult)
            }, {
                loadingDialog.dismiss()
                error.postValue(it.message)
            })
        mCompositeDisposable.add(disposable)
    }

}
