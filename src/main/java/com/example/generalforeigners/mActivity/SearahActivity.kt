/*
 * Runs a search screen that swaps two fragments inside one container: a recommended list and a
 * results list. init loads the saved search history into flowList, reuses or creates both
 * fragments and shows a loading dialog. onResume then adds both fragments after a delay, with the
 * recommended one visible. Submitting text with the cancel button, or a term arriving through
 * newestData, is passed to the registered SearchCallBack and switches to the results fragment;
 * empty text switches back. History is kept as a JSON list under SharedPreferencesKey.SEACH and
 * rewritten whole on each submitted term.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.FlowBean
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivitySearahBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.searah.RecommendedSearchFragment
import com.example.generalforeigners.searah.SearchContentFragment
import com.example.generalforeigners.utile.JsonUtils
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import com.google.gson.reflect.TypeToken
import java.util.Timer
import java.util.TimerTask

class SearahActivity : BaseActivity(), RecommendedSearchFragment.SearchDeleteCallBack {
    private lateinit var binding: ActivitySearahBinding
    override fun setViewContent(): View {
        binding=ActivitySearahBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The timer task scheduled in onResume dereferences loadingDialog and both fragment fields, so
     * they must be assigned here before that task fires.
     */
    override fun init() {
       onImmerseStatusBar()
        val search = getSearch()
        // Null means no non-empty history string is stored, and flowList then stays empty.
        if (search != null) {
            flowList.clear()
            flowList.addAll(search)
        }


        loadingDialog = LoadingDialog(this)
        // After the screen is recreated, the restored fragments are used instead of adding a second pair.
        recommendedSearchFragment = supportFragmentManager.fragments.filterIsInstance<RecommendedSearchFragment>().firstOrNull() ?: RecommendedSearchFragment()
        searchContentFragment = supportFragmentManager.fragments.filterIsInstance<SearchContentFragment>().firstOrNull() ?: SearchContentFragment()
        // Registering this activity is what lets the fragment reach newestData and deleteCallBack.
        recommendedSearchFragment!!.setSearchDeleteCallBack(this)
        onClick()
        loadingDialog.show()
    }

    /**
     * 将Fragment注入布局
     */
    override fun onResume() {
        super.onResume()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                // Committing after the state is saved would throw IllegalStateException, so the
                // task returns early and leaves the dialog showing.
                if (supportFragmentManager.isStateSaved) return@runOnUiThread
                loadingDialog.dismiss()
                // Once the fragment is added, later resumes only dismiss the dialog and never add
                // the pair a second time.
                if (recommendedSearchFragment!!.isAdded) return@runOnUiThread
                val fragmentManager: FragmentManager = supportFragmentManager
                val transaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                transaction.add(R.id.fragmentContainer, recommendedSearchFragment!!)
                // Both fragments share the container and show/hide picks which one is seen, so the
                // hidden one keeps its views and state.
                transaction.add(R.id.fragmentContainer, searchContentFragment!!)
                transaction.show(recommendedSearchFragment!!)
                transaction.hide(searchContentFragment!!)
                transaction.commit()
                }
            }
        }
        // Fragments are added 800 ms after the first resume, and the loading dialog shown in init is
        // dismissed in the same task.
        timer = Timer()
        timer!!.schedule(timerTask, 800)
    }

    override fun onPause() {
        // A cancelled Timer cannot schedule again, which is why onResume creates a new one each
        // time; cancelling here also stops a pending task from running after pause.
        timer?.cancel()
        timer = null
        super.onPause()
    }

    private var timer: Timer? = null

    private fun onClick() {
        binding.editSearch.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                // Only clearing the field switches back to the recommended list; other text
                // changes leave the visible fragment as it is.
                if (editable == "") {
                    val fragmentManager: FragmentManager = supportFragmentManager
                    val transaction: FragmentTransaction =
                        fragmentManager.beginTransaction()
                    transaction.show(recommendedSearchFragment!!)
                    transaction.hide(searchContentFragment!!)
                    transaction.commit()
                }
            }
        })
        binding.cancel.setOnClickListener(View.OnClickListener {
            if (binding.editSearch.text.toString() != "") {
                // History is updated and the query forwarded only when a callback has been set;
                // the switch to the results fragment happens either way.
                if (searchCallBack != null) {
                    // History holds at most nine terms: at nine or more, the oldest entry at index 0
                    // is dropped before the new term is appended, e.g. 9 entries → remove index 0 → 8
                    // → add → 9.
                    if (flowList.size >= 9) flowList.removeAt(0)
                    flowList.add(FlowBean(binding.editSearch.text.toString().trim()))
                    // The whole list is written each time, so the stored JSON matches flowList
                    // after every submit.
                    setSearch(flowList)
                    searchCallBack!!.searchData(binding.editSearch.text.toString().trim())
                }
                val fragmentManager: FragmentManager = supportFragmentManager
                val transaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                transaction.show(searchContentFragment!!)
                transaction.hide(recommendedSearchFragment!!)
                transaction.commit()
            } else {
                val fragmentManager: FragmentManager = supportFragmentManager
                val transaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                transaction.show(recommendedSearchFragment!!)
                transaction.hide(searchContentFragment!!)
                transaction.commit()
            }
        })

        binding.finshBack.setOnClickListener(View.OnClickListener { finish() })
    }

    interface SearchCallBack {
        fun searchData(data: String)
    }

    /**
     * Nullable, but set in init before any use, which the !! dereferences throughout rely on.
     */
    private var recommendedSearchFragment: RecommendedSearchFragment? = null
    private var searchContentFragment: SearchContentFragment? = null
    private lateinit var loadingDialog: LoadingDialog
    private var searchCallBack: SearchCallBack? = null
    /**
     * In-memory history, oldest first, so index 0 is the entry dropped when the cap is reached.
     */
    private var flowList = ArrayList<FlowBean>()

    fun setSearchCallBack(searchCallBack: SearchCallBack) {
        this.searchCallBack = searchCallBack
    }

    /**
     * An empty stored string gives null; otherwise the JSON is parsed with a TypeToken, which
     * keeps the List<FlowBean> element type that erasure would lose.
     */
    fun getSearch(): List<FlowBean>? {
        val s =
            SpUtils.getString(MyApplication.context, SharedPreferencesKey.SEACH, "")
        if (s != "") {
            val type = object : TypeToken<List<FlowBean>>() {}.type
            return JsonUtils
                .parseJsonToList(s, type)
        }
        return null
    }


    /**
     * Serialises the full list and replaces any earlier value under the same key.
     */
    fun setSearch(flowLis: ArrayList<FlowBean>) {
        val string = JsonUtils.parseBeanToJson(flowLis)
        SpUtils.setString(MyApplication.context, SharedPreferencesKey.SEACH, string)
    }


    /**
     * A term received here is put into the edit box and forwarded to the callback but, unlike a
     * submit through the cancel button, is not added to flowList or saved.
     */
    override fun newestData(data: String) {
        if (data != "") {
            if (searchCallBack != null) {
                binding.editSearch.setText(data)
                searchCallBack!!.searchData(data)
            }
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction =
                fragmentManager.beginTransaction()
            transaction.show(searchContentFragment!!)
            transaction.hide(recommendedSearchFragment!!)
            transaction.commit()
        } else {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction =
                fragmentManager.beginTransaction()
            transaction.show(recommendedSearchFragment!!)
            transaction.hide(searchContentFragment!!)
            transaction.commit()
        }
    }

    override fun deleteCallBack() {}

}
