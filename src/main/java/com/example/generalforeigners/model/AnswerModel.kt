/*
 * Backs the question screen by fetching an upload token, adding a question and updating one. Each
 * call starts a repository request and keeps its subscription in one CompositeDisposable, which
 * onCleared disposes. Results reach observers only through postValue on the LiveData fields. The
 * add and update calls show the given LoadingDialog first and dismiss it on success or error.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject

class AnswerModel : ViewModel() {
    val TAG="AnswerModel"
    /**
     * Disposing this in onCleared cancels pending requests, so no callback posts or touches a
     * dialog after the ViewModel is gone.
     */
    private val mCompositeDisposable = CompositeDisposable()
    val tokenData= MutableLiveData<JSONObject>()//令牌
    val data= MutableLiveData<String>()//发布

    /**
     *  ViewModel销毁的时候
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    /**
     * 获取令牌
     */
    fun getSecretToken() {
        val mDisposable = CarRepository.getSecretToken()
            .subscribe({
                // mResult must be a JSON string. If it is not, or it lacks a credentials object,
                // parsing throws and tokenData is left unchanged.
                var jsonObject = JSONObject(it.mResult as String)

             tokenData.postValue(jsonObject.getJSONObject("credentials"))
            }, {
                Log.e(TAG, it.message ?: it.toString())
            })
        mCompositeDisposable.add(mDisposable)
    }
    /**
     * 添加提问
     */
    fun addQA(question_detail: String,question_id: String,path:String,dialog: LoadingDialog) {
        dialog.show()
        // MyApplication.usetId is passed as a string, with an empty string as the second argument.
        val mDisposable = CarRepository.addQA(MyApplication.usetId.toString(),"",question_detail,path,question_id)
            .subscribe({
                dialog.dismiss()
               // The empty string is only a completion signal, so observers react to the event,
               // not the value.
               data.postValue("")

            }, {
                // On failure nothing is posted, so an observer of data hears only about successes.
                dialog.dismiss()
            })
        mCompositeDisposable.add(mDisposable)
    }
    /*更新问题*/
    val dataupad= MutableLiveData<String>()//发布
    fun updateQA(question_detail: String,picture_path:String,id: String,dialog: LoadingDialog) {
        dialog.show()
        val mDisposable = CarRepository.updateQA(question_detail,picture_path,id)
            .subscribe({
               // Unlike addQA, the signal is posted before the dialog is dismissed.
               dataupad.postValue("")
                dialog.dismiss()
            }, {
                dialog.dismiss()
            })
        mCompositeDisposable.add(mDisposable)
    }

}
