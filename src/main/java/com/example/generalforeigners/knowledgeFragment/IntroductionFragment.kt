/*
 * Shows a course-hour detail page inside KnowledgeDetailsActivity and lets the user follow or
 * unfollow the course's publisher. initData asks DetailsKnowledgeModel for the hour named by the
 * activity's stringHour, then fills the views when classModel emits a DetailsBean. A follow-button
 * click does not call the model directly. It records the target in to_user_id and isFollow and
 * shows FollowDialog, and the dialog callback sends the request. The model's followData and
 * deleteFollow emissions then update bean and restyle the button.
 */
package com.example.generalforeigners.knowledgeFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.DetailsBean
import com.example.generalforeigners.databinding.FragmentIntroductionBinding
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity
import com.example.generalforeigners.mDialog.FollowDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.DetailsKnowledgeModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.MImageGetter
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils

class IntroductionFragment: BaseFragment() {
    private val mActivity get() = requireActivity() as KnowledgeDetailsActivity

    /**
     * Set in setCreateView; every later access uses !!, so initData needs setCreateView to have
     * run first.
     */
    private var binding: FragmentIntroductionBinding? = null
    private var dialog : LoadingDialog? = null
    private var model : DetailsKnowledgeModel?=null
    private var bean : DetailsBean?=null
    private var followDialog : FollowDialog?= null

    /**
     * Target of the pending follow or unfollow; written by addFollow/deleteFollow just before the
     * dialog is shown and read in the dialog callback.
     */
    private var to_user_id = ""
    //是否是真正的关注当前的用户，还是取消关注当前用户
    private var isFollow = true

    override fun setCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentIntroductionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun init(view: View) {
    }

    override fun initData() {
        //创建dialog
        dialog = LoadingDialog(requireContext())
        model = CreateModel.get(this,DetailsKnowledgeModel::class.java)
        model!!.getClassHourById(mActivity.stringHour!!)
        followDialog = FollowDialog(requireContext())

        model!!.classModel.observe(this){
            // Kept so the click listeners and follow observers can read the loaded user's id,
            // avatar, name and follow state.
            bean = it
            binding!!.title.text = it.courseName
            binding!!.chapter.text = "${it.courseChapter}课时"
            binding!!.price.text = "¥${it.coursePrice}"
            binding!!.name.text = it.name
            // An empty title drops the third segment, e.g. province "A", hospital "B", title ""
            // gives "A|B".
            if (it.title != ""){
                binding!!.comprehensive.text = "${it.province}|${it.hospital}|${it.title}"
            }else{
                binding!!.comprehensive.text = "${it.province}|${it.hospital}"
            }
            Glide.with(this).load(it.avatar).into(binding!!.releaseImager)
            // On API 24 and above, compact mode is used with MImageGetter attached to the summary
            // view; older devices use the single-argument overload without an image getter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding!!.summaryContent.text = Html.fromHtml(it.courseIntroduce, Html.FROM_HTML_MODE_COMPACT,
                    MImageGetter(binding!!.summaryContent,context),null)
            }else{
                binding!!.summaryContent.text = Html.fromHtml(it.courseIntroduce)
            }
            // Only the followed state is applied here; any other value leaves the button as the
            // layout defines it.
            if (it.isFollow == 1){
                followOK()
            }
            // The publisher cannot follow themselves, so the button is hidden on their own course.
            if (it.userId == MyApplication.usetId){
                binding!!.follow.visibility = View.GONE
            }
        }
        // Avatar and name both open the publisher's personal page, except when the publisher is
        // the current user.
        binding!!.releaseImager.setOnClickListener {
            if (bean?.userId != MyApplication.usetId){
                NavigationController.gotoPersonalActivity(requireActivity(),bean?.userId.toString())
            }
        }
        binding!!.name.setOnClickListener {
            if (bean?.userId != MyApplication.usetId){
                NavigationController.gotoPersonalActivity(requireActivity(),bean?.userId.toString())
            }
        }

        model!!.followData.observe(this){
            ToastUtils.showShort(requireContext(),"关注成功")
            //关注成功，将其变成UI
            bean?.isFollow = 1
            if (bean?.isFollow == 1){
                followOK()
            }
        }
        model!!.deleteFollow.observe(this){
            bean?.isFollow = 0
            ToastUtils.showShort(requireContext(),"取消关注成功")
            cancelFollow()
        }

        // The click goes through addFollow/deleteFollow, which show the confirmation dialog; the
        // request itself is sent from the dialog callback.
        binding!!.follow.setOnClickListener {
            // Follows only once the bean has loaded, is not yet followed and is not the current
            // user; other cases with a loaded bean take the unfollow path, and an unloaded bean does nothing.
            if (bean != null && bean!!.isFollow == 0 && MyApplication.usetId != bean?.userId){
                addFollow(bean?.userId.toString(),bean?.avatar.toString(),bean?.name.toString())
            }else if (bean != null){
                //取关
                deleteFollow(bean?.userId.toString(),bean?.avatar.toString(),bean?.name.toString())
            }
        }


        followDialog!!.setDownloadCallback(object : FollowDialog.DownloadCallback {
            // The poston argument is ignored; the branch depends on isFollow as last set by
            // addFollow or deleteFollow, and the shared LoadingDialog is passed to the model call.
            override fun callback(poston: Int) {
                if (isFollow){
                    model!!.addFollow(to_user_id,dialog!!)
                }else{
                    model!!.deleteFollow(to_user_id,dialog!!)
                }
            }
        })
    }

    /**
     * Followed style: "已关注" on a white background.
     */
    private fun followOK(){
        binding!!.follow.text = "已关注"
        binding!!.follow.setTextColor(Color.parseColor("#295694"))
        binding!!.follow.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    /**
     * Unfollowed style, restored after a successful unfollow.
     */
    private fun cancelFollow(){
        binding!!.follow.text = "关注"
        binding!!.follow.setTextColor(Color.parseColor("#ffffff"))
        binding!!.follow.setBackgroundColor(Color.parseColor("#D2A77A"))
    }

    /**
     * 关注
     * @param to_user_id 关注用户id
     * @param portrait 关注用户头像
     * @param name 关注用户的名字
     */
    fun addFollow(to_user_id : String,portrait : String,name:String){
        //设置当前
        isFollow = true
        this.to_user_id = to_user_id
        followDialog!!.setContent(true,portrait,name)
        followDialog!!.show()
    }

    /**
     * 取关
     */
    fun deleteFollow(to_user_id : String,portrait : String,name:String){
        //设置当前
        isFollow = false
        this.to_user_id = to_user_id
        followDialog!!.setContent(false,portrait,name)
        followDialog!!.show()
    }
}
