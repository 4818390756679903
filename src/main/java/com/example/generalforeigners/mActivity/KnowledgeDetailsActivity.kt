/*
 * Shows a course detail screen: a video player over a three-page ViewPager2 (introduction, class
 * hours, discussion), with purchase, edit-course and comment buttons. init builds the views, wires
 * the listeners and then observes the model; each onResume asks the model for the course named by
 * the "id" extra. The classModel observer sets paid, and paid chooses between the player and the
 * unpaid cover with its purchase buttons. Tab taps and page swipes share the select* styling, and
 * onPageSelected rebuilds button visibility from paid and networkUserId. Public methods let other
 * components switch the video or post comments and replies; onArticleShow stores the reply target
 * that publishArticlelv2 then sends.
 */
package com.example.generalforeigners.mActivity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.adapter.MViewPagerAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.DetailsBean
import com.example.generalforeigners.databinding.ActivityKnowledgeDetailsBinding
import com.example.generalforeigners.knowledgeFragment.ClassHourFragment
import com.example.generalforeigners.knowledgeFragment.DiscussFragment
import com.example.generalforeigners.knowledgeFragment.IntroductionFragment
import com.example.generalforeigners.mDialog.KnowledegDetailsEdit
import com.example.generalforeigners.mDialog.KnowledegDetailsEditLv2
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.DetailsKnowledgeModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController

import java.util.ArrayList

class KnowledgeDetailsActivity : BaseActivity() {
    /**
     * Set in setViewContent; reading binding before that, or after _binding is cleared, throws
     * because of the !! in the getter.
     */
    private var _binding: ActivityKnowledgeDetailsBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in initView; onNetWork, onResume and both publish methods dereference it with !!, so
     * initView must run first.
     */
    private var model: DetailsKnowledgeModel? = null
    /**
     * Assigned only on the paid branch of the classModel observer; while it is null,
     * datails?.id.toString() produces the text "null".
     */
    private var datails: DetailsBean? = null
    // 0 means the course has not been paid for
    var paid = 0
        /**
         * Only this class writes paid, from the server response, but other classes can read it.
         */
        private set
    /**
     * Copied only when the course's userId equals the logged-in user; otherwise it stays 0, and
     * onPageSelected compares it again to restore the edit button.
     */
    private var networkUserId = 0
    private var loadingDialog: LoadingDialog? = null
    private var knowledegDetailsEdit: KnowledegDetailsEdit? = null
    private var knowledegDetailsEditlv2: KnowledegDetailsEditLv2? = null
    /**
     * Reply target, filled by onArticleShow and sent by publishArticlelv2.
     */
    var toUserId = ""
    var fatherId = ""
    var typeId = ""
    override fun setViewContent(): View {
        _binding = ActivityKnowledgeDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The order matters: initView creates the model and the pager adapter, onClick reads that
     * adapter, and onNetWork needs the model to be non-null.
     */
    override fun init() {
        onImmerseStatusBar()
        initView()
        onClick()
        onNetWork()
    }

    /**
     * Throws if the "id" extra is missing; it is used for every course request and for a new
     * DiscussFragment.
     */
    val stringHour: String
        get() = intent.getStringExtra("id")!!

    private var discussFragment: DiscussFragment? = null

    private fun onNetWork() {
        model!!.classModel.observe(this) { detailsBean ->
            paid = detailsBean.paidStatus!!
            // A non-zero paid status takes the purchased branch; zero shows the unpaid cover.
            if (detailsBean.paidStatus == null || detailsBean.paidStatus !=
                0
            ) {
                datails = detailsBean
                // purchase() hides both edit buttons, so the checks below show them again for the
                // course owner or for the discussion page.
                purchase()
                val userId = detailsBean.userId
                val useId = MyApplication.usetId
                if (userId != null && userId == useId) {
                    networkUserId = detailsBean.userId!!
                    binding.EditCourse.visibility = View.VISIBLE
                }
                // This matches onPageSelected's discussion branch when data arrives while page 2
                // is already showing: the comment button replaces the edit button.
                if (binding.mViewPager.currentItem == 2) {
                    binding.Editcomment.visibility = View.VISIBLE
                    binding.EditCourse.visibility = View.GONE
                }
            } else {
                Glide.with(this).load(detailsBean.courseCoverPath)
                    .into(binding.noPayCover)
                noPurchase()
            }
        }
        // Starts playing the first class hour as soon as the list arrives; an empty list leaves
        // the player unset.
        model!!.hourData.observe(this) { hourByBran ->
            if (hourByBran.classHourList.size != 0) {
                binding.detailPlayer.setUp(hourByBran.classHourList[0].classPhotoPath, true, "")
                binding.detailPlayer.startPlayLogic()
            }
        }
        // The emitted value is ignored; any comment result reloads the discussion list.
        model!!.comment.observe(this) { success -> if (discussFragment != null) discussFragment!!.refreshData() }
    }

    private fun onClick() {
        // Each tab tap styles the tabs and moves the pager; the itemCount guard holds because
        // initTab always adds three pages.
        binding.introduction.setOnClickListener {
            selectIntroduction()
            if (binding.mViewPager.adapter!!
                .itemCount >= 3
            ) binding.mViewPager.currentItem = 0
        }
        binding.classHour.setOnClickListener {
            selectClassHour()
            if (binding.mViewPager.adapter!!
                .itemCount >= 3
            ) binding.mViewPager.currentItem = 1
        }
        binding.discuss.setOnClickListener {
            selectDiscuss()
            if (binding.mViewPager.adapter!!
                .itemCount >= 3
            ) binding.mViewPager.currentItem = 2
        }
        binding.imageFinsh.setOnClickListener { finish() }
        // This also fires after a tab tap sets currentItem, and it is the only place that
        // recomputes buttons on page change. Example: with paid 1 and networkUserId equal to the
        // user's id, page 0 shows the player and EditCourse; page 2 shows Editcomment and hides
        // EditCourse.
        binding.mViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        selectIntroduction()
                        if (paid == 0) {
                            noPurchase()
                        } else {
                            purchase()
                            if (networkUserId == MyApplication.usetId) {
                                binding.EditCourse.visibility = View.VISIBLE
                            }
                        }
                    }
                    1 -> {
                        selectClassHour()
                        if (paid == 0) {
                            noPurchase()
                        } else {
                            purchase()
                            if (networkUserId == MyApplication.usetId) {
                                binding.EditCourse.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        selectDiscuss()
                        if (paid == 0) {
                            noPurchase()
                        } else {
                            binding.Editcomment.visibility = View.VISIBLE
                            binding.PurchaseCourses.visibility = View.GONE
                            binding.EditCourse.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // Both purchase buttons open the same payment screen with the same argument.
        binding.purchase.setOnClickListener {
            NavigationController.gotoPaymentOptionsActivity(
                this@KnowledgeDetailsActivity,
                0
            )
        }
        binding.PurchaseCourses.setOnClickListener {
            NavigationController.gotoPaymentOptionsActivity(
                this@KnowledgeDetailsActivity,
                0
            )
        }
        // Opens the publish screen with true and the course id; before paid data arrives the id is
        // "null".
        binding.EditCourse.setOnClickListener {
            NavigationController.gotoPublishCoursesActivity(
                this@KnowledgeDetailsActivity,
                true,
                datails?.id.toString()
            )
        }
        // Passes -1 to the discussion fragment, then opens the top-level comment dialog.
        binding.Editcomment.setOnClickListener { discussFragment?.refeshindex(-1); knowledegDetailsEdit?.show() }
    }

    /**
     * The chosen tab gets dark text, a white background and the heavy bundled font; the other two
     * get grey text, a pale background and SERIF.
     */
    private fun selectDiscuss() {
        clickSelect(binding.discuss)
        binding.introduction.setTextColor(Color.parseColor("#999999"))
        binding.introduction.setBackgroundColor(Color.parseColor("#F8FAFF"))
        binding.introduction.typeface = Typeface.SERIF
        binding.classHour.setTextColor(Color.parseColor("#999999"))
        binding.classHour.setBackgroundColor(Color.parseColor("#F8FAFF"))
        binding.classHour.typeface = Typeface.SERIF
    }

    private fun selectClassHour() {
        clickSelect(binding.classHour)
        binding.introduction.setTextColor(Color.parseColor("#999999"))
        binding.introduction.setBackgroundColor(Color.parseColor("#F8FAFF"))
        binding.introduction.typeface = Typeface.SERIF
        binding.discuss.setTextColor(Color.parseColor("#999999"))
        binding.discuss.setBackgroundColor(Color.parseColor("#F8FAFF"))
        binding.discuss.typeface = Typeface.SERIF
    }

    private fun selectIntroduction() {
        clickSelect(binding.introduction)
        binding.classHour.setTextColor(Color.parseColor("#999999"))
        binding.classHour.setBackgroundColor(Color.parseColor("#F8FAFF"))
        binding.classHour.typeface = Typeface.SERIF
        binding.discuss.setTextColor(Color.parseColor("#999999"))
        binding.discuss.setBackgroundColor(Color.parseColor("#F8FAFF"))
        binding.discuss.typeface = Typeface.SERIF
    }

    private fun clickSelect(textView: TextView) {
        textView.setTextColor(Color.parseColor("#000D3A"))
        textView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        // The font is loaded from assets again on every selection.
        textView.typeface = Typeface.createFromAsset(textView.context.assets, "fonts/SourceHanSerifCN-Heavy_0.otf")
    }

    /**
     * The player's controls are set up before any video is given to it.
     */
    private fun initView() {
        model = CreateModel.get(this, DetailsKnowledgeModel::class.java)
        binding.detailPlayer.backButton.visibility = View.GONE
        binding.detailPlayer.setReleaseWhenLossAudio(false)
        binding.detailPlayer.setShowFullAnimation(true)
        binding.detailPlayer.titleTextView.visibility = View.GONE
        binding.detailPlayer.setIsTouchWiget(true)
        binding.detailPlayer.setNeedOrientationUtils(true)
        binding.detailPlayer.fullscreenButton.visibility = View.GONE
        loadingDialog = LoadingDialog(this)
        // Each dialog receives this activity, which exposes the publish methods they can call.
        knowledegDetailsEdit = KnowledegDetailsEdit(this@KnowledgeDetailsActivity, this)
        knowledegDetailsEditlv2 = KnowledegDetailsEditLv2(this@KnowledgeDetailsActivity, this)
        initTab()
    }

    /**
     * Pausing here and resuming in onResume keeps playback tied to the screen's visibility.
     */
    override fun onPause() {
        super.onPause()
        binding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // The course is requested again on every resume, for example after coming back from the
        // payment screen, so paid and the buttons are refreshed.
        model!!.getClassHourById(stringHour)
        binding.detailPlayer.onVideoResume()
    }

    /**
     * The page order (0 introduction, 1 class hours, 2 discussion) must match the indices used in
     * onClick and onPageSelected.
     */
    private fun initTab() {
        val fragments = ArrayList<Fragment>()
        val introduction = IntroductionFragment()
        val classHour = ClassHourFragment()
        // After the screen is recreated, the pager shows the restored discussion page, so that one is used.
        discussFragment = supportFragmentManager.fragments.filterIsInstance<DiscussFragment>().firstOrNull() ?: DiscussFragment(stringHour)
        fragments.add(introduction)
        fragments.add(classHour)
        fragments.add(discussFragment!!)
        bindAdapter(fragments)
    }

    private fun bindAdapter(listFragment: ArrayList<Fragment>) {
        binding.mViewPager.adapter =
            MViewPagerAdapter(
                listFragment,
                supportFragmentManager,
                lifecycle
            )
        // A limit of 3 with three pages keeps every page alive once it has been created, so
        // discussFragment can still receive refreshData when it is off screen.
        binding.mViewPager.offscreenPageLimit = 3
    }

    /**
     * Unpaid state: the cover and both purchase buttons replace the player, and commenting is
     * hidden.
     */
    private fun noPurchase() {
        binding.detailPlayer.visibility = View.GONE
        binding.noPayCover.visibility = View.VISIBLE
        binding.purchase.visibility = View.VISIBLE
        binding.PurchaseCourses.visibility = View.VISIBLE
        binding.Editcomment.visibility = View.GONE
    }

    /**
     * Paid state with both edit buttons hidden; callers decide which one to show again.
     */
    private fun purchase() {
        binding.detailPlayer.visibility = View.VISIBLE
        binding.noPayCover.visibility = View.GONE
        binding.purchase.visibility = View.GONE
        binding.PurchaseCourses.visibility = View.GONE
        binding.EditCourse.visibility = View.GONE
        binding.Editcomment.visibility = View.GONE
    }

    /**
     * Replaces the player's source and starts playback right away.
     */
    fun switchVideo(video: String) {
        binding.detailPlayer.setUp(video, true, "")
        binding.detailPlayer.startPlayLogic()
    }

    /**
     * Top-level comment: the course id is sent, the reply fields are empty and the text goes in
     * the sixth argument.
     */
    fun publishArticle(article: String) {
        model!!.addComment(
            MyApplication.usetId.toString(), "", "", "0", datails?.id.toString(), article, "",
            loadingDialog!!
        )
    }

    /**
     * Reply: uses the stored reply target, leaves the sixth argument empty and puts the text in
     * the seventh.
     */
    fun publishArticlelv2(article: String) {
        model!!.addComment(
            MyApplication.usetId.toString(),
            toUserId,
            fatherId,
            "0",
            typeId,
            "",
            article, loadingDialog!!
        )
    }

    /**
     * Does nothing for unpaid users; the stored target and the dialog stay unchanged.
     */
    fun onArticleShow(toUserId: String, fatherId: String, typeId: String) {
        if (paid != 0) {
            this.toUserId = toUserId
            this.fatherId = fatherId
            this.typeId = typeId
            knowledegDetailsEditlv2?.show()
        }
    }
}
