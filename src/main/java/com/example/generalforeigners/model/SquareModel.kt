/*
 * Loads the circle feed and the video upload credentials for the square screen, and exposes each
 * as LiveData. getdynamicMap shows the caller's LoadingDialog before it subscribes and dismisses
 * the dialog on either outcome. Both subscriptions are collected in one CompositeDisposable, which
 * onCleared disposes.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.DyamicBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class SquareModel : ViewModel() {

    private val mCompositeDisposable = CompositeDisposable()


    val tokenData = MutableLiveData<List<DyamicBean>>()
    val tokenDatajson = MutableLiveData<JSONObject>()

    private val TAG = "SquareModel"

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    /*****
     * 获取圈子数据
     * ***/
    fun getdynamicMap(dialog: LoadingDialog) {
        // The dialog is shown before the request starts, so it is already up even if the result
        // arrives immediately.
        dialog.show()
        val disposable = CarRepository.getdynamicMap()
            .subscribe(
                { t ->
                    dialog.dismiss()
                    tokenData.postValue(t.mResult)
                },
                { e->
                    dialog.dismiss()
                    Log.e("","")
                }
            )
        mCompositeDisposable.add(disposable)
    }
    /**
     * 获取视频凭证
     */
    fun getSecretToken() {
        val disposable = CarRepository.getSecretToken()
            .subscribe(
                { t ->
                    val token = JSONObject(t.mResult).getJSONObject("credentials")
                    tokenDatajson.postValue(token)
                },
                { e ->

                }
            )
        mCompositeDisposable.add(disposable)
    }


}
