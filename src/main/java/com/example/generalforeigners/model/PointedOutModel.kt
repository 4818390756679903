/*
 * A ViewModel that fetches two lists from CarRepository (photo instructions for a number, and
 * instructions for the current identity) and publishes them through LiveData. Each fetch shows the
 * given dialog, subscribes, and dismisses the dialog in both the success and error callbacks. A
 * success posts mResult, and a failure posts the throwable's message to error. Every subscription
 * goes into one CompositeDisposable that is disposed in onCleared, so results stop arriving once
 * the ViewModel is cleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.IdentityBean
import com.example.generalforeigners.bean.PhotoBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class PointedOutModel: ViewModel() {
    val TAG = "PointedOutModel"

    private val mCompositeDisposable = CompositeDisposable()
    val data = MutableLiveData<IdentityBean>()

    val photoData = MutableLiveData<List<PhotoBean>>()

    /**
     * Both fetches share this error stream, so an observer cannot tell from the message alone
     * which request failed.
     */
    val error = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    fun getSendNumber(number: Int, loadingDialog: LoadingDialog){
        loadingDialog.show()

        val disposable = CarRepository.getPhotoInstructionReqList(number)

            .subscribe({
                loadingDialog.dismiss()
               // postValue can be called from any thread, but if two values are posted before the
               // main thread runs, observers receive only the latest.
               photoData.postValue(it.mResult)
            },{
                loadingDialog.dismiss()
                error.postValue(it.message)
            })

        mCompositeDisposable.add(disposable)
    }


    fun getInstructionListByIdentity(loadingDialog: LoadingDialog){
        loadingDialog.show()
        val disposable = CarRepository.getInstructionListByIdentity()
            .subscribe({
                loadingDialog.dismiss()
               data.postValue(it.mResult)
            },{
                loadingDialog.dismiss()
                error.postValue(it.message)
                // The logged text is a fixed string and does not contain the throwable.
                Log.e(TAG,"DoctorModel")
            })
        mCompositeDisposable.add(disposable)
    }



}
