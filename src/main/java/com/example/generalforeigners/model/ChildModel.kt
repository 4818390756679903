/*
 * Runs the question search and fetches an upload token. Each search cancels the one before it, so
 * a slower earlier response cannot overwrite a newer result. The token call parses the credentials
 * object from a JSON string into tokenData. All subscriptions live in one CompositeDisposable that
 * is disposed in onCleared.
 */
package com.example.generalforeigners.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.generalforeigners.bean.SearchBean
import com.example.generalforeigners.work.CarRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.json.JSONObject

class ChildModel : ViewModel() {
    val TAG = "ChildModel"
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * This holds only the latest search subscription, so it can be cancelled without touching the
     * token request.
     */
    private var mSearchDisposable: Disposable? = null
    val tokenData= MutableLiveData<JSONObject>()//令牌
    val mordData = MutableLiveData<SearchBean>()//匹配到得数据列表

    /**
     *  ViewModel销毁的时候
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
    }
    /**
     * 获取搜索结果
     */
    fun getSearchAllQa(search:String) {
        // Earlier searches are disposed, so mordData only holds the response to the latest query.
        mSearchDisposable?.let {
            it.dispose()
            // delete removes the already-disposed subscription without disposing it again, so
            // repeated searches do not pile up in the composite.
            mCompositeDisposable.delete(it)
        }
        val mDisposable = CarRepository.getSearchAllQa(search)
            .subscribe({
                mordData.postValue(it.mResult)

            }, {
                // A failed search leaves mordData holding the previous result.
                Log.e("", "")
            })
        mSearchDisposable = mDisposable
        mCompositeDisposable.add(mDisposable)
    }
    /**
     * 获取令牌
     */
    fun getSecretToken() {
        val mDisposable = CarRepository.getSecretToken()
            .subscribe({
                // If parsing fails, or the credentials key is missing, the empty error handler
                // leaves tokenData as it was.
                var jsonObject = JSONObject(it.mResult as String)
                tokenData.postValue(jsonObject.getJSONObject("credentials"))
            }, {

            })
        mCompositeDisposable.add(mDisposable)
    }
}
