/*
 * Robolectric tests that drive the video-guidance screens and the activity screens end to end.
 * Each test signs a user in, reaches a screen by launching it or clicking through, fills forms and
 * picks files, and then waits on the asynchronous loads with waitOn. It then checks what the
 * change left behind: rows read through rows(), uploaded bytes read back through stored(), toasts
 * and the intents of started screens. Requests and answers a test needs beforehand are created
 * straight through CarRepository with blockingFirst, so only the flow under test goes through the
 * UI. Titles and details carry a newPhone() or nanoTime suffix, so single{} lookups stay unique in
 * the shared tables.
 */
package com.example.generalforeigners.jobs

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.generalforeigners.AppTest
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.R
import com.example.generalforeigners.base.FragmentTag
import com.example.generalforeigners.bean.ExerciseBean
import com.example.generalforeigners.directions.NoAdviceFragment
import com.example.generalforeigners.directions.PointedOutFragment
import com.example.generalforeigners.homeFragment.DoctorFragment
import com.example.generalforeigners.homeFragment.GiveDirectionsragment
import com.example.generalforeigners.mActivity.ActivityPriceActivity
import com.example.generalforeigners.mActivity.ExerciseActivity
import com.example.generalforeigners.mActivity.ExerciseDataActivity
import com.example.generalforeigners.mActivity.MyInstructionActivity
import com.example.generalforeigners.mActivity.PointedOutActivity
import com.example.generalforeigners.mActivity.ReleaseExerciseActivity
import com.example.generalforeigners.mActivity.ReleaseInstructionsActivity
import com.example.generalforeigners.mActivity.SupplementActivity
import com.example.generalforeigners.mActivity.SupplementOkActivity
import com.example.generalforeigners.mActivity.VideoDetailsActivity
import com.example.generalforeigners.model.ReleaseInstructionsModel
import com.example.generalforeigners.model.SupplementModel
import com.example.generalforeigners.work.CarRepository
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URI
import javax.imageio.ImageIO

/** Jobs 36-44: video guidance (ask, browse, give, view/edit, mine) and activities (browse, view, collect, publish). */
class GuidanceAndActivityTest : AppTest() {

    /**
     * Sign-in phones of seeded users; the assertions below expect the doctor to be user 3 and the
     * expert user 1.
     */
    private val doctor = "13800000003"
    private val expert = "13800000001"

    /** waitFor that also moves the main clock on, for the refresh layouts' delayed starts. */
    private fun waitOn(what: String, done: () -> Boolean) = waitFor(what) { later(100); done() }

    /** The bytes the storage stand-in holds under an uploaded object's URL. */
    private fun stored(url: String): ByteArray? = URI(url).let { StandIns.store().`object`(it.host.substringBefore(".oss-"), it.path.removePrefix("/")) }

    /**
     * Reads a field as a string; Gson returns null for a missing key, so a missing field fails the
     * test with an exception.
     */
    private fun JsonObject.s(key: String) = get(key).asString

    /** A guidance request posted for [userId] (a fixture; job 36 posts through the screen). */
    private fun askFor(userId: Int, detail: String): Int = CarRepository.addPhotoInstructionReq(userId.toString(),
        "http://tianzhuchangyun.oss-cn-beijing.aliyuncs.com/c.png", "http://tianzhuchangyun.oss-cn-beijing.aliyuncs.com/v.mp4",
        "0", "", detail, "00:30").blockingFirst().mResult!!.toInt()

    /**
     * Arguments are passed in the repository's order: expert id, request id, answer text, an empty
     * field, then the owner id, who becomes to_user_id on the response row.
     */
    private fun answer(expertId: Int, reqId: Int, ownerId: Int, text: String) {
        CarRepository.addPhotoInstructionResp(expertId.toString(), reqId.toString(), text, "", ownerId.toString()).blockingFirst()
    }

    /** Clicks the row of [list] that shows [text]. */
    private fun clickRow(list: RecyclerView, text: String) {
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
    }

    /**
     * Which fragment comes back depends on who is signed in (DoctorFragment or
     * GiveDirectionsragment). later(100) lets the tab switch settle before the visible fragment is
     * looked up, and first{} throws if none is visible.
     */
    private fun pertAdvice(main: MainActivity): Fragment {
        main.findViewById<View>(R.id.pertAdvice).performClick()
        later(100)
        return main.supportFragmentManager.fragments.first { it.isVisible && it.tag != FragmentTag.HOMEMYFRAGMENT }
    }

    /**
     * DatePicker months are zero-based, so pickDateTime(2031, 4, 20, 9, 30) stores "2031-05-20
     * 09:30". The later(10) after each confirm lets the date dialog's handler open the time dialog
     * before latestDialog() is read.
     */
    private fun pickDateTime(y: Int, m: Int, d: Int, h: Int, min: Int) {
        (latestDialog() as DatePickerDialog).apply { updateDate(y, m, d) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        later(10)
        (latestDialog() as TimePickerDialog).apply { updateTime(h, min) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        later(10)
    }

    @Test
    fun doctorAsksExpertsForVideoGuidance() { // job 36
        signIn(doctor)
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.releaseButton).performClick()
        latestDialog().findViewById<View>(R.id.ForDirections).performClick()
        val act = next(main, ReleaseInstructionsActivity::class.java)
        // The file picks below upload to storage, so the model's token has to be there first.
        waitOn("storage token") { ViewModelProvider(act).get(ReleaseInstructionsModel::class.java).tokenData.value != null }
        val video = "video-bytes".toByteArray()
        val cover = "cover-bytes".toByteArray()
        act.inflate.UploadVideo.performClick()
        pick(act, "case.mp4", video)
        waitOn("video upload") { act.videoPath != "" }
        // A duration of 125000 ms makes the screen's metadata read give 125 s, which the case list
        // shows as "02:05" at the end of this test.
        ShadowMediaMetadataRetriever.addMetadata(act.videoPath, MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")
        act.inflate.UploadVideoCover.performClick()
        pick(act, "cover.png", cover)
        waitOn("cover upload") { act.coverPath != "" }
        act.inflate.expert.performClick()
        // The newPhone() suffix keeps the detail unique, so single{} finds exactly this request
        // even with rows left by other tests.
        val detail = "术后第三天切口渗液，求指导 ${newPhone()}"
        act.inflate.demand.setText(detail)
        act.inflate.Submit.performClick()
        waitOn("the request") { act.isFinishing }
        val row = rows("reqs").single { it.s("instruction_question_detail") == detail }
        assertEquals(3, row.get("user_id").asInt)
        // The expert choice clicked before submitting is expected to be stored as
        // instruction_level 1.
        assertEquals(1, row.get("instruction_level").asInt)
        assertArrayEquals(video, stored(row.s("photo_path")))
        assertArrayEquals(cover, stored(row.s("photo_cover")))
        assertEquals("添加视频指点成功", ShadowToast.getTextOfLatestToast())
        // A freshly launched MainActivity reloads the case list, which must now hold the request
        // and its formatted duration.
        val cases = pertAdvice(launch(MainActivity::class.java)).requireView().findViewById<RecyclerView>(R.id.caseRecycler)
        waitOn("the request among the cases") { texts(cases).containsAll(listOf(detail, "02:05")) }
    }

    @Test
    fun guidanceRequestIsForDoctorsAndNeedsAVideo() { // job 36 gates
        signIn()
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.releaseButton).performClick()
        // A plain user's release dialog hides the guidance option but still offers the expert
        // entry.
        assertEquals(View.GONE, latestDialog().findViewById<View>(R.id.ForDirections).visibility)
        assertEquals(View.VISIBLE, latestDialog().findViewById<View>(R.id.expert).visibility)

        signIn(doctor)
        // Each form() launches a new screen, so the state of one refused case does not carry over
        // into the next.
        fun form() = launch(ReleaseInstructionsActivity::class.java).also { act ->
            waitOn("storage token") { ViewModelProvider(act).get(ReleaseInstructionsModel::class.java).tokenData.value != null }
        }
        fun upload(act: ReleaseInstructionsActivity, video: Boolean) {
            (if (video) act.inflate.UploadVideo else act.inflate.UploadVideoCover).performClick()
            pick(act, if (video) "case.mp4" else "cover.png", "x".toByteArray())
            waitOn("upload") { (if (video) act.videoPath else act.coverPath) != "" }
        }
        val detail = "缺少部分的求助 ${newPhone()}"
        // After a refused submit the screen must stay open and no row may hold the detail. The
        // second check only means something in the cases where the detail text was entered.
        fun refused(act: ReleaseInstructionsActivity) {
            act.inflate.Submit.performClick()
            later(1000)
            assertFalse(act.isFinishing)
            assertTrue(rows("reqs").none { it.s("instruction_question_detail") == detail })
        }
        // Three refused combinations: a cover and text without a video; a video and cover with
        // empty text; a video and text without a cover.
        val noVideo = form()
        upload(noVideo, false)
        noVideo.inflate.demand.setText(detail)
        refused(noVideo)
        upload(noVideo, true)
        noVideo.inflate.demand.setText("")
        refused(noVideo)
        val noCover = form()
        upload(noCover, true)
        noCover.inflate.demand.setText(detail)
        refused(noCover)
    }

    @Test
    fun consultationTabDependsOnIdentity() { // job 37
        val detail = "胆总管结石术中出血 ${newPhone()}"
        // Posted as user 3, the doctor, so the request shows in the doctor's own list.
        askFor(3, detail)
        signIn(doctor)
        val doctorTab = pertAdvice(launch(MainActivity::class.java))
        assertTrue(doctorTab is DoctorFragment)
        waitOn("the doctor's own requests") { texts(doctorTab.requireView().findViewById(R.id.myRecycler)).contains(detail) }

        // A plain user gets the direction-giving tab instead, whose NoAdviceFragment child lists
        // open requests.
        signIn()
        val tab = pertAdvice(launch(MainActivity::class.java))
        assertTrue(tab is GiveDirectionsragment)
        val open = tab.childFragmentManager.fragments.filterIsInstance<NoAdviceFragment>().single()
        waitOn("the open requests") { texts(open.requireView().findViewById(R.id.adviceRecycler)).contains(detail) }
        // The tab is selected before recreating and again afterwards. singleOrNull gives null when
        // the child fragment is missing or duplicated, so the wait fails if recreation leaves two
        // NoAdviceFragments.
        val again = pertAdvice(recreated(MainActivity::class.java) { pertAdvice(it) })
        waitOn("the open requests after recreating") {
            again.childFragmentManager.fragments.filterIsInstance<NoAdviceFragment>().singleOrNull()?.view?.let { texts(it.findViewById(R.id.adviceRecycler)).contains(detail) } == true
        }
    }

    @Test
    fun caseTapOpensGuidanceOrResultByStatus() { // job 37 branch; the expert list's taps read its own rows (GAPS 6)
        val open = "未解答的病例 ${newPhone()}"
        val done = "已解答的病例 ${newPhone()}"
        val doneId = askFor(3, done)
        // The answer text has at least twenty characters, the minimum the guidance dialog needs,
        // as the test below checks.
        answer(1, doneId, 3, "这是一段专家的解答内容，足够二十个字了吧。")
        val openId = askFor(3, open)
        signIn(expert)
        val main = launch(MainActivity::class.java)
        val tab = pertAdvice(main)
        // caseRecycler lists every case. myRecycler lists the ones this expert has answered, so it
        // holds only the done case.
        val page = tab.childFragmentManager.fragments.filterIsInstance<PointedOutFragment>().single().requireView()
        val cases = page.findViewById<RecyclerView>(R.id.caseRecycler)
        val experts = page.findViewById<RecyclerView>(R.id.myRecycler)
        waitOn("the cases") { texts(cases).containsAll(listOf(open, done)) && texts(experts).contains(done) }
        // An answered case opens VideoDetailsActivity with the id as a String extra. An open case
        // opens PointedOutActivity with it as an Int extra, so each is read back with its own
        // getter.
        clickRow(experts, done)
        shadowOf(main).nextStartedActivity.let {
            assertEquals(VideoDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(doneId.toString(), it.getStringExtra("id"))
        }
        clickRow(cases, open)
        shadowOf(main).nextStartedActivity.let {
            assertEquals(PointedOutActivity::class.java.name, it.component!!.className)
            assertEquals(openId, it.getIntExtra("id", 0))
        }
        clickRow(cases, done)
        shadowOf(main).nextStartedActivity.let {
            assertEquals(VideoDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(doneId.toString(), it.getStringExtra("id"))
        }
    }

    @Test
    fun expertGivesGuidanceOnACase() { // job 38
        val owner = signIn().id
        val reqId = askFor(owner, "腹股沟疝术后复发 ${newPhone()}")
        signIn(expert)
        // The request id goes in as an Int extra, the type PointedOutActivity is started with from
        // the case lists.
        val act = launch(PointedOutActivity::class.java, Intent().putExtra("id", reqId))
        waitOn("the case") { act.findViewById<TextView>(R.id.connect).text.startsWith("腹股沟疝术后复发") }
        // The insert-picture step uploads, so the screen's storage service must exist before the
        // album pick.
        waitOn("storage token") { act.ossService != null }
        act.findViewById<View>(R.id.EditingQuestions).performClick()
        assertTrue(act.editOriginalDialog.isShowing)
        val text = "建议先行超声检查，排除积液后再做补片修补。"
        val edit = act.editOriginalDialog.findViewById<EditText>(R.id.editQuery)
        edit.setText(text)
        act.editOriginalDialog.findViewById<View>(R.id.insert).performClick()
        latestDialog().findViewById<View>(R.id.album).performClick()
        // A real 4x4 PNG encoded with ImageIO, so the picked file is a valid image rather than
        // arbitrary bytes.
        val picture = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        pick(act, "guide.png", picture)
        // The picked picture ends up in the answer text as an <img> tag, which is how the uploaded
        // URL is found later.
        waitOn("the inserted picture") { edit.text.contains("<img") }
        act.editOriginalDialog.findViewById<View>(R.id.addPhoto).performClick()
        waitOn("the guidance") { act.isFinishing }
        val resp = rows("resps").single { it.get("instruction_req_id").asInt == reqId }
        // Takes the src of the first <img> in the stored answer; !! fails the test if no picture
        // was saved.
        val url = Regex("<img src=\"([^\"]+)\"").find(resp.s("instruction_answer"))!!.groupValues[1]
        assertTrue(resp.s("instruction_answer").contains(text))
        assertArrayEquals(picture, stored(url))
        assertEquals(1, resp.get("user_id").asInt)
        assertEquals(owner, resp.get("to_user_id").asInt)
        assertEquals("添加指点完成", ShadowToast.getTextOfLatestToast())
        // Saving the guidance leads on to the result screen for the same request, with the id as a
        // String.
        val result = next(act, VideoDetailsActivity::class.java)
        assertEquals(reqId.toString(), result.intent.getStringExtra("id"))
        waitOn("the answered case") { result.findViewById<TextView>(R.id.solutionConnect).text.contains(text) }
    }

    @Test
    fun onlyExpertsGuideAndOnlyFromTwentyChars() { // job 38 gates
        val reqId = askFor(3, "只有专家能指点 ${newPhone()}")
        signIn()
        val other = launch(PointedOutActivity::class.java, Intent().putExtra("id", reqId))
        waitOn("the case") { other.findViewById<TextView>(R.id.connect).text.isNotEmpty() }
        other.findViewById<View>(R.id.EditingQuestions).performClick()
        // A non-expert's click on the edit control must not open the guidance dialog.
        assertFalse(other.editOriginalDialog.isShowing)

        signIn(expert)
        val act = launch(PointedOutActivity::class.java, Intent().putExtra("id", reqId))
        waitOn("the case") { act.findViewById<TextView>(R.id.connect).text.isNotEmpty() }
        act.findViewById<View>(R.id.EditingQuestions).performClick()
        val edit = act.editOriginalDialog.findViewById<EditText>(R.id.editQuery)
        val send = act.editOriginalDialog.findViewById<View>(R.id.addPhoto)
        // Nineteen characters keep the send button hidden. Appending one more reaches twenty and
        // shows it.
        edit.setText("一二三四五六七八九十一二三四五六七八九")
        assertEquals(View.GONE, send.visibility)
        edit.append("十")
        assertEquals(View.VISIBLE, send.visibility)
    }

    @Test
    fun expertViewsAndEditsGuidance() { // job 39
        val owner = signIn().id
        val reqId = askFor(owner, "乳腺结节切除切口选择 ${newPhone()}")
        answer(1, reqId, owner, "原来的解答：建议沿乳晕弧形切口，兼顾美观。")
        signIn(expert)
        val act = launch(VideoDetailsActivity::class.java, Intent().putExtra("id", reqId.toString()))
        val shown = act.findViewById<TextView>(R.id.solutionConnect)
        // Both the loaded answer and the storage service are needed before editing, since saving
        // goes through the same dialog as giving guidance.
        waitOn("the result") { shown.text.startsWith("原来的解答") && act.ossService != null }
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.modify).visibility)
        act.findViewById<View>(R.id.modify).performClick()
        val dialog = latestDialog()
        val text = "修改后的解答：结节靠近乳晕时选乳晕切口，否则放射状切口。"
        dialog.findViewById<EditText>(R.id.editQuery).setText(text)
        dialog.findViewById<View>(R.id.addPhoto).performClick()
        waitOn("the update") { shown.text.toString() == text }
        assertEquals("修改指点成功", ShadowToast.getTextOfLatestToast())
        assertEquals(text, rows("resps").single { it.get("instruction_req_id").asInt == reqId }.s("instruction_answer"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun onlyTheAnsweringExpertEditsAndOncePerSecond() { // job 39 gates
        val owner = signIn().id
        val reqId = askFor(owner, "编辑权限 ${newPhone()}")
        answer(1, reqId, owner, "李明的解答：先保守治疗两周再复查。")
        // A different signed-in user who did not write the answer must not see the modify control.
        signIn("13800000002")
        val other = launch(VideoDetailsActivity::class.java, Intent().putExtra("id", reqId.toString()))
        waitOn("the result") { other.findViewById<TextView>(R.id.solutionConnect).text.isNotEmpty() }
        assertEquals(View.GONE, other.findViewById<View>(R.id.modify).visibility)

        signIn(expert)
        val act = launch(VideoDetailsActivity::class.java, Intent().putExtra("id", reqId.toString()))
        waitOn("the result") { act.ossService != null }
        act.findViewById<View>(R.id.modify).performClick()
        val edit = latestDialog().findViewById<EditText>(R.id.editQuery)
        val send = latestDialog().findViewById<View>(R.id.addPhoto)
        edit.setText("不足二十个字的修改")
        assertEquals(View.GONE, send.visibility)
        val first = "第一次提交：建议两周后复查超声，再决定是否手术。"
        // Two sends in a row: the second, within a second of the first, must be ignored.
        edit.setText(first)
        send.performClick()
        edit.setText("第二次提交：一秒之内的重复提交应当被忽略掉。")
        send.performClick()
        waitOn("the update") { ShadowToast.getTextOfLatestToast() == "修改指点成功" }
        // Real time plus main-clock time let any second request finish, so the check below would
        // catch it overwriting the first.
        Thread.sleep(500)
        later(100)
        assertEquals(first, rows("resps").single { it.get("instruction_req_id").asInt == reqId }.s("instruction_answer"))
    }

    @Test
    fun myGuidanceRequestsOpenByAnswerState() { // job 40
        // A fresh phone gives a new user, so the list holds exactly the two requests asserted
        // below.
        val phone = newPhone()
        val me = signIn(phone).id
        val open = "我的未解答求助 ${newPhone()}"
        val done = "我的已解答求助 ${newPhone()}"
        val openId = askFor(me, open)
        val doneId = askFor(me, done)
        answer(1, doneId, me, "专家给我的解答：注意术后早期下床活动。")
        val act = launch(MyInstructionActivity::class.java)
        val list = act.findViewById<RecyclerView>(R.id.instructionRecycler)
        // Besides both details, the answered row must show the answering expert's name and the
        // answer text.
        waitOn("my requests") { texts(list).containsAll(listOf(open, done, "李明", "专家给我的解答：注意术后早期下床活动。")) }
        assertEquals(2, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        clickRow(list, done)
        shadowOf(act).nextStartedActivity.let {
            assertEquals(VideoDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(doneId.toString(), it.getStringExtra("id"))
        }
        clickRow(list, open)
        shadowOf(act).nextStartedActivity.let {
            assertEquals(PointedOutActivity::class.java.name, it.component!!.className)
            assertEquals(openId, it.getIntExtra("id", 0))
        }
    }

    @Test
    fun browsesActivitiesAndOpensOne() { // job 41
        signIn()
        // Eleven titles, one more than a page of ten, so the second page has to load for all of
        // them to show.
        val titles = (1..11).map { "分页活动$it-${System.nanoTime()}" }
        val ids = titles.map { CarRepository.addActivity(it, "", "", "北京", "北京", "", "北京", "协和", "2031-01-01 08:00 至 2031-01-01 18:00", "", "0").blockingFirst().mResult!! }
        val act = launch(ExerciseActivity::class.java)
        val list = act.findViewById<RecyclerView>(R.id.finsRecycler)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        fun shown() = adapter.data.map { (it as ExerciseBean).activityTitle }
        val layout = act.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        waitOn("page 0") { shown().isNotEmpty() }
        // The opening refresh must be finished, or autoLoadMore below does not start.
        refreshClosed(act)
        // Newest first, so page 0 holds the last ten posted in reverse order.
        assertEquals(titles.reversed().take(10), shown())
        layout.autoLoadMore()
        waitOn("page 1") { shown().size > 10 }
        assertEquals(titles.reversed(), shown().take(11))
        // No item may repeat across the page boundary.
        assertEquals(shown().distinct(), shown())
        // Row 10 is the eleventh and oldest of the posted activities, so it opens ids.first().
        row(list, 10).performClick()
        val data = next(act, ExerciseDataActivity::class.java)
        assertEquals(ids.first(), data.intent.getStringExtra("id"))
        act.findViewById<View>(R.id.release).performClick()
        next(act, ReleaseExerciseActivity::class.java)
    }

    @Test
    fun viewsAnActivity() { // job 42
        signIn()
        val act = launch(ExerciseDataActivity::class.java, Intent().putExtra("id", "2"))
        // Activity 2 is a seeded row; each field must show its stored value, with the place joined
        // from its parts and the price under an admission label.
        waitOn("the activity") { act.findViewById<TextView>(R.id.title).text == "肝胆外科病例研讨会" }
        mapOf(R.id.place to "上海上海黄浦区瑞金二路197号", R.id.sponsor to "上海瑞金医院", R.id.time to "2021-07-10 13:00 至 2021-07-10 18:00",
            R.id.connect to "疑难病例讨论。", R.id.admission to "门票: ¥200元")
            .forEach { (id, text) -> assertEquals(text, act.findViewById<TextView>(id).text.toString()) }
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.isStop).visibility)
        assertEquals(View.GONE, act.findViewById<View>(R.id.isStopRelative).visibility)
    }

    @Test
    fun collectsAndUncollectsAnActivity() { // job 43
        val me = signIn().id
        // A collect row with type 1 and type_id 1 marks activity 1 as collected by this user;
        // video collects use type 0.
        fun collected() = rows("collects").any { it.get("user_id").asInt == me && it.get("type").asInt == 1 && it.get("type_id").asInt == 1 }
        val act = launch(ExerciseDataActivity::class.java, Intent().putExtra("id", "1"))
        val label = act.findViewById<TextView>(R.id.collectionText)
        waitOn("the activity") { label.text == "收藏训练营" }
        act.findViewById<View>(R.id.collectionLinear).performClick()
        waitOn("collected") { label.text == "取消收藏" }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue(collected())

        // A new screen must read the collected state back from the server before uncollecting.
        val again = launch(ExerciseDataActivity::class.java, Intent().putExtra("id", "1"))
        val label2 = again.findViewById<TextView>(R.id.collectionText)
        waitOn("the collected state") { label2.text == "取消收藏" }
        again.findViewById<View>(R.id.collectionLinear).performClick()
        waitOn("uncollected") { label2.text == "收藏训练营" }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertFalse(collected())
    }

    @Test
    fun publishesAnActivity() { // job 44
        val me = signIn().id
        val title = "腔镜缝合工作坊 ${newPhone()}"
        val release = launch(ReleaseExerciseActivity::class.java)
        fun field(id: Int, text: String) = release.findViewById<EditText>(id).setText(text)
        field(R.id.titleEdit, title)
        field(R.id.province, "江苏")
        field(R.id.city, "南京")
        field(R.id.area, "鼓楼区")
        field(R.id.address, "中山路321号")
        field(R.id.Sponsor, "南京鼓楼医院")
        release.findViewById<View>(R.id.startTime).performClick()
        // Month 4 is May, so this and the next pick store "2031-05-20 09:30 至 2031-05-22 17:00".
        pickDateTime(2031, 4, 20, 9, 30)
        release.findViewById<View>(R.id.stopTime).performClick()
        pickDateTime(2031, 4, 22, 17, 0)
        release.findViewById<View>(R.id.ConfirmRelease).performClick()
        val price = next(release, ActivityPriceActivity::class.java)
        price.findViewById<View>(R.id.charge).performClick()
        price.findViewById<EditText>(R.id.amount).setText("150")
        price.findViewById<View>(R.id.ConfirmRelease).performClick()
        val supplement = next(price, SupplementActivity::class.java)
        waitOn("storage token") { ViewModelProvider(supplement).get(SupplementModel::class.java).tokenData.value != null }
        val cover = "activity-cover".toByteArray()
        supplement.inflate.UploadVideoCover.performClick()
        pick(supplement, "act.png", cover)
        waitOn("cover upload") { supplement.coverPath != "" }
        supplement.inflate.introduce.setText("两天的腔镜缝合实操训练。")
        supplement.inflate.ConfirmRelease.performClick()
        waitOn("the activity") { rows("activities").any { it.s("activity_title") == title } }
        val row = rows("activities").single { it.s("activity_title") == title }
        assertEquals(me, row.get("user_id").asInt)
        // Province, city, area and street are stored joined with no separator.
        assertEquals("江苏南京鼓楼区中山路321号", row.s("activity_address"))
        assertEquals("2031-05-20 09:30 至 2031-05-22 17:00", row.s("activity_time"))
        assertEquals("南京鼓楼医院", row.s("activity_sponsor"))
        assertEquals("两天的腔镜缝合实操训练。", row.s("activity_detail"))
        assertEquals(150, row.get("activity_price").asInt)
        assertArrayEquals(cover, stored(row.s("activity_cover")))
        // The confirmation screen's button leads on to the new activity's detail page, and the
        // list must also show it.
        val ok = next(supplement, SupplementOkActivity::class.java)
        ok.findViewById<View>(R.id.ok).performClick()
        val data = next(ok, ExerciseDataActivity::class.java)
        waitOn("the new activity") { data.findViewById<TextView>(R.id.title).text == title }
        val list = launch(ExerciseActivity::class.java).findViewById<RecyclerView>(R.id.finsRecycler)
        waitOn("the new activity in the list") { texts(list).contains(title) }
    }

    @Test
    fun publishingAnActivityChecksItsInput() { // job 44 checks, free price default
        signIn()
        val title = "检查输入 ${newPhone()}"
        val release = launch(ReleaseExerciseActivity::class.java)
        listOf(R.id.titleEdit to title, R.id.province to "北京", R.id.address to "帅府园1号", R.id.Sponsor to "协和")
            .forEach { (id, text) -> release.findViewById<EditText>(id).setText(text) }
        // Entering the province fills the city field with the same value here.
        assertEquals("北京", release.findViewById<EditText>(R.id.city).text.toString())
        release.findViewById<View>(R.id.startTime).performClick()
        pickDateTime(2031, 0, 1, 8, 0)
        // Without a stop time, confirming starts no screen.
        release.findViewById<View>(R.id.ConfirmRelease).performClick()
        assertNull(shadowOf(release).nextStartedActivity)
        release.findViewById<View>(R.id.stopTime).performClick()
        pickDateTime(2031, 0, 2, 8, 0)
        // Each required field is emptied in turn, confirmed and then restored, so exactly one
        // field is missing on each attempt.
        for (id in listOf(R.id.titleEdit, R.id.city, R.id.address, R.id.Sponsor, R.id.province)) {
            val field = release.findViewById<EditText>(id)
            val text = field.text.toString()
            field.setText("")
            release.findViewById<View>(R.id.ConfirmRelease).performClick()
            assertNull(shadowOf(release).nextStartedActivity)
            field.setText(text)
        }
        release.findViewById<View>(R.id.ConfirmRelease).performClick()
        val price = next(release, ActivityPriceActivity::class.java)
        // The city is handed on to the price step as an Intent extra.
        assertEquals("北京", price.intent.getStringExtra("city"))

        price.findViewById<View>(R.id.charge).performClick()
        price.findViewById<View>(R.id.ConfirmRelease).performClick()
        // Choosing charge with no amount is refused.
        assertNull(shadowOf(price).nextStartedActivity)
        price.findViewById<EditText>(R.id.amount).setText("80")
        // Switching back to free after typing an amount passes an empty price, which is stored as
        // 0 at the end.
        price.findViewById<View>(R.id.free).performClick()
        price.findViewById<View>(R.id.ConfirmRelease).performClick()
        val supplement = next(price, SupplementActivity::class.java)
        assertEquals("", supplement.intent.getStringExtra("activity_price"))

        waitOn("storage token") { ViewModelProvider(supplement).get(SupplementModel::class.java).tokenData.value != null }
        // First without a cover, then with a cover but an empty introduction; neither may publish.
        supplement.inflate.introduce.setText("没有封面的活动")
        supplement.inflate.ConfirmRelease.performClick()
        later(1000)
        supplement.inflate.UploadVideoCover.performClick()
        pick(supplement, "act.png", "c".toByteArray())
        waitOn("cover upload") { supplement.coverPath != "" }
        supplement.inflate.introduce.setText("")
        supplement.inflate.ConfirmRelease.performClick()
        later(1000)
        // Drains every started intent until null, so a confirmation screen started by either
        // refused attempt is found.
        assertTrue(generateSequence { shadowOf(supplement).nextStartedActivity }.none { it.component?.className == SupplementOkActivity::class.java.name })
        assertTrue(rows("activities").none { it.s("activity_title") == title })
        supplement.inflate.introduce.setText("免费的活动")
        supplement.inflate.ConfirmRelease.performClick()
        waitOn("the free activity") { rows("activities").any { it.s("activity_title") == title } }
        assertEquals(0, rows("activities").single { it.s("activity_title") == title }.get("activity_price").asInt)
    }
}
