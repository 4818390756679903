/*
 * Hosts a three-page onboarding pager: two ImagerFragment pages and a final gotoMainFragment page.
 * Skipping stores the GUIDE preference and opens MainActivity. A page-change callback keeps the
 * radio indicator in step and hides skip and the indicators on the last page. onResume leaves for
 * the main screen at once when MyApplication.isGuide() returns true.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.adapter.MViewPagerAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityGuideBinding
import com.example.generalforeigners.fuideFragment.ImagerFragment
import com.example.generalforeigners.fuideFragment.gotoMainFragment
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SharedPreferencesUtils
import androidx.viewpager2.widget.ViewPager2

class GuideActivity : BaseActivity() {
    private lateinit var inflate: ActivityGuideBinding
    private lateinit var loadigng: LoadingDialog

    override fun setViewContent(): View {
        inflate = ActivityGuideBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        loadigng = LoadingDialog(this)
        var list = ArrayList<Fragment>()
        // The "key" argument, "1" or "2", is the only difference between the two image pages.
        val guide1 = ImagerFragment().apply {
            val bundle = Bundle()
            bundle.putString("key", "1")
            arguments = bundle
        }
        list.add(guide1)
        val guide2 = ImagerFragment().apply {
            val bundle = Bundle()
            bundle.putString("key", "2")
            arguments = bundle
        }
        list.add(guide2)
        val guide3 = gotoMainFragment()
        list.add(guide3)
        // The pages are fragments, so the adapter needs this activity's fragment manager and
        // lifecycle.
        val viewPagerAdapter = MViewPagerAdapter(list, supportFragmentManager, lifecycle)
        inflate.viewpager.adapter = viewPagerAdapter
        // The loading dialog is shown and dismissed around a synchronous preference write, so it
        // closes before startMain runs.
        inflate.skip.setOnClickListener {
            loadigng.show()
            SharedPreferencesUtils.setParam(MyApplication.context, SharedPreferencesKey.GUIDE, "111")
            loadigng.dismiss()
            startMain()
        }
        inflate.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 checks redio1 and position 1 checks redio2; any other position, here
                // only the last page, hides skip and the indicator group.
                when (position) {
                    0 -> {
                        inflate.redio1.isChecked = true
                        inflate.skip.visibility = View.VISIBLE
                        inflate.reds.visibility = View.VISIBLE
                    }
                    1 -> {
                        inflate.redio2.isChecked = true
                        inflate.skip.visibility = View.VISIBLE
                        inflate.reds.visibility = View.VISIBLE
                    }
                    else -> {
                        inflate.skip.visibility = View.GONE
                        inflate.reds.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs after init on every resume, so a guide already marked as seen closes this
        // screen before it is used.
        if (MyApplication.isGuide()) {
            NavigationController.gotoMainActivity(this)
            finish()
        }
    }

    /**
     * Passes "keys" = "webxml" to MainActivity and finishes, so Back does not return to the guide.
     */
    fun startMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("keys", "webxml")
        startActivity(intent)
        finish()
    }
}
