/*
 * Requests the user's introduction entries and posts them to databrie as a list of BriefBean. The
 * subscription lives in a CompositeDisposable disposed in onCleared. A failure only writes an
 * empty log line.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.BriefBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable

class MyModel :ViewModel(){


    val TAG = "MyModel"
    private val mCompositeDisposable = CompositeDisposable()
    val databrie = MutableLiveData<List<BriefBean>>()


    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }

    fun getIntroduceListByUserId(){
        mCompositeDisposable.add(
            CarRepository.getIntroduceListByUserId()
                .subscribe(
                    {
                        // Each call adds its own subscription. If two results arrive before the
                        // main thread runs, postValue delivers only the later one.
                        databrie.postValue(it.mResult)
                    }
                ) { throwable ->
                    Log.e("", "")
                }
        )
    }
}
