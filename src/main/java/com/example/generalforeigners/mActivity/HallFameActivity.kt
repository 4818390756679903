/*
 * Shows the star doctor list from HallFameModel and lets the user follow or unfollow a doctor
 * after confirming in a FollowDialog. In init the model fetches the list, and each followData
 * update refills listData, which FameAdapter shares by reference. The public addFollow and
 * deleteFollow record the target id and mode, then show the dialog. The dialog callback reads that
 * stored state to call the matching model request. A success on follow or deleteFollow shows a
 * toast and refetches the list, so follow states on screen refresh.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.FameAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.StarDoctorBean
import com.example.generalforeigners.databinding.ActivityHallFameBinding
import com.example.generalforeigners.mDialog.FollowDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.HallFameModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils

class HallFameActivity:BaseActivity() {

    private lateinit var inflate: ActivityHallFameBinding
    /**
     * The same list instance is handed to FameAdapter, so it is changed in place rather than
     * replaced.
     */
    private var listData= ArrayList<StarDoctorBean>()
   private lateinit var dialog: LoadingDialog
    private lateinit var model:HallFameModel
    /**
     * Pending target for the follow dialog. It is written by addFollow or deleteFollow and read
     * only when the dialog confirms.
     */
    private   var to_user_id: String=""
    private var isFollow:Boolean=true
    private lateinit var followDialog:FollowDialog
    override fun setViewContent(): View {
        inflate = ActivityHallFameBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        dialog= LoadingDialog(this)
        followDialog= FollowDialog(this)
        inflate.hallfameRecycler.layoutManager=LinearLayoutManager(this)
        model= CreateModel.get(this,HallFameModel::class.java)
        model.getStarDoctorList(dialog)
        inflate.back.setOnClickListener {
            finish()
        }
        val adapter= FameAdapter(listData,this)
        inflate.hallfameRecycler.adapter=adapter
        // The list is cleared before the new items are added, so each update replaces the contents
        // instead of appending; notifyDataSetChanged then redraws every row.
        model.followData.observe(this){
            listData.clear()
            listData.addAll(it)
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean= adapter.data[position] as StarDoctorBean
            NavigationController.gotoPersonalActivity(this, bean.id.toString())
        }
        followDialog.setDownloadCallback(object : FollowDialog.DownloadCallback{
            // The position argument is ignored; isFollow alone picks between adding and deleting
            // the follow.
            override fun callback(poston:Int) {
                if (isFollow){
                    model.addFollow(to_user_id,dialog)
                }else{
                    model.deleteFollow(to_user_id,dialog)
                }

            }
        })

        model.follow.observe(this) {
            ToastUtils.showShort(this,"关注成功")
            model.getStarDoctorList(dialog)
        }
        model.deleteFollow.observe(this) {
            ToastUtils.showShort(this,"取消关注成功")
            model.getStarDoctorList(dialog)
        }
    }

    /**
     * Needs init to have run first, because followDialog is lateinit. The true flag passed to
     * setContent matches isFollow = true.
     */
    public fun addFollow(to_user_id:String,portrait:String,name:String) {
        isFollow=true
        this.to_user_id = to_user_id
        followDialog.setContent(true,portrait,name)
        followDialog.show()
    }
    public fun deleteFollow(to_user_id:String,portrait:String,name:String) {
        isFollow=false
        this.to_user_id = to_user_id
        followDialog.setContent(false,portrait,name)
        followDialog.show()
    }
}
