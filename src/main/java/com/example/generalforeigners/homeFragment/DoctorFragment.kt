/*
 * Builds a home page with a case list, a doctor list and a scrolling text banner, all filled from
 * one DoctorModel response. initData requests the data at once and again on each pull-to-refresh.
 * The observer on the model's data copies each non-null section into the fragment's backing lists,
 * then notifies the adapters or restarts the banner. For logged-in users, a tap on a list item
 * opens one of two screens, chosen by the item's instructionStatus. The banner animation starts in
 * onResume and stops in onStop.
 */
package com.example.generalforeigners.homeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.adapter.CaseAdapter
import com.example.generalforeigners.adapter.DoctorAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.IdentityBean
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.FragmentDoctorBinding
import com.example.generalforeigners.model.DoctorModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController

class DoctorFragment: BaseFragment() {
    private var inflate: FragmentDoctorBinding? = null
    private var model: DoctorModel?=null
    /**
     * The adapters keep these same list instances, so the lists are cleared and refilled in place.
     */
    private var mCaseList = ArrayList<IdentityBean.CaseListDTO>()
    private var mDoctorList = ArrayList<IdentityBean.DoctorDTO>()
    private var mAdvertisement = ArrayList<String>()

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentDoctorBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun initData() {
        model = CreateModel.get(this, DoctorModel::class.java)
        // Initial load; the refresh listener below repeats the same call.
        model!!.getInstructionListByIdentity()

        // Lists sit inside the page's scroll area, so their own vertical scrolling is disabled
        val linearLayoutManager = object : LinearLayoutManager(requireContext()){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val mLinearLayoutManager = object : LinearLayoutManager(requireContext()){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        inflate!!.refreshLayout.setOnRefreshListener {
            model!!.getInstructionListByIdentity()
        }
        inflate!!.caseRecycler.layoutManager = linearLayoutManager
        inflate!!.myRecycler.layoutManager = mLinearLayoutManager
        var caseAdapter = CaseAdapter(mCaseList)
         var mDoctorAdapter = DoctorAdapter(mDoctorList)
        inflate!!.caseRecycler.adapter=caseAdapter
         inflate!!.myRecycler.adapter=mDoctorAdapter
        // A tap does nothing when the list is empty or the user is not logged in.
        caseAdapter.setOnItemClickListener { adapters, view, position ->
            if (mCaseList.size!=0){
                if (MyApplication.isLogin()){
                    // Only a status of exactly 0 opens the pointed-out screen; null or any other
                    // value opens video details. For example, status 2 goes to video details and
                    // status 0 goes to the pointed-out screen.
                    if (mCaseList[position].instructionStatus==null||mCaseList[position].instructionStatus!=0){
                        NavigationController.gotoVideoDetailsActivity(requireActivity(),mCaseList[position].id)
                    }else{
                        NavigationController.gotoPointedOutActivity(requireActivity(),mCaseList[position].id)
                    }
                }
            }
        }
        // Same rule as the case list, applied to doctor items.
        mDoctorAdapter.setOnItemClickListener { adapters, view, position ->
            if (mDoctorList.size!=0){
                if (MyApplication.isLogin()){
                    if (mDoctorList[position].instructionStatus==null||mDoctorList[position].instructionStatus!=0){
                        NavigationController.gotoVideoDetailsActivity(requireActivity(),mDoctorList[position].id)
                    }else{
                        NavigationController.gotoPointedOutActivity(requireActivity(),mDoctorList[position].id)
                    }
                }
            }
        }
        // The refresh indicator is finished on every emission, including a null one, so a
        // pull-to-refresh always ends when a response arrives.
        model!!.data.observe(this){
            inflate!!.refreshLayout.finishRefresh(true)
            if (it!=null){
                val caseList = it.caseList
                 // A null section leaves the earlier items on screen instead of clearing them.
                 if (caseList!=null){
                     mCaseList.clear()
                     mCaseList.addAll(caseList)
                     caseAdapter.notifyDataSetChanged()
                 }
                val advertisement = it.advertisement
                if (advertisement!=null){
                    mAdvertisement.clear()
                    // Only the advertisement text of each entry is kept for the banner.
                    for (item in advertisement ){
                        mAdvertisement.add(item.advertisement)
                    }
                    // The banner is stopped before its data is replaced and restarted afterwards.
                    inflate!!.textBanner.stopViewAnimator()
                    inflate!!.textBanner.setDatas(mAdvertisement)
                    inflate!!.textBanner.startViewAnimator()
                }
                val doctor = it.doctor
                if (doctor!=null){
                    mDoctorList.clear()
                    mDoctorList.addAll(doctor)
                    mDoctorAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun init(view: View) {
         inflate!!.newsDynamic.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
               // activity?.let skips the navigation if the fragment is no longer attached.
               activity?.let { NavigationController.gotoNewsActivity(it) }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Restarts the banner each time the page returns to the foreground, paired with the stop
        // in onStop.
        inflate!!.textBanner.startViewAnimator()
    }
    override fun onStop() {
        super.onStop()
        inflate!!.textBanner.stopViewAnimator()
    }
}
