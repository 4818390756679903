/*
 * Shows a dynamics screen whose pager holds a single SquareFragment page and whose news button
 * opens the news activity. setCreateView inflates the view binding into inflate. initData then
 * sets the pager adapter and click listeners through that binding, dereferencing it with !!, so it
 * needs setCreateView to have run first. ViewHolder and initTabView can restyle custom tab views
 * so the selected tab shows its title large and black with its indicator view visible.
 */
package com.example.generalforeigners.homeFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.TabViewPagerAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.FragmentDynamicragmentBinding
import com.example.generalforeigners.dynami.SquareFragment
import com.example.generalforeigners.utile.NavigationController
import com.google.android.material.tabs.TabLayout

class Dynamicragment : BaseFragment() {

    /**
     * Holds the view binding; it stays null until setCreateView runs, and every later access uses
     * !! and would throw before then.
     */
    private var inflate: FragmentDynamicragmentBinding? = null
    private var listTitle = ArrayList<String>()

    override fun setCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) : View {
        // attachToRoot is false, so container only supplies layout params and the returned root is
        // attached by the fragment framework, not here.
        this@Dynamicragment.inflate = FragmentDynamicragmentBinding.inflate(inflater, container, false)
        return inflate!!.root
    }
    override fun init(view: View) {
    }

    /**
     * Sets the pager adapter first, then the click listeners, both through the binding created in
     * setCreateView.
     */
    override fun initData() {
        initTab()
        onClick()
    }

    private fun onClick() {
        inflate!!.newsDynamic.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // activity is null once the fragment is detached; the let then skips navigation,
                // so a late click does nothing rather than crash.
                activity?.let { NavigationController.gotoNewsActivity(it) }
            }
        })
        inflate!!.navigationButton.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {

            }
        })
    }

    private fun initTab() {
        // Passes page classes rather than fragment instances to the adapter; with the one entry
        // added here, SquareFragment is the only page offered to the pager.
        val fragmentList = ArrayList<Class<*>>()
        fragmentList.add(SquareFragment::class.java)
        bindAdapter(fragmentList)
    }

    private fun bindAdapter(listFragment: ArrayList<Class<*>>) {
        // Uses this fragment's childFragmentManager and lifecycle, so the pages are managed as
        // children of this fragment rather than of the activity.
        val adapter = TabViewPagerAdapter(listFragment, childFragmentManager, lifecycle)
        inflate!!.mViewPager.adapter = adapter
    }

    /**
     * Looks up the tab_title text and the tableView child inside a tab's custom view; a null view
     * or a layout lacking either id throws when the holder is built.
     */
    class ViewHolder(tabview: View?) {
        val mTabItemTime: TextView = tabview!!.findViewById<View>(R.id.tab_title) as TextView
        val tableView: View = tabview!!.findViewById<View>(R.id.tableView)

    }

    private fun initTabView() {
        var holder: ViewHolder? = null
        val tabCount = inflate!!.mTabLayout.tabCount
        if (tabCount > 0) {
            var i = 0
            while (i < tabCount) {
                val tabAt = inflate!!.mTabLayout.getTabAt(i)!!
                tabAt.setCustomView(R.layout.tab_item)
                holder = ViewHolder(tabAt.customView)
                holder.mTabItemTime.text = listTitle[i]
                if (i == 0) {
                    holder.mTabItemTime.isSelected = true
                    holder.mTabItemTime.setTextSize(19f)
                    holder.mTabItemTime.setTextColor(Color.parseColor("#000000"))
                    holder.tableView.visibility = View.VISIBLE
                }
                i++
            }
        }
        inflate!!.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val holder = ViewHolder(tab.customView)
                holder.mTabItemTime.isSelected = true
                holder.mTabItemTime.setTextSize(19f)
                holder.mTabItemTime.setTextColor(Color.parseColor("#000000"))
                holder.tableView.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val holder = ViewHolder(tab.customView)
                holder.mTabItemTime.isSelected = false
                holder.mTabItemTime.setTextSize(14f)
                holder.mTabItemTime.setTextColor(Color.parseColor("#999999"))
                holder.tableView.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
