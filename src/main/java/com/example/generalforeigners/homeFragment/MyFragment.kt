/*
 * Shows the signed-in user's profile tab: an avatar, name, identity, province, hospital and VIP
 * level read from MyApplication's user bean, plus a scrolling text banner of introduction details
 * that MyModel loads. initData creates the model and the release dialog, wires the click listeners
 * and observes the model's introduction list. init, onHiddenChanged and onResume each redraw the
 * profile, and onResume also reloads or clears the banner. Most buttons open other screens only
 * when MyApplication.isLogin() is true. Settings and brief editing return through onActivityResult
 * with request codes 35 and 90, and logout sends MainActivity back to its home fragment.
 */
package com.example.generalforeigners.homeFragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.FragmentMyBinding
import com.example.generalforeigners.mActivity.BriefActivity
import com.example.generalforeigners.mActivity.MyCooperationActivity
import com.example.generalforeigners.mActivity.MyQAActivity
import com.example.generalforeigners.mActivity.MyVideoActivity
import com.example.generalforeigners.mActivity.SetUpActivity
import com.example.generalforeigners.mDialog.ReleaseDialog
import com.example.generalforeigners.model.MyModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.GlideCircleWithBorder
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SharedPreferencesUtils
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.utile.ToastUtils

class MyFragment : BaseFragment() {
    private val TAG = "MyFragment"
    /**
     * Set in setCreateView and read by every later callback, so no view work can happen before the
     * view is inflated.
     */
    private lateinit var fragmentMyBinding: FragmentMyBinding
    /**
     * Assigned in initData, while onResume and onActivityResult call it, so both rely on initData
     * having run first.
     */
    private lateinit var model: MyModel//数据管家类
    private lateinit var releaseDialog: ReleaseDialog
    /**
     * Reused buffer of introduceDetail strings handed to the banner; it is cleared before each
     * refill so old entries never pile up.
     */
    var data= ArrayList<String>()
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentMyBinding = FragmentMyBinding.inflate(inflater, container, false)
        return fragmentMyBinding.root
    }

    override fun initData() {
        model = CreateModel.get(this, MyModel::class.java)
        releaseDialog= ReleaseDialog(requireContext())
        //点击事件
        onClick()
    // An observer tied to the fragment's lifecycle; a null or empty list skips the block, so the
    // banner keeps whatever it showed before. For example, a list of three introductions yields
    // three banner lines in the same order.
    model.databrie.observe(this){
        if(it!=null && it.size>0){
            data.clear()
            for(i in it.indices){
                data.add(it[i].introduceDetail)
            }
            fragmentMyBinding.textBanner.setDatas(data)
            fragmentMyBinding.textBanner.startViewAnimator()
        }
    }
        // The first load happens only for a logged-in user, and its result arrives through the
        // observer above.
        if(MyApplication.isLoginNogotoLog()){
            model.getIntroduceListByUserId()
        }
        }

    override fun init(view: View) {
        //加载用户数据
        initUserDataView()

    }

    /**
     * Runs on both hide and show because hidden is not checked, so the profile is redrawn either
     * way.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        //加载用户数据
        initUserDataView()
    }
    /**
     * Chooses the avatar source first: a non-null, non-empty avatar URL is loaded, and otherwise
     * the sdefault mipmap is used, always with CircleCrop and a 2-wide #F6F8FD border. Identity,
     * province and hospital are written only when non-empty, so an empty value leaves the previous
     * text in place. In the logged-out branch only the avatar is reset, and the text views keep
     * their last values.
     */
    private fun initUserDataView(){
        if (MyApplication.isLoginNogotoLog()) {
            //用户已登录
            if (MyApplication.getUserBean()?.avatar!= null) {
            //资料不为空
                if(MyApplication.getUserBean()?.avatar != ""){
                    val options: RequestOptions = RequestOptions.bitmapTransform(CircleCrop())
                        .transform(GlideCircleWithBorder(requireContext(), 2,Color.parseColor("#F6F8FD")))
                    Glide.with(this).load(MyApplication.getUserBean()?.avatar).apply(options).into(fragmentMyBinding.headPortrait)
                }else{
                    //资料为空
                    val options: RequestOptions =
                        RequestOptions.bitmapTransform(CircleCrop()).transform(
                            GlideCircleWithBorder(requireContext(), 2,Color.parseColor("#F6F8FD")))
                    Glide.with(this)
                        .load(R.mipmap.sdefault)
                        .apply(options).into(fragmentMyBinding.headPortrait)
                }
            } else {
                //资料为空
                val options: RequestOptions =
                    RequestOptions.bitmapTransform(CircleCrop()).transform(
                            GlideCircleWithBorder(requireContext(), 2,Color.parseColor("#F6F8FD")))
                Glide.with(this)
                    .load(R.mipmap.sdefault)
                    .apply(options).into(fragmentMyBinding.headPortrait)
            }
            // Set without a check, so a null name clears the view's text.
            fragmentMyBinding.nikeName.setText(MyApplication.getUserBean()?.name)
            if(MyApplication.getUserBean()?.identity!=null){
                if(MyApplication.getUserBean()?.identity!=""){
                    fragmentMyBinding.titleMy.setText(MyApplication.getUserBean()?.identity)
                }
            }
            if(MyApplication.getUserBean()?.province!=null){
                if(MyApplication.getUserBean()?.province!=""){
                    fragmentMyBinding.city.setText(MyApplication.getUserBean()?.province)
                }
            }
            if(MyApplication.getUserBean()?.hospital!=null){
                if(MyApplication.getUserBean()?.hospital!=""){
                    fragmentMyBinding.hospital.setText(MyApplication.getUserBean()?.hospital)
                }
            }
            // With identity "Doctor" and vipLevel 3 this shows "Doctor用户：LV 3"; null values become
            // empty strings, giving "用户：LV ".
            fragmentMyBinding.vipLevel.setText((MyApplication.getUserBean()?.identity ?: "")+"用户："+"LV "+(MyApplication.getUserBean()?.vipLevel ?: ""))
        } else {
            //用户未登录，显示默认头像
            val options: RequestOptions =
                RequestOptions.bitmapTransform(CircleCrop()).transform(
                        GlideCircleWithBorder(requireContext(), 2,Color.parseColor("#F6F8FD")))
            Glide.with(this)
                .load(R.mipmap.sdefault)
                .apply(options).into(fragmentMyBinding.headPortrait)
        }
    }

    override fun onResume() {
        super.onResume()

        // The animator restarts before any reload; when the user is logged out, the else branch
        // below empties the banner and stops it again.
        fragmentMyBinding.textBanner.startViewAnimator()
        //加载用户数据
        initUserDataView()
        if(MyApplication.isLoginNogotoLog()){
            model.getIntroduceListByUserId()
        }else{
            data.clear()
            fragmentMyBinding.textBanner.setDatas(data)
            fragmentMyBinding.textBanner.stopViewAnimator()
        }
    }
    override fun onStop(){
        super.onStop()
        // Stops the banner while the fragment is not visible; onResume restarts it.
        fragmentMyBinding.textBanner.stopViewAnimator()
    }
    /**
     * Shared by both settings buttons, so a click on either one blocks the other for the delay as
     * well.
     */
    private var lastClickTime: Long = 0
    /**
     * A 5000 ms window: a click at 10000 ms opens settings, one at 13000 ms is ignored (3000 <
     * 5000), and one at 15000 ms opens it again.
     */
    private var FAST_CLICK_DELAY_TIME = 5000 // 快速点击间隔
    private fun onClick() {
       fragmentMyBinding.gotoQaMy.setOnClickListener {
           //跳转我的问答
           if(MyApplication.isLogin()){
               val intent = Intent(requireContext(), MyQAActivity::class.java)
               startActivity(intent)
           }
       }
        fragmentMyBinding.gotoMyInstruction.setOnClickListener {
            //跳转我的问诊
            if(MyApplication.isLogin()){
                NavigationController.gotoMyInstructionActivity(requireActivity())
            }

        }
        //收藏
        fragmentMyBinding.gotoFavoritesActivity.setOnClickListener {
            if(MyApplication.isLogin()){
            NavigationController.gotoFavoritesActivity(requireActivity())
            }
        }
        //点击头像暂无操作
        fragmentMyBinding.headPortrait.setOnClickListener {
        }
        // Left without an action, like the avatar above.
        fragmentMyBinding.headPortraitS.setOnClickListener {
        }
        fragmentMyBinding.gotoCooperation.setOnClickListener {
            if(MyApplication.isLogin()){
                startActivity(Intent(requireContext(), MyCooperationActivity::class.java))
            }
        }
        //点击设置
        fragmentMyBinding.settins.setOnClickListener {
            if(MyApplication.isLogin()){
                // The time is recorded only after a click passes, so ignored clicks do not extend
                // the window.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                     return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
                fragmentMyBinding.textBanner.stopViewAnimator()
                val intent = Intent(context, SetUpActivity::class.java)
                // 设置FLAG_ACTIVITY_SINGLE_TOP标志位
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Request 35 is paired with result 36 in onActivityResult, which returns the user
                // to the home fragment.
                startActivityForResult(intent,35)
            }

        }
        //跳转视频
        fragmentMyBinding.gotoVideo.setOnClickListener{
            if(MyApplication.isLogin()){
                startActivity(Intent(requireContext(), MyVideoActivity::class.java))
            }
        }
        //跳转设置
        fragmentMyBinding.dsfjsoj.setOnClickListener{
            if(MyApplication.isLogin()){
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
                fragmentMyBinding.textBanner.stopViewAnimator()
                // Same throttle and request code as the settings button, but without the
                // SINGLE_TOP flag.
                startActivityForResult(Intent(context, SetUpActivity::class.java),35)
            }
        }
        fragmentMyBinding.navigationButton.setOnClickListener{
            // The dialog was built once in initData with this fragment's context.
            releaseDialog.show()
        }
        //动态点击
        fragmentMyBinding.newsDynamic.setOnClickListener{activity?.let {it1 ->
            NavigationController.gotoNewsActivity(
                it1
            )
        } }
        //跳转粉丝
        fragmentMyBinding.gotoFans.setOnClickListener { NavigationController.gotoFansActivity(requireActivity()) }
        // Navigation lives in mClick; onClick only defers to MyOnClickListener's default, which
        // decides when mClick runs.
        fragmentMyBinding.gotoFollow.setOnClickListener(
            object : MyOnClickListener {
                override fun onClick(view: View?) {
                    super.onClick(view)
                }
                override fun mClick() {
                    NavigationController.gotoFollowActivity(requireActivity())
                }
            }
        )
        //跳转我的知识
        fragmentMyBinding.gotoKnow.setOnClickListener { NavigationController.gotoMyKnowledgectivity(requireActivity()) }
        //编辑简介
        fragmentMyBinding.myEditimgae.setOnClickListener {
            // Request 90 makes a matching result 90 trigger a reload of the introduction list.
            startActivityForResult(
                    Intent(
                            requireContext(),
                            BriefActivity::class.java
                    ),
                    90
            )
        }
        //退出登录
        fragmentMyBinding.outLoding.setOnClickListener {
            // Clears every value held by SharedPreferencesUtils and blanks the stored USERDATA
            // string. The cast below requires the host activity to be MainActivity.
            SharedPreferencesUtils.clear(requireContext())
            SpUtils.setString(context, SharedPreferencesKey.USERDATA, "")
            //退出后重新加载
            ToastUtils.showShort(requireContext(),"退出登录成功")
           (activity as MainActivity).changeFragmentHome()
        }
    }

    /**
     * Handles only two pairs, 90/90 and 35/36, and ignores any other request and result
     * combination. The data parameter shadows the banner's data field inside this method.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==90 && resultCode==90){
            model.getIntroduceListByUserId()
        }
        if(requestCode==35 && resultCode==36){
            (activity as MainActivity).changeFragmentHome()
        }
    }

}
