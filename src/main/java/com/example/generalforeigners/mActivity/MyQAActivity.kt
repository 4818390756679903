/*
 * Shows two tabs, answers and questions, in a pager driven by TabViewPagerAdapter and linked to a
 * TabLayout by TabLayoutMediator. init must fill listTitle before bindAdapter, because the
 * mediator's strategy reads titles by index. initTabView must run after attach, because the tabs
 * exist only once the mediator has created them. initTabView gives each tab a custom view and
 * restyles it on selection changes. The questions button opens QuestionsActivity (code 32) when
 * logged in, and SignInActivity (code 2) otherwise.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.TabViewPagerAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityMyQaactivityBinding
import com.example.generalforeigners.myqafragment.MyAnswerFragment
import com.example.generalforeigners.myqafragment.MyQuestionsFragment
import com.example.generalforeigners.registerLogin.SignInActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MyQAActivity : BaseActivity() {
    private var inflate:ActivityMyQaactivityBinding? = null
    /**
     * Tab titles, indexed the same way as the fragment classes passed to bindAdapter.
     */
    private val listTitle =ArrayList<String>()
    override fun setViewContent(): View {
         inflate = ActivityMyQaactivityBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        listTitle.add("我回答的")
        listTitle.add("我提问的")
        val listFragment = ArrayList<Class<*>>()
        listFragment.add(MyAnswerFragment::class.java)
        listFragment.add(MyQuestionsFragment::class.java)
        bindAdapter(listFragment)
        initTabView()
        inflate!!.back.setOnClickListener { view: View? -> finish() }
        inflate!!.questions.setOnClickListener {
            if (MyApplication.isLogin()){
                startActivityForResult(
                    Intent(this@MyQAActivity, QuestionsActivity::class.java),
                    32
                )
            } else {
                startActivityForResult(
                    Intent(
                        this@MyQAActivity,
                        SignInActivity::class.java
                    ), 2
                )
            }
        }
    }

    private fun bindAdapter(listFragment: ArrayList<Class<*>>) {
        // With two pages and a limit of 2, both fragments stay alive when the user switches tabs.
        inflate!!.mViewPager.offscreenPageLimit = 2
        val tabViewPagerAdapter = TabViewPagerAdapter(
            listFragment,
            supportFragmentManager,
            lifecycle
        )
        inflate!!.mViewPager.adapter = tabViewPagerAdapter
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, i: Int -> tab.text = listTitle[i] }
        // autoRefresh is true, so the mediator rebuilds its tabs if the adapter's data changes,
        // which would drop the custom views set in initTabView.
        val tabLayoutMediator = TabLayoutMediator(
            inflate!!.mTabLayout,
            inflate!!.mViewPager,
            true,
            tabConfigurationStrategy
        )
        tabLayoutMediator.attach()
    }

    private fun initTabView() {
        // Read after attach, so this equals the number of fragment pages, here 2.
        val tabCount = inflate!!.mTabLayout.tabCount
        if (tabCount > 0) {
            var i = 0
            while (i < tabCount) {
                val tabAt = inflate!!.mTabLayout.getTabAt(i)!!
                tabAt.setCustomView(R.layout.tab_itemmyqa)
                val viewHolder = ViewHolder(tabAt.customView!!)
                viewHolder.mTabItemTime.text = listTitle[i]
                // Only tab 0 is styled as selected at first, matching the pager's starting page;
                // the other tabs keep the layout's default look.
                if (i == 0) {
                    viewHolder.mTabItemTime.isSelected = true
                    // TextView.setTextSize(float) takes sp, so the selected tab is 22sp and an
                    // unselected one 17sp.
                    viewHolder.mTabItemTime.textSize = 22f
                    viewHolder.mTabItemTime.setTextColor(Color.parseColor("#000000"))
                    viewHolder.tableView.visibility = View.VISIBLE
                }
                i++
            }
        }
        inflate!!.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A new ViewHolder is built on every call; it only looks up the two views inside
                // the tab's custom view.
                val viewHolder = ViewHolder(tab.customView!!)
                viewHolder.mTabItemTime.isSelected = true
                viewHolder.mTabItemTime.textSize = 22f
                viewHolder.mTabItemTime.setTextColor(Color.parseColor("#000000"))
                viewHolder.tableView.visibility = View.VISIBLE
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val viewHolder = ViewHolder(tab.customView!!)
                viewHolder.mTabItemTime.isSelected = false
                viewHolder.mTabItemTime.textSize = 17f
                viewHolder.mTabItemTime.setTextColor(Color.parseColor("#999999"))
                // Hiding tableView here and showing it in onTabSelected keeps the indicator on
                // only the selected tab.
                viewHolder.tableView.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Wraps a tab's custom view from tab_itemmyqa. Both lookups assume that layout holds tab_title
     * and tableView.
     */
    class ViewHolder(tabView: View) {
        val mTabItemTime: TextView = tabView.findViewById(R.id.tab_title)
        val tableView:View = tabView.findViewById(R.id.tableView)

    }
}
