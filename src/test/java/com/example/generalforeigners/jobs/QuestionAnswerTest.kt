/*
 * Drives the app's question-and-answer screens end to end under Robolectric, checking what they
 * show on screen and what they write to the `qa`, `praises` and `collects` rows. Each test signs
 * users in and seeds questions and answers through `CarRepository`. It then opens the screens,
 * taps views and polls with `until` until both the data and the UI agree. Picker results and
 * child-activity results are fed back by hand through Robolectric shadows, because no real
 * activity returns them. Whoever signed in last is the user `ask` and `answer` post as, so the
 * order of `user()` calls decides who authored what.
 */
package com.example.generalforeigners.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.generalforeigners.AppTest
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.QAListAdapter
import com.example.generalforeigners.mActivity.AnswerActivity
import com.example.generalforeigners.mActivity.DetailsQAfinalActivity
import com.example.generalforeigners.mActivity.MyQAActivity
import com.example.generalforeigners.mActivity.QAActivity
import com.example.generalforeigners.mActivity.QADetailsActivity
import com.example.generalforeigners.mActivity.QuestionsActivity
import com.example.generalforeigners.registerLogin.SignInActivity
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.work.CarRepository
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

/** Q&A jobs 13 (answers), 17-26: questions, answers, likes, collecting and My Q&A, through the app's screens. */
class QuestionAnswerTest : AppTest() {
    /**
     * Every uploaded picture URL is expected to begin with this prefix; the object key is whatever
     * follows it.
     */
    private val BUCKET = "http://example-bucket.oss-cn-beijing.aliyuncs.com/"
    /**
     * Signs in a fresh or given phone number and returns the new user's id; later repository calls
     * act as this user.
     */
    private fun user(phone: String = newPhone()): Int = signIn(phone).id

    /**
     * Posts a question as the current user, with `null` for the parent question id, and returns
     * the new row's id parsed from `mResult`.
     */
    private fun ask(title: String, detail: String = "") =
        CarRepository.addQA(MyApplication.usetId.toString(), title, detail, "", null).blockingFirst().mResult!!.toInt()

    /**
     * An answer goes through the same call as a question, but with an empty title and the
     * question's id as the parent.
     */
    private fun answer(q: Int, text: String) =
        CarRepository.addQA(MyApplication.usetId.toString(), "", text, "", q.toString()).blockingFirst().mResult!!.toInt()
    /**
     * Returns `null` once the row has been deleted, which the deletion tests wait for.
     */
    private fun row(id: Int): JsonObject? = rows("qa").firstOrNull { it["id"].asInt == id }
    /**
     * Each poll sleeps 50 ms through `later` before checking, giving background work and the main
     * looper time to advance.
     */
    private fun until(what: String, done: () -> Boolean) = waitFor(what) { later(50); done() }
    /**
     * A generic `findViewById`, so callers name the view type at the call site instead of casting.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    /**
     * The details screen reads the question from the `id` extra.
     */
    private fun details(q: Int) = launch(QADetailsActivity::class.java, Intent().putExtra("id", q))
    /**
     * The single-answer screen needs both the question id and the answer id.
     */
    private fun answerScreen(q: Int, a: Int) =
        launch(DetailsQAfinalActivity::class.java, Intent().putExtra("question_id", q).putExtra("answer_id", a))

    /** Opens [cls] and hands back its controller, to pause and resume it as when the user comes back to it. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent) = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()

    /** The sources of the pictures in [tv]'s HTML text that have loaded from storage. */
    private fun pictures(tv: TextView): List<String> = (tv.text as? Spanned)?.let { s ->
        s.getSpans(0, s.length, ImageSpan::class.java).filter { it.drawable.bounds.width() > 0 }.map { it.source!! }
    } ?: emptyList()

    /**
     * Returns the resource id the image view's drawable was built from, so tests can compare icons
     * such as liked and unliked.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    /**
     * A view holder exists only once the row has been laid out, so this waits for it rather than
     * failing on `null`.
     */
    private fun rowView(rv: RecyclerView, pos: Int): View {
        until("row $pos") { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Every activity started since the last call, by class name. */
    private fun started(from: Activity): List<String> =
        generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .map { it.component!!.className }.toList()

    /** Answers the picker that [from] started last with a file holding [bytes]. */
    private fun answerPicker(from: Activity, bytes: ByteArray) {
        // The last started activity must be the album picker (`ACTION_PICK`); anything else fails
        // here.
        val picker = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, picker.action)
        // `nanoTime` keeps each picked file name unique within the cache directory, so repeated
        // picks never overwrite one another.
        val file = File(app.cacheDir, "pick${System.nanoTime()}.png").apply { writeBytes(bytes) }
        // Delivers `RESULT_OK` with a `file:` Uri to the screen's result handler, as the system
        // picker would.
        shadowOf(from).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Encodes a 4×4 RGB image, giving real PNG bytes for paths that decode the picture, such as
     * inline answer images.
     */
    private fun png(): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** Stores an object as an uploader holding storage credentials from the app's server would. */
    private fun putObject(key: String, bytes: ByteArray): String {
        // Pulls `credentials.accessKeyId` out of the JSON string the server returns as the secret
        // token.
        val keyId = JSONObject(CarRepository.getSecretToken().blockingFirst().mResult!!).getJSONObject("credentials").getString("accessKeyId")
        // Writes the bytes directly to `BUCKET + key` with an HTTP PUT, bypassing the app's own
        // upload code.
        val c = URL(BUCKET + key).openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        c.doOutput = true
        c.setRequestProperty("Authorization", "OSS $keyId:signature")
        c.outputStream.use { it.write(bytes) }
        // Any status other than 200 fails the test here, so seeded pictures are known to exist
        // before a screen loads them.
        assertEquals(200, c.responseCode)
        return BUCKET + key
    }

    /** Taps the add tile and answers the album pick with a file, as Android delivers the picker's result. */
    private fun pick(screen: QuestionsActivity, bytes: ByteArray, full: Boolean = false) {
        // The add tile is always the last item in the picture grid, so the tap targets `count -
        // 1`.
        val rv = screen.v<RecyclerView>(R.id.chartRecycler)
        val count = rv.adapter!!.itemCount
        rowView(rv, count - 1).findViewById<View>(R.id.pictureAdd).performClick()
        answerPicker(screen, bytes)
        // A normal pick adds one grid item. When the grid is full, no item is added, so the wait
        // is for a toast instead.
        until("the picked image") { if (full) ShadowToast.getTextOfLatestToast() != null else rv.adapter!!.itemCount == count + 1 }
    }

    /**
     * Ten questions posted after `q` fill the first page, which pushes `q` onto the second page at
     * position 10.
     */
    @Test
    fun browseQuestionsAndReadOne() { // jobs 17, 19
        user()
        val title = "胆囊术后发热怎么办"
        val q = ask(title, "术后第三天体温38度")
        user()
        answer(q, "先查血常规")
        // `nanoTime` keeps the titles distinct across runs.
        val newer = (1..10).map { ask("分页问题$it-${System.nanoTime()}") }
        val list = launch(QAActivity::class.java)
        val rv = list.v<RecyclerView>(R.id.qaRecycler)
        fun shown() = (rv.adapter as QAListAdapter).data.map { it.id }
        until("page 0") { shown().isNotEmpty() }
        // Newest first: page 0 must hold exactly the ten newer questions in reverse order of
        // posting.
        assertEquals(newer.reversed(), shown())
        list.v<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // Triggers a load of the next page and waits until the list grows past 10 items.
        until("page 1") { shown().size > 10 }
        // After paging, item 10 is `q`, the oldest of the eleven. The `distinct` check then
        // catches any duplicates the second page might add.
        assertEquals(newer.reversed() + q, shown().take(11))
        assertEquals(shown().distinct(), shown())
        val row = row(rv, 10)
        assertTrue(texts(row).contains(title))
        // The row's answer count shows `1`, matching the single answer posted above.
        assertEquals("1", row.findViewById<TextView>(R.id.Answernum).text)
        row.performClick()
        val d = next(list, QADetailsActivity::class.java)
        until("the question and its answer") {
            screen(d).containsAll(listOf(title, "术后第三天体温38度", "共1个回答", "先查血常规"))
        }
    }

    @Test
    fun signedOutUsersAreSentToSignIn() { // jobs 17, 18: the login gate
        // The question is seeded while signed in. Clearing `USERDATA` afterwards makes the screens
        // treat the user as signed out.
        user()
        val q = ask("引流管何时拔除")
        SpUtils.setString(app, SharedPreferencesKey.USERDATA, "")
        val list = launch(QAActivity::class.java)
        val rv = list.v<RecyclerView>(R.id.qaRecycler)
        until("the question list") { (rv.adapter as QAListAdapter).data.any { it.id == q } }
        // Drains activities started during launch, so the next `started` call sees only what the
        // tap caused.
        started(list)
        rowView(rv, (rv.adapter as QAListAdapter).data.indexOfFirst { it.id == q }).performClick()
        val afterTap = started(list)
        // Every activity started by the tap must be sign-in; the details screen must not open.
        assertTrue(afterTap.toString(), afterTap.isNotEmpty() && afterTap.all { it == SignInActivity::class.java.name })
        list.v<View>(R.id.questions).performClick()
        val afterAsk = started(list)
        assertTrue(afterAsk.toString(), afterAsk.isNotEmpty() && afterAsk.all { it == SignInActivity::class.java.name })
    }

    @Test
    fun askAQuestionWithPictures() { // job 18
        val me = user()
        val list = launch(QAActivity::class.java)
        list.v<View>(R.id.questions).performClick()
        val ask = next(list, QuestionsActivity::class.java)
        val title = "腹腔镜中转开腹的指征" + System.nanoTime()
        ask.v<EditText>(R.id.titleEdit).setText(title)
        ask.v<EditText>(R.id.contentEdit).setText("请教各位老师")
        val pictures = listOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5, 6, 7))
        pictures.forEach { pick(ask, it) }
        // Posting needs the storage client, which is set up only once the token arrives, so the
        // test waits for the `ossService` field.
        until("the storage token") { field(ask, "ossService") != null }
        ask.v<View>(R.id.release).performClick()
        // Waits until the row exists and the screen has finished itself. Only one row of this user
        // is then expected.
        until("the question is posted") { rows("qa").any { it["user_id"].asInt == me } && ask.isFinishing }
        val posted = rows("qa").single { it["user_id"].asInt == me }
        assertEquals(title, posted["question_title"].asString)
        assertEquals("请教各位老师", posted["question_detail"].asString)
        val urls = posted["picture_path"].asString.split(",")
        // Stored URLs must be plain object URLs under `pwyd/questionPhoto/`, with no signed query
        // string.
        assertTrue(urls.toString(), urls.all { it.startsWith(BUCKET + "pwyd/questionPhoto/") && !it.contains("?") })
        val stored = urls.map { StandIns.store().`object`("example-bucket", it.removePrefix(BUCKET)) }
        // Compares contents as sets, so the order of the URLs in `picture_path` does not matter.
        assertEquals(pictures.map { it.toList() }.toSet(), stored.map { it!!.toList() }.toSet())
        refreshClosed(list)
        // Feeds the finished screen's result back to the list, which should then reload and show
        // the new question on top.
        shadowOf(list).receiveResult(ask.intent, shadowOf(ask).resultCode, shadowOf(ask).resultIntent)
        val rv = list.v<RecyclerView>(R.id.qaRecycler)
        until("the question in the list") { (rv.adapter as QAListAdapter).data.firstOrNull()?.id == posted["id"].asInt }
        val shown = rowView(rv, 0)
        assertEquals(title, shown.findViewById<TextView>(R.id.title_item).text.toString())
        // The row's picture grid shows both uploaded pictures.
        assertEquals(2, shown.findViewById<RecyclerView>(R.id.itemRecycler).adapter!!.itemCount)
    }

    @Test
    fun questionNeedsATitleAndTakesAtMostFivePictures() { // job 18: input checks
        val me = user()
        val ask = launch(QuestionsActivity::class.java)
        ask.v<EditText>(R.id.contentEdit).setText("没有标题")
        // With no title, tapping release must neither close the screen nor write a row.
        ask.v<View>(R.id.release).performClick()
        later(500)
        assertFalse(ask.isFinishing)
        assertTrue(rows("qa").none { it["user_id"].asInt == me })
        // The grid starts with only the add tile (1 item) and grows to 6 after five picks.
        repeat(5) { pick(ask, byteArrayOf(it.toByte())) }
        assertNull(ShadowToast.getTextOfLatestToast())
        // The sixth pick is refused with a toast, and the count stays at 6.
        pick(ask, byteArrayOf(9), full = true)
        assertEquals("图片上限请删除一张在重新选择", ShadowToast.getTextOfLatestToast())
        assertEquals(6, ask.v<RecyclerView>(R.id.chartRecycler).adapter!!.itemCount)
    }

    @Test
    fun answerAQuestion() { // job 20
        user()
        val q = ask("术后引流管何时拔除？")
        val me = user()
        // Kept as a controller so the screen can later be paused and resumed to reload its
        // answers.
        val dc = open(QADetailsActivity::class.java, Intent().putExtra("id", q))
        val d = dc.get()
        until("the question") { screen(d).contains("术后引流管何时拔除？") }
        d.v<View>(R.id.questions).performClick()
        val a = next(d, AnswerActivity::class.java)
        assertTrue(screen(a).contains("术后引流管何时拔除？"))
        // An empty answer is tried first; it must be refused.
        a.v<View>(R.id.release).performClick()
        later(500)
        assertFalse("an empty answer must not be sent", a.isFinishing)
        assertTrue(rows("qa").none { it["question_id"].asInt == q })
        val edit = a.v<EditText>(R.id.editQuery)
        edit.setText("引流量少于20ml可拔除")
        until("the storage token") { field(a, "ossService") != null }
        // Inserting a picture opens a dialog. Choosing the album starts the picker, whose result
        // puts an `<img` tag into the editor text.
        a.v<View>(R.id.insert).performClick()
        latestDialog().findViewById<View>(R.id.album).performClick()
        val picture = png()
        answerPicker(a, picture)
        until("the inserted picture") { edit.text.contains("<img") }
        a.v<View>(R.id.release).performClick()
        until("the answer is posted") { rows("qa").any { it["question_id"].asInt == q && it["user_id"].asInt == me } && a.isFinishing }
        val posted = rows("qa").single { it["question_id"].asInt == q }
        val url = posted["picture_path"].asString
        // An answer holds a single picture here, so `picture_path` is exactly one URL.
        assertTrue(url, url.startsWith(BUCKET + "pwyd/questionPhoto/") && !url.contains("?"))
        assertArrayEquals(picture, StandIns.store().`object`("example-bucket", url.removePrefix(BUCKET)))
        // The stored HTML keeps the typed text and an `img` tag pointing at the uploaded URL.
        assertTrue(posted["question_detail"].asString.let { it.contains("引流量少于20ml可拔除") && it.contains("<img src=\"$url\"/>") })
        // The answer screen finishes with result code 55.
        assertEquals(55, shadowOf(a).resultCode)
        // Pausing and resuming mimics coming back from the answer screen, which should refresh the
        // answer list.
        dc.pause().resume()
        until("the answer under the question") {
            val rv = d.v<RecyclerView>(R.id.answerRecycler)
            // The answer's HTML must render with its text and with the picture loaded from
            // storage.
            screen(d).contains("共1个回答") && rv.adapter?.itemCount == 1 &&
                rowView(rv, 0).findViewById<TextView>(R.id.content).let { it.text.contains("引流量少于20ml可拔除") && pictures(it) == listOf(url) }
        }
    }

    @Test
    fun readOneAnswer() { // job 21
        val asker = newPhone()
        user(asker)
        val q = ask("术后禁食多久", "胆囊切除术后")
        val answerer = newPhone()
        user(answerer)
        val pic = putObject("pwyd/answerPhoto/r${System.nanoTime()}.png", png())
        // The trailing comma in `picture_path` matches the comma-separated form the question
        // screen stores.
        CarRepository.addQA(MyApplication.usetId.toString(), "", "<p>先<b>禁食</b>六小时</p><img src=\"$pic\"/>", "$pic,", q.toString()).blockingFirst()
        // A third user reads the answer, so none of the author-only controls should show.
        user()
        val d = details(q)
        rowView(d.v(R.id.answerRecycler), 0).performClick()
        val f = next(d, DetailsQAfinalActivity::class.java)
        until("the answer") {
            // Users are shown by name as the prefix plus the last four digits of their phone. Tags
            // render away, so `<p>先<b>禁食</b>六小时</p>` starts with 先禁食六小时.
            screen(f).containsAll(listOf("术后禁食多久", "胆囊切除术后", "用户" + answerer.takeLast(4))) &&
                f.v<TextView>(R.id.contentd).text.startsWith("先禁食六小时") && pictures(f.v(R.id.contentd)) == listOf(pic)
        }
        // The edit and delete group stays hidden for anyone but the answer's author.
        assertEquals(View.GONE, f.v<View>(R.id.questionsMy).visibility)
        // The header next to the portrait shows only the asker's name.
        assertEquals(listOf("用户" + asker.takeLast(4)), texts(f.v<View>(R.id.portrait).parent as View))
        val answerRow = texts(f.v<View>(R.id.time).parent as View)
        assertEquals("用户" + answerer.takeLast(4), answerRow[0])
        // The answer row shows the answerer's name first, then the time with its "answered at"
        // prefix.
        assertTrue(answerRow[1].startsWith("回答于 "))
    }

    @Test
    fun likeAndUnlikeAnAnswer() { // job 13 for answers
        user()
        val q = ask("肝功能异常能否手术")
        user()
        val ans = answer(q, "视程度而定")
        val me = user()
        val d = details(q)
        val rv = d.v<RecyclerView>(R.id.answerRecycler)
        // A like on an answer is stored in `praises` with the answer's id as `type_id`.
        rowView(rv, 0).findViewById<View>(R.id.fabulous).performClick()
        until("liked in the list") {
            rows("praises").any { it["type_id"].asInt == ans && it["user_id"].asInt == me } &&
                rowView(rv, 0).findViewById<TextView>(R.id.praiseSi).text == "1"
        }
        rowView(rv, 0).performClick()
        val f = next(d, DetailsQAfinalActivity::class.java)
        until("the answer shows the like") { f.v<TextView>(R.id.praiseSi).text == "1" }
        // The detail screen must show the liked state carried over from the list, both the count
        // and the filled icon.
        assertEquals(R.drawable.ic_fabulousyes, icon(f.v(R.id.isPraise)))
        // Tapping again removes the `praises` row and drops the count back to 0.
        f.v<View>(R.id.fabulous).performClick()
        until("unliked") {
            rows("praises").none { it["type_id"].asInt == ans && it["user_id"].asInt == me } &&
                f.v<TextView>(R.id.praiseSi).text == "0"
        }
        assertEquals(R.drawable.ic_fabulous, icon(f.v(R.id.isPraise)))
    }

    @Test
    fun editMyAnswer() { // job 22
        user()
        val q = ask("术后切口换药频率")
        // A picture is stored under the old answer so that editing can be shown to delete it.
        val old = putObject("pwyd/answerPhoto/old${System.nanoTime()}.png", png())
        val ans = CarRepository.addQA(MyApplication.usetId.toString(), "", "旧的回答", "$old,", q.toString()).blockingFirst().mResult!!.toInt()
        val fc = open(DetailsQAfinalActivity::class.java, Intent().putExtra("question_id", q).putExtra("answer_id", ans))
        val f = fc.get()
        // The author sees the edit group (`questionsMy`) once loading ends.
        until("my answer") { screen(f).contains("旧的回答") && f.v<View>(R.id.questionsMy).visibility == View.VISIBLE }
        f.v<View>(R.id.myeditdit).performClick()
        val a = next(f, AnswerActivity::class.java)
        // In edit mode the answer screen changes its heading and button texts and shows the
        // question title.
        assertTrue(screen(a).containsAll(listOf("修改回答", "确认修改", "术后切口换药频率")))
        until("the storage token") { field(a, "ossService") != null }
        a.v<EditText>(R.id.editQuery).setText("两天一次")
        a.v<View>(R.id.release).performClick()
        until("the answer is updated") { row(ans)!!["question_detail"].asString == "两天一次" && a.isFinishing }
        assertEquals(55, shadowOf(a).resultCode)
        // Editing updates the existing row; no second answer is written.
        assertEquals(1, rows("qa").count { it["question_id"].asInt == q })
        // The replaced picture is removed from storage once the edit is saved.
        until("the old picture is deleted") { StandIns.store().`object`("example-bucket", old.removePrefix(BUCKET)) == null }
        fc.pause().resume()
        until("the new text") { f.v<TextView>(R.id.contentd).text.toString() == "两天一次" }
    }

    @Test
    fun onlyTheAuthorDeletesTheQuestion() { // job 23
        val author = newPhone()
        user(author)
        val q = ask("疝修补术后复发")
        answer(q, "补片移位")
        user()
        val other = details(q)
        until("the question") { screen(other).contains("疝修补术后复发") }
        // A non-author cannot see the delete button. A forced click on it must also leave the row
        // in place.
        assertEquals(View.GONE, other.v<View>(R.id.delete).visibility)
        other.v<View>(R.id.delete).performClick()
        later(500)
        assertNotNull(row(q))
        user(author)
        val list = launch(QAActivity::class.java)
        val rv = list.v<RecyclerView>(R.id.qaRecycler)
        fun listed() = (rv.adapter as QAListAdapter).data.any { it.id == q }
        until("the question list") { listed() }
        rowView(rv, (rv.adapter as QAListAdapter).data.indexOfFirst { it.id == q }).performClick()
        val d = next(list, QADetailsActivity::class.java)
        until("the delete button") { d.v<View>(R.id.delete).visibility == View.VISIBLE }
        d.v<View>(R.id.delete).performClick()
        // Deleting a question also removes its answers, so no row with this `question_id` is left.
        until("the question is deleted") { row(q) == null && d.isFinishing }
        assertTrue(rows("qa").none { it["question_id"].asInt == q })
        refreshClosed(list)
        // The details screen's result makes the list drop the question once it reloads.
        shadowOf(list).receiveResult(d.intent, shadowOf(d).resultCode, null)
        until("gone from the list") { !listed() }
    }

    @Test
    fun theQuestionAuthorDeletesAnAnswer() { // job 24
        val author = newPhone()
        user(author)
        val q = ask("阑尾炎保守治疗")
        user()
        val ans = answer(q, "抗生素为主")
        val mine = answerScreen(q, ans)
        until("the answer") { screen(mine).contains("抗生素为主") }
        // The answerer sees neither the edit group nor any deletion taking effect: the answer row
        // survives a tap on delete.
        assertEquals(View.GONE, mine.v<View>(R.id.questionsMy).visibility)
        mine.v<View>(R.id.delete).performClick()
        later(500)
        assertNotNull("only the question's author may delete", row(ans))
        user(author)
        val d = details(q)
        rowView(d.v(R.id.answerRecycler), 0).performClick()
        val f = next(d, DetailsQAfinalActivity::class.java)
        // Only the question's author gets the controls that delete an answer.
        until("the delete button") { f.v<View>(R.id.questionsMy).visibility == View.VISIBLE }
        f.v<View>(R.id.delete).performClick()
        until("the answer is deleted") { row(ans) == null && f.isFinishing }
        // Removing an answer leaves its question in place.
        assertNotNull(row(q))
        // Returning the result to the details screen should reload it to zero answers.
        shadowOf(d).receiveResult(f.intent, shadowOf(f).resultCode, null)
        until("gone from the answers") { screen(d).contains("共0个回答") && d.v<RecyclerView>(R.id.answerRecycler).adapter!!.itemCount == 0 }
    }

    @Test
    fun collectAndUncollectAQuestion() { // job 25
        user()
        val q = ask("甲状腺结节随访")
        val ans = answer(q, "半年复查")
        val me = user()
        // A collected question is a `collects` row of `type` 2 whose `type_id` is the question id.
        fun collected() = rows("collects").any { it["user_id"].asInt == me && it["type"].asInt == 2 && it["type_id"].asInt == q }
        val d = details(q)
        until("the question") { screen(d).contains("甲状腺结节随访") }
        d.v<View>(R.id.collectionImager).performClick()
        until("collected") { collected() && ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // The collected icon set on the details screen must also show on the answer screen,
        // because both reflect the same question.
        assertEquals(R.drawable.ic_collection, icon(d.v(R.id.collectionImager)))
        val f = answerScreen(q, ans)
        until("the answer") { screen(f).contains("半年复查") }
        assertEquals(R.drawable.ic_collection, icon(f.v(R.id.collectionImager)))
        f.v<View>(R.id.collectionImager).performClick()
        // A second tap removes the row and shows the "uncollected" toast, and a third tap collects
        // again.
        until("uncollected") { !collected() && ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        assertEquals(R.drawable.ic_collection_no, icon(f.v(R.id.collectionImager)))
        f.v<View>(R.id.collectionImager).performClick()
        until("collected again") { collected() }
    }

    @Test
    fun myQuestionsAndMyAnswers() { // job 26
        user()
        val other = ask("别人的问题")
        user()
        val mine = ask("我的问题")
        // This user answers someone else's question and also owns one question with no answers.
        answer(other, "我的<br/>回答")
        val my = launch(MyQAActivity::class.java)
        val tabs = my.v<TabLayout>(R.id.mTabLayout)
        // The answers tab comes first and the questions tab second.
        assertEquals(listOf("我回答的", "我提问的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Each tab's list exists only after its page has been created, so the test waits for the
        // view.
        until("the answers tab") { my.findViewById<View>(R.id.answerRecycler) != null }
        val answers = my.v<RecyclerView>(R.id.answerRecycler)
        // The row shows the answered question's title, then the answer with `<br/>` rendered as a
        // line break.
        assertEquals(listOf("别人的问题", "我的\n回答"), texts(rowView(answers, 0)).take(2))
        assertEquals(1, answers.adapter!!.itemCount)
        my.v<ViewPager2>(R.id.mViewPager).currentItem = 1
        until("the questions tab") { my.findViewById<View>(R.id.questionsRecycler) != null }
        val questions = my.v<RecyclerView>(R.id.questionsRecycler)
        // The user's own question shows with its answer count of zero.
        assertEquals(listOf("我的问题", "0回答"), texts(rowView(questions, 0)).take(2))
        assertEquals(1, questions.adapter!!.itemCount)
        rowView(questions, 0).performClick()
        val q = next(my, QADetailsActivity::class.java)
        assertEquals(mine, q.intent.getIntExtra("id", 0))
        until("the delete button") { q.v<View>(R.id.delete).visibility == View.VISIBLE }
        q.v<View>(R.id.delete).performClick()
        until("the question deleted") { q.isFinishing }
        // Passing the details result back removes the deleted question from the tab.
        shadowOf(my).receiveResult(q.intent, shadowOf(q).resultCode, null)
        until("my question gone from the list") { questions.adapter!!.itemCount == 0 }
        // Tapping an answer row opens the details of the question it answers.
        rowView(answers, 0).performClick()
        val d = next(my, QADetailsActivity::class.java)
        assertEquals(other, d.intent.getIntExtra("id", 0))
        until("the answered question") { screen(d).containsAll(listOf("别人的问题", "我的\n回答")) }
    }
}
