/*
 * Shows a confirmation screen whose wording and button depend on the "id" extra. An id of "-1"
 * switches the title, message and button to the course-deletion text, and the button then only
 * closes the screen. Any other id makes the button open the knowledge details screen for that id
 * before closing.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityPublishedSuccessfullyBinding
import com.example.generalforeigners.utile.NavigationController

class PublishedSuccessfullyActivity : BaseActivity() {
    private var successfullyBinding: ActivityPublishedSuccessfullyBinding? = null
    override fun setViewContent(): View {
        successfullyBinding = ActivityPublishedSuccessfullyBinding.inflate(layoutInflater)
        return successfullyBinding!!.root
    }

    override fun init() {
        onImmerseStatusBar()
       if (intent.getStringExtra("id")=="-1"){
           successfullyBinding!!.mTitle.text="删除课程"
           successfullyBinding!!.mCon.text=("删除课程成功")
           successfullyBinding!!.ViewDetails.text=("退出")
       }
        successfullyBinding!!.back.setOnClickListener {
            finish()
        }
        successfullyBinding!!.ViewDetails.setOnClickListener {
            if (intent.getStringExtra("id")=="-1") {
                finish()
            }else{
                // If the extra is absent, stringExtra is null and the !! throws.
                val stringExtra = intent.getStringExtra("id")
                NavigationController.gotoKnowledgeDetailsActivity(this, stringExtra!!)
                finish()
            }

        }
    }
}
