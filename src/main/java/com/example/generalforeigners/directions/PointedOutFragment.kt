/*
 * Shows a case list and an expert list, both non-scrolling, plus a rotating text banner, all
 * filled from one IdentityBean that PointedOutModel emits. init creates the model, the dialog,
 * both adapters and the data observer. initData then sends the first getInstructionListByIdentity
 * request, makes pull-to-refresh repeat it and observes errors. Each emission replaces the cases,
 * and replaces advertisements and experts only when those fields are non-null. A tap on a case or
 * expert opens one of two screens, chosen by instructionStatus. The banner is stopped in onStop
 * and, when the parent's getMHidden returns true, restarted in onResume along with a refresh.
 */
package com.example.generalforeigners.directions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.CaseAdapter
import com.example.generalforeigners.adapter.DoctorAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.IdentityBean
import com.example.generalforeigners.databinding.FragmentPointedOutBinding
import com.example.generalforeigners.homeFragment.GiveDirectionsragment
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.PointedOutModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController

class PointedOutFragment : BaseFragment() {
    private var model: PointedOutModel? = null
    /**
     * mCaseList and mDoctorList are handed to their adapters by reference, so the observer changes
     * them in place and then notifies.
     */
    private var mCaseList = ArrayList<IdentityBean.CaseListDTO>()
    /**
     * Rebuilt from each non-null advertisement list and passed whole to textBanner.
     */
    private var mAdvertisement = ArrayList<String>()
    private var mDoctorList = ArrayList<IdentityBean.DoctorDTO>()
    private var inflate: FragmentPointedOutBinding? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Evaluated on each access. onResume reads it with ?., so a missing parent just skips the
     * refresh.
     */
    private val give get() = parentFragment as GiveDirectionsragment?

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentPointedOutBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun initData() {
        // Needs model and loadingDialog from init, where the data observer is also registered
        // before this first request goes out.
        model!!.getInstructionListByIdentity(loadingDialog!!)
        inflate!!.refreshLayout.setOnRefreshListener { model!!.getInstructionListByIdentity(loadingDialog!!) }
        onCallBack()
    }

    /**
     * 回调事件处理
     */
    private fun onCallBack() {
        // An error only ends the refresh as failed, so the lists and the banner keep what they
        // last showed.
        model!!.error.observe(this) { _ -> inflate!!.refreshLayout.finishRefresh(false) }
    }

    /**
     * 初始化数据
     */
    override fun init(view: View) {
        model = CreateModel.get(this, PointedOutModel::class.java)
        loadingDialog = LoadingDialog(requireContext())
        val linearLayoutManager =
            object : LinearLayoutManager(requireContext()) {
                //禁止RecyclerView的滚动
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        val mLinearLayoutManager =
            object : LinearLayoutManager(requireContext()) {
                //禁止RecyclerView的滚动
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        inflate!!.caseRecycler.layoutManager = linearLayoutManager
        inflate!!.myRecycler.layoutManager = mLinearLayoutManager
        val caseAdapter = CaseAdapter(mCaseList)
        val doctorAdapter = DoctorAdapter(mDoctorList)
        inflate!!.caseRecycler.adapter = caseAdapter
        inflate!!.myRecycler.adapter = doctorAdapter
        // The refresh ends as successful even for a null bean, which leaves all three views
        // unchanged.
        model!!.data.observe(this) { identityBean ->
            inflate!!.refreshLayout.finishRefresh(true)
            if (identityBean != null) {
                mCaseList.clear()
                // caseList is always replaced, but advertisement and expert are replaced only when
                // non-null. For example, 2 cases, a null advertisement and 3 experts show 2 cases,
                // the old banner text and 3 experts.
                mCaseList.addAll(identityBean.caseList)
                caseAdapter.notifyDataSetChanged()
                val advertisement = identityBean.advertisement
                if (advertisement != null) {
                    mAdvertisement.clear()
                    for (dto in advertisement) {
                        mAdvertisement.add(dto.advertisement)
                    }
                    // The animator is stopped before the strings are swapped and started again
                    // afterwards.
                    inflate!!.textBanner.apply {
                        stopViewAnimator()
                        setDatas(mAdvertisement)
                        startViewAnimator()
                    }
                }
                if (identityBean.expert != null) {
                    mDoctorList.clear()
                    mDoctorList.addAll(identityBean.expert)
                    doctorAdapter.notifyDataSetChanged()
                }
            }
        }
        // Each adapter inflates its own empty view, because one View cannot sit in two parents.
        caseAdapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.advicenodata,null))
        doctorAdapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.advicenodata,null))
        // Only the expert list gets the footer.
        doctorAdapter.addFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.listdatafooter,null)    )
        //病例列表事件
        caseAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (mCaseList.size != 0 && MyApplication.isLogin()) {
                // A null status or any non-zero status, such as 1, opens video details, and only
                // an exact 0 opens the pointed-out screen.
                if (mCaseList[position].instructionStatus == null || mCaseList[position].instructionStatus != 0) {
                    NavigationController.gotoVideoDetailsActivity(
                        requireActivity(),
                        mCaseList[position].id
                    )
                } else {
                    NavigationController.gotoPointedOutActivity(
                        requireActivity(),
                        mCaseList[position].id
                    )
                }
            }
        }
        //专家列表事件
        doctorAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (mDoctorList.size != 0 && MyApplication.isLogin()) {
                // Same rule as for cases, using the expert's own id.
                if (mDoctorList[position].instructionStatus == null || mDoctorList[position].instructionStatus != 0) {
                    NavigationController.gotoVideoDetailsActivity(
                        requireActivity(),
                        mDoctorList[position].id
                    )
                } else {
                    NavigationController.gotoPointedOutActivity(
                        requireActivity(),
                        mDoctorList[position].id
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Compared with true, so a missing parent or a false result skips both the refresh and the
        // banner restart.
        if (give?.getMHidden() == true) {
            inflate!!.refreshLayout.autoRefresh()
            inflate!!.textBanner.startViewAnimator()
        }
    }

    override fun onStop() {
        super.onStop()
        // If onResume then skips the restart, the banner stays stopped until the next data
        // emission starts it again.
        inflate!!.textBanner.stopViewAnimator()
    }
}
