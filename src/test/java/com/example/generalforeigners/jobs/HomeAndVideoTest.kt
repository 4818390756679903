/*
 * Robolectric tests for the home feed, banners, search, hall of fame and the free-video screens.
 * Tests create videos, comments, questions and courses through CarRepository, sign users in and
 * out through the stored user preference, and then launch screens. They check the started intents,
 * the table rows and the uploaded objects. A tap made while signed out is started from the
 * application, which is why started() falls back to it. The search tests also rely on the search
 * history kept in SharedPreferences, and on SearahActivity's timer that adds its fragments.
 */
package com.example.generalforeigners.jobs

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.example.generalforeigners.AppTest
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.VideoAdapter
import com.example.generalforeigners.base.FragmentTag
import com.example.generalforeigners.cooperation.CooperationActivity
import com.example.generalforeigners.mActivity.ExerciseDataActivity
import com.example.generalforeigners.mActivity.HallFameActivity
import com.example.generalforeigners.mActivity.MyVideoActivity
import com.example.generalforeigners.mActivity.PersonalActivity
import com.example.generalforeigners.mActivity.PostVideoActivity
import com.example.generalforeigners.mActivity.QADetailsActivity
import com.example.generalforeigners.mActivity.ReleaseVideoActivity
import com.example.generalforeigners.mActivity.SearahActivity
import com.example.generalforeigners.mActivity.VideoActivity
import com.example.generalforeigners.model.ReleaseVideoModel
import com.example.generalforeigners.registerLogin.SignInActivity
import com.example.generalforeigners.searah.SearchContentFragment
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.work.CarRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** Jobs 5-7 and 9-16: the home feed, banners, search, hall of fame and the free videos. */
class HomeAndVideoTest : AppTest() {
    /**
     * Empties the stored user record; openCommentedVideo calls it between two sign-ins so the
     * viewer replaces the author.
     */
    private fun signOut() = SpUtils.setString(app, SharedPreferencesKey.USERDATA, "")

    /** Posts a free video as the signed-in user and returns its id. */
    private fun postVideo(title: String): Int = CarRepository.addFreeVideo(title, "01:00",
        "http://demo-bucket.oss-cn-beijing.aliyuncs.com/t2/$title.mp4", "http://demo-bucket.oss-cn-beijing.aliyuncs.com/t2/c.png")
        .blockingFirst().mResult!!.toInt()

    /**
     * Gives the resource id the drawable came from, so icon states can be compared with R.drawable
     * ids.
     */
    private fun drawableOf(v: ImageView) = shadowOf(v.drawable).createdFromResId

    /** The next screen started from [from] (or, for the login gate, from the application). */
    private fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /**
     * !! fails the test when nothing was started.
     */
    private fun assertStarted(from: Activity, cls: Class<*>): Intent =
        started(from)!!.also { assertEquals(cls.name, it.component!!.className) }

    /** MainActivity on the home tab with the feed loaded; returns the activity and the home fragment's view. */
    private fun openHome(): Pair<MainActivity, View> {
        val main = launch(MainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentByTag(FragmentTag.HOMEFRAGMENT)!!.requireView()
        waitFor("the home feed") { texts(home).containsAll(listOf("疝修补术的常见误区", "肝胆外科病例研讨会", "王芳")) }
        return main to home
    }

    /** The banner page showing the first banner. */
    private fun firstBanner(home: View): View {
        val pager = home.findViewById<ViewPager>(R.id.autoScrollViewPager)
        waitFor("the banner") { pager.adapter != null && pager.childCount > 0 }
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
    }

    /** A video with one comment by its author, opened by another user. */
    private fun openCommentedVideo(title: String): Pair<PostVideoActivity, Int> {
        val author = signIn()
        val id = postVideo(title)
        CarRepository.addComment("${author.id}", "", "", "1", "$id", "作者的评论", "").blockingFirst()
        signOut()
        signIn()
        val post = launch(PostVideoActivity::class.java, Intent().putExtra("id", id))
        waitFor("the video") { screen(post).containsAll(listOf(title, "0次观看", author.name, "作者的评论")) }
        return post to id
    }

    @Test
    fun watchingAVideoShowsItsDetailsAndCountsTheViewAfter30s() { // job 11
        val (post, id) = openCommentedVideo("T2观看" + System.nanoTime())
        // The main clock moves 30 seconds ahead; only after that does the screen count the view.
        later(30_000)
        waitFor("the view count") { screen(post).contains("1次观看") }
        val row = rows("videos").single { it["id"].asInt == id }
        assertEquals(1, row["watch_num"].asInt)
        // The player must be playing the stored video_path.
        assertEquals(row["video_path"].asString, playerUrl(post))
    }

    @Test
    fun onlyOthersSeeTheFollowButtonAndAuthorLink() { // job 11, owner-only
        val (post, id) = openCommentedVideo("T2作者" + System.nanoTime())
        val author = rows("videos").single { it["id"].asInt == id }["user_id"].asInt
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.follow).visibility)
        post.findViewById<View>(R.id.name).performClick()
        assertEquals("$author", assertStarted(post, PersonalActivity::class.java).getStringExtra("to_user_id"))
        signOut()
        // Signs in again as the author by finding that user's phone in the users table.
        signIn(rows("users").single { it["id"].asInt == author }["telephone"].asString)
        val own = launch(PostVideoActivity::class.java, Intent().putExtra("id", id))
        waitFor("my own video") { own.findViewById<View>(R.id.follow).visibility == View.GONE }
        // On the viewer's own video, name and portrait taps start nothing.
        own.findViewById<View>(R.id.name).performClick()
        own.findViewById<View>(R.id.portrait).performClick()
        assertNull(started(own))
    }

    @Test
    fun commentingOnAVideoPostsItAndListsIt() { // job 12
        val (post, id) = openCommentedVideo("T2评论" + System.nanoTime())
        post.findViewById<View>(R.id.questions).performClick()
        val dialog = latestDialog()
        // An empty comment is refused with a toast and the dialog stays open.
        dialog.findViewById<View>(R.id.ok).performClick()
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.editQuery).text = "观众的评论"
        dialog.findViewById<View>(R.id.ok).performClick()
        waitFor("the new comment") { screen(post).contains("观众的评论") }
        val mine = rows("comments").filter { it["type_id"].asInt == id && it["type"].asInt == 1 }
        // Comments come back in posting order: the author's first, then the viewer's.
        assertEquals(listOf("作者的评论", "观众的评论"), mine.map { it["comment_detail"].asString })
    }

    @Test
    fun likingAVideoCommentTogglesItsPraise() { // job 13
        val (post, _) = openCommentedVideo("T2点赞" + System.nanoTime())
        val list = post.findViewById<RecyclerView>(R.id.recommendRecycler)
        // Both helpers read row 0 afresh, since the list may rebind its row after each like.
        fun count() = row(list, 0).findViewById<TextView>(R.id.praiseSi).text.toString()
        fun icon() = drawableOf(row(list, 0).findViewById(R.id.isPraise))
        // The count and icon toggle together: 0 and the plain icon, then 1 and the filled icon,
        // then back.
        assertEquals(R.drawable.ic_fabulous, icon())
        row(list, 0).findViewById<View>(R.id.fabulous).performClick()
        waitFor("the like") { count() == "1" }
        assertEquals(R.drawable.ic_fabulousyes, icon())
        row(list, 0).findViewById<View>(R.id.fabulous).performClick()
        waitFor("the unlike") { count() == "0" }
        assertEquals(R.drawable.ic_fabulous, icon())
    }

    @Test
    fun collectingAVideoTogglesTheFavourite() { // job 14
        val (post, id) = openCommentedVideo("T2收藏" + System.nanoTime())
        val me = MyApplication.usetId
        // type 0 marks a video favourite; activities use type 1.
        fun mine() = rows("collects").filter { it["user_id"].asInt == me && it["type"].asInt == 0 && it["type_id"].asInt == id }
        val icon = post.findViewById<ImageView>(R.id.collectionImager)
        assertEquals(R.drawable.ic_collection_no, drawableOf(icon))
        post.findViewById<View>(R.id.collectionLinear).performClick()
        waitFor("the favourite") { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(1, mine().size)
        assertEquals(R.drawable.ic_collection, drawableOf(icon))
        post.findViewById<View>(R.id.collectionLinear).performClick()
        waitFor("the removal") { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        assertEquals(0, mine().size)
        assertEquals(R.drawable.ic_collection_no, drawableOf(icon))
    }

    @Test
    fun homeFeedTapsOpenTheVideoActivityExpertAndShortcuts() { // job 5
        signIn()
        val (main, home) = openHome()
        row(home.findViewById(R.id.recommendRecycler), 0).performClick()
        // The expected ids come from the seeded feeds: the first recommended video is id 2, and
        // the first activity and expert are id 1.
        assertEquals(2, assertStarted(main, PostVideoActivity::class.java).getIntExtra("id", 0))
        row(home.findViewById(R.id.futureRecycler), 0).performClick()
        assertEquals("1", assertStarted(main, ExerciseDataActivity::class.java).getStringExtra("id"))
        row(home.findViewById(R.id.settledRecycler), 0).performClick()
        assertEquals("1", assertStarted(main, PersonalActivity::class.java).getStringExtra("to_user_id"))
        for ((button, cls) in listOf(R.id.expertMyButton to HallFameActivity::class.java,
                R.id.moreVideo to VideoActivity::class.java, R.id.search to SearahActivity::class.java)) {
            home.findViewById<View>(button).performClick()
            assertStarted(main, cls)
        }
    }

    @Test
    fun homeFeedTapsAskSignedOutUsersToSignIn() { // job 5, login gate
        // Signed out: launching starts nothing, and each of the three taps goes to SignInActivity,
        // one intent per tap.
        val (main, home) = openHome()
        assertNull(started(main))
        row(home.findViewById(R.id.recommendRecycler), 0).performClick()
        assertStarted(main, SignInActivity::class.java)
        firstBanner(home).performClick()
        assertStarted(main, SignInActivity::class.java)
        home.findViewById<View>(R.id.moreVideo).performClick()
        assertStarted(main, SignInActivity::class.java)
        assertNull(started(main))
    }

    @Test
    fun bannerOpensThePromotedActivity() { // job 6
        signIn()
        val (main, home) = openHome()
        val first = firstBanner(home)
        first.performClick()
        val promo = next(main, ExerciseDataActivity::class.java)
        waitFor("the promoted activity") { screen(promo).containsAll(listOf("普外科青年医师训练营", "北京协和医院")) }
        val pager = home.findViewById<ViewPager>(R.id.autoScrollViewPager)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left > first.left }.performClick()
        assertEquals("0", assertStarted(main, CooperationActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun hallOfFameListsStarExpertsAndOpensTheirPages() { // job 9
        signIn()
        val fame = launch(HallFameActivity::class.java)
        waitFor("the star experts") { screen(fame).containsAll(listOf("李明", "赵强")) }
        // Only star experts are listed, so a seeded non-star expert must be absent.
        assertFalse(screen(fame).contains("王芳"))
        val first = row(fame.findViewById(R.id.hallfameRecycler), 0)
        first.performClick()
        assertEquals("1", assertStarted(fame, PersonalActivity::class.java).getStringExtra("to_user_id"))
        first.findViewById<View>(R.id.gotoVideo).performClick()
        // The video button opens expert 1's most recent video, taken as the last of that user's
        // rows.
        val latest = rows("videos").last { it["user_id"].asInt == 1 }["id"].asInt
        assertEquals(latest, assertStarted(fame, PostVideoActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun freeVideoListLoadsMorePages() { // job 10
        signIn()
        val titles = (1..11).map { "T2分页$it-" + System.nanoTime() }
        val ids = titles.map { postVideo(it) }
        val list = launch(VideoActivity::class.java)
        val adapter = list.findViewById<RecyclerView>(R.id.recommendRecycler).adapter as VideoAdapter
        fun shown() = adapter.data.map { it.videoTitle }
        waitFor("page 0") { shown().isNotEmpty() }
        refreshClosed(list)
        // Page 0 holds the ten newest, newest first.
        assertEquals(titles.reversed().take(10), shown())
        val refresh = list.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        // later(50) inside the wait moves the main clock so the delayed load-more can run.
        waitFor("page 1") { later(50); shown().size > 10 }
        assertEquals(titles.reversed(), shown().take(11))
        assertEquals(shown().distinct(), shown())
        // Row 0 is the newest, the last video posted.
        row(list.findViewById(R.id.recommendRecycler), 0).performClick()
        assertEquals(ids.last(), assertStarted(list, PostVideoActivity::class.java).getIntExtra("id", 0))
        val fresh = "T2刷新-" + System.nanoTime()
        postVideo(fresh)
        refreshClosed(list)
        refresh.autoRefresh()
        // A refresh goes back to page 0: the new video plus the first nine earlier ones, ten in
        // all.
        waitFor("the refresh") { later(50); shown().firstOrNull() == fresh }
        assertEquals(listOf(fresh) + titles.reversed().take(9), shown())
    }

    @Test
    fun myVideosListsOnlyMine() { // job 16
        signIn()
        val titles = listOf("T2我的甲" + System.nanoTime(), "T2我的乙" + System.nanoTime())
        val ids = titles.map { postVideo(it) }
        val my = launch(MyVideoActivity::class.java)
        val adapter = my.findViewById<RecyclerView>(R.id.recommendRecycler).adapter as VideoAdapter
        waitFor("my videos") { adapter.data.isNotEmpty() }
        // The exact match relies on this signed-in user having no videos besides the two just
        // posted.
        assertEquals(titles.reversed(), adapter.data.map { it.videoTitle })
        row(my.findViewById(R.id.recommendRecycler), 1).performClick()
        assertEquals(ids.first(), assertStarted(my, PostVideoActivity::class.java).getIntExtra("id", 0))
    }

    /** SearahActivity once its timer has added the recommendation and result fragments. */
    private fun openSearch(): ActivityController<SearahActivity> {
        // The controller is kept so the test can drive pause, resume and recreate.
        val search = Robolectric.buildActivity(SearahActivity::class.java).setup()
        waitFor("the search fragments") { search.get().supportFragmentManager.fragments.any { it is SearchContentFragment } }
        return search
    }

    /**
     * single() fails if more than one result fragment exists, which would happen if recreation or
     * resuming added another.
     */
    private fun results(search: SearahActivity) =
        search.supportFragmentManager.fragments.filterIsInstance<SearchContentFragment>().single()

    /**
     * The cancel view is what submits the query on this screen.
     */
    private fun search(search: SearahActivity, text: String) {
        search.findViewById<TextView>(R.id.editSearch).text = text
        search.findViewById<View>(R.id.cancel).performClick()
    }

    /** Selects a result tab and waits until its page shows [expected]. */
    private fun showsInTab(content: SearchContentFragment, tab: Int, expected: String) {
        content.requireView().findViewById<ViewPager2>(R.id.mViewPager).setCurrentItem(tab, false)
        waitFor("tab $tab") { content.childFragmentManager.findFragmentByTag("f$tab")?.view?.let { expected in texts(it) } == true }
    }

    @Test
    fun searchShowsRecommendationsAndResultsInFourTabs() { // job 7
        val me = signIn()
        val key = "T2搜" + System.nanoTime()
        // The key is written into one of the user's profile fields so this user turns up under the
        // user tab.
        CarRepository.updateUser("", "", "", "", "", "", "", "", "", "", key, "", "", "", "", "医生", "${me.id}", "").blockingFirst()
        val question = CarRepository.addQA("${me.id}", key + "问题", "", "", null).blockingFirst().mResult!!.toInt()
        postVideo(key + "视频")
        CarRepository.addCourse(key + "课程", "", "9.9", "1", "0", "简介").blockingFirst()
        val controller = openSearch()
        val search = controller.get()
        waitFor("the recommendations") { screen(search).contains("李明") }
        search(search, key)
        val content = results(search)
        waitFor("the results") { content.isVisible }
        // The tabs are questions, videos, courses and users, in that order.
        for ((tab, expected) in listOf(key + "问题", key + "视频", key + "课程", me.name).withIndex()) showsInTab(content, tab, expected)
        showsInTab(content, 0, key + "问题")
        val questions = content.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.qaRecycler)
        row(questions, 0).performClick()
        assertEquals(question, assertStarted(search, QADetailsActivity::class.java).getIntExtra("id", 0))
        // Stopping and resuming makes onResume schedule its timer again; the results must still be
        // shown afterwards.
        controller.pause().stop().restart().start().resume()
        Thread.sleep(1000) // past the 800 ms timer that onResume schedules
        waitFor("the results after coming back") { content.isVisible && texts(questions).contains(key + "问题") }
        val recreated = controller.recreate().get() // as after a rotation: one result page, and its tabs still search
        search(recreated, key)
        waitFor("the results after recreating") { results(recreated).isVisible }
        showsInTab(results(recreated), 2, key + "课程")
    }

    @Test
    fun searchHistoryKeepsTrimmedTermsOnlyAndCanBeCleared() { // job 7, non-empty check and history
        signIn()
        var search = openSearch().get()
        fun history() = SpUtils.getString(app, SharedPreferencesKey.SEACH, "")
        // An empty query shows no results and saves no history.
        search(search, "")
        assertFalse(results(search).isVisible)
        assertEquals("", history())
        search(search, "  疝修补  ")
        // The term is stored trimmed, quoted inside the history string.
        assertTrue(history().contains("\"疝修补\""))
        // A new screen builds its chips from the saved history.
        search = openSearch().get()
        val chips = search.findViewById<ViewGroup>(R.id.flowLayout)
        assertEquals(listOf("疝修补"), texts(chips))
        chips.getChildAt(0).performClick()
        assertEquals("疝修补", search.findViewById<TextView>(R.id.editSearch).text.toString())
        waitFor("the results") { results(search).isVisible }
        showsInTab(results(search), 1, "疝修补术的常见误区")
        // Clearing empties both the preference and the chips.
        search.findViewById<View>(R.id.deleteSear).performClick()
        assertEquals("", history())
        assertEquals(0, chips.childCount)
    }

    /** ReleaseVideoActivity once its storage credentials have arrived. */
    private fun ready(release: ReleaseVideoActivity): ReleaseVideoActivity {
        waitFor("storage credentials") { ViewModelProvider(release).get(ReleaseVideoModel::class.java).tokenData.value != null }
        return release
    }

    /**
     * Waits until the view given as done becomes visible, the screen's sign that the upload has
     * finished.
     */
    private fun upload(release: ReleaseVideoActivity, button: Int, name: String, bytes: ByteArray, done: Int) {
        release.findViewById<View>(button).performClick()
        pick(release, name, bytes)
        waitFor("the upload of $name") { release.findViewById<View>(done).visibility == View.VISIBLE }
    }

    /**
     * The bucket is the host up to its first dot and the key is everything after the storage
     * domain.
     */
    private fun objectAt(url: String): ByteArray? =
        StandIns.store().`object`(url.substringAfter("//").substringBefore("."), url.substringAfter(".aliyuncs.com/"))

    @Test
    fun publishingAVideoUploadsItsFileAndCover() { // job 15
        val me = signIn()
        val list = launch(VideoActivity::class.java)
        list.findViewById<View>(R.id.questions).performClick()
        // The request is kept so the release screen's result can be handed back to the list by
        // hand.
        val asked = shadowOf(list).peekNextStartedActivityForResult()
        val release = ready(next(list, ReleaseVideoActivity::class.java))
        val video = "video-bytes".toByteArray()
        val cover = "cover-bytes".toByteArray()
        upload(release, R.id.UploadVideo, "clip.mp4", video, R.id.detailLinear)
        // 125400 ms is 125.4 s, and the stored watch_time "02:05" drops the fraction.
        ShadowMediaMetadataRetriever.addMetadata(playerUrl(release), MediaMetadataRetriever.METADATA_KEY_DURATION, "125400")
        upload(release, R.id.UploadVideoCover, "cover.png", cover, R.id.detailLinearCover)
        val title = "T2发布" + System.nanoTime()
        release.findViewById<TextView>(R.id.demand).text = title
        release.findViewById<View>(R.id.ConfirmRelease).performClick()
        waitFor("the release") { release.isFinishing }
        val row = rows("videos").single { it["video_title"].asString == title }
        assertEquals(me.id, row["user_id"].asInt)
        assertEquals("02:05", row["watch_time"].asString)
        assertTrue(row["video_path"].asString.startsWith("http://demo-bucket.oss-cn-beijing.aliyuncs.com/pwyd/video/"))
        assertTrue(row["video_cover"].asString.startsWith("http://demo-bucket.oss-cn-beijing.aliyuncs.com/pwyd/photo/"))
        assertTrue(video.contentEquals(objectAt(row["video_path"].asString)))
        assertTrue(cover.contentEquals(objectAt(row["video_cover"].asString)))
        // The list's opening refresh must be finished before the result triggers a new one.
        refreshClosed(list)
        shadowOf(list).receiveResult(asked.intent, shadowOf(release).resultCode, null)
        val adapter = list.findViewById<RecyclerView>(R.id.recommendRecycler).adapter as VideoAdapter
        waitFor("the refreshed list") { later(50); adapter.data.firstOrNull()?.videoTitle == title }
        assertTrue(texts(row(list.findViewById(R.id.recommendRecycler), 0)).containsAll(listOf(title, "02:05")))
        val my = launch(MyVideoActivity::class.java)
        waitFor("my videos") { (my.findViewById<RecyclerView>(R.id.recommendRecycler).adapter as VideoAdapter).data.isNotEmpty() }
        assertTrue(texts(row(my.findViewById(R.id.recommendRecycler), 0)).containsAll(listOf(title, "02:05")))
    }

    @Test
    fun publishingAVideoNeedsTitleVideoAndCover() { // job 15, input check
        signIn()
        val release = ready(launch(ReleaseVideoActivity::class.java))
        val title = release.findViewById<TextView>(R.id.demand)
        // The row count before any attempt, so no refused attempt may add a video.
        val before = rows("videos").size
        fun tryRelease() {
            release.findViewById<View>(R.id.ConfirmRelease).performClick()
            // Real time and main-clock time both pass, so a request that was wrongly sent would
            // have landed before the checks.
            Thread.sleep(300)
            later(100)
            assertFalse(release.isFinishing)
            assertEquals(before, rows("videos").size)
        }
        // Title only, then title and video, then video and cover with no title; each must be
        // refused.
        title.text = "T2缺少" + System.nanoTime()
        tryRelease()
        upload(release, R.id.UploadVideo, "clip.mp4", "v".toByteArray(), R.id.detailLinear)
        tryRelease()
        upload(release, R.id.UploadVideoCover, "cover.png", "c".toByteArray(), R.id.detailLinearCover)
        title.text = ""
        tryRelease()
    }
}
