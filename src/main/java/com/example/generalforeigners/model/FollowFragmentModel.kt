/*
 * A ViewModel that fetches the follow list from CarRepository and posts the result to data for
 * observers. The subscription is held in mCompositeDisposable and disposed in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.FollowBean
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class FollowFragmentModel : ViewModel() {
    val TAG = "FollowFragmentModel"
    private val mCompositeDisposable = CompositeDisposable()
    val data: MutableLiveData<List<FollowBean>?> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getdynamicFollowMap() {

        val activityrBranData = CarRepository.getdynamicFollowMap()
            .subscribe({
                // postValue can be called from any thread, so this works whatever scheduler
                // CarRepository uses. A null mResult posts null, which the nullable type of data
                // allows.
                data.postValue(it.mResult as MutableList<FollowBean>?)
            }, {
                Log.e(TAG,"")
            })
        mCompositeDisposable.add(activityrBranData)
    }
}
