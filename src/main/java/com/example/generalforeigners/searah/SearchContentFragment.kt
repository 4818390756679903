/*
 * Shows search results in four tabbed child pages inside a ViewPager2 and sends the hosting
 * activity's search text to a ChildModel. init registers this fragment as the activity's search
 * callback and builds the pager and tabs. initData observes the model's results and token data.
 * The results observer and the page-change callback both use showPosition and searchBean, so
 * whichever page is on screen gets the latest results. When a token arrives, an OSS client is
 * built and exposed through getOssService.
 */
package com.example.generalforeigners.searah

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.MViewPagerAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.SearchBean
import com.example.generalforeigners.databinding.FragmentSearchContentBinding
import com.example.generalforeigners.mActivity.SearahActivity
import com.example.generalforeigners.model.ChildModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.searah.childFragmenr.ChildBaseFragment
import com.example.generalforeigners.searah.childFragmenr.ChildCurriculumFragment
import com.example.generalforeigners.searah.childFragmenr.ChildExpertFragment
import com.example.generalforeigners.searah.childFragmenr.ChildQaFragment
import com.example.generalforeigners.searah.childFragmenr.ChildVideoFragment
import com.example.generalforeigners.utile.CreateModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SearchContentFragment : BaseFragment(),
    SearahActivity.SearchCallBack {
    private var inflate: FragmentSearchContentBinding? = null
    private var model: ChildModel? = null

    private var ossService: OssService? = null
    private var oss: OSS? = null

    private var listTitle: ArrayList<String> = ArrayList<String>()
    private var listFragment: ArrayList<Fragment> = ArrayList<Fragment>()
    private var searchBean: SearchBean? = null
    /**
     * Index of the page on screen, set by onPageSelected; it starts at 0 to match the first tab.
     */
    private var showPosition = 0
    /**
     * Last query received through searchData.
     */
    private var dataSearch = ""
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate = FragmentSearchContentBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun initData() {
        model = CreateModel.get(this, ChildModel::class.java)

        // Each result is stored, then passed only to the page at showPosition. Other pages get the
        // stored result later, when onPageSelected fires for them. A null result clears searchBean
        // but is not forwarded.
        model!!.mordData.observe(this) {
            searchBean = it
            val baseFragment = (listFragment[showPosition] as ChildBaseFragment)
            if (searchBean != null) {
                baseFragment.initSearch(searchBean!!)
            }
        }

        //获取oss秘钥
        model!!.getSecretToken()
        // Every token emission builds a new client and replaces both oss and ossService, so
        // callers of getOssService see the newest credentials.
        model!!.tokenData.observe(this) {
            val accessKeyId = it.getString("accessKeyId")
            val accessKeySecret = it.getString("accessKeySecret")
            val securityToken = it.getString("securityToken")
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            val conf = ClientConfiguration()
            // Timeouts are in milliseconds: 15 * 1000 = 15000, i.e. 15 seconds.
            conf.connectionTimeout = 15 * 1000 //连接超时
            conf.socketTimeout = 15 * 1000 //socket超时
            conf.maxConcurrentRequest = 5 //最大并发请求数
            conf.maxErrorRetry = 2 //失败后最大重试次数
            oss = OSSClient(
                requireContext(), OssKey.endpoint,
                credentialProvider, conf
            )
            ossService= OssService(oss, "tianzhuchangyun")
        }

    }

    override fun init(view: View) {
        (requireActivity() as SearahActivity).setSearchCallBack(this)
        initAdapter()
    }

    private fun initAdapter() {
        listTitle.add("问答");
        listTitle.add("视频");
        listTitle.add("微课");
        listTitle.add("入驻专家");
        // After the screen is recreated, the pager shows the restored pages, so those are used.
        val childQa = childFragmentManager.fragments.filterIsInstance<ChildQaFragment>().firstOrNull() ?: ChildQaFragment()
        val childVideo = childFragmentManager.fragments.filterIsInstance<ChildVideoFragment>().firstOrNull() ?: ChildVideoFragment()
        val childCurriculum = childFragmentManager.fragments.filterIsInstance<ChildCurriculumFragment>().firstOrNull() ?: ChildCurriculumFragment()
        val childExpert = childFragmentManager.fragments.filterIsInstance<ChildExpertFragment>().firstOrNull() ?: ChildExpertFragment()
        // The add order must match listTitle, because the mediator and initTabView index listTitle
        // by pager position. For example, position 1 pairs the second title with childVideo.
        listFragment.add(childQa);
        listFragment.add(childVideo);
        listFragment.add(childCurriculum);
        listFragment.add(childExpert);
        bindAdapter(listFragment)
        initTabView()

    }

    private fun bindAdapter(fragments: ArrayList<Fragment>) {
        // With four pages, a limit of 4 keeps every page created, so a page keeps its loaded
        // results while hidden.
        inflate!!.mViewPager.setOffscreenPageLimit(4)
        val childFragmentManager = childFragmentManager
        val lifecycle = lifecycle
        val adapter = MViewPagerAdapter(fragments, childFragmentManager, lifecycle)
        inflate!!.mViewPager.setAdapter(adapter) //设置viewpager与tablayout关联
        // attach creates one tab per adapter item. initTabView must run after this call, or
        // tabCount is still 0 and no custom views are set.
        TabLayoutMediator(
            inflate!!.mTabLayout, inflate!!.mViewPager, true
        ) { tab, position -> tab.text = listTitle[position] }.attach()
        inflate!!.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPosition = position
                // The cast needs every page in fragments to extend ChildBaseFragment, or selecting
                // that page throws.
                val baseFragment = fragments[position] as ChildBaseFragment
                if (searchBean != null) {
                    baseFragment.initSearch(searchBean!!)
                }
            }
        })
    }

    /**
     * Reassigned on every styling pass, so it only refers to the tab most recently styled.
     */
    private lateinit var holder: ViewHolder

    private fun initTabView() {
        val tabCount = inflate!!.mTabLayout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tabAt = inflate!!.mTabLayout.getTabAt(i)
                tabAt!!.setCustomView(R.layout.sear_itemmyqa)
                holder = ViewHolder(tabAt.customView!!)
                holder.mTabItemTime.text = listTitle[i]
                // Tab 0 is styled by hand because the selection listener is added below, after the
                // first tab is already selected, so it never fires for that tab.
                if (i == 0) {
                    holder.mTabItemTime.isSelected = true
                    holder.mTabItemTime.textSize = 16f
                    holder.mTabItemTime.setTextColor(Color.parseColor("#000D3A"))
                    holder.tableView.visibility = View.VISIBLE
                }
            }
        }
        inflate!!.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selected style is 16sp dark text with the indicator view shown. onTabUnselected
                // reverses it with 13sp grey text and the indicator gone.
                holder = ViewHolder(tab.customView!!)
                holder.mTabItemTime.isSelected = true
                holder.mTabItemTime.textSize = 16f
                holder.mTabItemTime.setTextColor(Color.parseColor("#000D3A"))
                holder.tableView.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab.customView!!)
                holder.mTabItemTime.isSelected = false
                holder.mTabItemTime.textSize = 13f
                holder.mTabItemTime.setTextColor(Color.parseColor("#A3A3A3"))
                holder.tableView.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The query only starts a model request. The results come back asynchronously through the
     * mordData observer set up in initData.
     */
    override fun searchData(data: String) {
        dataSearch = data
        model!!.getSearchAllQa(dataSearch)
    }


    /**
     * Returns null until the first token emission has been handled.
     */
    fun getOssService(): OssService? {
        return ossService
    }


    /**
     * Looks up the title and indicator views inside each tab's sear_itemmyqa custom layout.
     */
    class ViewHolder(tabView: View) {
        val mTabItemTime: TextView = tabView.findViewById(R.id.tab_title)
        val tableView: View = tabView.findViewById(R.id.tableView)
    }


}
