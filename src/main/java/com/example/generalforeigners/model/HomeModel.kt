/*
 * A ViewModel that loads several independent home data sets: free videos, banners, suggested
 * activities and star doctors. Each comes from its own CarRepository stream into its own LiveData.
 * The calls don't depend on each other, so they can be made in any order, and results arrive
 * separately. Failures in the first three post their message to thread, and all subscriptions are
 * disposed in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.BannerBran
import com.example.generalforeigners.bean.ExerciseBean
import com.example.generalforeigners.bean.StarDoctorBean
import com.example.generalforeigners.bean.VideoBean
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class HomeModel : ViewModel() {
    val TAG = "HomeModel"
    private val mCompositeDisposable = CompositeDisposable()
    val mordData: MutableLiveData<MutableList<VideoBean>> = MutableLiveData()
    val morBannerBran: MutableLiveData<MutableList<BannerBran>> = MutableLiveData()
    val activityrBran: MutableLiveData<MutableList<ExerciseBean>> = MutableLiveData()
    val followData: MutableLiveData<MutableList<StarDoctorBean>> = MutableLiveData()
    /**
     * A shared error channel for getFreeVideoList, getBannerList and getActivitySuggest. Since all
     * three post here, a message does not say which request failed.
     */
    var thread: MutableLiveData<String> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getUserData() {
        CarRepository.getCityList()
    }

    fun getFreeVideoList(page: String) {
        // The page comes in as a string and is passed through unchanged, together with the fixed
        // second argument "1".
        val data = CarRepository.getFreeVideoList(page,"1")
            .subscribe({
                // On error only the message is posted to thread, so observers of mordData keep the last page.
                mordData.postValue(it.mResult)
            }, {
                thread.postValue(it.message)
            })
        mCompositeDisposable.add(data)
    }

    fun getBannerList() {

        val banner = CarRepository.getBannerList()
            .subscribe({
                morBannerBran.postValue(it.mResult)
            }, {
                thread.postValue(it.message)
            })
        mCompositeDisposable.add(banner)

    }

    fun getActivitySuggest() {
        val activityrBranData = CarRepository.getActivitySuggest()
            .subscribe({
                activityrBran.postValue(it.mResult)
            }, {
                thread.postValue(it.message)
            })
        mCompositeDisposable.add(activityrBranData)
    }
    fun getStarDoctorList() {
        // Entries are posted without the type tagging that HallFameModel applies. On failure
        // nothing is posted to thread.
        val activityrBranData = CarRepository.getStarDoctorList("1")
            .subscribe({
                // A null mResult posts nothing, so followData keeps its last list.
                it.mResult?.let { it1 ->
                    followData.postValue(it.mResult)
                }
            }, {
                Log.e("","")
            })
        mCompositeDisposable.add(activityrBranData)
    }
}
