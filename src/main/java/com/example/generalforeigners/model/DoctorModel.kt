/*
 * Loads the instruction list for the current identity through CarRepository and exposes the result
 * in data; the subscription is cancelled when the ViewModel is cleared.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.IdentityBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

class DoctorModel : ViewModel() {
    val TAG = "DoctorModel"

    //这里声明一个CompositeDisposable，用于管理Disposable
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Holds the single IdentityBean taken from the response's mResult and stays unset until a
     * request succeeds.
     */
    val data = MutableLiveData<IdentityBean>()

    //在这里释放CompositeDisposable内的对象
    override fun onCleared() {
        //当ViewModel不再被使用时，CompositeDisposable内的所有Disposable都会被dispose。
        // 这就意味着如果Url请求还没完成，取消请求。
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getInstructionListByIdentity(){
        val disposable = CarRepository
            .getInstructionListByIdentity()
            .subscribe(
                { response ->
                    data.postValue(response.mResult)
                },
                {
                    // Failures are only logged with a fixed message; data keeps its previous value
                    // and no dialog is involved.
                    Log.e(TAG, "DoctorModel")
                }

            )

        mCompositeDisposable.add(disposable)
    }
}
