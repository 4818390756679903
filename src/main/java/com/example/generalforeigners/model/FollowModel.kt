/*
 * A ViewModel for following and unfollowing users and for loading follow lists page by page. Each
 * call subscribes to a CarRepository stream and reports through its own LiveData field. addFollow
 * and deleteFollow show the LoadingDialog before subscribing and dismiss it in both callbacks.
 * Every failure posts its message to throwable, and all subscriptions are disposed together in
 * onCleared.
 */
package com.example.generalforeigners.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.bean.FansBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class FollowModel : ViewModel() {
    val TAG = "FollowModel"
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Each loaded page is posted as is. Pages are not merged here, so each post replaces the
     * previous value.
     */
    val mordData: MutableLiveData<MutableList<FansBean>> = MutableLiveData()
    val followData: MutableLiveData<String?> = MutableLiveData()
    val deleteFollow: MutableLiveData<String?> = MutableLiveData()

    val throwable: MutableLiveData<String?> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun addFollow(to_user_id : String, dialog: LoadingDialog) {
        dialog.show()
        val mAddFollow = CarRepository.addFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                // Only status 0 posts to followData. Any other status just dismisses the dialog,
                // so observers see no new value.
                if (it.mStatus==0){
                    followData.postValue("")
                }
            }, {
                dialog.dismiss()
                throwable.postValue(it.message)
            })
        mCompositeDisposable.add(mAddFollow)
    }

    fun deleteFollow(to_user_id : String, dialog: LoadingDialog) {
        dialog.show()
        val mDeleteFollow = CarRepository.deleteFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                // Posted only on status 0, like addFollow.
                if (it.mStatus==0){
                    deleteFollow.postValue("")
                }
            }, {
                dialog.dismiss()
                throwable.postValue(it.message)
            })
        mCompositeDisposable.add(mDeleteFollow)
    }

    /**
     * Loads the given page for the id held in MyApplication.usetId. The page number is sent as
     * text, so page 3 goes out as "3".
     */
    fun getFollowList(page: Int) {
        val data = CarRepository.getFollowList(MyApplication.usetId.toString(),page.toString())
            .subscribe({
                mordData.postValue(it.mResult)
            }, {
                throwable.postValue(it.message)
            })
        mCompositeDisposable.add(data)
    }
    /**
     * Same flow as the overload above, but the user id comes from the caller. Both overloads post
     * to the same mordData and throwable, so observers can't tell which call produced a result.
     */
    fun getFollowList(page: Int , userid : String) {
        val data = CarRepository.getFollowList(userid,page.toString())
            .subscribe({
                mordData.postValue(it.mResult)
            }, {
                throwable.postValue(it.message)
            })
        mCompositeDisposable.add(data)
    }
}
