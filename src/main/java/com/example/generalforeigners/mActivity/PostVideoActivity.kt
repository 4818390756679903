/*
 * Shows one video post: it plays the video, shows its details and author, and lists its comments,
 * and it lets the viewer collect the post, follow the author, comment and praise. init sets up the
 * player, the click handlers and the observers on PostVideoModel's LiveData. onResume asks for the
 * video info, and the mResult observer stores the reply in postvidem. Every handler reads
 * postvidem, and the success observers update it in place so the screen stays current without a
 * refetch. Following goes through FollowDialog, where addFollow or deleteFollow records the target
 * and direction and the dialog callback makes the model call. A 30-second timer started in init
 * reports one more view, and onDestroy cancels it and releases the players.
 */
package com.example.generalforeigners.mActivity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.PostAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.DiscussBean
import com.example.generalforeigners.databinding.ActivityPostVideoBinding
import com.example.generalforeigners.mDialog.FollowDialog
import com.example.generalforeigners.mDialog.KnowledegDetailsEdits
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.PostVideoModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.DateUtils
import com.example.generalforeigners.utile.GlideCircleWithBorder
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PostVideoActivity : BaseActivity() {
    /**
     * Set in setViewContent, and every later inflate!! assumes that call has already happened.
     */
    private var inflate: ActivityPostVideoBinding? = null
    /**
     * Latest video info from mResult; it is null until the first reply, so the click handlers
     * check it before acting.
     */
    private var postvidem: com.example.generalforeigners.bean.PostVideoModel? = null
    /**
     * The same list instance is handed to PostAdapter, so the classModel observer refills it in
     * place instead of replacing it.
     */
    private val listData = java.util.ArrayList<DiscussBean>()
    private var adapter: PostAdapter? = null
    private var dialog: LoadingDialog? = null
    private var model: PostVideoModel? = null
    private var knowledegDetailsEdit: KnowledegDetailsEdits? = null
    private var followDialog: FollowDialog? = null
    /**
     * The pending follow action, written by addFollow or deleteFollow and read only when the
     * dialog confirms; isFollow true means follow and false means unfollow.
     */
    private var to_user_id: String = ""
    private var isFollow: Boolean = true
    override fun setViewContent(): View {
        inflate = ActivityPostVideoBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    /**
     * Started at the end of init and fires a single onFinish after 30 seconds.
     */
    var countDownTimer: CountDownTimer? = null

    override fun init() {
        onImmerseStatusBar()
        inflate!!.imageFinsh.setOnClickListener {
            finish()
        }
        dialog = LoadingDialog(this)
        followDialog = FollowDialog(this)
        knowledegDetailsEdit = KnowledegDetailsEdits(this, this)
        // The back and fullscreen buttons are hidden, so the screen is closed through imageFinsh.
        inflate!!.detailPlayer.backButton.visibility = View.GONE
        inflate!!.detailPlayer.isReleaseWhenLossAudio = false
        //增加全屏动画
        inflate!!.detailPlayer.isShowFullAnimation = true
        //隐藏title
        inflate!!.detailPlayer.titleTextView.visibility = View.GONE
        inflate!!.detailPlayer.isTouchWiget = true
        inflate!!.detailPlayer.isNeedOrientationUtils = true
        inflate!!.detailPlayer.fullscreenButton.visibility = View.GONE
        inflate!!.recommendRecycler.layoutManager = LinearLayoutManager(this)
        adapter = PostAdapter(listData, this)
        inflate!!.recommendRecycler.adapter = adapter
        model = CreateModel.get(this, PostVideoModel::class.java)
        model!!.mResult.observe(this, Observer {
            if (it != null) {
                // Computed before postvidem is overwritten, so it compares the previous path with
                // the new one; on the first reply postvidem is null, samePath is false and
                // playback starts.
                val samePath = postvidem != null && postvidem!!.videoPath == it.videoPath
                postvidem = it
                inflate!!.titleVideo.text = it.videoTitle
                inflate!!.praiseSi.text = "${it.praiseNum}"
                inflate!!.watchNum.text = "${it.watchNum}次观看"
                inflate!!.videoNum.text = "${it.province}｜${it.hospital}"
                // A collection value of 0 means not collected; null or any other value shows the
                // collected icon, the same rule the collection click uses to choose between add
                // and delete.
                if (it.collection != null && it.collection == 0) {
                    inflate!!.collectionImager.setImageResource(R.drawable.ic_collection_no)
                } else {
                    inflate!!.collectionImager.setImageResource(R.drawable.ic_collection)
                }
                // The created string is parsed into a timestamp and then formatted again for
                // display.
                var stampToYMD = DateUtils.stampToDated(DateUtils.dateToStamp(it.created))
                inflate!!.time.text = stampToYMD
                // This only switches to the followed look; any other value leaves the button as it
                // currently is.
                if (it.isFollow == 1) {
                    followOK()
                }
                // The follow button is hidden on the viewer's own post, and nothing here shows it
                // again.
                if (it.userId == MyApplication.usetId) {
                    inflate!!.follow.visibility = View.GONE
                }
                Glide.with(this)
                    .load(it.avatar)
                    .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                            .transform(
                                GlideCircleWithBorder(
                                    this, 0, Color.parseColor("#F6F8FD")
                                )
                            )
                    )
                    .error(R.mipmap.sdefault)
                    .into(inflate!!.portrait)
                inflate!!.name.text = it.name
                if (!samePath) {
                    inflate!!.detailPlayer.setUp(
                        it.videoPath,
                        false,
                        ""
                    )
                    inflate!!.detailPlayer.startPlayLogic()
                }
            }
        })

        // Opens the author's profile only when the author is not the current user; the name click
        // below does the same.
        inflate!!.portrait.setOnClickListener {
            if (postvidem != null) { //PersonalActivity
                var s1 = false
                if (postvidem != null) {
                    if (postvidem!!.userId == MyApplication.usetId) {
                        s1 = true
                    }
                }
                if (!s1) {
                    NavigationController.gotoPersonalActivity(
                        this,
                        "${postvidem?.userId}"
                    )
                }
            }
        }
        inflate!!.name.setOnClickListener {
            if (postvidem != null) { //PersonalActivity
                var s1 = false
                if (postvidem != null) {
                    if (postvidem!!.userId == MyApplication.usetId) {
                        s1 = true
                    }
                }
                if (!s1) {
                    NavigationController.gotoPersonalActivity(
                        this,
                        "${postvidem?.userId}"
                    )
                }
            }
        }

        // With collection 0 it adds the post to the collection, otherwise it removes it, and "0"
        // is the first argument in both cases.
        inflate!!.collectionLinear.setOnClickListener {
            if (postvidem == null) return@setOnClickListener
            if (postvidem != null && postvidem!!.collection != null && postvidem!!.collection == 0) { //addCollection
                model!!.addCollection(
                    "0",
                    "${postvidem?.id}",
                    dialog!!
                )
            } else { //deleteCollection
                model!!.deleteCollection(
                    "0",
                    "${postvidem?.id}",
                    dialog!!
                )
            }
        }

        // Setting collection to 0 first makes the check below always pick the not-collected icon
        // when postvidem exists.
        model!!.deleteCollection.observe(this, Observer {
            ToastUtils.showShort(this, "取消收藏成功")
            if (postvidem != null) {
                postvidem!!.collection = 0
            }
            if (postvidem != null && postvidem!!.collection != null && postvidem!!.collection == 0) {
                inflate!!.collectionImager.setImageResource(R.drawable.ic_collection_no)
            } else {
                inflate!!.collectionImager.setImageResource(R.drawable.ic_collection)
            }
        })

        // The same as the delete observer, but it sets collection to 1, so the collected icon is
        // shown.
        model!!.collection.observe(this, Observer {
            ToastUtils.showShort(this, "收藏成功")
            if (postvidem != null) {
                postvidem!!.collection = 1
            }
            if (postvidem != null && postvidem!!.collection != null && postvidem!!.collection == 0) {
                inflate!!.collectionImager.setImageResource(R.drawable.ic_collection_no)
            } else {
                inflate!!.collectionImager.setImageResource(R.drawable.ic_collection)
            }
        })

        // Comments are fetched with type "1" and the post id from the intent, with 0 used when the
        // extra is missing.
        model!!.getCommentByTypeAndTypeId(
            "1",
            "${intent.getIntExtra("id", 0)}"
        )
        // Each reply replaces the whole list rather than adding to it.
        model!!.classModel.observe(this, Observer {
            listData.clear()
            listData.addAll(it)
            adapter!!.notifyDataSetChanged()

        })
        inflate!!.questions.setOnClickListener {
            knowledegDetailsEdit?.show()
        }
        model!!.deleteFollow.observe(this, Observer {
            ToastUtils.showShort(this, "取消关注成功")
            if (postvidem != null) {
                postvidem!!.isFollow = 0
            }
            cancelFollow()
        })

        model!!.followData.observe(this, Observer {
            ToastUtils.showShort(this, "关注成功")
            if (postvidem != null) {
                postvidem!!.isFollow = 1
            }
            followOK()
        })
        // A new comment or a deleted comment triggers a full reload of the comment list instead of
        // a local change, and commentData does the same.
        model!!.comment.observe(this, Observer {
            model!!.getCommentByTypeAndTypeId(
                "1",
                "${intent.getIntExtra("id", 0)}"
            )
        })
        model!!.commentData.observe(this, Observer {
            model!!.getCommentByTypeAndTypeId(
                "1",
                "${intent.getIntExtra("id", 0)}"
            )
        })

        model!!.deleteCommentData.observe(this, Observer {
            model!!.getCommentByTypeAndTypeId(
                "1",
                "${intent.getIntExtra("id", 0)}"
            )
        })

        // isFollow == 1 means already followed, so the click offers unfollow. A missing avatar or
        // name is shown as empty, and the click does nothing before the video info has loaded.
        inflate!!.follow.setOnClickListener {
            if (postvidem == null) return@setOnClickListener
            if (postvidem != null && postvidem!!.isFollow != null && postvidem!!.isFollow == 1) {
                deleteFollow(
                    "${postvidem?.userId}",
                    postvidem?.avatar ?: "",
                    postvidem?.name ?: ""
                )
            } else {
                addFollow(
                    "${postvidem?.userId}",
                    postvidem?.avatar ?: "",
                    postvidem?.name ?: ""
                )
            }
        }
        // The callback ignores poston and relies only on the isFollow and to_user_id values saved
        // before the dialog was shown.
        followDialog!!.setDownloadCallback(object : FollowDialog.DownloadCallback {

            override fun callback(poston: Int) {
                if (isFollow) {
                    //addFollow
                    model!!.addFollow(
                        to_user_id,
                        dialog!!,
                    )
                } else {
                    //deleteFollow
                    model!!.deleteFollow(
                        to_user_id,
                        dialog!!,
                    )
                }
            }
        })


        // 创建倒计时器
        val countDownTime = 30000L // 30秒
        val countDownInterval = 1000L // 间隔为1秒
        // onTick is empty, and only onFinish does any work.
        countDownTimer = object : CountDownTimer(countDownTime, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // The new count is worked out locally, so watchNum 41 sends "42"; watchNum must be
            // non-null here, and if postvidem is still null nothing is sent and the timer does not
            // restart.
            override fun onFinish() {
                cancel()
                // 倒计时结束后更新观看次数
                if (postvidem != null) {
                    model!!.updateFreeVideo(
                        "${postvidem?.id}",
                        "${postvidem?.videoTitle}",
                        "${postvidem?.videoPath}",
                        "${postvidem?.watchTime}",
                        "${postvidem?.watchNum!! + 1}"
                    )
                }
            }
        }
        // 启动倒计时
        countDownTimer!!.start()
        // Adds one to the local count to match the value that was sent, so 41 becomes "42次观看"; a
        // null watchNum stays null.
        model!!.updateFreeVideo.observe(this, Observer {

            if (postvidem != null) {
                postvidem!!.watchNum = postvidem!!.watchNum?.plus(1)
            }
            inflate!!.watchNum.text = "${postvidem?.watchNum}次观看"
        })
    }

    /**
     * The followed look: dark blue text on a white background.
     */
    private fun followOK() {
        inflate!!.follow.text = "已关注"
        inflate!!.follow.setTextColor(Color.parseColor("#295694"))
        inflate!!.follow.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    /**
     * The unfollowed look: white text on a tan background.
     */
    private fun cancelFollow() {
        inflate!!.follow.text = "关注"
        inflate!!.follow.setTextColor(Color.parseColor("#ffffff"))
        inflate!!.follow.setBackgroundColor(Color.parseColor("#D2A77A"))
    }

    /**
     * Cancelling the timer stops onFinish from posting the view count after the screen is gone,
     * and the player is released as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消倒计时（以防万一）
        countDownTimer?.cancel()
        GSYVideoManager.releaseAllVideos()

    }

    override fun onResume() {
        super.onResume()

        inflate!!.detailPlayer.onVideoResume()
        // Runs on every resume, so returning to the screen refetches the video. The mResult
        // observer only calls setUp and startPlayLogic again when the returned path changed.
        model!!.getVideoInfoById(
            "${intent.getIntExtra("id", 0)}",
            "1"
        )
    }

    /**
     * Passes the arguments to the model along with the shared loading dialog.
     */
    fun updateComment(praise_num: String, user_id: String, id: String, type: String) {
        model!!.updateComment(praise_num, user_id, id, type, dialog!!)
    }

    /**
     * Passes the praise removal to the model with the shared loading dialog.
     */
    fun deletePraiseCheck(praise_num: String, id: String, comment_id: String) {
        model!!.deletePraiseCheck(praise_num, id, comment_id, dialog!!)

    }

    /**
     * Posts the comment as the current user with type "1" for this post; if postvidem is null, the
     * id is sent as "null", and the comment observer then reloads the list.
     */
    fun publishArticle(article: String) {
        model!!.addComment(
            "${MyApplication.usetId}",
            "",
            "",
            "1",
            "${postvidem?.id}",
            article,
            "",
            dialog!!
        )
    }

    /**
     * Only records the target and opens the dialog for confirmation, and the model call is made
     * later from the dialog callback.
     */
    fun addFollow(to_user_id: String, portrait: String, name: String) {
        isFollow = true
        this.to_user_id = to_user_id
        followDialog!!.setContent(true, portrait, name)
        followDialog!!.show()
    }

    /**
     * The same as addFollow but in the unfollow direction, so the confirmed callback calls
     * deleteFollow on the model.
     */
    fun deleteFollow(to_user_id: String, portrait: String, name: String) {
        isFollow = false
        this.to_user_id = to_user_id
        followDialog!!.setContent(false, portrait, name)
        followDialog!!.show()
    }
}
