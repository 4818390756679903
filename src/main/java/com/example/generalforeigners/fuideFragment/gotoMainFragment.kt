/*
 * Shows the last guide page, whose button writes a guide flag to shared preferences and then
 * passes control to the host activity's startMain. The loading dialog is created in initData and
 * is shown and dismissed inside the same click handler, around the preference write.
 */
package com.example.generalforeigners.fuideFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.databinding.GotomainBinding
import com.example.generalforeigners.mActivity.GuideActivity
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SharedPreferencesUtils

/**
 * Reaches the guide activity it is shown in so the button can call its startMain directly.
 */
class gotoMainFragment: BaseFragment() {

    private var inflate : GotomainBinding? = null
    private var loadigng: LoadingDialog? = null
    /**
     * The cast throws ClassCastException if the fragment is attached to any activity other than
     * GuideActivity, and requireActivity throws if the fragment is not attached at all.
     */
    val mactivitys: GuideActivity get() = requireActivity() as GuideActivity



    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate= GotomainBinding.inflate(inflater,container,false)
        return inflate!!.root
    }

    override fun initData() {
         loadigng = LoadingDialog(requireContext())

        inflate!!.gotoMain.setOnClickListener {
            // loadigng is non-null here because initData assigns it before it sets this listener.
            loadigng!!.show()
            // Mark the guide as seen so it is skipped next time
            SharedPreferencesUtils.setParam(MyApplication.context, SharedPreferencesKey.GUIDE, "111")
            loadigng!!.dismiss()
            // Runs last, after the flag is written and the dialog is dismissed.
            mactivitys.startMain()

        }

    }

    override fun init(view: View) {

    }


}
