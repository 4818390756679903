/*
 * Sends a verification code to a phone number and binds a phone number to the user. data receives
 * the send-code result, and phoneData receives an empty string once binding succeeds. error
 * receives an empty string when either request fails, so its observers cannot tell which call
 * failed. Subscriptions are disposed in onCleared.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class SetPhoneModel :ViewModel(){
    val TAG: String = "SetPhoneModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    val phoneData = MutableLiveData<String>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    //发送验证码接口
    fun getSendNumber( number:String){
            val disposable = CarRepository.getSendNumber(number)
                .subscribe(
                    {
                        data.postValue(it.mResult)
                    },
                    {
                        // error is shared by both methods and carries no message.
                        error.postValue("")
                    }
                )
            mCompositeDisposable.add(disposable)
    }
    //绑定手机号接口
    fun updateUserPhone(phone: String) {
        val disposable = CarRepository.updateUserPhone( phone)
            .subscribe(
                {
                    // The response body is ignored; phoneData only signals completion.
                    phoneData.postValue("")
                },
                {
                      error.postValue("")
                }
            )
        mCompositeDisposable.add(disposable)
    }
}
