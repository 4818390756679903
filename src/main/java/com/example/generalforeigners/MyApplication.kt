/*
 * Keeps process-wide state in a companion object: the application context and two fonts loaded in
 * onCreate, a list of registered activities, and login helpers that read the stored user-data
 * string. Any getter that dereferences this state with !! throws if called before onCreate has
 * run. The login helpers treat an empty stored string as logged out. isLogin also navigates to
 * login, while isLoginNogotoLog only reports the state.
 */
package com.example.generalforeigners

import android.app.Activity
import android.content.Context
import android.graphics.Typeface

import androidx.multidex.MultiDexApplication

import com.example.generalforeigners.bean.UserBean
import com.example.generalforeigners.utile.JsonUtils
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SharedPreferencesUtils
import com.example.generalforeigners.utile.SpUtils

class MyApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        // Stored first so that the companion getters, which read it through getContext, work once
        // onCreate has begun.
        MyApplication.mContext = this
        typeface = Typeface.createFromAsset(this.assets, "fonts/SourceHanSerifCN-Heavy_0.otf")
        typefaces = Typeface.createFromAsset(this.assets, "fonts/Regular.otf")


    }

    companion object {
        private var mContext: Context? = null
        fun getContext(): Context {
            return mContext!!
        }
        /**
         * JvmName keeps this property's Java getter from clashing with the explicit getContext
         * function. The paired members below use the same pattern.
         */
        @get:JvmName("context") val context: Context get() = getContext()

        private val listActivity: ArrayList<Activity> = ArrayList<Activity>()
        private var typeface: Typeface? = null
        private var typefaces: Typeface? = null
        fun getTypeface(): Typeface {
            return typeface!!
        }

        fun getTypefaces(): Typeface {
            return typefaces!!
        }

        /**
         * 把activity加入全局对象里
         */
        fun addActivity(activity: Activity) {
            // Registering the same activity twice is ignored.
            if (!listActivity.contains(activity)) {
                listActivity.add(activity)
            }
        }

        /**
         * 关闭类名与给定名称相同的第一个activity
         */
        fun remove(activity: String) {
            var i = 0
            val size = listActivity.size
            if (size > 0) {

                while (i < size) {
                    // Compares canonical class names and finishes only the first match. The
                    // activity stays in the list until remove(Activity) drops it.
                    if (activity == listActivity[i]::class.java.canonicalName) {

                        listActivity[i].finish()
                        break
                    }
                    i++
                }
            }
        }

        fun remove(activity: Activity) {
            listActivity.remove(activity)
        }

        fun getActivitySize(): Int {
            return listActivity.size
        }
        @get:JvmName("activitySize") val activitySize: Int get() = getActivitySize()


        /**
         * 判断登录状态，如果不是跳转到登录界面登录
         */
        val isLogin: Boolean
            get() {
                // An empty stored string counts as logged out and opens the login screen before
                // returning false. Callers that only need the state use isLoginNogotoLog.
                if (SpUtils.getString(
                        getContext(),
                        SharedPreferencesKey.USERDATA, ""
                    )
                        .toString() == ""
                ) {
                    NavigationController.gotoLoginActivity()
                    return false
                }
                return true
            }
        @JvmName("isLoginFun") fun isLogin() = isLogin

        /**
         * 判断登录状态
         */
        fun isLoginNogotoLog(): Boolean {
            if (SpUtils.getString(
                    getContext(),
                    SharedPreferencesKey.USERDATA, ""
                )
                    .toString() != ""
            ) {
                return true
            }
            return false
        }

        /**
         * 获取登录用户的信息
         */
        val userBean: UserBean?
            get() {
                // The JSON is parsed again on every access, so changes to the stored data show up
                // at once.
                val userBeean =
                    SpUtils.getString(getContext(), SharedPreferencesKey.USERDATA, "")
                if (userBeean != "") {
                    return JsonUtils.parseJsonToBean(userBeean, UserBean::class.java)
                }
                return null
            }
        @JvmName("userBeanFun") fun getUserBean() = userBean
        val usetId: Int
            get() {
                val userBeean =
                    SpUtils.getString(getContext(), SharedPreferencesKey.USERDATA, "")
                if (userBeean != "") {
                    return JsonUtils.parseJsonToBean(
                        userBeean,
                        UserBean::class.java
                    )?.id!!
                }
                // -1 stands for no stored user.
                return -1
            }
        @JvmName("usetIdFun") fun getUsetId() = usetId

        /**
         * 判断第一次登陆
         */
        fun isGuide(): Boolean {
            val guide =
                SharedPreferencesUtils.getParam(getContext(), SharedPreferencesKey.GUIDE, "")
            // True once any non-empty GUIDE value has been saved; null or empty gives false.
            return if (guide == null || guide == "") {
                false
            } else {
                true
            }

        }
    }
}
