/*
 * Success screen shown after an activity is published. Both buttons call MyApplication.remove with
 * the canonical names of the supplement, price and release screens, then finish this screen. The
 * confirm button also opens ExerciseDataActivity with the id it received.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.view.View
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivitySupplementOkBinding

class SupplementOkActivity : BaseActivity(){
    private lateinit var inflate:ActivitySupplementOkBinding

    override fun setViewContent(): View {
        inflate= ActivitySupplementOkBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        inflate.back.setOnClickListener{
            MyApplication.remove(SupplementActivity::class.java.canonicalName)
            MyApplication.remove(ActivityPriceActivity::class.java.canonicalName)
            MyApplication.remove(ReleaseExerciseActivity::class.java.canonicalName)
            finish()
        }
        inflate.ok.setOnClickListener{
            MyApplication.remove(SupplementActivity::class.java.canonicalName)
            MyApplication.remove(ActivityPriceActivity::class.java.canonicalName)
            MyApplication.remove(ReleaseExerciseActivity::class.java.canonicalName)
            val id=intent.getStringExtra("id")
            val intent = Intent(this, ExerciseDataActivity::class.java)
            // toString turns a missing id extra into the text "null" instead of throwing.
            intent.putExtra("id", id.toString())
            startActivity(intent)
            // Called after startActivity, so this screen closes while the detail screen opens.
            finish()
        }
    }


}
