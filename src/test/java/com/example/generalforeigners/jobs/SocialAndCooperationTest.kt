/*
 * Drives the cooperation, follow, profile, fans and follows, community feed and favourites screens
 * end to end under Robolectric, checking both what each screen shows and the database rows behind
 * it. Each test signs users in through AppTest and seeds data by calling CarRepository directly
 * through post. It then launches screens, or takes the next one from the shadow's queue of started
 * intents, and polls with waitFor until asynchronous loads reach the views. Repository calls act
 * as whoever signed in last, so tests sign in an author, seed, and then sign in the viewer.
 * Assertions read table rows, on-screen text, intent extras, the clipboard, toasts and dialogs.
 */
package com.example.generalforeigners.jobs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.generalforeigners.AppTest
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.DyanAdapter
import com.example.generalforeigners.adapter.OthersCurrculumAdapter
import com.example.generalforeigners.bean.BriefBean
import com.example.generalforeigners.bean.DyamicBean
import com.example.generalforeigners.bean.UserBean
import com.example.generalforeigners.cooperation.CooperationActivity
import com.example.generalforeigners.cooperation.CooperationDetailsActivity
import com.example.generalforeigners.cooperation.ReleaseCooperationActivity
import com.example.generalforeigners.cooperation.ReleaseCooperationTwoActivity
import com.example.generalforeigners.cooperation.ReleaseOkActivity
import com.example.generalforeigners.mActivity.ExerciseDataActivity
import com.example.generalforeigners.mActivity.FansActivity
import com.example.generalforeigners.mActivity.FavoritesActivity
import com.example.generalforeigners.mActivity.FollowActivity
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity
import com.example.generalforeigners.mActivity.MyCooperationActivity
import com.example.generalforeigners.mActivity.PersonalActivity
import com.example.generalforeigners.mActivity.PostVideoActivity
import com.example.generalforeigners.mActivity.QADetailsActivity
import com.example.generalforeigners.others.OtherFollowActivity
import com.example.generalforeigners.others.OthersFansActivity
import com.example.generalforeigners.work.AppGatewayResponse
import com.example.generalforeigners.work.CarRepository
import io.reactivex.Observable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import java.io.File

/** Jobs 45-54: cooperations, follows, profiles, fans and follows, the community feed and favourites. */
class SocialAndCooperationTest : AppTest() {
    /**
     * Defaults to a fresh phone, so each default call yields a different user, as the tests rely
     * on; passing an existing telephone makes that user the acting one again.
     */
    private fun user(phone: String = newPhone()): UserBean = signIn(phone)

    /**
     * Blocks on the first emission, asserts that mStatus is 0 with mError as the failure message,
     * then unwraps mResult; a null result with status 0 throws at the !!.
     */
    private fun <T> post(call: Observable<AppGatewayResponse<T>>): T =
        call.blockingFirst().also { assertEquals(it.mError, 0, it.mStatus) }.mResult!!

    /**
     * Direction matters: follows(a, b) looks for user_id a and to_user_id b, so follows(b, a) is a
     * separate fact.
     */
    private fun follows(from: Int, to: Int) =
        rows("follows").any { it["user_id"].asInt == from && it["to_user_id"].asInt == to }

    /**
     * Posts as the signed-in user with a fixed address, an introduction made by prefixing the
     * title, and a cover URL ending in the title plus .png, returning the new id as a string; job
     * 47 expects these values back in its edit form.
     */
    private fun addCooperation(title: String, phone: String): String =
        post(CarRepository.addCooperation(title, "招募$title", phone, "中关村1号", "河北", "石家庄", "长安区",
            "http://sample-bucket.oss-cn-beijing.aliyuncs.com/pwyd/cooperation/$title.png"))


    /**
     * Unlike next alone, first polls until some activity has started, for screens that move on
     * only after an asynchronous call; peek leaves the intent queued for next to consume.
     */
    private fun <T : Activity> nextAfter(from: Activity, cls: Class<T>): T {
        waitFor("${cls.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        return next(from, cls)
    }

    /** waitFor that also moves the clock on, for the pull-to-refresh animation that loads the fans and follows lists. */
    private fun waitMoving(what: String, done: () -> Boolean) = waitFor(what) { later(100); done() }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun followText(row: View) = row.findViewById<TextView>(R.id.follow).text.toString()
    /**
     * setText fires any TextWatchers, which the province field relies on to fill in the city.
     */
    private fun type(a: Activity, id: Int, value: String) = a.findViewById<TextView>(id).setText(value)

    /**
     * Returns the intent the row click started, or null when it started nothing, as when a dialog
     * opens instead; reading nextStartedActivity also removes it from the queue.
     */
    private fun opens(a: Activity, list: Int, pos: Int = 0): Intent? {
        row(a.findViewById(list), pos).performClick()
        return shadowOf(a).nextStartedActivity
    }

    /**
     * Throws if nothing has been copied, because primaryClip is unwrapped with !!.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun job45_releasesACooperationWithItsUploadedCover() {
        val me = signIn()
        val main = launch(MainActivity::class.java)
        // The release button opens a chooser dialog whose cooperation entry leads to the first
        // release step.
        main.findViewById<View>(R.id.releaseButton).performClick()
        latestDialog().findViewById<View>(R.id.cooperation).performClick()
        val first = next(main, ReleaseCooperationActivity::class.java)
        val title = "合作${me.id}"
        type(first, R.id.cooperationEdit, title)
        type(first, R.id.iphoneEdit, "010-6666")
        type(first, R.id.province, "北京")
        // A municipality typed as the province fills the city with the same name, so the city is
        // asserted rather than typed.
        assertEquals("北京", text(first, R.id.city))
        type(first, R.id.area, "东城区")
        type(first, R.id.detailedAddress, "王府井1号")
        first.findViewById<View>(R.id.ConfirmRelease).performClick()
        val two = next(first, ReleaseCooperationTwoActivity::class.java)

        // Granted before the cover button is tapped, whose started-for-result intent is answered
        // next.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Reads the private ossService field by reflection and waits until the storage token has
        // set it before a cover is chosen.
        waitFor("the storage token") { field(two, "ossService") != null }
        two.findViewById<View>(R.id.UploadVideoCover).performClick()
        val bytes = "cover of $title".toByteArray()
        val picked = File(app.cacheDir, "cover.png").apply { writeBytes(bytes) }
        // Answers the picker with RESULT_OK and a file URI to bytes the test knows, so the stored
        // object can be compared byte for byte below.
        shadowOf(two).receiveResult(shadowOf(two).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picked)))
        // coverPath starts empty and changes only once the upload has finished.
        waitFor("the cover upload") { field(two, "coverPath") != "" }
        two.findViewById<View>(R.id.release).performClick()
        // Sleeps for background work, then moves the clock on, before checking that the release
        // without an introduction led nowhere.
        Thread.sleep(300)
        later(100)
        // generateSequence drains every queued intent until null, so no ReleaseOkActivity may
        // appear anywhere among them.
        assertTrue("no introduction, no release", generateSequence { shadowOf(two).nextStartedActivity }
            .none { it.component?.className == ReleaseOkActivity::class.java.name })
        type(two, R.id.introduce, "长期招募合作医院")
        two.findViewById<View>(R.id.release).performClick()
        val ok = nextAfter(two, ReleaseOkActivity::class.java)

        // single also fails if the title was stored twice.
        val row = rows("cooperations").single { it["cooperation_title"].asString == title }
        // The city equals the province because the municipality rule filled it in.
        assertEquals(listOf(me.id.toString(), "010-6666", "北京", "北京", "东城区", "王府井1号", "长期招募合作医院"),
            listOf("user_id", "company_phone", "company_province", "company_city", "company_district", "company_address",
                "cooperation_detail").map { row[it].asString })
        val cover = row["cooperation_cover"].asString
        val key = cover.substringAfter("http://sample-bucket.oss-cn-beijing.aliyuncs.com/")
        // The stored cover must be a plain object URL under pwyd/cooperation/ with no query
        // string.
        assertTrue(cover, key.startsWith("pwyd/cooperation/") && !key.contains("?"))
        // The object in the bucket must hold exactly the bytes of the picked file.
        assertArrayEquals(bytes, StandIns.store().`object`("sample-bucket", key))
        // The released cooperation must then appear in its details, in my list and in the full
        // list.
        ok.findViewById<View>(R.id.details).performClick()
        val details = next(ok, CooperationDetailsActivity::class.java)
        waitFor("the released cooperation") { text(details, R.id.cooperationTitle) == title }
        val mine = launch(MyCooperationActivity::class.java)
        waitFor("it in my cooperations") { screen(mine).contains(title) }
        val all = launch(CooperationActivity::class.java)
        waitFor("it in the full list") { screen(all).contains(title) }
    }

    @Test
    fun job45_releaseNeedsEveryFieldAndACover() {
        signIn()
        val first = launch(ReleaseCooperationActivity::class.java)
        val fields = listOf(R.id.cooperationEdit to "缺字段", R.id.iphoneEdit to "1", R.id.province to "河北",
            R.id.city to "石家庄", R.id.area to "长安区", R.id.detailedAddress to "1号")
        // Each pass blanks exactly one of the six fields and fills the rest; no pass may start the
        // next step.
        for ((missing, _) in fields) {
            fields.forEach { (id, value) -> type(first, id, if (id == missing) "" else value) }
            first.findViewById<View>(R.id.ConfirmRelease).performClick()
            assertNull("a missing field, no next step", shadowOf(first).nextStartedActivity)
        }
        // The loop's last pass blanked detailedAddress, so it is refilled here.
        type(first, R.id.detailedAddress, "1号")
        type(first, R.id.city, "")
        // A province that is not a municipality leaves the blanked city empty.
        type(first, R.id.province, "河北")
        assertEquals("only the municipalities fill the city", "", text(first, R.id.city))
        // A municipality fills the city, so every field is now set and the first step can go on.
        type(first, R.id.province, "上海")
        assertEquals("上海", text(first, R.id.city))
        first.findViewById<View>(R.id.ConfirmRelease).performClick()
        val two = next(first, ReleaseCooperationTwoActivity::class.java)
        // The row count is taken here so a release without a cover can be shown to add no row.
        val before = rows("cooperations").size
        type(two, R.id.introduce, "没有封面")
        two.findViewById<View>(R.id.release).performClick()
        Thread.sleep(300)
        later(100)
        assertNull("no cover, no release", shadowOf(two).nextStartedActivity)
        assertEquals(before, rows("cooperations").size)
    }

    @Test
    fun job46_viewsACooperationCallsAndCopiesThePhone() {
        // The first user posts the cooperation; signing in a second user makes it someone else's.
        user()
        val id = addCooperation("展会合作${newPhone()}", "021-5555")
        user()
        val details = launch(CooperationDetailsActivity::class.java, Intent().putExtra("id", id))
        waitFor("the cooperation") { text(details, R.id.companyPhone) == "021-5555" }
        assertEquals("someone else's cooperation has no edit/delete", View.GONE, details.findViewById<View>(R.id.questionsMy).visibility)
        // The call button opens a dialog whose album view copies the number and whose photograph
        // view shows and dials it.
        details.findViewById<View>(R.id.callIphone).performClick()
        latestDialog().findViewById<View>(R.id.album).performClick()
        assertEquals("021-5555", clipboard())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        details.findViewById<View>(R.id.callIphone).performClick()
        assertEquals("021-5555", latestDialog().findViewById<TextView>(R.id.photograph).text.toString())
        latestDialog().findViewById<View>(R.id.photograph).performClick()
        // Without CALL_PHONE the tap must not start ACTION_CALL; a permission request with code
        // 121 is expected instead.
        assertNotEquals("no call without CALL_PHONE", Intent.ACTION_CALL, shadowOf(details).nextStartedActivity?.action)
        assertEquals(121, shadowOf(details).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Robolectric does not call back on its own, so the grant is delivered by hand, and the
        // activity then places the call.
        details.onRequestPermissionsResult(121, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The tel: URI carries the number exactly as stored, dash included.
        assertEquals("tel:021-5555", call.dataString)
    }

    @Test
    fun job47_editsThenDeletesMyCooperation() {
        signIn()
        val title = "器械合作${newPhone()}"
        val id = addCooperation(title, "0311-1234")
        val mine = launch(MyCooperationActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.cooperationRecycler)
        waitFor("my cooperation") { screen(mine).contains(title) }
        row(list, 0).performClick()
        // Keeps the started-for-result intent so the result from the details screen can later be
        // fed back to this list.
        val opened = shadowOf(mine).peekNextStartedActivityForResult().intent
        var details = next(mine, CooperationDetailsActivity::class.java)
        // The edit and delete buttons show only to the owner, once the details have loaded.
        waitFor("the owner's buttons") { details.findViewById<View>(R.id.questionsMy).visibility == View.VISIBLE }
        details.findViewById<View>(R.id.myeditdit).performClick()
        val edit = next(details, ReleaseCooperationActivity::class.java)
        // The edit form is prefilled with the values addCooperation posted.
        assertEquals(listOf(title, "0311-1234", "河北", "石家庄", "长安区", "中关村1号"),
            listOf(R.id.cooperationEdit, R.id.iphoneEdit, R.id.province, R.id.city, R.id.area, R.id.detailedAddress).map { text(edit, it) })
        type(edit, R.id.cooperationEdit, "$title-改")
        edit.findViewById<View>(R.id.ConfirmRelease).performClick()
        val two = next(edit, ReleaseCooperationTwoActivity::class.java)
        // The second step is prefilled with the stored introduction, which addCooperation formed
        // as the prefix plus the title.
        assertEquals("招募$title", text(two, R.id.introduce))
        // Released without picking a new cover; the row check below shows the old cover is kept.
        two.findViewById<View>(R.id.release).performClick()
        nextAfter(two, ReleaseOkActivity::class.java)
        // The same id now carries the new title, so editing updates the row rather than adding
        // one.
        val row = rows("cooperations").single { it["id"].asString == id }
        assertEquals("$title-改", row["cooperation_title"].asString)
        assertTrue(row["cooperation_cover"].asString.endsWith("$title.png"))

        details = launch(CooperationDetailsActivity::class.java, Intent().putExtra("id", id))
        waitFor("the owner's buttons") { details.findViewById<View>(R.id.questionsMy).visibility == View.VISIBLE }
        details.findViewById<View>(R.id.delete).performClick()
        // Deleting finishes the screen with result code 21 and removes the row.
        waitFor("the delete") { details.isFinishing }
        assertEquals(21, shadowOf(details).resultCode)
        assertTrue(rows("cooperations").none { it["id"].asString == id })
        // Feeds that result back to the list screen, which must then stop showing the cooperation.
        shadowOf(mine).receiveResult(opened, 21, null)
        // startsWith also catches the edited title, which begins with the original one.
        waitFor("the list without it") { !screen(mine).any { it.startsWith(title) } }
    }

    @Test
    fun job48_browsesAllCooperationsFromTheBannerAndMine() {
        signIn()
        val (older, newer) = "旧合作${newPhone()}" to "新合作${newPhone()}"
        // Posted first, so it should be listed after the newer one.
        addCooperation(older, "0311-0001")
        addCooperation(newer, "0311-0002")
        val main = launch(MainActivity::class.java)
        // The banner uses the older ViewPager, not ViewPager2.
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.autoScrollViewPager)
        waitFor("the banners") { pager.adapter != null && pager.childCount > 1 }
        // Clicks every banner page, collects the intent each starts, and keeps the first that
        // opens CooperationActivity; first throws if none does.
        val started = (0 until pager.childCount).map {
            pager.getChildAt(it).performClick()
            shadowOf(main).nextStartedActivity
        }.first { it?.component?.className == CooperationActivity::class.java.name }
        // Built from that intent, so any extras the banner sets reach the screen.
        val all = org.robolectric.Robolectric.buildActivity(CooperationActivity::class.java, started).setup().get()
        waitFor("all cooperations") { screen(all).containsAll(listOf(newer, older)) }
        // Newest first: the second cooperation posted must come before the first.
        assertTrue(screen(all).indexOf(newer) < screen(all).indexOf(older))

        val mine = launch(MyCooperationActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.cooperationRecycler)
        // The freshly signed-in user owns exactly these two cooperations.
        waitFor("my cooperations") { list.adapter!!.itemCount == 2 && screen(mine).containsAll(listOf(newer, older)) }
        // With newest first, row 1 is the older cooperation, so its phone ends in 0001.
        row(list, 1).findViewById<View>(R.id.callIphone).performClick()
        latestDialog().findViewById<View>(R.id.album).performClick()
        assertEquals("the tapped row's phone", "0311-0001", clipboard())
    }

    @Test
    fun job49_followsAndUnfollowsFromAProfile() {
        val me = signIn()
        // Creating the other user signs in as them, so signing in again with my telephone makes me
        // the acting user.
        val other = user(newPhone())
        user(me.telephone)
        val profile = launch(PersonalActivity::class.java, Intent().putExtra("to_user_id", other.id.toString()))
        waitFor("the profile") { text(profile, R.id.nikeName) == other.name }
        assertEquals("关注", text(profile, R.id.fllow))
        // On the profile, tapping follow acts at once, with no confirm dialog, and the label
        // changes once the call returns.
        profile.findViewById<View>(R.id.fllow).performClick()
        waitFor("the follow") { text(profile, R.id.fllow) == "已关注" }
        assertTrue(follows(me.id, other.id))
        profile.findViewById<View>(R.id.gotoFans).performClick()
        val theirFans = next(profile, OthersFansActivity::class.java)
        // The fans and follows lists load through pull-to-refresh, so these waits also move the
        // clock on.
        waitMoving("me among their fans") { screen(theirFans).contains(me.name) }
        val myFollows = launch(FollowActivity::class.java)
        waitMoving("them among my follows") { screen(myFollows).contains(other.name) }
        // Tapping again unfollows, also without a confirm.
        profile.findViewById<View>(R.id.fllow).performClick()
        waitFor("the unfollow") { text(profile, R.id.fllow) == "关注" }
        assertFalse(follows(me.id, other.id))
        // After the activity is recreated, with the clock moved on, the profile must load the same
        // user again.
        val again = recreated(PersonalActivity::class.java, Intent().putExtra("to_user_id", other.id.toString())) { later(1000) }
        waitFor("the profile after recreating") { text(again, R.id.nikeName) == other.name }
    }

    @Test
    fun job49_followDialogActsOnlyOnConfirmAndMyOwnVideoHasNoFollow() {
        val author = user()
        // The new video's id comes back as a string and is passed on as an int extra.
        val videoId = post(CarRepository.addFreeVideo("作者视频${author.id}", "01:00", "http://sample-bucket.oss-cn-beijing.aliyuncs.com/v.mp4", "")).toInt()
        val ownVideo = launch(PostVideoActivity::class.java, Intent().putExtra("id", videoId))
        waitFor("my video") { text(ownVideo, R.id.titleVideo) == "作者视频${author.id}" }
        // The author's own video hides the follow button.
        assertEquals(View.GONE, ownVideo.findViewById<View>(R.id.follow).visibility)

        val me = user()
        val video = launch(PostVideoActivity::class.java, Intent().putExtra("id", videoId))
        waitFor("the video") { text(video, R.id.name) == author.name }
        video.findViewById<View>(R.id.follow).performClick()
        assertEquals("确定关注该用户", latestDialog().findViewById<TextView>(R.id.toastTitle).text.toString())
        // The dialog's photograph view dismisses it; half a second later there must still be no
        // follow row.
        latestDialog().findViewById<View>(R.id.photograph).performClick()
        later(500)
        assertFalse("closing the dialog does not follow", follows(me.id, author.id))
        video.findViewById<View>(R.id.follow).performClick()
        // followTextview confirms, and only then is the follow stored.
        latestDialog().findViewById<View>(R.id.followTextview).performClick()
        waitFor("the follow") { text(video, R.id.follow) == "已关注" }
        assertTrue(follows(me.id, author.id))
        video.findViewById<View>(R.id.follow).performClick()
        // Once followed, the same button asks for confirmation to cancel the follow.
        assertEquals("确定取消关注该用户", latestDialog().findViewById<TextView>(R.id.toastTitle).text.toString())
        latestDialog().findViewById<View>(R.id.followTextview).performClick()
        waitFor("the unfollow") { text(video, R.id.follow) == "关注" }
        assertFalse(follows(me.id, author.id))
    }

    @Test
    fun job50_viewsAUsersProfileAndItsFourTabs() {
        val author = user()
        // One introduction of type 1 fills the first tab.
        post(CarRepository.addIntroduce(listOf(BriefBean().apply { type = 1; introduceDetail = "从医二十年${author.id}" })))
        val video = post(CarRepository.addFreeVideo("视频${author.id}", "02:00", "http://sample-bucket.oss-cn-beijing.aliyuncs.com/v.mp4", "")).toInt()
        // One course and one file, which the curriculum list tells apart by courseOrFile 0 and 1.
        val course = post(CarRepository.addCourse("微课${author.id}", "", "0", "3", "0", "介绍"))
        post(CarRepository.addCourse("文件${author.id}.pdf", "http://media-bucket.oss.example/pwyd/course/file/b${author.id}.pdf", "0", "0", "1", "文件"))
        val qa = post(CarRepository.addQA(author.id.toString(), "问题${author.id}", "疑问详情${author.id}", "", null)).toInt()
        // A different user views the profile, so it is someone else's.
        user()
        val profile = launch(PersonalActivity::class.java, Intent().putExtra("to_user_id", author.id.toString()))
        waitFor("the profile") { text(profile, R.id.nikeName) == author.name }
        val pager = profile.findViewById<ViewPager2>(R.id.mViewPager)
        // Tabs run introduction, video, course, QA; each is polled until its seeded item appears.
        listOf("从医二十年${author.id}", "视频${author.id}", "微课${author.id}", "问题${author.id}").forEachIndexed { tab, expected ->
            pager.currentItem = tab
            waitFor("tab $tab") { screen(profile).contains(expected) }
        }
        pager.currentItem = 1
        opens(profile, R.id.mVideoRecycler)!!.let {
            assertEquals(PostVideoActivity::class.java.name, it.component!!.className); assertEquals(video, it.getIntExtra("id", 0))
        }
        pager.currentItem = 2
        // Rows are looked up by courseOrFile in the adapter's data rather than by a fixed
        // position.
        val courses = (profile.findViewById<RecyclerView>(R.id.CurriculumRecycler).adapter as OthersCurrculumAdapter).data
        opens(profile, R.id.CurriculumRecycler, courses.indexOfFirst { it.courseOrFile == 0 })!!.let {
            // The course id goes as a string extra, matching the string the add call returned.
            assertEquals(KnowledgeDetailsActivity::class.java.name, it.component!!.className); assertEquals(course, it.getStringExtra("id"))
        }
        // A file row starts nothing and opens a dialog that asks before downloading.
        assertNull("a file asks before downloading", opens(profile, R.id.CurriculumRecycler, courses.indexOfFirst { it.courseOrFile == 1 }))
        assertTrue(latestDialog().isShowing)
        pager.currentItem = 3
        opens(profile, R.id.confusionRecycler)!!.let {
            assertEquals(QADetailsActivity::class.java.name, it.component!!.className); assertEquals(qa, it.getIntExtra("id", 0))
        }
    }

    @Test
    fun job51_seesMyFansAndMyFollows() {
        val me = user()
        val fan = user()
        // The fan follows me, because the fan signed in last.
        post(CarRepository.addFollow(me.id.toString()))
        user(me.telephone)
        post(CarRepository.addFollow("1"))
        val fans = launch(FansActivity::class.java)
        val list = fans.findViewById<RecyclerView>(R.id.finsRecycler)
        waitMoving("my fans") { screen(fans).contains(fan.name) }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("回关", followText(row(list, 0)))
        row(list, 0).performClick()
        // A row click opens that user's profile with to_user_id as a string extra.
        assertEquals("the fan's profile", fan.id.toString(), shadowOf(fans).nextStartedActivity.getStringExtra("to_user_id"))

        val followed = launch(FollowActivity::class.java)
        val followList = followed.findViewById<RecyclerView>(R.id.finsRecycler)
        waitMoving("my follows") { screen(followed).contains("李明") }
        assertEquals(1, followList.adapter!!.itemCount)
        row(followList, 0).performClick()
        assertEquals("1", shadowOf(followed).nextStartedActivity.getStringExtra("to_user_id"))
    }

    @Test
    fun job51_fansRowFollowsBackAndUnfollowsTheFanAndFollowsRowUnfollows() {
        val me = user()
        val fan = user()
        post(CarRepository.addFollow(me.id.toString()))
        user(me.telephone)
        val fans = launch(FansActivity::class.java)
        val list = fans.findViewById<RecyclerView>(R.id.finsRecycler)
        waitMoving("my fan") { screen(fans).contains(fan.name) }
        // Following back from the fans list needs the dialog's followTextview confirm.
        row(list, 0).findViewById<View>(R.id.follow).performClick()
        latestDialog().findViewById<View>(R.id.followTextview).performClick()
        waitMoving("the follow back") { follows(me.id, fan.id) && followText(row(list, 0)) == "已关注" }
        row(list, 0).findViewById<View>(R.id.follow).performClick()
        assertEquals("确定取消关注该用户", latestDialog().findViewById<TextView>(R.id.toastTitle).text.toString())
        latestDialog().findViewById<View>(R.id.followTextview).performClick()
        // Unfollowing restores the follow-back label on the same row.
        waitMoving("the unfollow of the fan") { !follows(me.id, fan.id) && followText(row(list, 0)) == "回关" }
        // My unfollow leaves the fan's own follow of me untouched.
        assertTrue("the fan still follows me", follows(fan.id, me.id))

        // As me, follow the fan again so the follows list has a row.
        post(CarRepository.addFollow(fan.id.toString()))
        val followed = launch(FollowActivity::class.java)
        val followList = followed.findViewById<RecyclerView>(R.id.finsRecycler)
        waitMoving("my follow") { screen(followed).contains(fan.name) }
        // A mutual follow still shows the followed label there.
        assertEquals("a mutual follow is still followed", "已关注", followText(row(followList, 0)))
        row(followList, 0).findViewById<View>(R.id.follow).performClick()
        // On my follows list the button unfollows at once, with no dialog.
        waitFor("the unfollow without a confirm") { !follows(me.id, fan.id) }
        // The row then drops out of the list.
        waitMoving("the emptied list") { followList.adapter!!.itemCount == 0 }
    }

    @Test
    fun job52_seesAnotherUsersFansAndFollows() {
        val owner = user()
        // The owner follows the user with id 2, whose name the owner's follows list then shows.
        post(CarRepository.addFollow("2"))
        val fan = user()
        // The fan follows the owner, because the fan signed in last.
        post(CarRepository.addFollow(owner.id.toString()))
        // A third user views both lists, so they are someone else's.
        user()
        val profile = launch(PersonalActivity::class.java, Intent().putExtra("to_user_id", owner.id.toString()))
        profile.findViewById<View>(R.id.gotoFans).performClick()
        val fans = next(profile, OthersFansActivity::class.java)
        waitMoving("the owner's fans") { screen(fans).contains(fan.name) }
        val fanRow = row(fans.findViewById(R.id.finsRecycler), 0)
        // Follow buttons are hidden on another user's fans list.
        assertEquals("no follow button on someone else's list", View.GONE, fanRow.findViewById<View>(R.id.follow).visibility)
        profile.findViewById<View>(R.id.gotoFollow).performClick()
        val followed = next(profile, OtherFollowActivity::class.java)
        waitMoving("the owner's follows") { screen(followed).contains("王芳") }
        assertEquals(1, followed.findViewById<RecyclerView>(R.id.finsRecycler).adapter!!.itemCount)
    }

    @Test
    fun job53_browsesTheCommunityFeedAndOpensEachType() {
        val me = signIn()
        // Seeds one item of each feed type owned by me: a QA, a course, a file and an activity.
        val qa = post(CarRepository.addQA(me.id.toString(), "动态问题${me.id}", "详情", "", null)).toInt()
        val course = post(CarRepository.addCourse("动态微课${me.id}", "", "0", "2", "0", "介绍")).toInt()
        val file = post(CarRepository.addCourse("动态文件${me.id}.pdf",
            "http://media-bucket.oss.example/pwyd/course/file/a${me.id}.pdf", "0", "0", "1", "文件"))
        val activity = post(CarRepository.addActivity("动态活动${me.id}", "", "线下", "北京", "北京", "东城区", "1号", "协和",
            "2021-06-01 09:00 至 2021-06-01 17:00", "详情", "0")).toInt()
        val main = launch(MainActivity::class.java)
        // Switches the main screen to the community feed.
        main.findViewById<View>(R.id.dynamicLinear).performClick()
        var feed: RecyclerView? = null
        waitFor("the feed") {
            // Looked up inside the wait because the feed's list is built asynchronously; it is
            // done when the data holds both the new QA and the new activity.
            feed = main.findViewById(R.id.cooperationRecycler)
            (feed?.adapter as? DyanAdapter)?.data?.let { d -> d.any { it.qaId == qa } && d.any { it.activityId == activity } } == true
        }
        val data = (feed!!.adapter as DyanAdapter).data
        // Clicks the first row matching pick and returns the intent it started, or null.
        fun open(pick: (DyamicBean) -> Boolean): Intent? {
            row(feed!!, data.indexOfFirst(pick)).performClick()
            return shadowOf(main).nextStartedActivity
        }
        // Type 0 opens QA details with an int id.
        open { it.type == 0 && it.qaId == qa }!!.let {
            assertEquals(QADetailsActivity::class.java.name, it.component!!.className); assertEquals(qa, it.getIntExtra("id", 0))
        }
        // Type 1 picks the feed's video with freeId 1, which this test does not create, and passes
        // an int id.
        open { it.type == 1 && it.freeId == 1 }!!.let {
            assertEquals(PostVideoActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("id", 0))
        }
        // Type 2 opens course details with a string id.
        open { it.type == 2 && it.courseId == course }!!.let {
            assertEquals(KnowledgeDetailsActivity::class.java.name, it.component!!.className); assertEquals("$course", it.getStringExtra("id"))
        }
        // Type 4 opens the activity's details with a string id.
        open { it.type == 4 && it.activityId == activity }!!.let {
            assertEquals(ExerciseDataActivity::class.java.name, it.component!!.className); assertEquals("$activity", it.getStringExtra("id"))
        }
        // Type 3, a file, starts nothing and shows a download dialog; its id is compared as a
        // string because the add call returned one.
        assertNull("a file asks before downloading", open { it.type == 3 && it.courseId.toString() == file })
        assertTrue(latestDialog().isShowing)
    }

    @Test
    fun job54_seesMyFavouritesInThreeTabs() {
        val me = signIn()
        val qa = post(CarRepository.addQA(me.id.toString(), "收藏问题${me.id}", "详情", "", null))
        // The first argument picks the tab (video, activity, QA, as the tab checks below confirm);
        // items 2 for video and activity are not created here.
        post(CarRepository.addCollection("0", "2"))
        post(CarRepository.addCollection("1", "2"))
        post(CarRepository.addCollection("2", qa))
        val favourites = launch(FavoritesActivity::class.java)
        val pager = favourites.findViewById<ViewPager2>(R.id.mViewPager)
        val lists = listOf(R.id.videoRecycler, R.id.activityRecycler, R.id.qaRecycler)
        // For each tab, waits for its item, checks that the list holds exactly one row, and clicks
        // that row.
        val opened = listOf("疝修补术的常见误区", "肝胆外科病例研讨会", "收藏问题${me.id}").mapIndexed { tab, expected ->
            pager.currentItem = tab
            waitFor("tab $tab") { screen(favourites).contains(expected) }
            assertEquals(1, favourites.findViewById<RecyclerView>(lists[tab]).adapter!!.itemCount)
            opens(favourites, lists[tab])!!
        }
        assertEquals(listOf(PostVideoActivity::class.java.name, ExerciseDataActivity::class.java.name, QADetailsActivity::class.java.name),
            opened.map { it.component!!.className })
        // The id extras differ in type: an int for the video, a string for the activity and an int
        // for the QA.
        assertEquals(listOf(2, "2", qa.toInt()),
            listOf(opened[0].getIntExtra("id", 0), opened[1].getStringExtra("id"), opened[2].getIntExtra("id", 0)))
    }
}
