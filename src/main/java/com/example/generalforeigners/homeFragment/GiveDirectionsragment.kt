/*
 * Shows two pages, PointedOutFragment at position 0 and NoAdviceFragment at position 1, in a
 * ViewPager2 switched by the guidanceCompleted and guidanceNotCompleted buttons. A button click
 * jumps the pager to its page. onPageSelected then sets both buttons' colours and checked states,
 * so the buttons follow the current page whether it changed by click or by swipe. The binding is
 * built in setCreateView and read with !! in every later step. onHiddenChanged keeps a visibility
 * flag that getMHidden exposes to other code.
 */
package com.example.generalforeigners.homeFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.generalforeigners.adapter.MViewPagerAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.FragmentGiveDirectionsragmentBinding
import com.example.generalforeigners.directions.NoAdviceFragment
import com.example.generalforeigners.directions.PointedOutFragment
import com.example.generalforeigners.utile.NavigationController

class GiveDirectionsragment : BaseFragment() {

    private var fragmentBinding: FragmentGiveDirectionsragmentBinding? = null
    // true while the fragment is shown
    private var isMHidden = true

    override fun setCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) : View {
        fragmentBinding = FragmentGiveDirectionsragmentBinding.inflate(inflater, container, false)
        return fragmentBinding!!.root
    }

    override fun init(view: View) {
    }

    override fun initData() {
        initTab()
        onClick()
        // Checks the first button to match page 0, which the pager shows before any page-change
        // callback has run.
        fragmentBinding!!.guidanceCompleted.isChecked = true
        fragmentBinding!!.guidanceNotCompleted.isChecked = false
    }

    private fun onClick() {
        fragmentBinding!!.newsDynamic.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                activity?.let { NavigationController.gotoNewsActivity(it) }
            }
        })
        fragmentBinding!!.navigationButton.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {

            }
        })
        fragmentBinding!!.guidanceCompleted.setOnClickListener {
            // Colours the buttons at once. setCurrentItem then fires onPageSelected when the page
            // actually changes, and that callback sets the same colours again along with the
            // checked states.
            fragmentBinding!!.guidanceCompleted.setBackgroundColor(Color.parseColor("#042CBC"))
            fragmentBinding!!.guidanceNotCompleted.setBackgroundColor(Color.parseColor("#FFFFFF"))
            // false jumps straight to page 0 without the scroll animation; index 0 is
            // PointedOutFragment by the order built in initTab.
            fragmentBinding!!.mViewPager.setCurrentItem(0, false)
        }
        fragmentBinding!!.guidanceNotCompleted.setOnClickListener {
            fragmentBinding!!.guidanceCompleted.setBackgroundColor(Color.parseColor("#FFFFFF"))
            fragmentBinding!!.guidanceNotCompleted.setBackgroundColor(Color.parseColor("#042CBC"))
            fragmentBinding!!.mViewPager.setCurrentItem(1, false)
        }
    }


    private fun initTab() {
        val fragmentList = ArrayList<Fragment>()
        // Both pages reach this fragment as their parent.
        val pointedOutFragment = PointedOutFragment()
        val noAdviceFragment = NoAdviceFragment()
        fragmentList.add(pointedOutFragment)
        fragmentList.add(noAdviceFragment)
        bindAdapter(fragmentList)
    }

    private fun bindAdapter(listFragment: ArrayList<Fragment>) {
        val adapter = MViewPagerAdapter(listFragment, childFragmentManager, lifecycle)
        fragmentBinding!!.mViewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both created and retained while the other is on
        // screen, so switching does not rebuild either page.
        fragmentBinding!!.mViewPager.offscreenPageLimit = 2
        fragmentBinding!!.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position other than 0 can only be 1 here, so the else branch selects the
                // second button.
                if (position == 0) {
                    fragmentBinding!!.guidanceCompleted.setBackgroundColor(Color.parseColor("#042CBC"))
                    fragmentBinding!!.guidanceNotCompleted.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    fragmentBinding!!.guidanceCompleted.isChecked = true
                    fragmentBinding!!.guidanceNotCompleted.isChecked = false
                } else {
                    fragmentBinding!!.guidanceCompleted.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    fragmentBinding!!.guidanceNotCompleted.setBackgroundColor(Color.parseColor("#042CBC"))
                    fragmentBinding!!.guidanceCompleted.isChecked = false
                    fragmentBinding!!.guidanceNotCompleted.isChecked = true
                }
            }
        })
    }


    /**
     * Called only when the fragment is shown or hidden by a transaction, not on first add, so the
     * flag keeps its initial true until the first hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Inverts the framework value: hidden = true stores false.
        isMHidden = !hidden
    }

    /**
     * Despite its name, a true result means the fragment is currently shown.
     */
    fun getMHidden(): Boolean {
        return isMHidden
    }
}
