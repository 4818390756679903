/*
 * Drives the knowledge-base screens from end to end under Robolectric. Each test seeds courses,
 * lessons, files and comments through CarRepository, then opens activities or fragments and clicks
 * their views. It checks what the screens show, and also the backend rows and stored objects that
 * result. Private helpers cover the shared paths: details and discussion open a course,
 * publishFile and download walk the upload and download flows, and row and fileRow find list rows
 * by their text. Tests poll conditions with waitFor instead of sleeping a fixed time. settle runs
 * after every test, and inside some steps, so open loading dialogs are gone before anything
 * follows.
 */
package com.example.generalforeigners.jobs

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.adapter.DyanAdapter
import com.example.generalforeigners.dynami.SquareFragment
import com.example.generalforeigners.mActivity.PersonalActivity
import com.example.generalforeigners.mActivity.SearahActivity
import com.example.generalforeigners.model.KnowleMyModel
import com.example.generalforeigners.model.OthersModel
import com.example.generalforeigners.model.SquareModel
import com.example.generalforeigners.others.OthersCurriculumFragment
import com.example.generalforeigners.searah.SearchContentFragment
import com.example.generalforeigners.searah.childFragmenr.ChildCurriculumFragment
import com.example.generalforeigners.AppTest
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ClassHourAdapter
import com.example.generalforeigners.bean.CoursesBean
import com.example.generalforeigners.mActivity.KnowleDgeActivity
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity
import com.example.generalforeigners.mActivity.MoreMyActivity
import com.example.generalforeigners.mActivity.MyKnowledgectivity
import com.example.generalforeigners.mActivity.PaymentOptionsActivity
import com.example.generalforeigners.mActivity.PublishCoursesActivity
import com.example.generalforeigners.mActivity.PublishFileActivity
import com.example.generalforeigners.mActivity.PublishedSuccessfullyActivity
import com.example.generalforeigners.mActivity.SummaryActivity
import com.example.generalforeigners.mDialog.KnowledegDetailsEditLv2
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.PublishFileModel
import com.example.generalforeigners.model.SummarModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.work.CarRepository
import com.google.gson.JsonObject
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import javax.imageio.ImageIO

/** Jobs 27-35: the knowledge base, courses with lessons and discussion, files, publishing and my knowledge. */
class KnowledgeTest : AppTest() {
    /**
     * Prefix of every cover and lesson URL that postCourse builds. The tests strip it from stored
     * paths to get the object key they look up in the bucket through StandIns.store().
     */
    private val host = "http://tianzhuchangyun.oss-cn-beijing.aliyuncs.com/"

    /** Posts a course (or a file) as the signed-in user through CarRepository; returns its id. */
    private fun postCourse(name: String, price: String, vararg lessons: String, file: Boolean = false): Int =
        CarRepository.addCourse(name, "${host}pwyd/course/$name.png", price, "${lessons.size}", if (file) "1" else "0",
            lessons.map { CoursesBean(it, "${host}pwyd/classhour/$it.mp4", "00:10") }, "<p>${name}的简介</p>")
            .blockingFirst().mResult!!.toInt()

    /**
     * The id goes in as a String extra, so the tests compare it with getStringExtra("id") and not
     * with an Int.
     */
    private fun details(id: Int) = launch(KnowledgeDetailsActivity::class.java,
        Intent().putExtra("id", id.toString()))

    /** The shown row of [list] with a text containing [text], or null. */
    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { text in it } }

    /**
     * Only rows that are laid out count (row walks childCount). A matching row that is scrolled
     * out of view makes this throw a NullPointerException.
     */
    private fun clickRow(list: RecyclerView, text: String) = row(list, text)!!.performClick()

    /**
     * Gson's JsonObject.get returns null for an absent key, so asking for a column the row lacks
     * throws instead of giving null.
     */
    private fun JsonObject.s(k: String) = get(k).asString

    /** Opens PublishFileActivity through the knowledge screen's release menu, once it holds storage credentials. */
    private fun openPublishFile(): PublishFileActivity {
        // Publishing a file starts from the knowledge screen's release button, not from launching
        // PublishFileActivity directly.
        val knowledge = launch(KnowleDgeActivity::class.java)
        knowledge.findViewById<View>(R.id.release).performClick()
        // The release button opens a chooser dialog; PushFile in it selects the file path, while
        // job30 picks courses in the same dialog.
        latestDialog().findViewById<View>(R.id.PushFile).performClick()
        val publish = next(knowledge, PublishFileActivity::class.java)
        // Waiting here keeps the upload in publishFile from starting before PublishFileModel's
        // tokenData has a value.
        waitFor("storage credentials") { CreateModel.get(publish, PublishFileModel::class.java).tokenData.value != null }
        return publish
    }

    /** Picks and uploads [bytes] as the file, runs [uploaded], then publishes it for free under [title]; returns its row. */
    private fun publishFile(publish: PublishFileActivity, title: String, bytes: ByteArray, uploaded: () -> Unit = {}): JsonObject {
        // The title is set before the file is picked, and the same title names the picked file
        // title.pdf.
        publish.findViewById<EditText>(R.id.fileTitle).setText(title)
        // A price of 0 publishes the file for free.
        publish.findViewById<EditText>(R.id.money).setText("0")
        publish.findViewById<View>(R.id.uploadFile).performClick()
        pick(publish, "$title.pdf", bytes)
        // ReUpload turning visible is taken as the sign that the upload has finished.
        waitFor("the upload") { shown(publish, R.id.ReUpload) }
        // The hook runs after the upload but before publishing. job32 uses it to blank fields on a
        // form that already has its file, so only the blank field can cause a refusal.
        uploaded()
        publish.findViewById<View>(R.id.ConfirmRelease).performClick()
        // The screen finishing marks a completed publish; the success toast is then checked.
        waitFor("the publish") { publish.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // single throws when no course row, or more than one, carries the title. Titles must
        // therefore not repeat in the rows; job33 makes its title distinct with System.nanoTime().
        return rows("courses").single { it.s("course_name") == title }
    }

    /** Opens a course once it has loaded and turns to its discussion tab; returns the screen and its comment list. */
    private fun discussion(id: Int): Pair<KnowledgeDetailsActivity, RecyclerView> {
        val course = details(id)
        // The condition covers both kinds of viewer. paid is nonzero for viewers who may see the
        // course, and noPayCover shows for locked ones, so the wait ends either way.
        waitFor("the course") { course.paid != 0 || shown(course, R.id.noPayCover) }
        // The discuss tab holds the comment list and the Editcomment button that the discussion
        // tests use.
        course.findViewById<View>(R.id.discuss).performClick()
        // Waits until the discussion's loading dialog has closed, so the returned list has its
        // first load.
        settle()
        return course to course.findViewById(R.id.discussRecycler)
    }

    /**
     * A top-level comment leaves the third argument empty and puts its text sixth. The returned
     * mResult is the new comment's id, and toInt throws if it is missing or not a number.
     */
    private fun comment(id: Int, text: String): Int =
        CarRepository.addComment(MyApplication.usetId.toString(), "", "", "0", id.toString(), text, "").blockingFirst().mResult!!.toInt()

    /**
     * A reply puts the parent comment's id third and its text last, leaving the sixth argument
     * empty. The UI later shows it inside its parent's moreRecycler.
     */
    private fun reply(id: Int, to: Int, text: String): Int =
        CarRepository.addComment(MyApplication.usetId.toString(), "", to.toString(), "0", id.toString(), "", text).blockingFirst().mResult!!.toInt()

    /** Checks for half a second that [what] never happens (for clicks that must send nothing). */
    private fun never(what: String, happened: () -> Boolean) = repeat(10) {
        // Each of the ten rounds runs later(50) and also sleeps 50 ms of real time, making half a
        // second in all. The assertion fails on the first round in which the condition holds.
        later(50)
        Thread.sleep(50)
        assertFalse(what, happened())
    }

    /** Lets the screens' requests finish, so none of their replies lands after the next step or in the next test. */
    @After
    fun settle() = waitFor("the loading dialogs to close") { ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden. An id missing from the layout
     * throws, because findViewById returns null.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Matches the lesson URL that postCourse built for a lesson of this name, so playing() can be
     * compared with it directly.
     */
    private fun lessonVideo(name: String) = "${host}pwyd/classhour/$name.mp4"

    /** The video the course's player stand-in plays, or null when it plays nothing. */
    private fun playing(a: KnowledgeDetailsActivity): String? =
        if (a.findViewById<StandardGSYVideoPlayer>(R.id.detail_player).isInPlayingState) playerUrl(a) else null

    /**
     * Seeds one course and one file, then checks that the lists, the opened course and the file
     * tab survive recreating the activity.
     */
    @Test
    fun job27_browsesCoursesAndFilesOfTheKnowledgeBase() {
        signIn()
        // The course id is kept to compare with the id extra of the details screen opened from the
        // list.
        val course = postCourse("腹腔镜入门课", "0", "第一课")
        postCourse("术前检查清单", "0", file = true)
        // Signs in again after seeding, so the lists below are viewed through a second signIn()
        // call.
        signIn()
        val knowledge = launch(KnowleDgeActivity::class.java)
        val courses = knowledge.findViewById<RecyclerView>(R.id.acquaintanceRecycler)
        waitFor("the course list") { "腹腔镜入门课" in texts(courses) }
        // postCourse sends the lesson count (1 here), and the course row shows that count in its
        // text.
        assertTrue("1课时" in texts(row(courses, "腹腔镜入门课")!!))
        // choiceButtonMy switches to the file tab. Its RecyclerView can be absent until the tab's
        // view exists, which is why the lookup below goes through ?.let.
        knowledge.findViewById<View>(R.id.choiceButtonMy).performClick()
        waitFor("the file list") { knowledge.findViewById<RecyclerView>(R.id.konwleMyRecycler)?.let { "术前检查清单" in texts(it) } == true }
        clickRow(courses, "腹腔镜入门课")
        val opened = next(knowledge, KnowledgeDetailsActivity::class.java)
        waitFor("the opened course") { "腹腔镜入门课" in screen(opened) }
        assertEquals(course.toString(), opened.intent.getStringExtra("id"))
        // The file tab is chosen on the first instance before recreating, and the wait below
        // expects the file list to come back on the new one.
        val again = recreated(KnowleDgeActivity::class.java) { it.findViewById<View>(R.id.choiceButtonMy).performClick() }
        // later(50) runs on every poll so that scheduled work keeps moving while the wait repeats.
        waitFor("the file list after recreating") { later(50); again.findViewById<RecyclerView>(R.id.konwleMyRecycler)?.let { "术前检查清单" in texts(it) } == true }
    }

    /**
     * A free course with two lessons, opened by another viewer: the first lesson plays at once,
     * and tapping the second lesson moves playback to it.
     */
    @Test
    fun job28_opensACourseAndPlaysItsLessons() {
        signIn()
        val id = postCourse("胆道外科精讲", "0", "解剖", "手术步骤")
        signIn()
        val course = details(id)
        waitFor("the introduction") { "胆道外科精讲" in screen(course) }
        assertTrue(screen(course).containsAll(listOf("2课时", "胆道外科精讲的简介")))
        // The viewer is not the author, so the edit button stays hidden.
        assertFalse(shown(course, R.id.EditCourse))
        course.findViewById<View>(R.id.classHour).performClick()
        val lessons = course.findViewById<RecyclerView>(R.id.recyclerData)
        waitFor("the lessons") { texts(lessons).containsAll(listOf("解剖", "手术步骤")) }
        val adapter = lessons.adapter as ClassHourAdapter
        // After the lessons load, only the first lesson is flagged isPlay, and the player plays
        // its URL.
        assertTrue(adapter.data[0].isPlay)
        assertEquals(lessonVideo("解剖"), playing(course))
        // editItem on the second row moves the flag: data goes from [true, false] to [false,
        // true], and the player switches to the second lesson's video.
        lessons.getChildAt(1).findViewById<View>(R.id.editItem).performClick()
        assertEquals(listOf(false, true), adapter.data.map { it.isPlay })
        assertEquals(lessonVideo("手术步骤"), playing(course))
    }

    /**
     * A course priced 99 is followed through three viewers: the author, an unpaid buyer, and the
     * same buyer after StandIns.store().markPaid.
     */
    @Test
    fun job28_34_pricedCourseStaysLockedUntilPaid() {
        signIn()
        val id = postCourse("高级缝合技术", "99", "打结")
        val own = details(id)
        // The author sees EditCourse and no purchase button, and the author's lesson plays even
        // though the course has a price.
        waitFor("the author's view") { shown(own, R.id.EditCourse) }
        assertFalse(shown(own, R.id.purchase))
        waitFor("the author's lesson playing") { playing(own) == lessonVideo("打结") }

        // The returned account is the one later passed to markPaid.
        val buyer = signIn()
        val locked = details(id)
        waitFor("the locked view") { shown(locked, R.id.noPayCover) }
        assertTrue(shown(locked, R.id.PurchaseCourses) && shown(locked, R.id.noPayCover))
        assertFalse(shown(locked, R.id.detail_player) || shown(locked, R.id.EditCourse))
        locked.findViewById<View>(R.id.classHour).performClick()
        val lessons = locked.findViewById<RecyclerView>(R.id.recyclerData)
        waitFor("the lessons") { "打结" in texts(lessons) }
        // While unpaid, tapping a lesson only shows the pay-first toast. isPlay stays false and
        // the player plays nothing.
        lessons.getChildAt(0).findViewById<View>(R.id.editItem).performClick()
        assertEquals("请付费后观看", ShadowToast.getTextOfLatestToast())
        assertFalse((lessons.adapter as ClassHourAdapter).data[0].isPlay)
        assertNull(playing(locked))
        // Leaving PaymentOptionsActivity with back does not unlock the course: reopening it still
        // shows noPayCover.
        locked.findViewById<View>(R.id.purchase).performClick()
        next(locked, PaymentOptionsActivity::class.java).findViewById<View>(R.id.back).performClick()
        val after = details(id)
        waitFor("the course still unpaid after the payment screen") { shown(after, R.id.noPayCover) }

        // Payment is recorded directly in the store for this buyer's id; no payment flow runs.
        StandIns.store().markPaid(id, buyer.id!!)
        val paid = details(id)
        // paid becomes 1 for the buyer. The player then shows, and neither the purchase button nor
        // the edit button appears.
        waitFor("the unlocked view") { paid.paid == 1 }
        assertTrue(shown(paid, R.id.detail_player))
        assertFalse(shown(paid, R.id.purchase) || shown(paid, R.id.EditCourse))
        val paidLessons = paid.findViewById<RecyclerView>(R.id.recyclerData).adapter as ClassHourAdapter
        // firstOrNull keeps the poll from throwing while the lesson data is still empty.
        waitFor("the first lesson playing") { paidLessons.data.firstOrNull()?.isPlay == true && playing(paid) == lessonVideo("打结") }
    }

    /**
     * Posts a comment and a reply through the discussion dialogs, checks the rows they create,
     * then comments again on a recreated screen.
     */
    @Test
    fun job29_commentsAndRepliesInACourseDiscussion() {
        signIn()
        val id = postCourse("普外查房技巧", "0", "查房")
        val me = signIn()
        val (course, list) = discussion(id)
        waitFor("the comment button") { shown(course, R.id.Editcomment) }
        course.findViewById<View>(R.id.Editcomment).performClick()
        val edit = latestDialog()
        // Submitting the empty dialog gives the invalid-content toast and creates no comment.
        edit.findViewById<View>(R.id.ok).performClick()
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.editQuery).setText("讲得很清楚")
        edit.findViewById<View>(R.id.ok).performClick()
        // The backend row stores the text as comment_detail and the course id as type_id.
        waitFor("the comment") { rows("comments").any { it.s("comment_detail") == "讲得很清楚" && it.s("type_id") == "$id" } }
        waitFor("the comment on the open tab") { row(list, "讲得很清楚") != null }
        // more expands the comment's replies; settle then waits for that load before reply is
        // tapped.
        row(list, "讲得很清楚")!!.findViewById<View>(R.id.more).performClick()
        settle()
        row(list, "讲得很清楚")!!.findViewById<View>(R.id.reply).performClick()
        val answer = latestDialog()
        // Clearing the toasts keeps the next assertion from passing on the identical toast from
        // the earlier empty comment.
        ShadowToast.reset()
        answer.findViewById<View>(R.id.ok).performClick()
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast())
        answer.findViewById<EditText>(R.id.editQuery).setText("谢谢支持")
        answer.findViewById<View>(R.id.ok).performClick()
        val first = rows("comments").first { it.s("comment_detail") == "讲得很清楚" }
        waitFor("the reply") {
            // The reply row links to the comment through father_id, and its to_user_id is the
            // comment's author, who is the same account here.
            rows("comments").any { it.s("reply_comment") == "谢谢支持" && it.s("father_id") == first.s("id") && it.s("to_user_id") == "${me.id}" }
        }
        assertEquals(me.id.toString(), first.s("user_id"))
        waitFor("the reply on the open tab") { later(50); row(list, "讲得很清楚")?.let { "谢谢支持" in texts(it) } == true }

        // The lambda waits for the course to load before the activity is recreated, then the
        // comment flow is repeated on the new instance.
        val again = recreated(KnowledgeDetailsActivity::class.java, Intent().putExtra("id", "$id")) { a -> waitFor("the course") { a.paid != 0 } }
        again.findViewById<View>(R.id.discuss).performClick()
        waitFor("the comment button after recreating") { shown(again, R.id.Editcomment) }
        again.findViewById<View>(R.id.Editcomment).performClick()
        latestDialog().findViewById<EditText>(R.id.editQuery).setText("旋转后再评")
        latestDialog().findViewById<View>(R.id.ok).performClick()
        waitFor("the comment after recreating") { later(50); row(again.findViewById(R.id.discussRecycler), "旋转后再评") != null }
    }

    /**
     * Likes a seeded comment, then taps again to unlike it, and checks both the shown count and
     * the praises rows.
     */
    @Test
    fun job13_likesAndUnlikesACourseComment() {
        signIn()
        val id = postCourse("疝修补术", "0", "术式")
        val me = signIn()
        val c = comment(id, "值得一看")
        val list = discussion(id).second
        // On a null text, ?.text.toString() yields the string "null", so the waits below only end
        // once the row exists and shows the expected count.
        fun likes() = row(list, "值得一看")?.findViewById<TextView>(R.id.praiseSi)?.text.toString()
        waitFor("the comment") { likes() == "0" }
        row(list, "值得一看")!!.findViewById<View>(R.id.fabulous).performClick()
        waitFor("the like") { likes() == "1" }
        // The praise row's type_id is the comment's id, not the course's.
        assertTrue(rows("praises").any { it.s("type_id") == "$c" && it.s("user_id") == "${me.id}" })
        // A second tap on fabulous removes the praise: the count goes back to 0 and no praise row
        // for the comment remains.
        row(list, "值得一看")!!.findViewById<View>(R.id.fabulous).performClick()
        waitFor("the unlike") { likes() == "0" }
        assertFalse(rows("praises").any { it.s("type_id") == "$c" })
    }

    /**
     * An unpaid viewer of a priced course can read the comments and replies but cannot comment,
     * reply, or like a reply. After paying, the same viewer can do all three.
     */
    @Test
    fun job29_13_unpaidViewerCannotReplyOrLikeReplies() {
        signIn()
        // The author seeds a comment and a reply to it before the viewer signs in.
        val id = postCourse("微创手术进阶", "199", "器械")
        val c = comment(id, "欢迎提问")
        val r = reply(id, c, "作者补充")
        val buyer = signIn()
        val (course, list) = discussion(id)
        waitFor("the comment") { row(list, "欢迎提问") != null }
        assertFalse(shown(course, R.id.Editcomment))
        row(list, "欢迎提问")!!.findViewById<View>(R.id.reply).performClick()
        // A reply tap by an unpaid viewer opens no KnowledegDetailsEditLv2 dialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it is KnowledegDetailsEditLv2 })
        // Replies sit in a nested moreRecycler inside the comment row, filled after more is
        // tapped.
        row(list, "欢迎提问")!!.findViewById<View>(R.id.more).performClick()
        waitFor("the reply") { row(list, "作者补充") != null }
        val replies = row(list, "欢迎提问")!!.findViewById<RecyclerView>(R.id.moreRecycler)
        row(replies, "作者补充")!!.findViewById<View>(R.id.fabulous).performClick()
        // A like tap from an unpaid viewer must create no praise row for the reply during the
        // whole half second.
        never("a like on the reply") { rows("praises").any { it.s("type_id") == "$r" } }

        StandIns.store().markPaid(id, buyer.id!!)
        // The course is opened again after payment, so a new screen reads the paid state.
        val (paid, paidList) = discussion(id)
        waitFor("the comment") { row(paidList, "欢迎提问") != null }
        paid.findViewById<View>(R.id.discuss).performClick()
        assertTrue(shown(paid, R.id.Editcomment))
        row(paidList, "欢迎提问")!!.findViewById<View>(R.id.more).performClick()
        waitFor("the reply") { row(paidList, "作者补充") != null }
        val paidReplies = row(paidList, "欢迎提问")!!.findViewById<RecyclerView>(R.id.moreRecycler)
        row(paidReplies, "作者补充")!!.findViewById<View>(R.id.fabulous).performClick()
        waitFor("the like on the reply") { row(paidReplies, "作者补充")?.findViewById<TextView>(R.id.praiseSi)?.text == "1" }
        assertTrue(rows("praises").any { it.s("type_id") == "$r" && it.s("user_id") == "${buyer.id}" })
        row(paidList, "欢迎提问")!!.findViewById<View>(R.id.reply).performClick()
        // Once paid, a reply tap opens the reply dialog and shows it.
        assertTrue(latestDialog() is KnowledegDetailsEditLv2 && latestDialog().isShowing)
    }

    /**
     * Publishes a course through the full form: cover, one lesson video and an introduction with a
     * picture. It checks refusals for missing parts, then the stored rows and uploaded bytes.
     */
    @Test
    fun job30_publishesACourseWithALessonAndAnIntroduction() {
        val me = signIn()
        val knowledge = launch(KnowleDgeActivity::class.java)
        knowledge.findViewById<View>(R.id.release).performClick()
        latestDialog().findViewById<View>(R.id.courses).performClick()
        val publish = next(knowledge, PublishCoursesActivity::class.java)
        // The upload steps below wait until PublishCoursesActivity has its storage service.
        waitFor("storage credentials") { publish.getOssService() != null }
        publish.findViewById<EditText>(R.id.CourseTitle).setText("腹壁疝课程")
        publish.findViewById<EditText>(R.id.PriceEdit).setText("30")
        publish.findViewById<View>(R.id.openCar).performClick()
        latestDialog().findViewById<View>(R.id.album).performClick()
        // The cover bytes need not form a real image; the same bytes are later read back from the
        // bucket under the cover key.
        val cover = byteArrayOf(1, 2, 3, 4)
        pick(publish, "cover.png", cover)
        waitFor("the cover") { shown(publish, R.id.cover) }
        publish.findViewById<View>(R.id.addCourse).performClick()
        val lesson = latestDialog()
        lesson.findViewById<EditText>(R.id.coursesTitle).setText("补片选择")
        lesson.findViewById<View>(R.id.SelectVideo).performClick()
        val video = byteArrayOf(9, 8, 7)
        pick(publish, "lesson.mp4", video)
        // detailLinear in the lesson dialog turns visible once the picked video has uploaded.
        waitFor("the lesson video") { lesson.findViewById<View>(R.id.detailLinear).visibility == View.VISIBLE }
        lesson.findViewById<View>(R.id.complete).performClick()
        waitFor("the lesson row") { "补片选择" in texts(publish.findViewById(R.id.CoursesRecycler)) }
        // The signed-in account has posted nothing else, so any course row carrying its user id
        // would mean this attempt was accepted.
        fun refused(what: String) {
            publish.findViewById<View>(R.id.ConfirmRelease).performClick()
            never("a course $what") { rows("courses").any { it.s("user_id") == "${me.id}" } }
        }
        refused("without an introduction")
        publish.findViewById<View>(R.id.summary).performClick()
        // Robolectric records the started intent rather than running the activity, so
        // SummaryActivity is built here from that intent.
        val ask = shadowOf(publish).nextStartedActivity
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, ask).setup().get()
        waitFor("the introduction's storage credentials") { CreateModel.get(summary, SummarModel::class.java).tokenData.value != null }
        val intro = summary.findViewById<EditText>(R.id.sumaryEdit)
        intro.setText("本课程讲解腹壁疝修补的补片选择")
        summary.findViewById<View>(R.id.insert).performClick()
        latestDialog().findViewById<View>(R.id.album).performClick()
        // Unlike the cover, the introduction picture is a real 4×4 PNG, encoded with ImageIO.
        val picture = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        pick(summary, "intro.png", picture)
        waitFor("the inserted picture") { "<img" in intro.text }
        summary.findViewById<View>(R.id.complete).performClick()
        // Hands the summary's result code and intent back to the publish screen, as the answer to
        // the request it recorded.
        shadowOf(publish).receiveResult(ask, shadowOf(summary).resultCode, shadowOf(summary).resultIntent)
        // Each required field is blanked in turn, the refusal is checked, and the text is
        // restored, so only one field is missing at a time.
        for ((field, what) in listOf(R.id.CourseTitle to "without a title", R.id.PriceEdit to "without a price")) {
            val edit = publish.findViewById<EditText>(field)
            val text = edit.text.toString()
            edit.setText("")
            refused(what)
            edit.setText(text)
        }
        publish.findViewById<View>(R.id.ConfirmRelease).performClick()
        val done = next(publish, PublishedSuccessfullyActivity::class.java)

        val c = rows("courses").single { it.s("course_name") == "腹壁疝课程" }
        // course_chapter 1 is the lesson count, and course_or_file 0 marks a course rather than a
        // file.
        assertEquals(listOf("${me.id}", "30", "1", "0"),
            listOf("user_id", "course_price", "course_chapter", "course_or_file").map { c.s(it) })
        assertTrue("本课程讲解腹壁疝修补的补片选择" in c.s("course_introduce"))
        // Takes the first img src in the stored introduction. The bucket is the URL host's part
        // before ".oss-", and the object key is the path without its leading slash.
        val pictureUrl = URI(Regex("<img src=\"([^\"]+)\"").find(c.s("course_introduce"))!!.groupValues[1])
        assertArrayEquals(picture, StandIns.store().`object`(pictureUrl.host.substringBefore(".oss-"), pictureUrl.path.removePrefix("/")))
        // Removing the host prefix from the cover URL leaves its object key, which must sit under
        // pwyd/course/.
        val coverKey = c.s("course_cover_path").removePrefix(host)
        assertTrue(coverKey.startsWith("pwyd/course/"))
        assertArrayEquals(cover, StandIns.store().`object`("tianzhuchangyun", coverKey))
        // The one lesson row points to the course by course_id; its video is checked byte for
        // byte.
        val h = rows("hours").single { it.s("course_id") == c.s("id") }
        assertEquals("补片选择", h.s("class_name"))
        assertArrayEquals(video, StandIns.store().`object`("tianzhuchangyun", h.s("class_photo_path").removePrefix(host)))
        // ViewDetails on the success screen opens the course that was just published, matched by
        // its id.
        done.findViewById<View>(R.id.ViewDetails).performClick()
        val opened = next(done, KnowledgeDetailsActivity::class.java)
        waitFor("the published course") { "腹壁疝课程" in screen(opened) }
        assertEquals(c.s("id"), opened.intent.getStringExtra("id"))
        val list = launch(KnowleDgeActivity::class.java).findViewById<RecyclerView>(R.id.acquaintanceRecycler)
        waitFor("the course in the list") { row(list, "腹壁疝课程") != null }
    }

    /**
     * Checks the form's own refusals: the lesson dialog without a title or a video, the
     * introduction screen with this text, and publishing without a cover, lesson or introduction.
     */
    @Test
    fun job30_publishingACourseChecksItsInput() {
        signIn()
        // isUpData false with an empty id opens the form for a new course.
        val publish = launch(PublishCoursesActivity::class.java, Intent().putExtra("isUpData", false).putExtra("id", ""))
        publish.findViewById<View>(R.id.addCourse).performClick()
        val lesson = latestDialog()
        lesson.findViewById<View>(R.id.complete).performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        lesson.findViewById<EditText>(R.id.coursesTitle).setText("没有视频的课时")
        lesson.findViewById<View>(R.id.complete).performClick()
        assertEquals("请上传视频或等视频上传完成", ShadowToast.getTextOfLatestToast())
        // A refused lesson keeps its dialog open; the test dismisses it itself.
        assertTrue(lesson.isShowing)
        lesson.dismiss()
        publish.findViewById<View>(R.id.summary).performClick()
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, shadowOf(publish).nextStartedActivity).setup().get()
        summary.findViewById<EditText>(R.id.sumaryEdit).setText("十个字以内的简介内容")
        summary.findViewById<View>(R.id.complete).performClick()
        // With this text the summary screen does not finish when complete is tapped.
        assertFalse(summary.isFinishing)
        publish.findViewById<EditText>(R.id.CourseTitle).setText("缺封面的课程")
        publish.findViewById<EditText>(R.id.PriceEdit).setText("10")
        publish.findViewById<View>(R.id.ConfirmRelease).performClick()
        never("a course without cover, lesson and introduction") { rows("courses").any { it.s("course_name") == "缺封面的课程" } }
    }

    /**
     * Edits the title of an own course through the filled form, then deletes the course in edit
     * mode.
     */
    @Test
    fun job31_editsAndDeletesMyCourse() {
        signIn()
        val id = postCourse("甲状腺手术", "20", "显露")
        val own = details(id)
        waitFor("the edit button") { shown(own, R.id.EditCourse) }
        own.findViewById<View>(R.id.EditCourse).performClick()
        val edit = next(own, PublishCoursesActivity::class.java)
        val title = edit.findViewById<EditText>(R.id.CourseTitle)
        // The edit form is filled from the server, so the wait covers both the title and the
        // existing lesson row.
        waitFor("the filled form") { title.text.toString() == "甲状腺手术" && "显露" in texts(edit.findViewById(R.id.CoursesRecycler)) }
        title.setText("甲状腺手术精要")
        edit.findViewById<View>(R.id.ConfirmRelease).performClick()
        next(edit, PublishedSuccessfullyActivity::class.java)
        // Publishing an edit updates the same id rather than adding a course: exactly one row with
        // the new name, and the lesson kept.
        assertEquals(listOf("甲状腺手术精要"), rows("courses").filter { it.s("id") == "$id" }.map { it.s("course_name") })
        assertEquals(listOf("显露"), rows("hours").filter { it.s("course_id") == "$id" }.map { it.s("class_name") })

        // isUpData true with the course id opens the form directly in edit mode, where
        // DeleteCourse is offered.
        val again = launch(PublishCoursesActivity::class.java, Intent().putExtra("isUpData", true).putExtra("id", "$id"))
        again.findViewById<View>(R.id.DeleteCourse).performClick()
        val deleted = next(again, PublishedSuccessfullyActivity::class.java)
        assertTrue("删除课程成功" in screen(deleted))
        // Deleting removes the course row and all of its lesson rows.
        assertTrue(rows("courses").none { it.s("id") == "$id" } && rows("hours").none { it.s("course_id") == "$id" })
    }

    /**
     * Publishing a file is refused before its upload and with either field blank; then it
     * succeeds, storing the uploaded bytes under the file prefix.
     */
    @Test
    fun job32_publishesAFile() {
        val me = signIn()
        val bytes = "术后随访表".toByteArray()
        val publish = openPublishFile()
        publish.findViewById<EditText>(R.id.fileTitle).setText("术后随访表")
        publish.findViewById<EditText>(R.id.money).setText("0")
        // Title and price are set but nothing is uploaded yet, so publishing must create no row.
        publish.findViewById<View>(R.id.ConfirmRelease).performClick()
        never("a file published before its upload") { rows("courses").any { it.s("course_name") == "术后随访表" } }
        val file = publishFile(publish, "术后随访表", bytes) {
            for (field in listOf(R.id.fileTitle, R.id.money)) {
                val edit = publish.findViewById<EditText>(field)
                val text = edit.text.toString()
                edit.setText("")
                publish.findViewById<View>(R.id.ConfirmRelease).performClick()
                // getResourceEntryName names the blanked field in the failure message.
                never("a file without ${publish.resources.getResourceEntryName(field)}") { rows("courses").any { it.s("user_id") == "${me.id}" } }
                edit.setText(text)
            }
        }
        // course_or_file 1 marks a file, and a file has course_chapter 0.
        assertEquals(listOf("${me.id}", "1", "0"), listOf("user_id", "course_or_file", "course_chapter").map { file.s(it) })
        val key = file.s("course_cover_path").removePrefix(host)
        // The file's course_cover_path holds the file itself, stored under pwyd/course/file/.
        assertTrue(key.startsWith("pwyd/course/file/"))
        assertArrayEquals(bytes, StandIns.store().`object`("tianzhuchangyun", key))
    }

    /** The first fragment of [cls] under [a], once it has its view. */
    private fun <F : Fragment> fragment(a: FragmentActivity, cls: Class<F>): F {
        // Searches depth first: each fragment is returned if it has the class, otherwise its child
        // fragments are searched, and the first match wins.
        fun find(fm: FragmentManager): F? = fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it)) cls.cast(it) else find(it.childFragmentManager) }
        var f: F? = null
        // f is looked up again on every poll; the wait ends only once the fragment exists and has
        // created its view.
        waitFor(cls.simpleName) { f = find(a.supportFragmentManager); f?.view != null }
        return f!!
    }

    /** The shown row of [list] with [text], once the list (refreshed on a timer) shows it. */
    private fun fileRow(list: RecyclerView, text: String): View {
        var v: View? = null
        // Each poll runs later(50) so the list's timer can refresh it before the row is searched
        // for again.
        waitFor("the row of $text") { later(50); v = row(list, text); v != null }
        return v!!
    }

    /** Taps a file [row], confirms, and waits for the notification's progress, [bytes] in [saved] and the finished notification. */
    private fun download(screen: String, row: View, saved: File, bytes: ByteArray) {
        // Notification id 2 is cancelled first, so the checks below cannot pass on a notification
        // left by an earlier download.
        val manager = app.getSystemService(NotificationManager::class.java).apply { cancel(2) }
        row.performClick()
        // album in the dialog the row opens confirms the download.
        latestDialog().findViewById<View>(R.id.album).performClick()
        fun extras() = shadowOf(manager).getNotification(2)?.extras
        // The download is only complete when both the progress maximum and the progress equal the
        // file's byte count.
        waitFor("$screen: the progress") { extras()?.let { it.getInt(Notification.EXTRA_PROGRESS_MAX) == bytes.size && it.getInt(Notification.EXTRA_PROGRESS) == bytes.size } == true }
        waitFor("$screen: the saved file") { saved.exists() && saved.readBytes().contentEquals(bytes) }
        waitFor("$screen: the finished notification") { extras()?.getString(Notification.EXTRA_TITLE) == "下载完成" }
        // FLAG_ONGOING_EVENT must be clear on the finished notification, so the user can dismiss
        // it.
        assertEquals("$screen: the finished notification can be swiped away", 0, shadowOf(manager).getNotification(2).flags and Notification.FLAG_ONGOING_EVENT)
        val open = shadowOf(shadowOf(manager).getNotification(2).contentIntent).savedIntent
        // The tap intent must be ACTION_VIEW, with a data URI whose last path segment is the saved
        // file's name.
        assertEquals("$screen: tapping it opens the file", Intent.ACTION_VIEW to saved.name, open.action to open.data?.lastPathSegment)
    }

    /**
     * Downloads one published file from every screen that lists it, checking the saved bytes and
     * the notification each time.
     */
    @Test
    fun job33_downloadsAFileFromEachScreenThatOffersIt() {
        val me = signIn()
        // System.nanoTime() keeps the title distinct from files posted in other tests, as
        // publishFile and the row searches require.
        val title = "知情同意书" + System.nanoTime()
        val bytes = "手术知情同意书".toByteArray()
        // name is the stored file name after the file prefix; the saved copies use it as their
        // file name.
        val name = publishFile(openPublishFile(), title, bytes).s("course_cover_path").substringAfter("pwyd/course/file/")
        val knowledge = launch(KnowleDgeActivity::class.java)
        waitFor("storage credentials") { knowledge.ossService != null }
        knowledge.findViewById<View>(R.id.choiceButtonMy).performClick()
        lateinit var files: RecyclerView
        waitFor("the file list") { knowledge.findViewById<RecyclerView>(R.id.konwleMyRecycler)?.also { files = it }?.let { row(it, title) } != null }
        clickRow(files, title)
        latestDialog().findViewById<View>(R.id.album).performClick()
        val asked = shadowOf(knowledge).lastRequestedPermission
        // A denied storage permission only shows the refusal toast; nothing is downloaded.
        knowledge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("您未同意下载储存权限无法进行下载", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // On the knowledge screen the file is saved to the public Download folder, whose directory
        // is created first.
        download("KnowleMyFragment", row(files, title)!!, File(Environment.getExternalStorageDirectory(), "Download/$name").apply { parentFile!!.mkdirs() }, bytes)

        // Both of the user's own knowledge screens list the file in konwleMyRecycler and wait for
        // their KnowleMyModel credentials.
        fun mine(cls: Class<out FragmentActivity>): View {
            val a = launch(cls)
            return fileRow(a.findViewById(R.id.konwleMyRecycler), title).also {
                waitFor("its credentials") { CreateModel.get(a, KnowleMyModel::class.java).tokenData.value != null }
            }
        }
        // Each entry opens its screen lazily and returns the file's row, so every screen starts
        // only when its turn in the loop comes.
        val screens: List<Pair<String, () -> View>> = listOf(
            "MyKnowledgectivity" to { mine(MyKnowledgectivity::class.java) },
            "MoreMyActivity" to { mine(MoreMyActivity::class.java) },
            "OthersCurriculumFragment" to {
                signIn()
                val others = fragment(launch(PersonalActivity::class.java, Intent().putExtra("to_user_id", "${me.id}")), OthersCurriculumFragment::class.java)
                waitFor("its credentials") { CreateModel.get(others, OthersModel::class.java).tokenData.value != null }
                fileRow(others.requireView().findViewById(R.id.CurriculumRecycler), title)
            },
            "ChildCurriculumFragment" to {
                val search = launch(SearahActivity::class.java)
                val content = fragment(search, SearchContentFragment::class.java)
                waitFor("its credentials") { content.getOssService() != null }
                // The search starts from the cancel button, and the results are ready once
                // SearchContentFragment is visible.
                search.findViewById<TextView>(R.id.editSearch).text = title
                search.findViewById<View>(R.id.cancel).performClick()
                waitFor("the results") { content.isVisible }
                // Jumps without animation to page 2 of the results, where ChildCurriculumFragment
                // lists the file.
                content.requireView().findViewById<ViewPager2>(R.id.mViewPager).setCurrentItem(2, false)
                fileRow(fragment(search, ChildCurriculumFragment::class.java).requireView().findViewById(R.id.acquaintanceRecycler), title)
            },
            "SquareFragment" to {
                val main = launch(MainActivity::class.java)
                main.findViewById<View>(R.id.dynamicLinear).performClick()
                val square = fragment(main, SquareFragment::class.java)
                waitFor("its credentials") { CreateModel.get(square, SquareModel::class.java).tokenDatajson.value != null }
                val feed = square.requireView().findViewById<RecyclerView>(R.id.cooperationRecycler)
                var at = -1
                // The row's position comes from DyanAdapter's data, matched by courserTitle.
                waitFor("the file in the feed") { at = (feed.adapter as DyanAdapter).data.indexOfFirst { it.courserTitle == title }; at >= 0 }
                row(feed, at).also { assertTrue(title in texts(it)) }
            })
        // The other screens save into the app's external files directory, not the public Download
        // folder.
        val saved = File(app.getExternalFilesDir(null), name)
        for ((screen, open) in screens) {
            // Deleting the file before each screen keeps the saved-bytes check from passing on the
            // previous screen's copy.
            saved.delete()
            download(screen, open(), saved, bytes)
        }
    }

    /**
     * My knowledge lists my own course and file as released, and only the course this account paid
     * for as purchased.
     */
    @Test
    fun job35_listsMyPublishedAndBoughtKnowledge() {
        signIn()
        // Seeded by the first account: one course that will be marked paid, and one that stays
        // unbought.
        val bought = postCourse("腹腔镜缝合训练", "50", "打结")
        postCourse("未购买的课程", "50", "概览")
        val me = signIn()
        postCourse("我的肝胆课程", "0", "概述")
        postCourse("我的讲义", "0", file = true)
        // Marks the other account's course as paid for the second account, returned as me.
        StandIns.store().markPaid(bought, me.id!!)
        val mine = launch(MyKnowledgectivity::class.java)
        val released = mine.findViewById<RecyclerView>(R.id.konwleMyRecycler)
        val purchased = mine.findViewById<RecyclerView>(R.id.purchaseRecycler)
        later(1000)
        // Courses are matched by their introduction text and the file by its title, in both lists.
        waitFor("my lists") { row(released, "我的肝胆课程的简介") != null && row(released, "我的讲义") != null && row(purchased, "腹腔镜缝合训练的简介") != null }
        assertNull(row(purchased, "未购买的课程"))
        clickRow(purchased, "腹腔镜缝合训练的简介")
        val opened = next(mine, KnowledgeDetailsActivity::class.java)
        waitFor("the bought course") { "腹腔镜缝合训练" in screen(opened) }
        assertEquals("$bought", opened.intent.getStringExtra("id"))
        // myMore opens MoreMyActivity, whose list must show the same releases.
        mine.findViewById<View>(R.id.myMore).performClick()
        val more = next(mine, MoreMyActivity::class.java).findViewById<RecyclerView>(R.id.konwleMyRecycler)
        later(1000)
        waitFor("my releases on the more screen") { row(more, "我的讲义") != null && row(more, "我的肝胆课程的简介") != null }
    }
}
