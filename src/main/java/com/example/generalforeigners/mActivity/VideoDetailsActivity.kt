/*
 * Shows one video question with its answer and lets the responding expert edit that answer. It
 * first reads the "id" extra and asks VideoDetailsModel for the record, and the photoData observer
 * then fills the player, avatars, names, question, date and HTML answer. When the signed-in user
 * is the responder with the expert identity, the modify button appears and a token is requested.
 * The tokenData observer turns that token into an OSS client and OssService. The edit dialog
 * confirms through callBack, which sends the update, and mResult then redraws the answer from the
 * dialog text.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.text.Html
import android.view.View
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.bumptech.glide.Glide
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.VideoDataBean
import com.example.generalforeigners.callback.CallBackInterface
import com.example.generalforeigners.callback.CameraBack
import com.example.generalforeigners.databinding.ActivityVideoDetailsBinding
import com.example.generalforeigners.mDialog.ModifyEditOriginalDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.VideoDetailsModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.DateUtils
import com.example.generalforeigners.utile.MImageGetter
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.json.JSONObject
import java.io.IOException

class VideoDetailsActivity : BaseActivity(), CameraBack, CallBackInterface {
    private var inflate: ActivityVideoDetailsBinding? = null
    private var model: VideoDetailsModel? = null
    /**
     * Stays 0 until photoData arrives; the avatar and name click handlers treat 0 as no user and
     * do nothing.
     */
    var toUserId = 0
    private var cameraUtil: CameraUtil? = null
    private var editOriginalDialog: ModifyEditOriginalDialog? = null
    /**
     * Set only when the current user may edit, so callBack sends "0" if it fires before that.
     */
    private var resp_id = 0
    /**
     * Stays null until a token arrives; the modify click checks it to choose between requesting a
     * token and opening the dialog.
     */
    var ossService: OssService? = null
        private set
    var oss: OSS? = null
        private set
    /**
     * Overwritten with the loaded answer HTML and again with each confirmed edit.
     */
    private var dataModify = ""
    override fun setViewContent(): View {
        inflate = ActivityVideoDetailsBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        model = CreateModel.get(this, VideoDetailsModel::class.java)
        cameraUtil = CameraUtil(this)
        // The dialog gets this activity as its CameraBack and CallBackInterface, so its media
        // requests reach cameraUtil through openCamera, openAlbum and openVideo, and its confirm
        // reaches callBack.
        editOriginalDialog = ModifyEditOriginalDialog(this, cameraUtil!!, this, initDialog())
        editOriginalDialog!!.setCameraBack(this)
        editOriginalDialog!!.setCallBack(this)
        // model and editOriginalDialog must exist before initView and onCallBack run, because both
        // dereference them with !!.
        onImmerseStatusBar(false)
        initView()
        onCallBack()


        inflate!!.modify.setOnClickListener { view: View? ->
            if (ossService == null) {
                // With no service yet, this press only requests a token, and the user must press
                // again after tokenData has built the service.
                model!!.getSecretToken()
            } else {
                // The dialog opens empty on every press, not pre-filled with the current answer.
                editOriginalDialog!!.setText("")
                editOriginalDialog!!.show()
            }
        }
    }

    private fun onCallBack() {
        // The emitted string is ignored; success is shown by rendering whatever text the dialog
        // currently holds.
        model!!.mResult.observe(this) { s: String? ->
            ToastUtils.showShort("修改指点成功")
            val textData = editOriginalDialog!!.getTextData()
            // On API 24 and later, MImageGetter loads images embedded in the HTML; older versions
            // parse the HTML without an image getter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                inflate!!.solutionConnect.text =
                    Html.fromHtml(
                        textData,
                        Html.FROM_HTML_MODE_COMPACT,
                        MImageGetter(inflate!!.solutionConnect, this),
                        null
                    )
            } else {
                inflate!!.solutionConnect.text = Html.fromHtml(textData)
            }
            if (editOriginalDialog!!.isShowing) {
                editOriginalDialog!!.dismiss()
            }
        }
        model!!.photoData.observe(this) { bean: VideoDataBean? ->
            if (bean == null) {
                // A null record leaves every view unchanged.
                return@observe
            }
            toUserId = bean.userId
            inflate!!.detailPlayer.setUp(bean.photoPath, true, "")
            inflate!!.detailPlayer.startPlayLogic()
            Glide.with(this)
                .load(bean.avatar)
                .into(inflate!!.answerImager)
            Glide.with(this)
                .load(bean.answerAvatar)
                .into(inflate!!.solutionImageView)
            inflate!!.avatarName.text = bean.nickname
            inflate!!.solutionNike.text = bean.answerName
            val answerDetial = bean.answerDetial
            if (answerDetial != null) {
                dataModify = answerDetial as String
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    inflate!!.solutionConnect.text =
                        Html.fromHtml(
                            answerDetial,
                            Html.FROM_HTML_MODE_COMPACT,
                            MImageGetter(inflate!!.solutionConnect, this),
                            null
                        )
                } else {
                    inflate!!.solutionConnect.text = Html.fromHtml(answerDetial as String?)
                }
            }
            inflate!!.connect.text = bean.instructionQuestionDetail
            // The created value is parsed to a timestamp and formatted back, so the text shows
            // DateUtils' format whatever the input format was.
            inflate!!.timeText.text = DateUtils.stampToDate(DateUtils.dateToStamp(bean.created))
            val respUserId = bean.respUserId
            val usetId = MyApplication.usetId
            // All three must hold: a null respUserId, another user or a different identity keeps
            // the button hidden.
            if (respUserId != null && respUserId == usetId && bean.userIdentity == "专家") {
                inflate!!.modify.visibility = View.VISIBLE
                // The token is fetched as soon as edit rights are known, so the service is usually
                // ready before the first modify press.
                model!!.getSecretToken()
                resp_id = bean.respId
            }
        }
        // This handler and the one on the name do the same thing: neither opens the viewer's own
        // profile or runs before the record has loaded.
        inflate!!.answerImager.setOnClickListener { view: View ->
            //跳转

            if (MyApplication.usetId != toUserId
                && toUserId != 0
            ) {
                NavigationController.gotoPersonalActivity(
                    this,
                    toUserId.toString()
                )
            }
        }
        inflate!!.avatarName.setOnClickListener { view: View? ->
            //跳转

            if (MyApplication.usetId != toUserId
                && toUserId != 0
            ) {
                NavigationController.gotoPersonalActivity(
                    this,
                    toUserId.toString()
                )
            }
        }
        model!!.tokenData.observe(
            this
        ) { data: JSONObject ->
            val accessKeyId = data.getString("accessKeyId")
            val accessKeySecret = data.getString("accessKeySecret")
            val securityToken = data.getString("securityToken")
            val expiration = data.getString("expiration")
            // 使用获得的AccessKeyID、AccessKeySecret、SecurityToken构建访问凭证。
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            // Each request gets 15 s to connect and 15 s per socket read, with up to 5 at once and
            // 2 retries. Every new token replaces oss and ossService.
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000
            conf.socketTimeout = 15 * 1000
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2
            oss = OSSClient(applicationContext, OssKey.endpoint, credentialProvider, conf)
            ossService = OssService(oss, "example-bucket")
        }
    }

    private fun initView() {
        val videoPlayer = inflate!!.detailPlayer.backButton
        videoPlayer.visibility = View.GONE
        // Throws if the extras or "id" are missing, or if the value is not a decimal integer.
        val url = intent.extras!!.getString("id")
        val initDialog = initDialog()
        model!!.getUserData(url!!.toInt(), initDialog)
        inflate!!.detailPlayer.isReleaseWhenLossAudio = false
        inflate!!.detailPlayer.isShowFullAnimation = true
        inflate!!.detailPlayer.titleTextView.visibility = View.GONE
        inflate!!.detailPlayer.setIsTouchWiget(true)
        inflate!!.detailPlayer.isNeedOrientationUtils = true
        inflate!!.detailPlayer.fullscreenButton.visibility = View.GONE
        inflate!!.imageFinsh.setOnClickListener { view: View? -> finish() }
    }

    private fun initDialog(): LoadingDialog {
        return LoadingDialog(this)
    }


    //获取视频封面图片
    @Throws(IOException::class)
    fun getBitmapFormUrl(url: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            //根据url获取网络视频
            if (Build.VERSION.SDK_INT >= 14) {
                // The empty map sends no extra request headers.
                retriever.setDataSource(url, HashMap())
            } else {
                retriever.setDataSource(url)
            }
            return retriever.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            // release runs in finally, after the frame has been taken or the exception caught, so
            // the retriever is freed on both paths.
            try {
                retriever.release()
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        // The player follows the activity's visibility, pausing here and resuming in onResume.
        inflate!!.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        inflate!!.detailPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player, not just this screen's.
        GSYVideoManager.releaseAllVideos()
    }

    override fun openCamera() {
        cameraUtil!!.openCamera()
    }

    override fun openAlbum() {
        cameraUtil!!.openAlbum()
    }

    override fun openVideo() {
        cameraUtil!!.openVideo()
    }

    /**
     * dialog 确定事件
     */
    private var lastClick: Long = 0
    override fun callBack(data: String) {
        // Drops a confirm that arrives within 1000 ms of the last accepted one. With taps at 5000,
        // 5800 and 6100 ms, the 5800 tap is ignored and the 6100 tap is sent. lastClick starts at
        // 0, so the first tap always passes.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return
        }
        lastClick = System.currentTimeMillis()
        dataModify = data
        // A new LoadingDialog is built for each request.
        model!!.updatePIResp(initDialog(), resp_id.toString(), data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go on to cameraUtil so that media picked from the dialog's camera, album or
        // video actions comes back to it.
        cameraUtil!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission answers go to cameraUtil, which asked for them when opening the camera or
        // gallery.
        cameraUtil!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
