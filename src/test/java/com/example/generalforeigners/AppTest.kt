package com.example.generalforeigners

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.generalforeigners.bean.UserBean
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.SignInModel
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.work.AppGateWayNetWorkManager
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIns
import java.io.File
import java.time.Duration

/** Shared set-up of the Robolectric tests: the stand-in servers, signing in and waiting for the network. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** Started once per sandbox, before CarRepository first reads the gateway URL. */
        val gateway: String by lazy { StandIns.start().also { AppGateWayNetWorkManager.JD_APP_GATEWAY_URL = it } }
        private var phones = 0
    }

    @Before
    fun startStandIns() {
        gateway
    }

    /** Runs the main looper until [done] holds, while replies arrive on the network threads. */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Moves the main looper's clock on, for timers and delayed posts. */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the looper until the pull-to-refresh of [a] has closed, as the layout refuses a new refresh before then. */
    fun refreshClosed(a: Activity) =
        waitFor("the refresh to close") { later(50); a.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None }

    /** A phone number no other test has used. */
    fun newPhone(): String = "139" + String.format("%08d", System.nanoTime() % 100000000 + phones++)

    /** Signs a phone in through the app's own sign-in model, which stores the user as the screens read it. */
    fun signIn(phone: String = newPhone()): UserBean {
        SpUtils.setString(MyApplication.context, SharedPreferencesKey.USERDATA, "")
        SignInModel().login(phone)
        waitFor("sign-in") { MyApplication.isLoginNogotoLog() }
        return MyApplication.getUserBean()!!
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** [cls] launched, readied by [before] and then recreated, as after a rotation or a restart of the app's process. */
    fun <T : Activity> recreated(cls: Class<T>, intent: Intent = Intent(), before: (T) -> Unit = {}): T {
        val screen = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()
        later(100)
        before(screen.get())
        later(100)
        return screen.recreate().get()
    }

    /** The activity of class [cls] that [from] starts, launched as Android would; other starts are dropped. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val started = ArrayList<Intent>()
        var intent: Intent? = null
        try {
            waitFor("${cls.simpleName} to start", 5000) {
                generateSequence { shadowOf(from).nextStartedActivity }.forEach { started.add(it) }
                intent = started.lastOrNull { it.component?.className == cls.name }
                intent != null
            }
        } catch (e: AssertionError) {
            throw AssertionError("${cls.simpleName} not started; started: ${started.map { it.component?.className ?: it.action }}")
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The dialog shown last, passing over loading dialogs, which a late reply may show after it. */
    fun latestDialog(): Dialog = ShadowDialog.getShownDialogs().last { it !is LoadingDialog }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Copies of the rows of a stand-in table. */
    fun rows(table: String): List<JsonObject> = StandIns.store().rows(table).map { it.asJsonObject }

    /** Answers the picker [activity] opened last with a file of [bytes], as Android delivers the pick. */
    fun pick(activity: Activity, name: String, bytes: ByteArray) {
        val file = File(activity.cacheDir, name).apply { writeBytes(bytes) }
        val request = requireNotNull(shadowOf(activity).nextStartedActivityForResult) { "no picker was opened" }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The shown row of [rv] at [pos], scrolled into view. */
    fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        var v: View? = null
        waitFor("row $pos") { v = rv.findViewHolderForAdapterPosition(pos)?.itemView; v != null }
        return v!!
    }

    /** The texts of the shown TextViews under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screen(activity: Activity) = texts(activity.window.decorView)

    /** A private field of [o], read by reflection. */
    fun field(o: Any, name: String): Any? = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    /** The URL the player stand-in in [a] was set up with. */
    fun playerUrl(a: Activity) = field(a.findViewById<StandardGSYVideoPlayer>(R.id.detail_player), "url") as String?
}
