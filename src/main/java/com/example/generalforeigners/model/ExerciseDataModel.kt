/*
 * Loads one activity by id and adds or removes a collection entry identified by type and type_id,
 * publishing each repository result through its own LiveData. The two collection methods show the
 * passed LoadingDialog before the request and dismiss it on success or failure. All subscriptions
 * share one CompositeDisposable that onCleared disposes, so callbacks stop once the ViewModel is
 * cleared.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.ActivityDataBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class ExerciseDataModel : ViewModel() {
    val TAG = "ExerciseDataModel"
    private val mCompositeDisposable = CompositeDisposable()

    val activitydata = MutableLiveData<ActivityDataBean>()
    val collection = MutableLiveData<String>()
    val deleteCollection = MutableLiveData<String>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getActivityById(id: String) {
        val disposable = CarRepository.getActivityById(id)
            .subscribe({
                activitydata.postValue(it.mResult)
            }, {

            })
        mCompositeDisposable.add(disposable)
    }
   /**
    * mResult is posted without checking mStatus, unlike the course and follow methods elsewhere in
    * this package.
    */
   fun addCollection(type :String,type_id: String,dialog: LoadingDialog) {
        dialog.show()
        val disposable = CarRepository.addCollection(type,type_id)
            .subscribe({
               collection.postValue(it.mResult)
                dialog.dismiss()
            }, {
                dialog.dismiss()
                Log.e(TAG,"")
            })
        mCompositeDisposable.add(disposable)
    }
    fun deleteCollection(type :String,type_id: String,dialog: LoadingDialog) {
        dialog.show()
        val disposable = CarRepository.deleteCollection(type,type_id)
            .subscribe({
                dialog.dismiss()
                deleteCollection.postValue(it.mResult)
            }, {
                dialog.dismiss()
                Log.e(TAG,"")
            })
        mCompositeDisposable.add(disposable)
    }

}
