/*
 * Publishes and edits cooperation listings, and fetches upload credentials. Each public method
 * starts one CarRepository request, subscribes to it, and keeps the subscription in
 * mCompositeDisposable so that onCleared cancels them all together. Nothing is returned to the
 * caller. Results arrive only through the LiveData fields: data for a new listing, modifyData for
 * an edit, and tokenData for the credentials object.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class ReleaseCooperationTwoModel : ViewModel() {
    val TAG: String = "ReleaseCooperationTwoModel"
    /**
     * Holds every live subscription. After onCleared disposes it, any later add disposes the new
     * subscription at once, so no result is delivered once the ViewModel is gone.
     */
    private val mCompositeDisposable = CompositeDisposable()
    val data = MutableLiveData<String>()
    val tokenData = MutableLiveData<JSONObject>()
    val modifyData = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    //发布合作接口
    fun addCooperation(
        cooperation_title: String,
        cooperation_detail: String,
        company_phone: String,
        company_address: String,
        company_province: String,
        company_city: String,
        company_district: String,
        cooperation_cover: String
    ) {
        val disposable = CarRepository.addCooperation(
            cooperation_title,
            cooperation_detail,
            company_phone,
            company_address,
            company_province,
            company_city,
            company_district,
            cooperation_cover
        )
            .subscribe(
                {
                    // postValue can be called from any thread. If two results arrive before the
                    // main thread runs, observers see only the last one.
                    data.postValue(it.mResult)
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
                    // The result must be a JSON string. A non-string fails the cast, and a body
                    // without a "credentials" object makes getJSONObject throw. RxJava then routes
                    // the error to the error lambda below, and tokenData keeps its old value.
                    val jsonObj = JSONObject(it.mResult as String)
                    val mData = jsonObj.getJSONObject("credentials")
                    tokenData.postValue(mData)
                },
                {

                }
            )
        mCompositeDisposable.add(disposable)
    }
    //修改合作接口
    fun updateCooperation(  cooperation_title: String,
                            cooperation_detail: String,
                            company_phone: String,
                            company_address: String,
                            company_province: String,
                            company_city: String,
                            company_district: String,
                            cooperation_cover: String,
                            id: String){
        // Takes the same fields as addCooperation plus id, which selects the listing to change.
        // The result goes to modifyData rather than data, so observers can tell an edit from a new
        // post.
        val disposable = CarRepository.updateCooperation(
            cooperation_title,
            cooperation_detail,
            company_phone,
            company_address,
            company_province,
            company_city,
            company_district,
            cooperation_cover,
            id
        )
            .subscribe(
                {
                    modifyData.postValue(it.mResult)
                },
                {

                }
            )
        mCompositeDisposable.add(disposable)
    }
}
