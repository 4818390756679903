/*
 * Manages a user's introduction entries by publishing a list, fetching the current list and
 * deleting one entry. Publish and delete show the given dialog and close it on either outcome.
 * Fetch runs without one. Each result goes to its own LiveData: empty-string signals for publish
 * and delete, the bean list for fetch. Every subscription is disposed when the ViewModel is
 * cleared.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.BriefBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

class BriefModel : ViewModel() {
    val TAG="FansModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data= MutableLiveData<String>()//发布
    /**
     * This holds the list returned by getIntroduceListByUserId. Each fetch replaces the previous
     * value.
     */
    val databrie= MutableLiveData<List<BriefBean>>()
    val datadelete= MutableLiveData<String>()
    /**
     *  ViewModel销毁的时候
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    /**
     * 发布介绍
     */
    fun addIntroduce(introduce_list: List<BriefBean>, dialog: LoadingDialog){
        // The dialog is dismissed in both callbacks, so a failed request does not leave it open.
        dialog?.show()
        val mDisposable = CarRepository.addIntroduce(introduce_list)
            .subscribe({
                data.postValue("")
                dialog?.dismiss()
            }, {
                dialog?.dismiss()
                // On failure, data is not posted and the log carries no detail of the throwable.
                Log.e("","")
            })
        mCompositeDisposable.add(mDisposable)
    }
    /**
     * 获取介绍列表
     */
    fun getIntroduceListByUserId(){
        // No user id is passed from here.
        val mDisposable = CarRepository.getIntroduceListByUserId()
            .subscribe({


                databrie.postValue(it.mResult)
            }, {
                Log.e("","")

            })
        mCompositeDisposable.add(mDisposable)
    }
    /**
     *删除介绍
     */
    fun deleteIntroduce(id: String,dialog: LoadingDialog){
        dialog?.show()
        val mDisposable = CarRepository.deleteIntroduce(id)
            .subscribe({

                // The dialog is closed before datadelete signals, the reverse of addIntroduce's
                // order.
                dialog?.dismiss()
                datadelete.postValue("")
            }, {
                dialog?.dismiss()
                Log.e("","")

            })
        mCompositeDisposable.add(mDisposable)
    }
}
