/*
 * Loads another user's profile and follows or unfollows them through CarRepository, each call
 * wrapping its request in the given loading dialog. Profile data goes to error, and the two follow
 * actions signal success by posting an empty string to followData or deleteFollow, so observers
 * react to the fact of an update, not its content. onCleared disposes the shared
 * CompositeDisposable.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.PersonaBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class PersonalModel : ViewModel() {
    val TAG: String = "PersonalModel"
    private val mCompositeDisposable = CompositeDisposable()
    val error = MutableLiveData<PersonaBean>()
    val followData = MutableLiveData<String>()
    val deleteFollow = MutableLiveData<String>()
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getPersonaInfo(to_user_id: String, loading: LoadingDialog) {
        loading.show()
        val disposable = CarRepository.getPersonaInfo(to_user_id)
            .subscribe({
                error.postValue(it.mResult)
                // Here the value is posted before the dialog is dismissed, the reverse of the
                // order in the other callbacks.
                loading.dismiss()
            }, {
                loading.dismiss()
                Log.e("", "")
            })
        mCompositeDisposable.addAll(disposable)
    }

    fun addFollow(to_user_id: String, dialog: LoadingDialog) {
        dialog.show()
        val disposable = CarRepository.addFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                // A response with any other status still dismisses the dialog but posts nothing,
                // as does a failed request.
                if (it.mStatus == 0) {
                    followData.postValue("")
                }
            }, {
                dialog.dismiss()
            })
        mCompositeDisposable.add(disposable)
    }

    fun deleteFollow(to_user_id: String, dialog: LoadingDialog) {
        dialog.show()
        val disposable = CarRepository.deleteFollow(to_user_id)
            .subscribe({
                dialog.dismiss()
                // Posted only on status 0, like addFollow.
                if (it.mStatus == 0) {
                    deleteFollow.postValue("")
                }
            }, {
                dialog.dismiss()
            })
        mCompositeDisposable.add(disposable)
    }
}
