/*
 * Shows three favorites pages (videos, camps, Q&A) in a `ViewPager2` under a `TabLayout` with
 * custom tab views. The order inside `init` matters. Titles are filled before `bindAdapter`
 * because the mediator reads them by position. `initTabView` runs after `attach()` because the
 * tabs only exist once the mediator has created them. Selected tabs get larger black text and a
 * visible indicator view, and unselected ones get smaller grey text with the indicator gone.
 */
package com.example.generalforeigners.mActivity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.TabViewPagerAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityFavoritesBinding
import com.example.generalforeigners.favorites.ActivityFragment
import com.example.generalforeigners.favorites.CollctionQAFragment
import com.example.generalforeigners.favorites.VideoFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FavoritesActivity : BaseActivity() {
    private lateinit var inflate: ActivityFavoritesBinding
    /**
     * Index-aligned with the fragment class list in `init`; both must hold the same number of
     * entries in the same order.
     */
    private var listTitle = ArrayList<String>()
    override fun setViewContent(): View {
        inflate = ActivityFavoritesBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        listTitle.add("视频")
        listTitle.add("训练营")
        listTitle.add("释惑")
        val list = ArrayList<Class<*>>()
        list.add(VideoFragment::class.java)
        list.add(ActivityFragment::class.java)
        list.add(CollctionQAFragment::class.java)
        bindAdapter(list)
        initTabView()
        onClick()
    }

    private fun onClick() {
        inflate.back.setOnClickListener { finish() }
    }

    private fun bindAdapter(listFragment: java.util.ArrayList<Class<*>>) {
        // With three pages, a limit of 3 keeps every page within the offscreen range while
        // switching tabs.
        inflate.mViewPager.offscreenPageLimit = 3
        val adapter = TabViewPagerAdapter(listFragment, supportFragmentManager, lifecycle)
        inflate.mViewPager.adapter = adapter
        // The mediator creates one tab per adapter page and labels it with the title at the same
        // index.
        TabLayoutMediator(
            inflate.mTabLayout,
            inflate.mViewPager,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = listTitle[position]
        }.attach()
    }

    private fun initTabView() {
        // Only tab 0 is styled as selected here, since the pager opens on page 0; other tabs keep
        // their layout's default look.
        for (i in 0 until inflate.mTabLayout.tabCount) {
            val tabAt = inflate.mTabLayout.getTabAt(i)
            tabAt!!.setCustomView(R.layout.tab_itemmyqa)
            val ViewHolder = ViewHolder(tabAt.customView)
            ViewHolder.mTabItemTime.text = listTitle[i]
            if (i == 0) {
                ViewHolder.mTabItemTime.isSelected = true
                ViewHolder.mTabItemTime.textSize = 19F
                ViewHolder.mTabItemTime.setTextColor(Color.parseColor("#000000"))
                ViewHolder.tableView.visibility = View.VISIBLE
            }
        }
        // Restyles tabs as selection moves, applying the same look that tab 0 was given initially.
        inflate.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val ViewHolder = ViewHolder(tab.customView)
                ViewHolder.mTabItemTime.isSelected = true
                ViewHolder.mTabItemTime.textSize = 19F
                ViewHolder.mTabItemTime.setTextColor(Color.parseColor("#000000"))
                ViewHolder.tableView.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val ViewHolder = ViewHolder(tab.customView)
                ViewHolder.mTabItemTime.isSelected = false
                ViewHolder.mTabItemTime.textSize = 14F
                ViewHolder.mTabItemTime.setTextColor(Color.parseColor("#999999"))
                ViewHolder.tableView.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Looks up the title and indicator views inside a tab's custom view. `tabView!!` throws if a
     * tab has no custom view, so it depends on `initTabView` having set one on every tab.
     */
    class ViewHolder(tabView: View?) {
        val mTabItemTime: TextView = tabView!!.findViewById(R.id.tab_title)
        val tableView: View = tabView!!.findViewById(R.id.tableView)
    }
}
