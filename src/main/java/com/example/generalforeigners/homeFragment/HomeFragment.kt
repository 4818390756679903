/*
 * Builds the home screen: a banner carousel, a row of category tabs, recommended videos, upcoming
 * activities and resident experts, each filled from HomeModel LiveData. `init` must run before
 * `initData`, because `initData` and its helpers dereference `homeModel` with `!!`; `homeBinding`
 * must already come from `setCreateView`. Each list section keeps a backing ArrayList that was
 * handed to its adapter; the observer changes that list in place and then notifies the adapter.
 * Most taps that open another screen first check `MyApplication.isLogin()`. When the user is not
 * logged in, the shown code does nothing.
 */
package com.example.generalforeigners.homeFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ActivityHomeAdapter
import com.example.generalforeigners.adapter.HomeVideoAdapter
import com.example.generalforeigners.adapter.SettedAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.BannerBran
import com.example.generalforeigners.bean.ExerciseBean
import com.example.generalforeigners.bean.StarDoctorBean
import com.example.generalforeigners.bean.VideoBean
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.FragmentHomeBinding
import com.example.generalforeigners.mActivity.ExerciseDataActivity
import com.example.generalforeigners.mActivity.PostVideoActivity
import com.example.generalforeigners.mActivity.SearahActivity
import com.example.generalforeigners.mDialog.ReleaseDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.mView.ViewPagerAdapter
import com.example.generalforeigners.model.HomeModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ViewPagerAdapter.BannerListener so that taps on banner pages reach `ItemClick` below.
 */
class HomeFragment : BaseFragment(), ViewPagerAdapter.BannerListener {
    /**
     * Stays null until `init` assigns it. Every `!!` use below therefore depends on `init` having
     * run first.
     */
    private var homeModel: HomeModel? = null
    /**
     * Assigned in `setCreateView`. The layout's views are reached only through this binding.
     */
    private var homeBinding: FragmentHomeBinding? = null
    var loadingDialog: LoadingDialog? = null
    private var releaseDialog: ReleaseDialog? = null
    /**
     * Holds the one pending delayed dismissal of the loading dialog. A tab change cancels it and
     * replaces it, and so does `onDestroyView`, so an older timer cannot close a newer dialog.
     */
    private var dismissJob: Job? = null
    /**
     * Backing list for ActivityHomeAdapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private val data = ArrayList<ExerciseBean>()
    private val listTitle = ArrayList<String>()
    /**
     * Backing list for SettedAdapter, refilled in place in the same way as `data`.
     */
    private val expert = ArrayList<StarDoctorBean>()
    /**
     * Indexed by banner page position in `ItemClick`. It stays parallel to the photo path list
     * because both are rebuilt from the same emission.
     */
    var bannerData = ArrayList<BannerBran>()

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment framework attaches the returned
        // root view itself.
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return homeBinding!!.root
    }

    /**
     * Creates the dialogs, then wires the banner, the click listeners and the video section. It
     * then starts the activity and expert requests and attaches the observers that copy their
     * results into `data` and `expert`.
     */
    override fun initData() {
        loadingDialog = LoadingDialog(requireActivity())
        releaseDialog = ReleaseDialog(requireContext())
        initBannerAdapter()
        onClick()
        video()
        //activity
        homeModel!!.getActivitySuggest()
        homeBinding!!.futureRecycler.setLayoutManager(LinearLayoutManager(requireContext()))
        // One span with orientation 0, which is StaggeredGridLayoutManager.HORIZONTAL, so the
        // experts scroll as a single horizontal row.
        homeBinding!!.settledRecycler.setLayoutManager(StaggeredGridLayoutManager(1, 0))
        val settedAdapter = SettedAdapter(expert)
        val activityAdapter = ActivityHomeAdapter(data)
        //绑定适配器
        homeBinding!!.futureRecycler.setAdapter(activityAdapter)
        homeBinding!!.settledRecycler.setAdapter(settedAdapter)
        //点击未来活动
        activityAdapter.setOnItemClickListener { adapter: Any?, view: Any?, position: Int ->
            //判断登录
            if (MyApplication.isLogin()) {
                val intent = Intent(requireContext(), ExerciseDataActivity::class.java)
                // Reads the item from the adapter's current data at the tapped position. `"" + id`
                // turns the id into a String extra whatever type it has.
                val id = activityAdapter.getData()[position].id
                intent.putExtra("id", "" + id)
                startActivity(intent)
            }
        }
        //点击入驻专家
        settedAdapter.setOnItemClickListener { adapter: Any?, view: Any?, position: Int ->
            //判断登录
            if (MyApplication.isLogin()) {
                // Passes the expert's id as a string to the personal page navigation, and only for
                // a logged-in user.
                NavigationController.gotoPersonalActivity(
                    requireContext(),
                    settedAdapter.getData()[position].id.toString()
                )
            }
        }
        //未来活动数据请求后更新
        homeModel!!.activityrBran.observe(this) { list: List<ExerciseBean> ->
            data.clear()
            // Each emission replaces the whole list rather than appending, so repeated results do
            // not pile up. For example, a new list of 3 items leaves exactly 3 rows.
            data.addAll(list)
            activityAdapter.notifyDataSetChanged()
        }

        //活动模块点击事件
        homeBinding!!.activityModel.setOnClickListener {
            if (MyApplication.isLogin()) {
                NavigationController.gotoExerciseActivity(requireActivity())
            }
        }

        // 入住专家数据请求后更新
        homeModel!!.followData.observe(this) { list: List<StarDoctorBean> ->
            expert.clear()
            expert.addAll(list)
            settedAdapter.notifyDataSetChanged()
        }

        //显示提示信息
        homeModel!!.thread.observe(this) { s: String ->
            ToastUtils.showShort(
                requireContext(), s
            )
        }

        //点击事件
        inisClassGroup()

        //入住专家
        homeModel?.getStarDoctorList()
    }

    //监听分组的点击事件
    private fun inisClassGroup() {
        // Each checked tab gets text size 20f while the others get 14f, and only its matching
        // indicator view (ons11…ons77) is made VISIBLE. The loading dialog is then shown, and the
        // code after the `when` schedules its dismissal.
        homeBinding!!.classGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                // For example, checking ons1 enlarges ons1, shows ons11 and hides ons22 through
                // ons77. An id matching no branch changes nothing here, but it still reaches the
                // dismissal code below.
                R.id.ons1 -> {
                    homeBinding!!.ons1.textSize = 20f
                    homeBinding!!.ons2.textSize = 14f
                    homeBinding!!.ons3.textSize = 14f
                    homeBinding!!.ons4.textSize = 14f
                    homeBinding!!.ons5.textSize = 14f
                    homeBinding!!.ons6.textSize = 14f
                    homeBinding!!.ons6.textSize = 14f
                    homeBinding!!.ons7.textSize = 14f
                    homeBinding!!.ons11.setVisibility(View.VISIBLE)
                    homeBinding!!.ons22.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons33.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons44.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons55.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons66.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons77.setVisibility(View.INVISIBLE)
                    loadingDialog!!.show()
                }

                R.id.ons2 -> {
                    homeBinding!!.ons1.textSize = 14f
                    homeBinding!!.ons2.textSize = 20f
                    homeBinding!!.ons3.textSize = 14f
                    homeBinding!!.ons4.textSize = 14f
                    homeBinding!!.ons5.textSize = 14f
                    homeBinding!!.ons6.textSize = 14f
                    homeBinding!!.ons7.textSize = 14f
                    homeBinding!!.ons22.setVisibility(View.VISIBLE)
                    homeBinding!!.ons11.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons33.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons44.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons55.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons66.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons77.setVisibility(View.INVISIBLE)
                    loadingDialog!!.show()
                }

                R.id.ons3 -> {
                    homeBinding!!.ons1.textSize = 14f
                    homeBinding!!.ons2.textSize = 14f
                    homeBinding!!.ons3.textSize = 20f
                    homeBinding!!.ons4.textSize = 14f
                    homeBinding!!.ons5.textSize = 14f
                    homeBinding!!.ons6.textSize = 14f
                    homeBinding!!.ons7.textSize = 14f
                    homeBinding!!.ons33.setVisibility(View.VISIBLE)
                    homeBinding!!.ons11.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons22.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons44.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons55.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons66.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons77.setVisibility(View.INVISIBLE)
                    loadingDialog!!.show()
                }

                R.id.ons4 -> {
                    homeBinding!!.ons1.textSize = 14f
                    homeBinding!!.ons2.textSize = 14f
                    homeBinding!!.ons3.textSize = 14f
                    homeBinding!!.ons4.textSize = 20f
                    homeBinding!!.ons5.textSize = 14f
                    homeBinding!!.ons6.textSize = 14f
                    homeBinding!!.ons7.textSize = 14f
                    homeBinding!!.ons33.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons11.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons22.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons44.setVisibility(View.VISIBLE)
                    homeBinding!!.ons55.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons66.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons77.setVisibility(View.INVISIBLE)
                    loadingDialog!!.show()
                }

                R.id.ons5 -> {
                    homeBinding!!.ons1.textSize = 14f
                    homeBinding!!.ons2.textSize = 14f
                    homeBinding!!.ons3.textSize = 14f
                    homeBinding!!.ons4.textSize = 14f
                    homeBinding!!.ons5.textSize = 20f
                    homeBinding!!.ons6.textSize = 14f
                    homeBinding!!.ons7.textSize = 14f
                    homeBinding!!.ons33.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons11.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons22.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons44.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons55.setVisibility(View.VISIBLE)
                    homeBinding!!.ons66.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons77.setVisibility(View.INVISIBLE)
                    loadingDialog!!.show()
                }

                R.id.ons6 -> {
                    homeBinding!!.ons1.textSize = 14f
                    homeBinding!!.ons2.textSize = 14f
                    homeBinding!!.ons3.textSize = 14f
                    homeBinding!!.ons4.textSize = 14f
                    homeBinding!!.ons5.textSize = 14f
                    homeBinding!!.ons6.textSize = 20f
                    homeBinding!!.ons7.textSize = 14f
                    homeBinding!!.ons33.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons11.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons22.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons44.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons55.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons66.setVisibility(View.VISIBLE)
                    homeBinding!!.ons77.setVisibility(View.INVISIBLE)
                    loadingDialog!!.show()
                }

                R.id.ons7 -> {
                    homeBinding!!.ons1.textSize = 14f
                    homeBinding!!.ons2.textSize = 14f
                    homeBinding!!.ons3.textSize = 14f
                    homeBinding!!.ons4.textSize = 14f
                    homeBinding!!.ons5.textSize = 14f
                    homeBinding!!.ons6.textSize = 14f
                    homeBinding!!.ons6.textSize = 14f
                    homeBinding!!.ons7.textSize = 20f
                    homeBinding!!.ons33.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons11.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons22.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons44.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons55.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons66.setVisibility(View.INVISIBLE)
                    homeBinding!!.ons77.setVisibility(View.VISIBLE)
                    loadingDialog!!.show()
                }
            }
            // Cancelling first means fast switching keeps a single timer. Tapping ons2 and then
            // ons3 half a second apart closes the dialog 1000 ms after the ons3 tap, not after the
            // ons2 tap.
            dismissJob?.cancel()
            // GlobalScope is not tied to the fragment, which is why `onDestroyView` cancels this
            // job itself.
            dismissJob = GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    // Waits 1000 ms before dismissing. The dialog therefore stays up for about one
                    // second after each tab change.
                    delay(1000)
                    loadingDialog!!.dismiss()
                }
            }
        }
    }

    //视屏部分
    private fun video() {
        val listVideo = ArrayList<VideoBean>()
        // Lays the recommended videos out as two vertical staggered columns.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        homeBinding!!.recommendRecycler.setLayoutManager(manager)
        val adapter = HomeVideoAdapter(listVideo)
        homeBinding!!.recommendRecycler.setAdapter(adapter)

        //总视屏
        homeModel!!.getFreeVideoList("0")
        // Requests the free video list with argument "0", then copies at most the first seven
        // results into the adapter's list.
        homeModel!!.mordData.observe(this) { list: List<VideoBean> ->
            //超过6个时只取前7个
            if (list.size > 6) {
                // The range 0..6 takes indices 0 to 6. A list of 10 therefore adds 7 items, while
                // a list of 4 goes to the else branch and adds all 4.
                for (i in 0..6) {
                    listVideo.add(list[i])
                }
            } else {
                listVideo.addAll(list)
            }
            adapter.notifyDataSetChanged()
        }
        //点击推荐视频
        adapter.setOnItemClickListener { adapter1: Any?, view: Any?, position: Int ->
            if (MyApplication.isLogin()) {
                //点击视频
                val intent = Intent(requireContext(), PostVideoActivity::class.java)
                // The id is passed to PostVideoActivity as is, without the string conversion used
                // for activities.
                val id = adapter.getData()[position].id
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }

    }

    //点击事件
    private fun onClick() {

        //点击入驻专家更多
        homeBinding!!.expertMyButton.setOnClickListener { view: View? ->
            if (MyApplication.isLogin()) {
                NavigationController.gotoHallFameActivity(requireActivity())
            }
        }
        //动态
        homeBinding!!.newsDynamic.setOnClickListener(object : MyOnClickListener {
            // `activity` is checked for null before the `!!`. Detaching the fragment therefore
            // makes this tap do nothing instead of throwing.
            override fun mClick() {
                if (activity != null) {
                    NavigationController.gotoNewsActivity(activity!!)
                }
            }
        })
        //知识库
        homeBinding!!.knowledge.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // Unlike the expert, activity-module and direction taps, this and the Q&A,
                // more-video, more-activity and search taps open without a login check.
                NavigationController.gotoKnowleDgeActivity(requireActivity())
            }
        })


        //运动指导
        homeBinding!!.directionsLinear.setOnClickListener { view: View? ->
            if (MyApplication.isLogin()) {
                (activity as MainActivity?)!!.changeFragmentHOMEGIVEDIRECTIONSRAGMENT()
            }
        }

        //心得/问答
        homeBinding!!.QA.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                NavigationController.gotoQAActivity(requireActivity())
            }
        })
        //更多视频
        homeBinding!!.moreVideo.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                NavigationController.gotoVideoActivity(requireActivity())
            }
        })
        //更多活动
        homeBinding!!.gotoActivity.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                NavigationController.gotoExerciseActivity(requireActivity())
            }
        })
        //搜索按钮
        homeBinding!!.search.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // Opens the search screen with no extras.
                val intent = Intent(requireContext(), SearahActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * Creates the HomeModel through CreateModel with this fragment as owner. It must precede
     * `initData`, which dereferences the model.
     */
    override fun init(view: View) {
        homeModel = CreateModel.get(this, HomeModel::class.java)
    }

    /**
     * Cancels the pending dismissal and closes the dialog so neither outlives the fragment's view.
     */
    override fun onDestroyView() {
        dismissJob?.cancel()
        dismissJob = null
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Requests the banner list and rebuilds the carousel on each emission. The photo paths feed
     * the pager and indicator, while `bannerData` keeps the matching entries for tap handling.
     */
    private fun initBannerAdapter() {

        val photoPaths = ArrayList<String>() //只有图片路径的集合

        //请求大页面数据
        homeModel!!.getBannerList()
        homeModel!!.morBannerBran.observe(this) { list: List<BannerBran> ->
            photoPaths.clear()
            // Both lists are cleared before refilling, which keeps index i of the photo paths
            // pointing at `bannerData[i]`.
            bannerData.clear()
            bannerData.addAll(list)
            for (i in list.indices) {
                photoPaths.add(list[i].photoPath)
            }
            // A new adapter is built for every emission and registers this fragment as its click
            // listener.
            val adapter = ViewPagerAdapter(photoPaths, context)
            homeBinding!!.autoScrollViewPager.setAdapter(adapter)
            adapter.setItemClickListener(this)
            //设置大页面指示器
            val bannerIndicator = homeBinding!!.bannerIndicator
            bannerIndicator.setUpWidthViewPager(
                homeBinding!!.autoScrollViewPager,
                photoPaths
            )
            //设置是否自动轮播
            if (photoPaths.size == 1) {
                // Exactly one photo stops auto-play. Two or more, and also an empty list, start
                // it.
                homeBinding!!.autoScrollViewPager.stopAutoPlay()
            } else {
                homeBinding!!.autoScrollViewPager.startAutoPlay()
            }


        }
    }

    /**
     * Opens the screen that the tapped banner's urlPath describes, for a logged-in user only. Null
     * or empty paths are ignored.
     */
    override fun ItemClick(postion: Int, data: String) {
        if (MyApplication.isLogin()) {
            // `postion` comes from the pager and indexes `bannerData`, which was filled in the
            // same order as the photo paths.
            val urlPath = bannerData[postion].urlPath
            if (urlPath != null && urlPath != "") {
                //urlPath 形如 类名?id
                var list: List<String?> = urlPath.split("?")
                // Splitting on "?" gives the class name first and the id second.
                if (!list.isEmpty()) {
                    val intent = Intent()
                    // For "com.example.Foo?42" the class name is "com.example.Foo" and the id
                    // extra is "42". Without a "?", the whole string becomes the class name.
                    intent.setClassName(requireContext(), list[0]!!)
                    // `getOrNull(1)` puts a null "id" extra when the path has no "?" part, instead
                    // of throwing.
                    intent.putExtra("id", list.getOrNull(1))
                    startActivity(intent)
                }
            }
        }
    }
}
