/*
 * Base for screens that rescales the display metrics so layouts are sized against a 360-unit-wide
 * screen, then asks the subclass for its root view and runs its init. It registers the activity
 * with MyApplication on each resume, removes it on destroy, and offers status bar setup.
 */
package com.example.generalforeigners.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.utile.StatusBarUtils

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val width = resources.displayMetrics.widthPixels
        val density = resources.displayMetrics.density
        // Keeps the user's font scale as the ratio of scaledDensity to density, so it survives the
        // rewrite below.
        val scaledDensity=resources.displayMetrics.scaledDensity/density
        //设备宽高一般不同，用宽做适配
        resources.displayMetrics.density = width.toFloat() / 360
        // With a width of 1080 pixels, density becomes 1080/360 = 3.0, scaledDensity becomes the
        // font ratio times 3.0, and densityDpi becomes 160*3 = 480, so 360dp spans the full width.
        resources.displayMetrics.scaledDensity =scaledDensity*(width.toFloat() / 360)
        resources.displayMetrics.densityDpi=(160*(width.toFloat() / 360)).toInt()
        // The metrics must change before setContentView so the inflated layout uses them, and
        // setViewContent always runs before init, so subclasses can use their view there.
        setContentView(setViewContent())
        init()
    }

    override fun onResume() {
        MyApplication.addActivity(this)
        super.onResume()
    }

    override fun onDestroy() {
        MyApplication.remove(this)
        super.onDestroy()
    }

    abstract fun init()
    abstract fun setViewContent():View

   fun onImmerseStatusBar() {
        val statusBarUtils: StatusBarUtils = StatusBarUtils.from(this)
            .setTransparentStatusbar(true)
            .setLightStatusBar(true)
            .setTransparentNavigationbar(false)
        statusBarUtils.process()
        //设置沉浸式状态栏，并设置文字颜色
        StatusBarUtils.changeStatusBarColor(this, true)
    }


    /**
     * Same steps as the no-argument version, except the caller picks the flag for
     * changeStatusBarColor, which the other version fixes at true.
     */
    fun onImmerseStatusBar(isDark:Boolean) {
        val statusBarUtils: StatusBarUtils = StatusBarUtils.from(this)
            .setTransparentStatusbar(true)
            .setLightStatusBar(true)
            .setTransparentNavigationbar(false)
        statusBarUtils.process()
        //设置沉浸式状态栏，并设置文字颜色
        StatusBarUtils.changeStatusBarColor(this, isDark)
    }

}
