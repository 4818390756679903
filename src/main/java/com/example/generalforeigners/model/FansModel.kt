/*
 * Loads pages of a user's fans list and follows or unfollows another user, publishing results
 * through LiveData fields whose subscriptions share one CompositeDisposable disposed in onCleared.
 * The one-argument getFansList reads the id from MyApplication.usetId, while the overload takes it
 * explicitly. Both post to mordData, so observers cannot tell which call produced a page.
 * addFollow and deleteFollow wrap the request in the given LoadingDialog.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.bean.FansBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class FansModel : ViewModel() {
    val TAG = "FansModel"
    private val mCompositeDisposable = CompositeDisposable()
    val mordData = MutableLiveData<List<FansBean>>()
    val followData = MutableLiveData<String>()

    val deleteFollow = MutableLiveData<String>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    fun getFansList(page :Int) {
        val disposable = CarRepository.getFansList(MyApplication.usetId.toString(),page.toString())
            .subscribe({
                mordData.postValue(it.mResult)
            }, {
                Log.e("","")
            })
        mCompositeDisposable.add(disposable)
    }
    fun getFansList(page :Int,userid :String) {
        val disposable = CarRepository.getFansList(userid,page.toString())
            .subscribe({
                mordData.postValue(it.mResult)
            }, {
                Log.e("","")
            })
        mCompositeDisposable.add(disposable)
    }
    fun addFollow(to_user_id :String,dialog: LoadingDialog) {
        dialog.show()
        val disposable = CarRepository.addFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                if (it.mStatus==0){
                    followData.postValue("")
                }
            }, {
                // On error the dialog is dismissed but followData stays silent, so observers see
                // no event for a failed follow.
                dialog.dismiss()
            })
        mCompositeDisposable.add(disposable)
    }
    fun deleteFollow(to_user_id :String,dialog: LoadingDialog) {
        dialog.show()
        val disposable = CarRepository.deleteFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                // Like addFollow, this posts only when mStatus is 0.
                if (it.mStatus==0){
                    deleteFollow.postValue("")
                }
            }, {
                dialog.dismiss()
            })
        mCompositeDisposable.add(disposable)
    }

}
