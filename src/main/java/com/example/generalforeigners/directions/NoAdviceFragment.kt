/*
 * Shows a list of PhotoBean items from NoAdviceModel in a non-scrolling RecyclerView, with
 * pull-to-refresh, an empty-state view and a footer. init builds the loading dialog, adapter and
 * model and sends the first getSendNumber(0, ...) request. initData then makes pull-to-refresh
 * repeat that request and subscribes to the model's photoData and error streams. Each photoData
 * emission replaces listData in place and redraws the adapter. onResume triggers a refresh when
 * the parent's getMHidden returns true.
 */
package com.example.generalforeigners.directions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.NoAdviceAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.PhotoBean
import com.example.generalforeigners.databinding.FragmentNoAdviceBinding
import com.example.generalforeigners.homeFragment.GiveDirectionsragment
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.NoAdviceModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController

class NoAdviceFragment : BaseFragment() {
    /**
     * The same list instance is handed to NoAdviceAdapter, so it is changed in place with clear
     * and addAll, never reassigned.
     */
    private var listData = ArrayList<PhotoBean>()
    private var model: NoAdviceModel? = null
    private var adapter: NoAdviceAdapter? = null
    private var inflate: FragmentNoAdviceBinding? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Evaluated on every access, so it gives null when there is no parent fragment, and a
     * ClassCastException when the parent is of another type.
     */
    private val give get() = parentFragment as GiveDirectionsragment?

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentNoAdviceBinding.inflate(layoutInflater, container, false)
        return inflate!!.root
    }

    override fun initData() {
        // model and loadingDialog are assigned only in init, so init must have run before this, or
        // the !! throws.
        inflate!!.refreshLayout.setOnRefreshListener { model!!.getSendNumber(0, loadingDialog!!) }
        onCallBackData()
    }

    private fun onCallBackData() {
        // A null or empty list shows isNoDa, and a list with at least one item hides it.
        model!!.photoData.observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                inflate!!.isNoDa.visibility = View.GONE
            } else {
                inflate!!.isNoDa.visibility = View.VISIBLE
            }
            // The refresh ends as successful for every emission, including null or empty ones.
            inflate!!.refreshLayout.finishRefresh(true)
            listData.clear()
            if (list != null) listData.addAll(list)
            adapter!!.notifyDataSetChanged()
        }
        // An error only ends the refresh as failed, so the items from the last successful load
        // stay on screen.
        model!!.error.observe(this) { _ -> inflate!!.refreshLayout.finishRefresh(false) }
    }

    override fun init(view: View) {
        loadingDialog = LoadingDialog(requireContext())
        val linearLayoutManager =
            object : LinearLayoutManager(requireContext()) {
                //禁止RecyclerView的滚动
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        inflate!!.adviceRecycler.layoutManager = linearLayoutManager
        adapter = NoAdviceAdapter(listData)
        inflate!!.adviceRecycler.adapter = adapter

        model = CreateModel.get(this, NoAdviceModel::class.java)
        // The first request is sent here, before initData registers the observers.
        model!!.getSendNumber(0, loadingDialog!!)
        adapter!!.setOnItemClickListener { _, _, position ->
            if (listData.size != 0 && MyApplication.isLogin()) {
                NavigationController.gotoPointedOutActivity(requireActivity(), listData[position].id)
            }
        }
        adapter!!.addFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.listdatafooter,null)    )
    }

    override fun onResume() {
        super.onResume()
        // give!! throws without a parent fragment, and autoRefresh leads to the listener set in
        // initData, which requests getSendNumber(0, ...) again.
        if (give!!.getMHidden()) {
            inflate!!.refreshLayout.autoRefresh()
        }
    }
}
