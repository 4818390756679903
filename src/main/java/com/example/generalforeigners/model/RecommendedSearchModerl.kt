/*
 * Fetches search suggestions through CarRepository on each getSearchSuggest call and posts the
 * SuggestBean to data. On failure it only logs and posts nothing, so observers keep any earlier
 * value.
 */
package com.example.generalforeigners.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.generalforeigners.bean.SuggestBean
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable

class RecommendedSearchModerl: ViewModel() {
    val TAG = "RecommendedSearchModerl"
    private val mCompositeDisposable = CompositeDisposable()
    val data = MutableLiveData<SuggestBean>()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getSearchSuggest(){
        val getSearchSuggestDisposable = CarRepository.getSearchSuggest()
            .subscribe({
                data.postValue(it.mResult)
            },{
                Log.e(TAG,"")

            })
        // Disposal in onCleared stops a late result from being posted.
        mCompositeDisposable.add(getSearchSuggestDisposable)
    }
}
