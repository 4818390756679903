/*
 * Confirmation screen shown after publishing: back just closes it, and the details button opens
 * CooperationDetailsActivity for the "id" extra this screen received, then finishes this one.
 */
package com.example.generalforeigners.cooperation

import android.content.Intent
import android.view.View
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityReleaseOkBinding

/**
 * 发布完成界面
 */
class ReleaseOkActivity : BaseActivity() {
    private var inflate: ActivityReleaseOkBinding?=null
    override fun setViewContent(): View {
        inflate= ActivityReleaseOkBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        inflate!!.back.setOnClickListener {
            finish()
        }
        inflate!!.details.setOnClickListener {
            val intent = Intent(this@ReleaseOkActivity,CooperationDetailsActivity::class.java)
            // The id is passed through unchanged; if it is absent, the details screen gets null
            // and turns it into the text "null".
            intent.putExtra("id",getIntent().getStringExtra("id"))
            startActivity(intent)
            finish()
        }
    }
}
