/*
 * Builds a search suggestion page with two parts: a list of past searches shown as tappable chips,
 * and four recommendation cards (expert, Q&A, video, course) filled from a view model's LiveData.
 * `init` must run before `initData`, because it creates the model that `initData` dereferences
 * with `!!`. `onResume` asks the model for suggestions, which reach the four `init*` card methods
 * through the observer set up in `initData`. Search history is a JSON string in shared
 * preferences, read by `getSearch`. Chip taps and history clearing are reported to the host
 * through `SearchDeleteCallBack`.
 */
package com.example.generalforeigners.searah

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.get
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.FlowBean
import com.example.generalforeigners.bean.SuggestBean
import com.example.generalforeigners.databinding.FragmentRecommendedSearchBinding
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity
import com.example.generalforeigners.mActivity.PostVideoActivity
import com.example.generalforeigners.model.RecommendedSearchModerl
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.DateUtils
import com.example.generalforeigners.utile.GlideCircleWithBorder
import com.example.generalforeigners.utile.GlideRoundTransform
import com.example.generalforeigners.utile.JsonUtils
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.RoundedCornersTransform
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.utile.ToastUtils
import com.google.gson.reflect.TypeToken
import android.os.Bundle
import android.view.ViewGroup.MarginLayoutParams

class RecommendedSearchFragment : BaseFragment() {
    /**
     * Assigned in `setCreateView`; every other method uses it with `!!`, so they may only run
     * after the view exists.
     */
    private var inflate: FragmentRecommendedSearchBinding? = null
    /**
     * Optional host listener; every call goes through `?.`, so with no listener, taps and clears
     * notify nobody.
     */
    private var searchCallBack: SearchDeleteCallBack? = null
    /**
     * Null until `init` assigns it; `onResume` uses `?.` but `initData` uses `!!`.
     */
    private var model: RecommendedSearchModerl? = null
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentRecommendedSearchBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun initData() {
        // The observer is bound to this fragment's lifecycle, and null emissions are skipped. One
        // `SuggestBean` fills all four cards, so each of its four parts is read whenever the value
        // is non-null.
        model!!.data.observe(this){
            if (it != null){
                initExpert(it.userInfo)
                initQa(it.questionAnswer)
                initVideo(it.fvInfo)
                initCourse(it.courseInfo)
            }
        }
        // Hides the history header and removes chips when nothing is stored.
        isHistoricalSearch()
        var search: List<FlowBean>? = getSearch()
        if (search != null) {
            // Clears existing chips first, so building the list again does not duplicate them.
            inflate!!.flowLayout.removeAllViews()
            // One params object is shared by every chip; its margins are raw pixels, giving each
            // chip a 6 px left gap and 12 px top gap.
            var  lp = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.leftMargin = 6
            lp.rightMargin = 0
            lp.topMargin = 12
            lp.bottomMargin = 0
            for (i in search!!.indices) {
                var  tv =  TextView(requireContext());
                tv.setText(search!![i].flowData);
                tv.setPadding(12, 9, 12, 9)
                tv.setTextColor(Color.parseColor("#295694"));
                tv.setBackground(resources.getDrawable(R.drawable.serchback))
                tv.setOnClickListener {
                    // Reads the text from child `i` at click time rather than from a captured
                    // string. This matches `search[i]` only because the layout was emptied before
                    // the chips were added in list order.
                    var data = (inflate!!.flowLayout[i] as TextView).text.toString()
                    searchCallBack?.newestData(data)
                }
                inflate!!.flowLayout.addView(tv, lp);
            }
        }

    }

    private fun initCourse(courseInfo: SuggestBean.CourseInfoDTO) {
        Glide.with(requireContext()).
        load(courseInfo.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()).
        transform(GlideCircleWithBorder(requireContext(),0,Color.parseColor("#F6F8FD")))).
        into(inflate!!.recommendCurriculum.head)
        // Round-trips `created` through `DateUtils`: it is parsed to a timestamp, then formatted
        // back to text for display.
        inflate!!.recommendCurriculum.time.text= DateUtils.stampToDates(DateUtils.dateToStamp(courseInfo.created))
        inflate!!.recommendCurriculum.name.text = courseInfo.name
        inflate!!.recommendCurriculum.content.text = courseInfo.courseName
        // Shows the chapter count followed by a fixed unit label; for example, 12 becomes "12"
        // plus the label.
        inflate!!.recommendCurriculum.classHour.text = courseInfo.courseChapter.toString()+"课时"
        Glide.with(requireContext()).
        load(courseInfo.courseCoverPath)
            .transform(RoundedCornersTransform(requireContext(),18f)).
        into(inflate!!.recommendCurriculum.cover)


        // The whole course card opens the knowledge details screen, passing the course id as a
        // string.
        inflate!!.recommendCurriculum.CurriculumRecycler .setOnClickListener {
            NavigationController.gotoKnowledgeDetailsActivity(requireActivity(),courseInfo.id.toString())
        }
    }

    override fun init(view: View) {
        // Must happen before `initData`, which observes this model.
        model = CreateModel.get(this, RecommendedSearchModerl::class.java)
        inflate!!.deleteSear.setOnClickListener {
            // Clearing stores an empty string. `getSearch` treats an empty string as no history,
            // so this is what deletes the history.
            SpUtils.setString(
                MyApplication.getContext(),
                SharedPreferencesKey.SEACH,
                ""
            )
            ToastUtils.showShort(requireContext(), "清除历史搜索")
            // With history now empty, `getSearch` returns null, so the chips are removed and the
            // header is hidden.
            isHistoricalSearch()
            // Lets the host react after storage has already been cleared.
            searchCallBack?.deleteCallBack()

        }
    }
    private fun initExpert(userInfo: SuggestBean.UserInfoDTO) {
        Glide.with(requireContext()).
        load(userInfo.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()).
        transform(GlideCircleWithBorder(requireContext(),0,Color.parseColor("#F6F8FD")))).
        into(inflate!!.expert.portrait)
        inflate!!.expert.name.text = userInfo.name
        inflate!!.expert.city.text = userInfo.hospital +"  "+userInfo.title
        inflate!!.expert.course.text = userInfo.courseName
        inflate!!.expert.videoName.text = userInfo.freeVideoName
        inflate!!.expert.courseTime.text = userInfo.courseChapter.toString() +"课时"
        // 1 shows a grey "followed" button and 0 a coloured "follow" button. 2 hides the button.
        // Any other value leaves the button as it was.
        when(userInfo.isFollow){
            1->{
                inflate!!.expert.follow.visibility = View.VISIBLE
                inflate!!.expert.follow.text = "已关注"
                inflate!!.expert.follow.setBackgroundColor(Color.parseColor("#DDDDDD"))
            }
            0->{
                inflate!!.expert.follow.visibility = View.VISIBLE
                inflate!!.expert.follow.text = "关注"
                inflate!!.expert.follow.setBackgroundColor(Color.parseColor("#D2A77A"))
            }
            2->{
                inflate!!.expert.follow.visibility =View.GONE
            }
        }
        inflate!!.expert.gotoCourse.setOnClickListener {
            var  intent = Intent(requireContext(), KnowledgeDetailsActivity::class.java);
            // The course id goes in as a string under "id"; the video screen below receives
            // `freeVideoId` unconverted.
            intent.putExtra("id",userInfo.courseId.toString())
            startActivity(intent);
        }
        inflate!!.expert.gotoVideo.setOnClickListener {
            var  intent = Intent(requireContext(), PostVideoActivity::class.java);
            intent.putExtra("id",userInfo.freeVideoId)
            startActivity(intent);
        }

        // Tapping the expert block opens that user's personal page by id.
        inflate!!.expert.expertRelative.setOnClickListener {
            NavigationController.gotoPersonalActivity(requireActivity(),userInfo.id.toString())
        }
    }
    private fun initQa(questionAnswer: SuggestBean.QuestionAnswerDTO) {
        inflate!!.recommendQa.titleItem.text= questionAnswer.questionTitle
        inflate!!.recommendQa.name.text =questionAnswer.name
        // The counts are converted to text for display.
        inflate!!.recommendQa.Answernum.text = questionAnswer.countAnswerNum.toString()
        inflate!!.recommendQa.praiseSi.text = questionAnswer.praiseNum.toString()
        Glide.with(requireContext()).
        load(questionAnswer.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()).
        transform(GlideCircleWithBorder(requireContext(),0,Color.parseColor("#F6F8FD")))).
        into(inflate!!.recommendQa.head)
        inflate!!.recommendQa.gotoDetails.setOnClickListener {
            // `id!!` is checked only on tap, so a null id throws at click time rather than when
            // the card is filled.
            NavigationController.gotoQADetailsActivity(requireActivity(), questionAnswer.id!!)

        }

    }
    private fun initVideo(fvInfo: SuggestBean.FvInfoDTO) {
        Glide.with(requireContext()).
        load(fvInfo.videoCover).
        apply(RequestOptions().transform(GlideRoundTransform(6))).
        into(inflate!!.recommendVideo.cover)
        inflate!!.recommendVideo.videoTime.text = fvInfo.watchTime
        inflate!!.recommendVideo.title.text = fvInfo.videoTitle
        inflate!!.recommendVideo.name.text = fvInfo.name
        inflate!!.recommendVideo.videoTime.text = fvInfo.watchTime
        Glide.with(requireContext()).
        load(fvInfo.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()).
        transform(GlideCircleWithBorder(requireContext(),0,Color.parseColor("#F6F8FD")))).
        into(inflate!!.recommendVideo.headPortrait)
        // `id!!` throws on tap if the video id is null.
        inflate!!.recommendVideo.searchVideo.setOnClickListener {
            var  intent = Intent(requireContext(), PostVideoActivity::class.java);
            intent.putExtra("id",fvInfo.id!!)
            startActivity(intent);
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches suggestions on every resume, so the cards refresh each time the fragment comes
        // back. Results arrive through the observer registered in `initData`.
        model?.getSearchSuggest()
    }


    /**
     * Returns null only when the stored string is empty, which is also the default when the key is
     * absent. Any other string is parsed as a JSON list of `FlowBean`.
     */
    fun getSearch() :List<FlowBean>?{
        var  data =  SpUtils.getString( MyApplication.getContext(), SharedPreferencesKey.SEACH,"")
        if (data!=""){
            val type = object : TypeToken<List<FlowBean>>() {}.type
            val homeRefreshBeans: List<FlowBean> =
                JsonUtils.parseJsonToList(data, type)
            return homeRefreshBeans
        }else{
            return null
        }
    }
    /**
     * The header's visibility follows `getSearch`. When there is no history, the chips are also
     * removed so stale entries disappear.
     */
    fun isHistoricalSearch(){
        if ( getSearch() == null){
            inflate!!.flowLayout.removeAllViews()
            inflate!!.Historical.visibility = View.GONE
        }else{
            inflate!!.Historical.visibility = View.VISIBLE

        }
    }
    fun setSearchDeleteCallBack(searchCallBack: SearchDeleteCallBack) {
        this.searchCallBack = searchCallBack
    }
    /**
     * `newestData` receives a tapped chip's text; `deleteCallBack` fires after the history has
     * been cleared and the view updated.
     */
    interface SearchDeleteCallBack{
        fun newestData(data: String)
        fun deleteCallBack()

    }

    /**
     * When the fragment is shown again after being hidden, the chips are rebuilt from storage so
     * searches saved meanwhile appear. This happens only when some history exists; otherwise the
     * current views are left untouched.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            var search: List<FlowBean>? = getSearch()
            if (search != null) {
                inflate!!.flowLayout.removeAllViews()
                var  lp = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.leftMargin = 6
                lp.rightMargin = 0
                lp.topMargin = 12
                lp.bottomMargin = 0
                for (i in search!!.indices) {
                    var  tv =  TextView(requireContext());
                    tv.setText(search!![i].flowData);
                    tv.setPadding(12, 9, 12, 9)
                    tv.setTextColor(Color.parseColor("#295694"));
                    tv.setBackground(resources.getDrawable(R.drawable.serchback))
                    tv.setOnClickListener {
                        var data = (inflate!!.flowLayout[i] as TextView).text.toString()
                        searchCallBack?.newestData(data)
                    }
                    inflate!!.flowLayout.addView(tv, lp);
                }
                // History is known to exist here, so this makes the header visible.
                isHistoricalSearch()
            }
        }
    }
}
