/*
 * Drives the sign-in screen by requesting a verification code for a phone number and logging in,
 * turning each CarRepository result into a LiveData value that the UI observes. Each request is
 * subscribed at once, and its Disposable is kept in one CompositeDisposable. onCleared disposes
 * that composite, so pending requests stop delivering once the ViewModel is gone. Failures from
 * either request are posted to the shared error LiveData as the throwable's message.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.bean.UserBean
import com.example.generalforeigners.utile.JsonUtils
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class SignInModel : ViewModel() {

    val TAG = "SignInModel"
    private val mCompositeDisposable = CompositeDisposable()

    val messageThrowable = MutableLiveData<String>()
    val sendCode = MutableLiveData<String>()
    /**
     * 登陆返回
     */
    val loginResult = MutableLiveData<UserBean>()

    val error = MutableLiveData<String>()


    override fun onCleared() {
        super.onCleared()
        // After this call the composite is disposed, and any Disposable added to it later is
        // disposed immediately, so a request started after clearing is cancelled at once.
        mCompositeDisposable.dispose()

    }

    /**
     * 获取验证码
     */

    fun getSendNumber(number: String) {
        val disposable = CarRepository.getSendNumber(number)
            .subscribe(
                { t ->
                    sendCode.postValue(t.mResult!!)
                },
                { e ->
                    error.postValue(e.message)
                }
            )
        mCompositeDisposable.add(disposable)
    }

    /**
     * 登录
     */
    fun login(telephone: String) {
        val disposable = CarRepository.login(telephone)
            .subscribe(
                { t ->
                    SpUtils.setString(MyApplication.context,SharedPreferencesKey.USERDATA,JsonUtils.parseBeanToJson(t.mResult))
                    loginResult.postValue(t.mResult)
                },
                { e ->
                    error.postValue(e.message)
                }
            )
        mCompositeDisposable.add(disposable)
    }

}
