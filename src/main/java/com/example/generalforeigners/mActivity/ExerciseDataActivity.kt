/*
 * Loads one activity's details by the id extra and lets the user collect or uncollect it. init
 * requests the details at once, and the activitydata observer fills the views and keeps the bean
 * in activityDataBean. The collection button reads that cached bean to choose between
 * addCollection and deleteCollection. The two collection observers do not refetch: they update the
 * collection field of the cached bean in place and redraw the button, so the next tap takes the
 * opposite path.
 */
package com.example.generalforeigners.mActivity

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.ActivityDataBean
import com.example.generalforeigners.databinding.ActivityExerciseDataBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.ExerciseDataModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils

class ExerciseDataActivity : BaseActivity() {
    private lateinit var model: ExerciseDataModel
    private lateinit var inflate: ActivityExerciseDataBinding
    private lateinit var dialog: LoadingDialog
    /**
     * Null until the first non-null details arrive; holds the collection state that taps and the
     * collection observers read and write.
     */
    private var  activityDataBean: ActivityDataBean?=null
    override fun setViewContent(): View {
        inflate = ActivityExerciseDataBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        model = CreateModel[this, ExerciseDataModel::class.java]
        dialog = LoadingDialog(this)
        val id = intent.getStringExtra("id")
        // The !! throws if the intent lacks the id extra, so this screen must be started with it,
        // as ExerciseActivity does.
        model.getActivityById(id!!)
        inflate.back.setOnClickListener {
            finish()
        }
        model.activitydata.observe(this) {
            if (it != null){
                activityDataBean = it
                Glide.with(this).load(it.activityCover).into(inflate.cover)
                inflate.title.text = it.activityTitle
                inflate.place.text = it.activityAddress
                inflate.sponsor.text = it.activitySponsor
                inflate.time.text = it.activityTime
                inflate.connect.text = it.activityDetail
                inflate.admission.text = "门票: ¥${it.activityPrice}元"
                // Status 1 shows isStop and hides isStopRelative, and any value other than 1 or 2
                // does the reverse. Status 2 only restyles the enlist label, leaving both views as
                // the layout sets them.
                when (it.activityStatus) {
                    1 -> {
                        inflate.isStop.visibility = View.VISIBLE
                        inflate.isStopRelative.visibility = View.GONE
                    }

                    2 -> {
                        inflate.enlist.text = "已报名"
                        inflate.enlist.setTextColor(Color.parseColor("#D2A77A"))
                        inflate.enlist.setBackgroundColor(Color.parseColor("#F8FAFF"))
                    }

                    else -> {
                        inflate.isStop.visibility = View.GONE
                        inflate.isStopRelative.visibility = View.VISIBLE
                    }
                }
                // A collection value of 0 means not yet collected; any other value is drawn as
                // collected.
                if (it.collection == 0) {
                    inflate.collectionImager.setImageResource(R.drawable.ic_collection_no)
                    inflate.collectionText.text = "收藏训练营"
                } else {
                    inflate.collectionImager.setImageResource(R.drawable.ic_collection)
                    inflate.collectionText.text =  "取消收藏"
                }
            }
        }
        inflate.collectionLinear.setOnClickListener {
            // Taps are ignored until the details have loaded.
            if (activityDataBean == null) return@setOnClickListener
            val id = activityDataBean?.id.toString()
            // Chooses the request from the cached flag: 0 adds, anything else deletes.
            if (activityDataBean?.collection == 0) {
                model.addCollection("1", id, dialog)
            } else {
                model.deleteCollection("1", id, dialog)
            }
        }
        model.deleteCollection.observe(this) {
            ToastUtils.showShort(this, "取消收藏成功")
            // Sets the cached flag to 0 so the next tap calls addCollection.
            activityDataBean?.collection = 0
            if (activityDataBean?.collection == 0) {
                inflate.collectionImager.setImageResource(R.drawable.ic_collection_no)
                inflate.collectionText.text = "收藏训练营"
            } else {
                inflate.collectionImager.setImageResource(R.drawable.ic_collection)
                inflate.collectionText.text = "取消收藏训练营"
            }
        }
        model.collection.observe(this) {
            ToastUtils.showShort(this, "收藏成功")
            // Sets the cached flag to 1 so the next tap calls deleteCollection.
            activityDataBean?.collection = 1
            if (activityDataBean?.collection == 0) {
                inflate.collectionImager.setImageResource(R.drawable.ic_collection_no)
                inflate.collectionText.text = "收藏活动"
            } else {
                inflate.collectionImager.setImageResource(R.drawable.ic_collection)
                inflate.collectionText.text = "取消收藏"
            }
        }
    }

    /**
     * Nothing is reloaded on resume; the details are fetched only once, in init.
     */
    override fun onResume() {
        super.onResume()

    }
}
