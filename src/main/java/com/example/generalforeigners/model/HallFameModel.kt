/*
 * A ViewModel that loads the star doctor list and lets the user follow or unfollow a doctor,
 * showing a LoadingDialog during each request. Before the list is posted to followData, each entry
 * gets a type from its free video id and course id. Follow and unfollow post a signal to follow or
 * deleteFollow only on status 0. Failures only dismiss the dialog and post nothing. All
 * subscriptions are disposed in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.StarDoctorBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class HallFameModel : ViewModel() {
    val TAG = "HallFameModel"
    private val mCompositeDisposable = CompositeDisposable()
    val followData: MutableLiveData<MutableList<StarDoctorBean>> = MutableLiveData()
    val deleteFollow: MutableLiveData<String?> = MutableLiveData()
    val follow: MutableLiveData<String?> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    /**
     * Requests the list with argument "0", where HomeModel passes "1".
     */
    fun getStarDoctorList(dialog: LoadingDialog) {
        dialog.show()
        val activityrBranData = CarRepository.getStarDoctorList("0")
            .subscribe({
                dialog.dismiss()
                // When mResult is null nothing is posted, so followData keeps its previous value.
                it.mResult?.let { it1 ->
                    // Derive each entry's type from its free video id and course id
                    for (i in 0 until it1.size) {
                        var videoId = it1[i].freeVideoId
                        var courseId = it1[i].courseId
                        // The four branches cover every combination, and null counts as not 0, so
                        // every entry gets a type. Both ids 0 gives 1, video 0 with any other
                        // course id gives 2, course 0 with any other video id gives 3, and neither
                        // 0 gives 4. For example, freeVideoId 0 and courseId 12 give type 2, and
                        // both null give type 4.
                        if (videoId != null && videoId == 0 && courseId != null && courseId == 0) {
                            it1[i].type = 1
                        } else if (videoId != null && videoId == 0 && (courseId == null || courseId != 0)) {
                            it1[i].type = 2
                        } else if (courseId != null && courseId == 0 && (videoId == null || videoId != 0)) {
                            it1[i].type = 3
                        } else if ((courseId == null || courseId != 0) && (videoId == null || videoId != 0)) {
                            it1[i].type = 4
                        }
                    }
                    followData.postValue(it.mResult)
                }
            }, {
                dialog.dismiss()
                Log.e("","")
            })
        mCompositeDisposable.add(activityrBranData)
    }
    /**
     * Unlike FollowModel, a failure here only dismisses the dialog. No LiveData is posted, so
     * observers get no error signal.
     */
    fun addFollow(to_user_id : String,dialog: LoadingDialog) {
        dialog.show()
        val mAddFollow = CarRepository.addFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                if (it.mStatus==0){
                    follow.postValue("")
                }
            }, {
                dialog.dismiss()

            })
        mCompositeDisposable.add(mAddFollow)
    }

    /**
     * Mirrors addFollow but signals through deleteFollow. An observer of follow is not notified
     * when an unfollow succeeds.
     */
    fun deleteFollow(to_user_id : String , dialog: LoadingDialog) {
        dialog.show()
        val mDeleteFollow = CarRepository.deleteFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                // Posted only on status 0.
                if (it.mStatus==0){
                    deleteFollow.postValue("")
                }
            }, {
                dialog.dismiss()

            })
        mCompositeDisposable.add(mDeleteFollow)
    }
}
