package com.example.generalforeigners

import android.app.Activity
import com.example.generalforeigners.base.FragmentTag
import com.example.generalforeigners.homeFragment.HomeFragment
import com.example.generalforeigners.mActivity.GuideActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The start: launches the manifest's MAIN/LAUNCHER activity as Android does, goes through the guide and the
 * privacy dialog to the home tab and prints what the screen shows. Run it with the README's start command.
 */
class AppStart : AppTest() {
    @Test
    fun startsOnTheHomeFeed() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val guide = launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        assertTrue(guide is GuideActivity)
        guide.findViewById<android.view.View>(R.id.skip).performClick()
        val main = next(guide, MainActivity::class.java)
        latestDialog().findViewById<android.view.View>(R.id.agree).performClick()
        val home = main.supportFragmentManager.findFragmentByTag(FragmentTag.HOMEFRAGMENT) as HomeFragment
        waitFor("the home feed") {
            home.bannerData.isNotEmpty() && screen(main).containsAll(listOf("腹腔镜胆囊切除术要点", "普外科青年医师训练营", "李明"))
        }
        println("---- home tab ----")
        home.bannerData.forEach { println("[banner] ${it.name}: ${it.photoPath}") }
        screen(main).forEach { println(it) }
    }
}
