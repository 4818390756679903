/*
 * Turns two CarRepository calls into LiveData for a screen. getSecretToken parses the returned
 * JSON text and publishes its credentials object, and addCourse sends six course fields and
 * publishes the result text. Both subscriptions go into one CompositeDisposable, which onCleared
 * disposes, so late results stop once the ViewModel is gone. Failures are only logged, and the
 * error LiveData is not posted here.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class PublishFileModel: ViewModel() {
    val TAG = "PublishFileModel"
    private val mCompositeDisposable = CompositeDisposable()

    val tokenData = MutableLiveData<JSONObject>()
    val courseData = MutableLiveData<String>()
    val error = MutableLiveData<String>()



    

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getSecretToken(){
        val getSecretTokenDisposable = CarRepository.getSecretToken().subscribe({
            // A result that is not a String, is not valid JSON or lacks a credentials object
            // throws here. RxJava's lambda subscriber routes that throwable to the error callback
            // below, so it is logged and nothing is posted.
            val data =  it.mResult as String
            val jsonObject = JSONObject(data)
            val credentials = jsonObject.getJSONObject("credentials")
            tokenData.postValue(credentials)
        },{
            Log.e(TAG,it.message ?: it.toString())

        })
        mCompositeDisposable.add(getSecretTokenDisposable)
    }


    fun addCourse(
        course_name: String,
        course_cover_path: String,
        course_price: String,
        course_chapter: String,
        course_course_or_file: String,
        course_introduce: String
    ){
        val addCourseDisposable = CarRepository.addCourse(
            course_name,
            course_cover_path,
            course_price,
            course_chapter,
            course_course_or_file,
            course_introduce
        ).subscribe({
            // Only status 0 posts. Any other status is dropped without a log, so courseData
            // observers hear nothing.
            if (it.mStatus == 0){
                // A null mResult throws at the !!, and that throwable reaches the error callback.
                courseData.postValue(it.mResult!!)
            }
        },{
            Log.e(TAG,it.message ?: it.toString())
        })
        mCompositeDisposable.add(addCourseDisposable)
    }


}
