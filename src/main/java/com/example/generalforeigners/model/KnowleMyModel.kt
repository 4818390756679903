/*
 * Starts three repository requests and hands their results to the UI through LiveData: the user's
 * own info, a page of courses, and a credentials object taken from the secret-token reply. Every
 * subscription goes into one CompositeDisposable, which onCleared disposes. Only the token request
 * reports failure through error; the other two only log.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.CouremBean
import com.example.generalforeigners.bean.MyUserBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject

class KnowleMyModel : ViewModel(){

    val TAG = "KnowleMyModel"
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Holds only the credentials object, not the whole token response.
     */
    val tokenData = MutableLiveData<JSONObject>()
    val error  = MutableLiveData<String>()
    val userData = MutableLiveData<MyUserBean>()
    val courseDatas = MutableLiveData<List<CouremBean>>()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getMyInfoListByUserId(){
        mCompositeDisposable.add(
            CarRepository.getMyInfoListByUserId()
                .subscribe(
                    {
                        userData.postValue(it.mResult)
                    }
                ) { throwable ->
                    Log.e("a", "")
                }
        )
    }

    /**
     * The page number is sent as text, so page 3 becomes "3"; the filter string passes through
     * unchanged.
     */
    fun getCourseList(page:Int,course_or_file:String){
        mCompositeDisposable.add(
            CarRepository.getCourseListOne(
                page.toString(),
                course_or_file
            )
                .subscribe(
                    {
                        courseDatas.postValue(it.mResult)
                    }
                ) { throwable -> Log.e("ADA",throwable.message ?: "")  }
        )
    }

    fun getSecretToken() {
        mCompositeDisposable.add(
            CarRepository.getSecretToken()
                .subscribe(
                    {
                        // A non-String result, or a body without a credentials object, throws
                        // here, and RxJava routes that exception to the error lambda below, which
                        // posts it to error.
                        var s = JSONObject(it.mResult as String).getJSONObject("credentials")
                        tokenData.postValue(s)
                    }
                ) { throwable -> error.postValue(throwable.message ?: throwable.toString()) }
        )
    }
}
