/*
 * Drives the first-run guide, phone sign-in, sign-out, system messages, profile editing, phone
 * change, introduction lines and the publish menu under Robolectric. It checks both what the
 * screens show and what ends up in the rows and objects read back through StandIns.store(). The
 * @Before hook clears shared preferences, so every test starts signed out, and a test that needs
 * an account signs in itself. Small private helpers wrap view lookup, typing and tapping; tapping
 * also drains the main looper, so work a click posts has run before the next assertion. Rows from
 * the store come back as Gson JsonObjects and are compared field by field with what was typed.
 */
package com.example.generalforeigners.jobs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.generalforeigners.AppTest
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.NewsAdapter
import com.example.generalforeigners.base.FragmentTag
import com.example.generalforeigners.cooperation.ReleaseCooperationActivity
import com.example.generalforeigners.mActivity.BriefActivity
import com.example.generalforeigners.mActivity.ConfirmNewPhoneActivity
import com.example.generalforeigners.mActivity.GuideActivity
import com.example.generalforeigners.mActivity.KnowleDgeActivity
import com.example.generalforeigners.mActivity.MyWebview
import com.example.generalforeigners.mActivity.NewsActivity
import com.example.generalforeigners.mActivity.QuestionsActivity
import com.example.generalforeigners.mActivity.ReleaseExerciseActivity
import com.example.generalforeigners.mActivity.ReleaseVideoActivity
import com.example.generalforeigners.mActivity.ReleaseInstructionsActivity
import com.example.generalforeigners.mActivity.SetPhoneActivity
import com.example.generalforeigners.mActivity.SetUpActivity
import com.example.generalforeigners.mDialog.ReleaseDialog
import com.example.generalforeigners.model.SetUpModel
import com.example.generalforeigners.registerLogin.SignInActivity
import com.example.generalforeigners.service.MyService
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.SharedPreferencesUtils
import com.example.generalforeigners.work.CarRepository
import com.google.gson.JsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import java.io.File

/** Jobs 1-4, 8, 55-58: first run, signing in and out, messages, profile, phone, introduction, publish menu. */
class StartAndAccountTest : AppTest() {
    /**
     * Runs before every test, so a user signed in by an earlier test never leaks into the next
     * one.
     */
    @Before
    fun signedOut() = SharedPreferencesUtils.clear(app)

    /**
     * Runs the tasks queued on the main looper so far; with Robolectric's paused looper, posted
     * work such as dialogs, toasts and fragment switches waits until this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Text of the newest toast, or null if none was shown; a later toast replaces an earlier one,
     * so checks read it right after the action that caused it.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /**
     * The !! turns a missing id into a NullPointerException at the lookup itself, so a wrong
     * layout fails here and not at some later use of the view.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!
    private fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)
    /**
     * performClick runs the listener at once, and the idle() after it lets whatever the listener
     * posted finish before the caller checks anything.
     */
    private fun Activity.tap(id: Int) = view<View>(id).performClick().also { idle() }
    /**
     * first throws NoSuchElementException when no users row has this id, so a missing account
     * fails the test instead of giving null.
     */
    private fun user(id: Int): JsonObject = StandIns.store().rows("users").map { it.asJsonObject }.first { it["id"].asInt == id }
    /**
     * Introduction texts of one user in store order; the introduction tests compare this order
     * with the order the lines were typed.
     */
    private fun intros(id: Int) = StandIns.store().rows("intros").map { it.asJsonObject }
        .filter { it["user_id"].asInt == id }.map { it["introduce_detail"].asString }
    private fun tab(main: FragmentActivity, tag: String): Fragment = main.supportFragmentManager.findFragmentByTag(tag)!!
    /**
     * The newest ReleaseDialog ever shown, whether it is still showing or not; null means no menu
     * was ever opened, which is how the signed-out cases are checked.
     */
    private fun menu() = ShadowDialog.getShownDialogs().lastOrNull { it is ReleaseDialog }
    /**
     * Only the row views the RecyclerView has attached, in layout order, which is not necessarily
     * every adapter item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    /**
     * Drains the queue of started activities and returns their class names, oldest first; calling
     * it and ignoring the result empties the queue, so the next call sees only new starts.
     */
    private fun starts(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }.map { it.component!!.className }.toList()
    /** MainActivity on the My tab, with its controller for pausing and resuming. */
    private fun myTab(): Pair<ActivityController<MainActivity>, Fragment> {
        // setup() takes MainActivity through create, start and resume, so the My tab button can be
        // tapped at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().tap(R.id.LinearLayoutMy)
        return main to tab(main.get(), FragmentTag.HOMEMYFRAGMENT)
    }
    /** What Glide was last asked to load into [view]. */
    private fun glideModel(view: View): Any? = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        ?.let { field(it, "model") }

    @Test
    fun guidePagesThenLaterLaunchesSkipTheGuideAndThePrivacyDialogIsAnswered() { // job 1
        // Skipping the guide finishes it and opens MainActivity, which shows the privacy dialog;
        // agreeing closes the dialog, keeps MainActivity open and leaves the My tab hidden.
        val skipped = launch(GuideActivity::class.java)
        skipped.tap(R.id.skip)
        assertTrue(skipped.isFinishing)
        val first = next(skipped, MainActivity::class.java)
        val privacy = latestDialog()
        assertTrue(privacy.isShowing)
        privacy.find<View>(R.id.agree).performClick()
        assertFalse(privacy.isShowing)
        assertFalse(first.isFinishing)
        assertTrue(tab(first, FragmentTag.HOMEMYFRAGMENT).isHidden)

        // Clearing again puts the app back to first run, so this pass walks through the guide's
        // three pages instead of skipping them.
        SharedPreferencesUtils.clear(app)
        val guideScreen = Robolectric.buildActivity(GuideActivity::class.java).setup()
        var guide = guideScreen.get()
        val pager = guide.view<ViewPager2>(R.id.viewpager)
        assertEquals(3, pager.adapter!!.itemCount)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position here, so pages 0 and 1 are f0 and f1, with home1 and home2 shown and skip
        // visible.
        for ((page, image) in listOf(0 to R.mipmap.home1, 1 to R.mipmap.home2)) {
            pager.setCurrentItem(page, false); idle()
            val shown = guide.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().find<ImageView>(R.id.mImageView)
            assertEquals(image, shadowOf(shown.drawable).createdFromResId)
            assertEquals(View.VISIBLE, guide.view<View>(R.id.skip).visibility)
        }
        pager.setCurrentItem(2, false); idle()
        assertEquals(View.GONE, guide.view<View>(R.id.skip).visibility)
        // recreate() gives a new activity instance, so guide is reassigned and f2 is looked up in
        // the new fragment manager.
        guide = guideScreen.recreate().get(); idle() // the last page comes back after a rotation
        guide.supportFragmentManager.findFragmentByTag("f2")!!.requireView().find<View>(R.id.gotoMain).performClick()
        // Leaving from the guide sets the guide flag; refusing the privacy dialog below finishes
        // MainActivity and clears the flag again.
        assertTrue(MyApplication.isGuide())
        assertTrue(guide.isFinishing)
        val main = next(guide, MainActivity::class.java)
        latestDialog().find<View>(R.id.refuse).performClick()
        assertTrue(main.isFinishing)
        assertFalse(MyApplication.isGuide())

        // Since the refusal cleared the flag, the next launch stays on the guide and the privacy
        // dialog is asked once more.
        val asked = launch(GuideActivity::class.java)
        assertFalse(asked.isFinishing)
        asked.tap(R.id.skip)
        next(asked, MainActivity::class.java)
        assertTrue(latestDialog().isShowing)
        latestDialog().find<View>(R.id.agree).performClick()

        // Once privacy was agreed to, GuideActivity forwards straight to MainActivity with no keys
        // extra and finishes itself.
        val again = launch(GuideActivity::class.java)
        val started = shadowOf(again).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertNull(started.getStringExtra("keys"))
        assertTrue(again.isFinishing)
    }

    @Test
    fun signsInWithThePhoneAndTheSmsCodeAfterACountdown() { // job 2
        val phone = newPhone()
        val sign = launch(SignInActivity::class.java)
        sign.type(R.id.mobile, phone)
        sign.tap(R.id.sendMessage)
        waitFor("the code") { toast() == "发送成功" }
        // Robolectric does not run a started service by itself, so MyService is built from the
        // captured intent and its start command is run here to drive the countdown.
        val started = shadowOf(sign).nextStartedService
        assertEquals(MyService::class.java.name, started.component!!.className)
        Robolectric.buildService(MyService::class.java, started).create().startCommand(0, 1)
        // After 1000 ms the label reads 59s, that is 60 minus 1, and cannot be clicked; after
        // 60000 ms more the count is over and the label is back to 获取.
        later(1000)
        val send = sign.view<TextView>(R.id.sendMessage)
        assertEquals("59s", send.text.toString())
        assertFalse(send.isClickable)
        later(60000)
        assertEquals("获取", send.text.toString())
        assertTrue(send.isClickable)

        // The typed code is the last one the store recorded for this phone.
        sign.type(R.id.myCode, StandIns.store().lastSmsCode(phone)!!)
        sign.tap(R.id.okCheckBox)
        sign.tap(R.id.loginButton)
        // Login replies asynchronously, so the test waits for the next started activity before
        // checking the user held by MyApplication.
        waitFor("the main screen") { shadowOf(sign).peekNextStartedActivity() != null }
        assertEquals(phone, MyApplication.getUserBean()!!.telephone)
        assertEquals(MainActivity::class.java.name, shadowOf(sign).nextStartedActivity.component!!.className)
    }

    @Test
    fun signInChecksThePhoneTheCodeAndTheAgreement() { // job 2
        val phone = newPhone()
        val sign = launch(SignInActivity::class.java)
        // One digit short: the number check refuses it before any request, so the store holds no
        // code for that number.
        sign.type(R.id.mobile, phone.dropLast(1))
        sign.tap(R.id.sendMessage)
        assertEquals("请输入正确的手机号", toast())
        assertNull(StandIns.store().lastSmsCode(phone.dropLast(1)))
        sign.type(R.id.mobile, phone)
        sign.tap(R.id.sendMessage)
        waitFor("the code") { toast() == "发送成功" }
        val code = StandIns.store().lastSmsCode(phone)!!
        // In turn: an empty code, a wrong one (the real code reversed plus one more digit, so one
        // character longer and never equal), and the right code with the agreement not yet
        // accepted; each gets its own toast.
        for ((typed, refusal) in listOf("" to "请输入正确的验证码", code.reversed() + "1" to "验证码错误",
                code to "请先阅读和同意《用户协议和隐私政策》")) {
            sign.type(R.id.myCode, typed)
            sign.tap(R.id.loginButton)
            assertEquals(refusal, toast())
        }
        // With the agreement accepted, a fresh number with another phone's code is refused as a
        // wrong code, and a number one digit too long fails the format check.
        sign.tap(R.id.isAgree)
        sign.type(R.id.mobile, newPhone())
        sign.tap(R.id.loginButton)
        assertEquals("验证码错误", toast())
        sign.type(R.id.mobile, phone + "0")
        sign.tap(R.id.loginButton)
        assertEquals("请输入正确的手机号", toast())
        // The sleep and idle give any late background reply time to arrive, so a login made by
        // mistake would show up in the checks below.
        Thread.sleep(300); idle()
        assertFalse(MyApplication.isLoginNogotoLog())
        // startsWith also covers the attempt with the extra trailing 0.
        assertTrue(StandIns.store().rows("users").none { it.asJsonObject["telephone"].asString.startsWith(phone) })
    }

    @Test
    fun userAgreementAndPrivacyPolicyOpenInTheWebPage() { // job 3
        val sign = launch(SignInActivity::class.java)
        // Each link opens MyWebview with its own title and loads its page from the app host.
        for ((id, title, page) in listOf(Triple(R.id.AgreeAgreement, "用户协议", "law.html"), Triple(R.id.mPrivacy, "隐私协议", "privacy.html"))) {
            sign.tap(id)
            val web = next(sign, MyWebview::class.java)
            assertEquals(title, web.view<TextView>(R.id.title).text.toString())
            assertEquals("https://www.app-host.example/$page", shadowOf(web.view<WebView>(R.id.mWeb)).lastLoadedUrl)
        }
    }

    @Test
    fun signsOutFromTheMyTab() { // job 4
        signIn()
        val main = launch(MainActivity::class.java)
        main.tap(R.id.LinearLayoutMy)
        assertTrue(tab(main, FragmentTag.HOMEFRAGMENT).isHidden)
        // Signing out from the My tab brings the home tab back and hides My.
        tab(main, FragmentTag.HOMEMYFRAGMENT).requireView().find<View>(R.id.outLoding).performClick()
        idle()
        assertEquals("退出登录成功", toast())
        assertFalse(MyApplication.isLoginNogotoLog())
        assertFalse(tab(main, FragmentTag.HOMEFRAGMENT).isHidden)
        assertTrue(tab(main, FragmentTag.HOMEMYFRAGMENT).isHidden)
        // Earlier starts are drained first, so the list after the tap holds only what that tap
        // started: signed out, the My tab opens sign-in and stays hidden.
        starts(main)
        main.tap(R.id.LinearLayoutMy)
        assertEquals(listOf(SignInActivity::class.java.name), starts(main))
        assertTrue(tab(main, FragmentTag.HOMEMYFRAGMENT).isHidden)
    }

    @Test
    fun signOutFromSettingsAsksFirstThenGoesHome() { // job 4
        signIn()
        val main = launch(MainActivity::class.java)
        main.tap(R.id.LinearLayoutMy)
        tab(main, FragmentTag.HOMEMYFRAGMENT).requireView().find<View>(R.id.settins).performClick()
        val request = shadowOf(main).nextStartedActivity
        val setUp = Robolectric.buildActivity(SetUpActivity::class.java, request).setup().get()
        setUp.tap(R.id.out)
        // The negative button keeps the user signed in and the settings screen open; the positive
        // one below signs out and finishes with result code 36.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()
        assertTrue(MyApplication.isLoginNogotoLog())
        assertFalse(setUp.isFinishing)
        setUp.tap(R.id.out)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertFalse(MyApplication.isLoginNogotoLog())
        assertTrue(setUp.isFinishing)
        assertEquals(36, shadowOf(setUp).resultCode)
        // The result of SetUpActivity is passed to MainActivity here, since Robolectric does not
        // route setResult back to the caller; on code 36 MainActivity shows home and hides My.
        shadowOf(main).receiveResult(request, shadowOf(setUp).resultCode, shadowOf(setUp).resultIntent); idle()
        assertFalse(tab(main, FragmentTag.HOMEFRAGMENT).isHidden)
        assertTrue(tab(main, FragmentTag.HOMEMYFRAGMENT).isHidden)
        // Once signed out, publish sends to sign-in and opens no menu.
        starts(main)
        main.tap(R.id.releaseButton)
        assertEquals(listOf(SignInActivity::class.java.name), starts(main))
        assertNull(menu())
    }

    @Test
    fun systemMessagesListMineAndOpenTheAnsweredRequest() { // job 8
        val me = signIn().id
        // A help request made as me, then an answer posted with addPhotoInstructionResp, gives me
        // a reply notice; with the welcome message the list holds two items.
        val req = CarRepository.addPhotoInstructionReq("$me", "", "", "1", "", "腹痛术后出血", "01:00").blockingFirst().mResult!!
        CarRepository.addPhotoInstructionResp("1", req, "<p>先止血</p>", "", "$me").blockingFirst()
        val news = launch(NewsActivity::class.java)
        val list = news.view<RecyclerView>(R.id.newsRecycler)
        waitFor("my messages") { screen(news).contains("您的求助已获李明解答") }
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(screen(news).contains("2021-04-01 09:00:00") && screen(news).contains("欢迎加入普外科社区"))
        // Plain text with nothing to style comes back from getSpannble as the same characters.
        assertEquals("通知", (list.adapter as NewsAdapter).getSpannble("通知").toString())
        // Row 1 opens nothing, while row 0, the reply notice, opens VideoDetailsActivity with the
        // request's id.
        rows(list)[1].performClick()
        assertNull(shadowOf(news).nextStartedActivity)
        rows(list)[0].performClick()
        val open = shadowOf(news).nextStartedActivity
        assertEquals("com.example.generalforeigners.mActivity.VideoDetailsActivity", open.component!!.className)
        assertEquals(req, open.getStringExtra("id"))
    }

    @Test
    fun editsTheProfileAndUploadsAnAvatar() { // job 55
        val me = signIn().id
        val (main, my) = myTab()
        my.requireView().find<View>(R.id.settins).performClick()
        // Pausing and stopping MainActivity here lets the restart at the end run the My tab again,
        // which the last two checks depend on.
        main.pause().stop()
        val setUp = next(main.get(), SetUpActivity::class.java)
        // The test waits until the name field is filled from my profile and SetUpModel's data
        // holds a value before picking an avatar.
        waitFor("my profile and the upload token") {
            setUp.view<EditText>(R.id.nameEdit).text.isNotEmpty() && CreateModel.get(setUp, SetUpModel::class.java).data.value != null
        }
        // Five known bytes, so the uploaded object can be compared byte for byte below.
        val picked = File(app.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        setUp.tap(R.id.setHead)
        latestDialog().find<View>(R.id.album).performClick()
        // Choosing the album starts an activity for a result; answering it with RESULT_OK and the
        // file's Uri hands the picture to SetUpActivity.
        shadowOf(setUp).receiveResult(shadowOf(setUp).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The confirm button's background turning #042CBC is the sign the test waits on for the
        // upload.
        waitFor("the avatar upload") { (setUp.view<View>(R.id.ConfirmRelease).background as? ColorDrawable)?.color == Color.parseColor("#042CBC") }
        val fields = mapOf(R.id.nameEdit to "张伟", R.id.provinceEdit to "浙江", R.id.hospitalEdit to "浙大一院", R.id.departmentEdit to "普外科", R.id.titleEdit to "主治医师")
        fields.forEach { (id, text) -> setUp.type(id, text) }
        setUp.tap(R.id.ConfirmRelease)
        waitFor("the update") { setUp.isFinishing }
        assertEquals("信息修改成功", toast())
        val row = user(me)
        assertEquals(listOf("张伟", "浙江", "浙大一院", "普外科", "主治医师"), listOf("name", "province", "hospital", "department", "title").map { row[it].asString })
        val avatar = row["avatar"].asString
        // The URL is the bucket host followed by a pwyd/avatar/ key; the part after ".com/" is
        // that object key, whose stored bytes must equal the picked file.
        assertTrue(avatar, avatar.startsWith("http://sample-bucket.oss-cn-beijing.aliyuncs.com/pwyd/avatar/"))
        assertArrayEquals(picked.readBytes(), StandIns.store().`object`("sample-bucket", avatar.substringAfter(".com/")))
        assertEquals(avatar, MyApplication.getUserBean()!!.avatar)
        assertEquals("张伟", MyApplication.getUserBean()!!.name)
        // Restarting and resuming MainActivity refreshes the My tab, which then shows the new name
        // and asks Glide for the new avatar URL.
        main.restart().start().resume()
        assertEquals("张伟", my.requireView().find<TextView>(R.id.nikeName).text.toString())
        assertEquals(avatar, glideModel(my.requireView().find(R.id.headPortrait)))
    }

    @Test
    fun setsANewPhoneAfterBothCodes() { // job 56
        val old = newPhone()
        val me = signIn(old).id
        val setUpScreen = Robolectric.buildActivity(SetUpActivity::class.java).setup()
        val setUp = setUpScreen.get()
        // The number is masked as its first 3 digits, ****, then everything from index 7; for
        // 13800000003 that is 138****0003.
        waitFor("my phone") { setUp.view<TextView>(R.id.mobileNumber).text.toString() == old.take(3) + "****" + old.substring(7) }
        setUp.tap(R.id.setPhone)
        val verify = next(setUp, SetPhoneActivity::class.java)
        verify.type(R.id.nameEdit, old)
        verify.tap(R.id.sendCode)
        waitFor("the old phone's code") { toast() == "发送成功" }
        verify.type(R.id.codeEdit, StandIns.store().lastSmsCode(old)!!)
        verify.tap(R.id.next)
        val confirm = next(verify, ConfirmNewPhoneActivity::class.java)
        val new = newPhone()
        confirm.type(R.id.nameEdit, new)
        // Toasts are reset so the wait below cannot match the 发送成功 left from the old phone's code.
        ShadowToast.reset()
        confirm.tap(R.id.sendCode)
        waitFor("the new phone's code") { toast() == "发送成功" }
        confirm.type(R.id.codeEdit, StandIns.store().lastSmsCode(new)!!)
        // The new phone's code typed with a different number is refused, so a code only works with
        // the number it was sent to.
        confirm.type(R.id.nameEdit, newPhone())
        confirm.tap(R.id.next)
        assertEquals("验证码错误", toast())
        confirm.type(R.id.nameEdit, new)
        confirm.tap(R.id.next)
        waitFor("the change") { toast() == "修改成功" }
        assertEquals(new, user(me)["telephone"].asString)
        assertEquals(new, MyApplication.getUserBean()!!.telephone)
        assertTrue(confirm.isFinishing && verify.isFinishing)

        // Pausing and resuming SetUpActivity reloads the masked number, which now shows the new
        // phone.
        setUpScreen.pause().resume()
        assertEquals(new.take(3) + "****" + new.substring(7), setUp.view<TextView>(R.id.mobileNumber).text.toString())
        setUp.tap(R.id.setPhone)
        val again = next(setUp, SetPhoneActivity::class.java)
        again.type(R.id.nameEdit, new)
        ShadowToast.reset()
        again.tap(R.id.sendCode)
        waitFor("the new phone's second code") { toast() == "发送成功" }
        // Receivers are counted before a SetPhoneActivity is created and after it is destroyed;
        // equal counts mean it leaves none registered.
        val receivers = shadowOf(app).registeredReceivers.size
        Robolectric.buildActivity(SetPhoneActivity::class.java).setup().destroy()
        assertEquals("closing the screen unregisters its countdown receiver", receivers, shadowOf(app).registeredReceivers.size)
    }

    @Test
    fun setPhoneChecksTheOldPhoneTheNewPhoneAndTheCodes() { // job 56
        val old = newPhone()
        val me = signIn(old).id
        val verifyScreen = Robolectric.buildActivity(SetPhoneActivity::class.java, Intent(app, SetPhoneActivity::class.java).putExtra("telephone", old)).setup()
        val verify = verifyScreen.get()
        val other = newPhone()
        // Empty, one digit short, and a number other than the one passed in the telephone extra
        // each get their own toast before any code is sent.
        for ((typed, refusal) in listOf("" to "手机号不可为空", old.dropLast(1) to "手机号输入错误", other to "请输入目前已经绑定的手机号")) {
            verify.type(R.id.nameEdit, typed)
            verify.tap(R.id.sendCode)
            assertEquals(refusal, toast())
        }
        verify.type(R.id.codeEdit, "")
        verify.tap(R.id.next)
        assertEquals("验证码错误", toast())
        // ConfirmNewPhoneActivity built without extras still checks the number format and refuses
        // a code it never sent.
        val confirmScreen = Robolectric.buildActivity(ConfirmNewPhoneActivity::class.java).setup()
        val confirm = confirmScreen.get()
        confirm.type(R.id.nameEdit, other.dropLast(1))
        confirm.tap(R.id.sendCode)
        assertEquals("请输入正确的手机号", toast())
        confirm.type(R.id.nameEdit, other)
        confirm.tap(R.id.next)
        assertEquals("验证码错误", toast())
        Thread.sleep(300); idle()
        // No code recorded for other shows neither screen reached the send step, and the account
        // keeps the old phone.
        assertNull(StandIns.store().lastSmsCode(other))
        assertEquals(old, user(me)["telephone"].asString)
        assertNull(shadowOf(verify).nextStartedActivity)
        verifyScreen.pause().stop().destroy()
        confirmScreen.pause().stop().destroy()
    }

    @Test
    fun addsAndDeletesIntroductionLines() { // job 57
        val me = signIn().id
        val (main, my) = myTab()
        // The edit icon on the My tab starts BriefActivity; it is built from that very intent so
        // its result can be handed back to MainActivity.
        my.requireView().find<View>(R.id.myEditimgae).performClick()
        val request = shadowOf(main.get()).nextStartedActivity
        val brief = Robolectric.buildActivity(BriefActivity::class.java, request).setup().get()
        val list = brief.view<RecyclerView>(R.id.briefRecycler)
        // A new introduction starts with two blank lines; add appends a third, and all three are
        // filled before saving.
        waitFor("two blank lines") { list.childCount == 2 }
        brief.tap(R.id.add)
        waitFor("a third line") { list.childCount == 3 }
        rows(list).zip(listOf("普外科主任", "擅长腹腔镜", "二十年临床")).forEach { (row, text) -> row.find<EditText>(R.id.titleEdit).setText(text) }
        brief.tap(R.id.ConfirmRelease)
        waitFor("the lines posted") { brief.isFinishing }
        assertEquals("添加简介成功", toast())
        // The screen finishes with code 90; handing that code to MainActivity is followed by the
        // banner showing only the first line.
        assertEquals(90, shadowOf(brief).resultCode)
        assertEquals(listOf("普外科主任", "擅长腹腔镜", "二十年临床"), intros(me))
        shadowOf(main.get()).receiveResult(request, 90, null)
        waitFor("the banner") { texts(my.requireView().find(R.id.textBanner)) == listOf("普外科主任") }

        val again = launch(BriefActivity::class.java)
        val shown = again.view<RecyclerView>(R.id.briefRecycler)
        // Each saved line is shown with its 删除 button, so the texts alternate line, then delete.
        waitFor("my lines") { texts(shown) == listOf("普外科主任", "删除", "擅长腹腔镜", "删除", "二十年临床", "删除") }
        // Deleting the first row removes it both from the list and from the store.
        rows(shown)[0].find<View>(R.id.delete).performClick()
        waitFor("the line deleted") { texts(shown) == listOf("擅长腹腔镜", "删除", "二十年临床", "删除") }
        assertEquals(listOf("擅长腹腔镜", "二十年临床"), intros(me))
    }

    @Test
    fun introductionRefusesABlankNewLine() { // job 57
        val me = signIn().id
        val brief = launch(BriefActivity::class.java)
        val list = brief.view<RecyclerView>(R.id.briefRecycler)
        waitFor("two blank lines") { list.childCount == 2 }
        // Only the first of the two blank lines is filled; the empty second line makes the save
        // refused as a whole, so nothing is stored and the screen stays open.
        rows(list)[0].find<EditText>(R.id.titleEdit).setText("普外科主任")
        brief.tap(R.id.ConfirmRelease)
        assertEquals("请输入完整信息", toast())
        Thread.sleep(300); idle()
        assertFalse(brief.isFinishing)
        assertTrue(intros(me).isEmpty())
    }

    @Test
    fun publishMenuShowsMeAndStartsTheChosenScreen() { // job 58
        val name = signIn().name
        val main = launch(MainActivity::class.java)
        main.tap(R.id.releaseButton)
        val menu = menu()!!
        assertTrue(menu.isShowing)
        // The menu shows my name; for this account expert is shown and ForDirections hidden, the
        // reverse of the doctor case below.
        assertEquals(name, menu.find<TextView>(R.id.mName).text.toString())
        assertTrue(menu.find<View>(R.id.expert).isShown)
        assertFalse(menu.find<View>(R.id.ForDirections).isShown)
        // The same ReleaseDialog is reopened by each tap; each item closes it and starts one
        // screen, and starts() drains the queue so each round sees only its own start.
        for ((id, screen) in listOf(R.id.gotoActivity to ReleaseExerciseActivity::class.java, R.id.gotoQA to ReleaseVideoActivity::class.java,
                R.id.gotoCourse to QuestionsActivity::class.java, R.id.cooperation to ReleaseCooperationActivity::class.java,
                R.id.KnowleDgeActivity to KnowleDgeActivity::class.java)) {
            main.tap(R.id.releaseButton)
            assertTrue(menu.isShowing)
            menu.find<View>(id).performClick()
            assertFalse(menu.isShowing)
            assertEquals(listOf(screen.name), starts(main))
        }
        main.tap(R.id.releaseButton)
        // directions starts no screen; it closes the menu and switches MainActivity to the
        // give-directions tab in place of home.
        menu.find<View>(R.id.directions).performClick(); idle()
        assertFalse(menu.isShowing)
        assertFalse(tab(main, FragmentTag.HOMEGIVEDIRECTIONSRAGMENT).isHidden)
        assertTrue(tab(main, FragmentTag.HOMEFRAGMENT).isHidden)
    }

    @Test
    fun publishMenuNeedsLoginAndOffersDoctorsTheGuidanceRequest() { // job 58
        val main = launch(MainActivity::class.java)
        // Signed out, publish opens sign-in instead of the menu.
        main.tap(R.id.releaseButton)
        assertEquals(SignInActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(menu())

        // 13800000003 signs in with identity 医生; for it expert is hidden and ForDirections is
        // shown, leading to ReleaseInstructionsActivity.
        assertEquals("医生", signIn("13800000003").identity)
        main.tap(R.id.releaseButton)
        val menu = menu()!!
        assertTrue(menu.isShowing)
        assertFalse(menu.find<View>(R.id.expert).isShown)
        assertTrue(menu.find<View>(R.id.ForDirections).isShown)
        menu.find<View>(R.id.ForDirections).performClick()
        assertEquals(ReleaseInstructionsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
