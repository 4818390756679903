/*
 * Loads the parts of another user's profile through CarRepository, one request per LiveData:
 * profile data, videos, curriculum, Q&A, and a credentials token. The methods are independent and
 * may be called in any order; each adds its subscription to one CompositeDisposable that onCleared
 * disposes. No request shows a dialog, and a failed request posts nothing, so its LiveData keeps
 * its last value.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.OtherQaBean
import com.example.generalforeigners.bean.PersonaCurriculumBean
import com.example.generalforeigners.bean.PersonaDataBean
import com.example.generalforeigners.bean.PersonaVideoBean
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class OthersModel : ViewModel() {
    val TAG: String = "OthersModel"
    private val mCompositeDisposable = CompositeDisposable()
    val databrie = MutableLiveData<PersonaDataBean>()
    val videoData = MutableLiveData<PersonaVideoBean>()
    val curriculumData = MutableLiveData<PersonaCurriculumBean>()
    val qaData = MutableLiveData<OtherQaBean>()
    val tokenData = MutableLiveData<JSONObject>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    /**
     * The type is passed through unchanged, unlike the fixed "2", "3" and "4" that the other
     * persona calls send.
     */
    fun getPersonaListData(to_user_id: String, type: String) {
        val db = CarRepository.getPersonaListData(to_user_id, type)
            .subscribe({
                databrie.postValue(it.mResult)
            }, {
                Log.e("", "")
            })
        mCompositeDisposable.add(db)
    }

    fun getPersonaLisViedeotData(to_user_id: String) {
        val video = CarRepository.getPersonaLisViedeotData(to_user_id, "2")
            .subscribe({
                videoData.postValue(it.mResult)
            }, {
                Log.e("", "")
            })
        mCompositeDisposable.add(video)
    }

    fun getPersonaCurriculum(to_user_id: String) {
        val qa = CarRepository.getPersonaCurriculum(to_user_id, "3")
            .subscribe({
                curriculumData.postValue(it.mResult)
            }, {
                Log.e("", "")
            })
        mCompositeDisposable.add(qa)
    }

    fun getPersonaConfusion(to_user_id: String) {
        val cu = CarRepository.getPersonaConfusion(to_user_id, "4")
            .subscribe({
                qaData.postValue(it.mResult)
            }, {
                Log.e("", "")
            })
        mCompositeDisposable.add(cu)
    }

    fun getSecretToken() {
        // If the result is not a String, or not JSON with a credentials object, the cast or parse
        // throws inside the success callback, which RxJava routes to the error callback, so
        // tokenData stays unchanged.
        val token = CarRepository.getSecretToken()
            .subscribe({
                // the result is a JSON string holding a "credentials" object
                val jsonObject = JSONObject(it.mResult as String).getJSONObject("credentials")
                tokenData.postValue(jsonObject)
            }, {
                // errors are ignored
            })
        mCompositeDisposable.add(token)
    }

}
