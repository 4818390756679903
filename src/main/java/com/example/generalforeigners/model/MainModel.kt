/*
 * Fetches a session ID for the stored user and saves it back into shared preferences. getSession
 * reads the cached user JSON, takes its telephone, sends it to the repository and writes the
 * returned ID under SESSIONID. The class is open so other ViewModels can inherit this call, and
 * onCleared disposes the pending request.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.ViewModel

import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.bean.UserBean
import com.example.generalforeigners.utile.JsonUtils
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

open class MainModel :ViewModel(){

    val TAG = "MainModel"
    private val mCompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getSession() {
        // Telephone of the stored user, if any, is sent with the session request
        var telephone = ""
        // When nothing is stored, parsing is skipped and the request goes out with an empty
        // telephone.
        if (SpUtils.getString(MyApplication.context, SharedPreferencesKey.USERDATA, "")
                .toString() != ""
        ) {
            val s = SpUtils.getString(
                MyApplication.context, SharedPreferencesKey.USERDATA,
                ""
            ).toString()
            var resultBean = JsonUtils.parseJsonToBean(s, UserBean::class.java)
            // A null bean or a null telephone leaves telephone as "".
            telephone = resultBean?.telephone ?: ""
        }
        mCompositeDisposable.add(

            CarRepository.getSession(telephone)
                .subscribe(
                    {
                        // The result is cast to String, so a non-String value throws before
                        // anything is saved and the previous SESSIONID stays in place.
                        SpUtils.setString(
                            MyApplication.context,
                            SharedPreferencesKey.SESSIONID, it.mResult as String
                        )
                    }
                )
                 {
                        throwable -> }
        )
    }


}
