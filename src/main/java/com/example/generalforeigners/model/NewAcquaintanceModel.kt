/*
 * Loads courses and a credentials token from the repository and posts each result to its own
 * LiveData. The two getCourseList overloads call different repository methods. The one taking a
 * filter fills courseDatas with a plain list, and the page-only one fills courseData with a
 * CourseListBean. All subscriptions share one CompositeDisposable that onCleared disposes.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.CouremBean
import com.example.generalforeigners.bean.CourseListBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject

class NewAcquaintanceModel : ViewModel(){

    val TAG = "NewAcquaintanceModel"
    private val mCompositeDisposable = CompositeDisposable()
    val tokenData = MutableLiveData<JSONObject>()
    val courseData = MutableLiveData<CourseListBean>()
    val courseDatas  = MutableLiveData<List<CouremBean>>()
    val mResult = MutableLiveData<String>()


    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    /**
     * For example, page 2 with a filter becomes the arguments "2" and that filter, and the reply
     * replaces courseDatas.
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
    /**
     * Page-only variant. Its reply goes to courseData, not courseDatas, so observers of the list
     * see nothing from this call.
     */
    fun getCourseList(page:Int){
        mCompositeDisposable.add(
            CarRepository.getCourseList(page.toString())
                .subscribe(
                    {
                        courseData.postValue(it.mResult)
                    }
                ) { throwable -> Log.e("ADA",throwable.message ?: "")  }
        )
    }

    fun getSecretToken() {
        mCompositeDisposable.add(
            CarRepository.getSecretToken()
                .subscribe(
                    {
                        // Keeps only the credentials object. A non-String result or a missing key
                        // throws here, and the exception ends up in the error lambda below, which
                        // logs it.
                        var s = JSONObject(it.mResult as String).getJSONObject("credentials")
                        tokenData.postValue(s)
                    }
                ) { throwable ->
                    Log.e(TAG, throwable.message ?: "")
                }
        )
    }
}
