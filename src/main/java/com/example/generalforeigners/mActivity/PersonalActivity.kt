/*
 * Shows another user's profile page for the user id passed in the to_user_id intent extra, with
 * four tabbed fragments under a header. init builds the pager and tabs, asks PersonalModel for the
 * profile, and fills the header when the model's error LiveData emits the profile bean. The follow
 * button sends a follow or unfollow request based on its current label. The followData and
 * deleteFollow observers then reset that label and its colours, so the label always holds the
 * follow state. Every view access goes through the binding that setViewContent creates.
 */
package com.example.generalforeigners.mActivity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.MViewPagerAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.PersonaBean
import com.example.generalforeigners.databinding.ActivityPersonalBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.PersonalModel
import com.example.generalforeigners.others.OtherConfusionFragment
import com.example.generalforeigners.others.OthersBriefFragment
import com.example.generalforeigners.others.OthersCurriculumFragment
import com.example.generalforeigners.others.OthersVideoFragment
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.GlideCircleWithBorder
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PersonalActivity : BaseActivity() {

    /**
     * Set in setViewContent; every later inflate!! depends on that having run first.
     */
    private var inflate: ActivityPersonalBinding? = null
    private var loading: LoadingDialog? = null
    private var model: PersonalModel?=null
    private val listTitle = ArrayList<String>()

    /**
     * The returned root is the activity's content, and init assumes inflate is already assigned
     * here.
     */
    override fun setViewContent(): View {

        inflate = ActivityPersonalBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()

        loading = LoadingDialog(this)
        model = CreateModel.get(this,PersonalModel::class.java)
        //初始化ViewPage

        listTitle.add("简介")
        listTitle.add("视频")
        listTitle.add("微课")
        listTitle.add("解疑释惑")
        val list = ArrayList<Fragment>()

        // Each fragment gets the same user id; the !! throws if the activity was started without
        // the to_user_id extra.
        list.add(OthersBriefFragment(intent.getStringExtra("to_user_id")!!))
        list.add(OthersVideoFragment(intent.getStringExtra("to_user_id")!!))
        list.add(OthersCurriculumFragment(intent.getStringExtra("to_user_id")!!))
        list.add(OtherConfusionFragment(intent.getStringExtra("to_user_id")!!))
        bindAdapter(list)
        initTabView()
        //个人信息
        model!!.getPersonaInfo(intent.getStringExtra("to_user_id")!!,loading!!)
        //个人信息回调
        model!!.error.observe(this) {
            // A null emission leaves the header unchanged.
            if(it != null){
                Glide.with(this).load(it.avatar).apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .transform(GlideCircleWithBorder(this, 2,  Color.parseColor("#F6F8FD")))
                ).into(inflate!!.headPortrait)
                // Missing parts become empty strings, e.g. identity null and vipLevel 3 gives
                // "用户：LV 3".
                inflate!!.vipLevel.text = (it.identity ?: "") +"用户："+"LV " + (it.vipLevel ?: "")
                inflate!!.nikeName.text = it.name
                // Null or empty fields leave whatever text the layout already shows.
                if(it.identity!= null && it.identity != ""){
                    inflate!!.titleMy.text = it.identity
                }
                if(it.province != null && it.province != ""){
                    inflate!!.city.text = it.province
                }
                if(it.hospital != null && it.hospital != ""){
                    inflate!!.hospital.text = it.hospital
                }
                // Only isFollow == 1 counts as followed; null or any other value shows the follow
                // style.
                if(it.isFollow != null && it.isFollow ==1){
                    inflate!!.fllow.text = "已关注"
                    inflate!!.fllow.setTextColor(Color.parseColor("#295694"))
                    inflate!!.fllow.setBackgroundColor(Color.parseColor("#E7EEFE"))
                }else{
                    inflate!!.fllow.text = "关注"
                    inflate!!.fllow.setTextColor(Color.parseColor("#FFFFFF"))
                    inflate!!.fllow.setBackgroundColor(Color.parseColor("#042CBC"))
                }
            }
        }
        //关注与取关点击事件
        inflate!!.fllow.setOnClickListener {
            // The action depends on the label text, so the observers below must keep the label in
            // step with the server state.
            if(inflate!!.fllow.text.toString() =="已关注"){
                model!!.deleteFollow(intent.getStringExtra("to_user_id")!!,loading!!)
            }else{
                model!!.addFollow(intent.getStringExtra("to_user_id")!!,loading!!)
            }
        }
        //关注回调成功
        model!!.followData.observe(this) {
            ToastUtils.showShort(this,"关注成功")
            inflate!!.fllow.text = "已关注"
            inflate!!.fllow.setTextColor(Color.parseColor("#295694"))
            inflate!!.fllow.setBackgroundColor(Color.parseColor("#E7EEFE"))
        }
        //取消关注回调
        model!!.deleteFollow.observe(this) {
            ToastUtils.showShort(this,"取消关注成功")
            inflate!!.fllow.text = "关注"
            inflate!!.fllow.setTextColor(Color.parseColor("#FFFFFF"))
            inflate!!.fllow.setBackgroundColor(Color.parseColor("#042CBC"))
        }
        inflate!!.gotoFans.setOnClickListener(){
            NavigationController.gotoOthersFansActivity(this,intent.getStringExtra("to_user_id")!!)
        }
        inflate!!.gotoFollow.setOnClickListener(){
            NavigationController.gotoOtherFollowActivity(this,intent.getStringExtra("to_user_id")!!)

        }
        inflate!!.imageFinsh.setOnClickListener(){
            finish()
        }
    }
    private fun bindAdapter(listFragment: ArrayList<Fragment>) {

        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        inflate!!.mViewPager.offscreenPageLimit = 2
        val adapter = MViewPagerAdapter(listFragment, supportFragmentManager,lifecycle)
        inflate!!.mViewPager.adapter = adapter
        // attach() creates one tab per adapter page, and initTabView relies on those tabs
        // existing, so bindAdapter must run first.
        TabLayoutMediator(inflate!!.mTabLayout,inflate!!.mViewPager,true){tab, position ->
            tab.text =listTitle[position]
        }.attach()
    }

    private fun initTabView() {
        // After attach this equals the fragment count, four here.
        val tabCount: Int = inflate!!.mTabLayout.tabCount
        var holder: ViewHolder? = null
        for (i in 0 until tabCount) {
            // Replaces each tab's content with the tab_itemmyqa layout and writes the title into
            // it.
            holder = ViewHolder(inflate!!.mTabLayout.getTabAt(i)!!.setCustomView(R.layout.tab_itemmyqa).customView)
            holder.mTabItemTime.text = listTitle[i]
            // The first tab is styled as selected by hand, because the listener added below only
            // reacts to later selection changes.
            if (i == 0) {
                holder.mTabItemTime.isSelected = true
                holder.mTabItemTime.textSize = 19f
                holder.mTabItemTime.setTextColor(Color.parseColor("#000000"))
                holder.tableView.visibility = View.VISIBLE
            }
        }
        inflate!!.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The shared holder is rebuilt from the event's tab each time, so it never refers
                // to a stale tab.
                holder = ViewHolder(tab.customView)
                // Selected style: 19sp black title with the tableView indicator visible.
                holder!!.mTabItemTime.isSelected = true
                holder!!.mTabItemTime.textSize = 19f
                holder!!.mTabItemTime.setTextColor(Color.parseColor("#000000"))
                holder!!.tableView.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab.customView)
                // Unselected style: 14sp grey title with the indicator removed from layout.
                holder!!.mTabItemTime.isSelected = false
                holder!!.mTabItemTime.textSize = 14f
                holder!!.mTabItemTime.setTextColor(Color.parseColor("#999999"))
                holder!!.tableView.visibility = View.GONE
            }
            // Reselecting an already selected tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }
    /**
     * Looks up the title and indicator views inside a tab's custom view; a null view or a missing
     * id throws.
     */
    class ViewHolder(tabView: View?) {
        val mTabItemTime: TextView = tabView!!.findViewById(R.id.tab_title)
        val tableView: View
        init {
            tableView = tabView!!.findViewById(R.id.tableView)
        }
    }
}
