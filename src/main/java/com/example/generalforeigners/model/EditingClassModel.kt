/*
 * Holds the state for creating, editing and deleting a course and for loading its class hours.
 * Each method starts a CarRepository request and publishes the result through its own LiveData
 * field. Every subscription joins one shared CompositeDisposable, which onCleared disposes so
 * pending requests stop delivering once the ViewModel is gone. postValue lets results arrive from
 * any thread. Both addCourse overloads report to courseData, and deleteCourse posts an empty
 * string to deleteCourse as a bare success signal.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.CoursesBean
import com.example.generalforeigners.bean.DetailsBean
import com.example.generalforeigners.bean.HourByBran
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class EditingClassModel : ViewModel() {

    /**
     * Collects every request started below so that onCleared can cancel them together.
     */
    private val mCompositeDisposable = CompositeDisposable()
    val tokenData = MutableLiveData<JSONObject>()
    val mResult = MutableLiveData<String>()
    val courseData = MutableLiveData<String>()
    val deleteCourse = MutableLiveData<String>()
    val classModel = MutableLiveData<DetailsBean>()
    val hourData = MutableLiveData<HourByBran>()
    private val TAG : String = "EditingClassModel"

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getSecretToken() {
        val disposable = CarRepository.getSecretToken()
            .subscribe({
               // The response's mResult is cast to String and parsed as JSON, and only the nested
               // "credentials" object reaches tokenData.
               var jsonObject = JSONObject(it.mResult as String).getJSONObject("credentials")
                tokenData.postValue(jsonObject)
            }, {
               Log.e(TAG,it.message ?: "", it)
            })
        mCompositeDisposable.add(disposable)
    }

    fun addCourse(course_name: String, course_cover_path: String,
                  course_price: String, course_chapter: String, course_course_or_file: String,list: List<CoursesBean>,
                  course_introduce: String) {
        val disposable = CarRepository.addCourse(course_name,course_cover_path,course_price,course_chapter,course_course_or_file,list,course_introduce)
            .subscribe({
                // A status of 0 counts as success; any other status is dropped without posting or
                // logging, so observers of courseData hear nothing.
                if (it.mStatus==0){
                    courseData.postValue(it.mResult)

                }
            }, {
                Log.e(TAG,it.message ?: "", it)
            })
        mCompositeDisposable.add(disposable)
    }
    fun addCourse(course_name: String, course_cover_path: String,
                  course_price: String, course_chapter: String, course_course_or_file: String,list: List<CoursesBean>,
                  course_introduce: String, id: String) {
        val disposable = CarRepository.addCourse(course_name,course_cover_path,course_price,course_chapter,course_course_or_file,list,course_introduce,id)
            .subscribe({
                if (it.mStatus==0){
                    courseData.postValue(it.mResult)
                }

            }, {
                Log.e(TAG,it.message ?: "", it)
            })
        mCompositeDisposable.add(disposable)
    }
    /**
     * The dialog may be null, which runs the delete with no loading indicator; when present it is
     * dismissed on both success and error.
     */
    fun deleteCourse(id:String,dialog: LoadingDialog?){
        dialog?.show()
        val disposable = CarRepository.deleteCourse(id)
            .subscribe({
                dialog?.dismiss()
                if (it.mStatus==0){
                    deleteCourse.postValue("")
                }
            }, {
                dialog?.dismiss()
            })
        mCompositeDisposable.add(disposable)
    }
    fun getClassHourById(id: String) {
        val disposable = CarRepository.getClassHourById(id)
            .subscribe({
                classModel.postValue(it.mResult)

            }, {

            })
        mCompositeDisposable.add(disposable)
    }
    fun getClassHourByCourseId(id: String) {
        val disposable = CarRepository.getClassHourByCourseId(id)
            .subscribe({
                hourData.postValue(it.mResult)

            }, {

            })
        mCompositeDisposable.add(disposable)
    }
}
