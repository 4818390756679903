/*
 * Loads and edits the user's profile and fetches storage credentials. getUserInfo shows the given
 * LoadingDialog, dismisses it on either outcome, and posts the profile bean to tokenData.
 * updateUser forwards eighteen profile fields in one call and posts its result to update.
 * getSecretToken posts the credentials object to data. All subscriptions are disposed in
 * onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.UserGetBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class SetUpModel : ViewModel() {
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Holds the profile bean from getUserInfo, not a token.
     */
    val tokenData = MutableLiveData<UserGetBean>()
    /**
     * Holds the "credentials" object from getSecretToken.
     */
    val data = MutableLiveData<JSONObject>()
    val update = MutableLiveData<String>()
    private val TAG = "SetUpModel"

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    //获取个人信息
    fun getUserInfo( dialog:LoadingDialog) {
        // Shown before subscribing; both the success and the error callback dismiss it.
        dialog.show()
        val disposable = CarRepository.getUserInfo()
            .subscribe(
                {
                    dialog.dismiss()
                    tokenData.postValue(it.mResult)
                },
                {
                    dialog.dismiss()
                    Log.e("", "")
                }
            )
        mCompositeDisposable.add(disposable)
    }

    //修改个人信息
    fun updateUser(
        name: String,
        nickname: String,
        gender: String,
        telephone: String,
        email: String,
        birthday: String,
        wechat_name: String,
        city: String,
        province: String,
        district: String,
        hospital: String,
        department: String,
        title: String,
        post_code: String,
        vip_level: String,
        identity: String,
        id: String,
        avatar: String
    ) {
        // All eighteen values are forwarded in the order received. Every parameter is a String, so
        // a swapped argument here or in CarRepository.updateUser would compile without error.
        val disposable = CarRepository.updateUser(
            name,
            nickname,
            gender,
            telephone,
            email,
            birthday,
            wechat_name,
            city,
            province,
            district,
            hospital,
            department,
            title,
            post_code,
            vip_level,
            identity,
            id,
            avatar
        )
            .subscribe(
                {
                    update.postValue(it.mResult)
                },
                {
                    Log.e(TAG, "")
                }
            )
        mCompositeDisposable.add(disposable)
    }

    //获取token凭证
    fun getSecretToken() {
        val disposable = CarRepository.getSecretToken()
            .subscribe(
                {
                    // The body is parsed as a JSON string. A non-string result or a missing
                    // "credentials" object throws, goes to the error lambda, and leaves data
                    // unchanged.
                    val jsonObj = JSONObject(it.mResult as String)
                    val mData = jsonObj.getJSONObject("credentials")
                    data.postValue(mData)
                },
                {

                }
            )
        mCompositeDisposable.add(disposable)
    }
}
