/*
 * Hosts the app's bottom-tab screen. It inflates the layout through view binding, then swaps
 * fragments inside one container as tabs are clicked. Each tab handler follows the same order: set
 * the container background, call changeFragment with a tag that is also a fragment class name,
 * then call choiceController to restyle the tab bar. changeFragment creates a fragment by
 * reflection on first use and afterwards only shows or hides it, tracking the current tag in
 * groupFragment. init must assign list before the first changeFragment call, and it also creates
 * the two dialogs and the MainModel whose getSession runs on every resume.
 */
package com.example.generalforeigners

import android.graphics.Color
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.base.FragmentTag
import com.example.generalforeigners.databinding.ActivityMainBinding
import com.example.generalforeigners.mDialog.PrivacyDialog
import com.example.generalforeigners.mDialog.ReleaseDialog
import com.example.generalforeigners.model.MainModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.DensityUtils
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils

/**
 * Implements OnClickListener, so one onClick handles every tab and the release button by view id.
 */
class MainActivity : BaseActivity(), OnClickListener {

    /**
     * Set in setViewContent and dereferenced with !! everywhere else, so no view code may run
     * before that call.
     */
    private var activityMainBinding: ActivityMainBinding? = null
    private var releaseDialog: ReleaseDialog? = null
    private var webxmlDialog: PrivacyDialog? = null


    override fun setViewContent(): View {
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        return activityMainBinding!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        releaseDialog = ReleaseDialog(this)
        webxmlDialog = PrivacyDialog(this)
        // The release dialog gets a back reference to this activity.
        releaseDialog!!.setMainActivity(this)
        mainModel = CreateModel.get(this, MainModel::class.java)
        /*获取所有fragment*/
        list = this.mainFragments
        // groupFragment starts empty, so this first call always builds a transaction and opens on
        // the home tab.
        this.changeFragment(FragmentTag.HOMEFRAGMENT)
        this.choiceController(true, false, false, false, false)
        /*有 keys 时弹出隐私对话框*/
        val keys = intent.getStringExtra("keys")
        // The privacy dialog appears only when the launching intent carries a non-null, non-empty
        // "keys" extra; a missing extra reads as null and is skipped.
        if (keys != "" && keys != null) {
            webxmlDialog!!.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the session on each resume, relying on init having created mainModel.
        mainModel!!.getSession()
    }

    /**
     * Builds full-width, wrap-height params with a 4dp top margin converted to pixels. Both the
     * click and recovery helpers apply these same params, so a tab's selection shows only through
     * its image and text colour.
     */
    private fun createNotSelectedParams(): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, DensityUtils.dp2px(this, 4F), 0, 0)
        return layoutParams
    }

    override fun onClick(view: View) {
        when (view.id) {
            /*我的*/
            R.id.LinearLayoutMy -> {
                // isLogin also opens the login screen when no user data is stored, so a logged-out
                // tap leaves the tab unchanged and navigates away.
                if (MyApplication.isLogin) {
                    // The My tab uses its own container background; every other tab sets the
                    // shared lighter one.
                    activityMainBinding!!.fragmentContainer.setBackgroundColor(Color.parseColor("#042CBC"))
                    changeFragment(FragmentTag.HOMEMYFRAGMENT)
                    choiceController(false, false, false, true, false)
                }
            }
            /*资讯*/
            R.id.LinearLayoutNews -> {
                activityMainBinding!!.fragmentContainer.setBackgroundColor(Color.parseColor("#F0F3FA"))
                changeFragment(FragmentTag.HOMENEWSFRAGMENT)
                choiceController(false, false, true, false, false)
            }
            /*动态*/
            R.id.dynamicLinear -> {
                activityMainBinding!!.fragmentContainer.setBackgroundColor(Color.parseColor("#F0F3FA"))
                changeFragment(FragmentTag.DYNAMICRAGMENT)
                choiceController(false, false, false, false, true)
            }
            /*咨询指南*/
            R.id.pertAdvice -> {
                // Both checks read the same stored user data. When it is empty, isLogin already
                // navigates to login and false short-circuits the second call.
                if (MyApplication.isLogin && MyApplication.isLoginNogotoLog()) {
                    /*有用户*/
                    val userBean = MyApplication.userBean
                    // With no parsed user or no identity, toString yields the text "null". That
                    // fails the doctor comparison and falls through to the directions fragment.
                    val identity: String = userBean?.identity.toString()
                    // trim lets an identity padded with spaces still select the doctor fragment;
                    // both branches highlight the same advice tab.
                    if (identity.trim() == "医生") {
                        activityMainBinding!!.fragmentContainer.setBackgroundColor(Color.parseColor("#F0F3FA"))
                        changeFragment(FragmentTag.doctorFragment)
                        choiceController(false, true, false, false, false)
                    } else {
                        /*不是医生*/
                        activityMainBinding!!.fragmentContainer.setBackgroundColor(Color.parseColor("#F0F3FA"))
                        changeFragment(FragmentTag.HOMEGIVEDIRECTIONSRAGMENT)
                        choiceController(false, true, false, false, false)
                    }
                }
            }

            R.id.releaseButton -> {
                // Unlike the tab handlers, this reads the stored user data directly. A logged-out
                // user is sent to login with this activity passed explicitly, and a logged-in one
                // gets the release dialog.
                if (SpUtils.getString(
                        MyApplication.getContext(),
                        SharedPreferencesKey.USERDATA, ""
                    ).toString() == ""
                ) {
                    NavigationController.gotoLoginActivity(this as FragmentActivity)
                } else {
                    if (!(releaseDialog == null)) {
                        releaseDialog!!.show()
                    }
                }
            }
            /*主页*/R.id.selectorHome -> {
                activityMainBinding!!.fragmentContainer.setBackgroundColor(Color.parseColor("#F0F3FA"))
                changeFragment(FragmentTag.HOMEFRAGMENT)
                choiceController(true, false, false, false, false)
            }
        }
    }

    /**
     * Only the first true flag counts, checked in the order home, pertAdvice, news, my, dynamic.
     * That tab gets its selected image and dark text, and the other four are reset to grey. For
     * example, (false, true, false, false, false) highlights the advice tab; all false leaves the
     * bar untouched.
     */
    private fun choiceController(
        home: Boolean,
        pertAdvice: Boolean,
        news: Boolean,
        my: Boolean,
        dynamic: Boolean
    ) {
        if (home) {
            clickHome()
            recoveryPertAdvice()
            recoveryNews()
            recoveryMy()
            recoveryDynamic()
        } else if (pertAdvice) {
            clickPertAdvice()
            recoveryHome()
            recoveryNews()
            recoveryMy()
            recoveryDynamic()
        } else if (news) {
            clickNews()
            recoveryHome()
            recoveryPertAdvice()
            recoveryMy()
            recoveryDynamic()
        } else if (my) {
            clickMy()
            recoveryHome()
            recoveryPertAdvice()
            recoveryNews()
            recoveryDynamic()
        } else if (dynamic) {
            clickDynamic()
            recoveryHome()
            recoveryNews()
            recoveryMy()
            recoveryPertAdvice()
        }
    }


    /*底部按钮部分代码*/
    private fun clickDynamic() {
        activityMainBinding!!.dynamicImager.setImageResource(R.drawable.ic_dynamicyes)
        activityMainBinding!!.dynamicText.setTextColor(Color.parseColor("#000D3A"))
    }

    private fun clickMy() {
        activityMainBinding!!.myImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.myImager.setImageResource(R.drawable.ic_myyes)
        activityMainBinding!!.myText.setTextColor(Color.parseColor("#000D3A"))
    }

    private fun clickNews() {
        activityMainBinding!!.newsImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.newsImager.setImageResource(R.mipmap.newsyes)
        activityMainBinding!!.newsText.setTextColor(Color.parseColor("#000D3A"))
    }

    private fun clickPertAdvice() {
        activityMainBinding!!.pertAdviceImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.pertAdviceImager.setImageResource(R.drawable.ic_pertadviceyes)
        activityMainBinding!!.pertAdviceText.setTextColor(Color.parseColor("#000D3A"))
    }

    private fun clickHome() {
        activityMainBinding!!.homeImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.homeImager.setImageResource(R.drawable.ic_yes_home)
        activityMainBinding!!.homeText.setTextColor(Color.parseColor("#000D3A"))
    }

    /**
     * Each recovery helper restores one tab's unselected image and grey text.
     */
    private fun recoveryHome() {
        activityMainBinding!!.homeImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.homeImager.setImageResource(R.mipmap.ic_nohome)
        activityMainBinding!!.homeText.setTextColor(Color.parseColor("#737373"))
    }

    private fun recoveryPertAdvice() {
        activityMainBinding!!.pertAdviceImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.pertAdviceImager.setImageResource(R.mipmap.epertadvice)
        activityMainBinding!!.pertAdviceText.setTextColor(Color.parseColor("#737373"))
    }

    private fun recoveryNews() {
        activityMainBinding!!.newsImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.newsImager.setImageResource(R.mipmap.news)
        activityMainBinding!!.newsText.setTextColor(Color.parseColor("#737373"))
    }

    private fun recoveryMy() {
        activityMainBinding!!.myImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.myImager.setImageResource(R.mipmap.my)
        activityMainBinding!!.myText.setTextColor(Color.parseColor("#737373"))
    }

    private fun recoveryDynamic() {
        activityMainBinding!!.dynamicImager.layoutParams = createNotSelectedParams()
        activityMainBinding!!.dynamicImager.setImageResource(R.mipmap.dynamicno)
        activityMainBinding!!.dynamicText.setTextColor(Color.parseColor("#737373"))
    }

    //主activity内的所有fragment

    private var list: ArrayList<String>? = null
    /**
     * Builds a fresh list of the six fragment tags on every access. changeFragment hides only
     * fragments whose tags appear here, so a tag missing from this list would never be hidden.
     */
    private val mainFragments: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            list.add(FragmentTag.HOMEFRAGMENT)
            list.add(FragmentTag.DYNAMICRAGMENT)
            list.add(FragmentTag.HOMEGIVEDIRECTIONSRAGMENT)
            list.add(FragmentTag.doctorFragment)
            list.add(FragmentTag.HOMENEWSFRAGMENT)
            list.add(FragmentTag.HOMEMYFRAGMENT)
            return list
        }

    /**
     * Tag last requested; empty until the first switch. Repeated taps on the current tab therefore
     * skip the transaction.
     */
    private var groupFragment = ""
    private fun changeFragment(tag: String) {
        if (groupFragment == tag) {
            return
        }
        groupFragment = tag
        // 开启Fragment事务
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // 找到需要显示的Fragment
        var fragment = supportFragmentManager.findFragmentByTag(tag)
//        添加HOMEMYFRAGMENT
        if (supportFragmentManager.findFragmentByTag(FragmentTag.HOMEMYFRAGMENT) == null) {
            // The My fragment is added on the first switch, created by reflection from its tag,
            // and hidden unless it was requested. The explicit hide is needed because the loop
            // below only finds fragments already committed, not ones added in this pending
            // transaction.
            val MyFragment = Class.forName(FragmentTag.HOMEMYFRAGMENT).newInstance() as Fragment
            transaction.add(R.id.fragmentContainer, MyFragment, FragmentTag.HOMEMYFRAGMENT)
            if (tag != FragmentTag.HOMEMYFRAGMENT) {
                transaction.hide(MyFragment)
            }
        }
        if (fragment == null) {
            try {
                // The tag doubles as the fully qualified class name, and the no-argument
                // constructor builds the fragment.
                val aClass: Class<*> = Class.forName(tag) // Fragment的全路径
                fragment = aClass.newInstance() as Fragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
            transaction.add(R.id.fragmentContainer, fragment!!, tag)
        } else {
            // An existing fragment is only shown again, so its state survives tab switches.
            transaction.show(fragment)
        }
        // 找到当前正在显示的Fragment并隐藏
        for (i in list!!.indices) {
            val fragment1 = supportFragmentManager.findFragmentByTag(
                list!![i]
            )
            // Hides every committed listed fragment except the target. For a switch from home to
            // news, home is hidden and news shown in the same commit.
            if (fragment1 != null && fragment1.tag != null && fragment1.tag != tag) {
                transaction.hide(fragment1)
            }
        }
        // 提交事务
        transaction.commit()
    }

    /**
     * Public entry that repeats the advice-tab click steps without the login checks that onClick
     * applies.
     */
    fun changeFragmentHOMEGIVEDIRECTIONSRAGMENT() {
        activityMainBinding!!.fragmentContainer.setBackgroundColor(Color.parseColor("#F0F3FA"))
        changeFragment(FragmentTag.HOMEGIVEDIRECTIONSRAGMENT)
        choiceController(false, true, false, false, false)
    }

    /**
     * Public entry that returns to the home tab with the same steps as the home click.
     */
    fun changeFragmentHome() {
        activityMainBinding!!.fragmentContainer.setBackgroundColor(Color.parseColor("#F0F3FA"))
        changeFragment(FragmentTag.HOMEFRAGMENT)
        choiceController(true, false, false, false, false)
    }


    /**
     * Assigned in init through CreateModel and dereferenced in onResume.
     */
    private var mainModel: MainModel? = null

}
