/*
 * Shows one video work, with its author, avatar, date and question text, and lets a user whose
 * identity is "专家" open an edit dialog to add an instruction to it. init sets up the player and
 * the dialog, asks the model for an STS token, and then subscribes to the model's outputs; every
 * resume fetches the work again using the "id" extra. The token observer builds the OSS client and
 * the OssService that this activity exposes. The activity is registered with the dialog as its
 * CameraBack and CallBackInterface, so camera, album and video requests are handed to CameraUtil.
 * A string passed back through callBack is submitted as the instruction, and success leads to the
 * video details screen.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Color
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
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.ActivityPointedOutBinding
import com.example.generalforeigners.mDialog.EditOriginalDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.PointedOutActivityModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.DateUtils
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PointedOutActivity : BaseActivity(), CameraBack, CallBackInterface {

    private val TAG = "PointedOutActivity"

    /**
     * Assigned in setViewContent and read by init and every later member, so it must be set before
     * any of them run.
     */
    private lateinit var inflate: ActivityPointedOutBinding

    private var cameraUtil: CameraUtil? = null

    private lateinit var loadingDialog: LoadingDialog

    private var model: PointedOutActivityModel? = null

    /**
     * Latest work emitted by photoData and null until the first emission; the click handlers check
     * for null, while callBack and the mResult observer assume a work has already arrived.
     */
    private var callBackWorkData: VideoDataBean? = null

    /**
     * Null until tokenData emits, and replaced with a new service on each emission.
     */
    var ossService: OssService? = null
        private set

    var oss: OSS? = null
        private set

    /**
     * Built in initView with the CameraUtil and loading dialog, so it exists before any observer
     * can show it.
     */
    lateinit var editOriginalDialog: EditOriginalDialog

    override fun setViewContent(): View {
        inflate = ActivityPointedOutBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        // Must run before onCallBack, whose photo observer may show editOriginalDialog.
        loadingDialog = initView()
        model = CreateModel.get(this@PointedOutActivity, PointedOutActivityModel::class.java)
        model!!.getSecretToken()
        onCallBack()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the camera or album reloads the work; the video
        // starts again only when its path changed. The intent must carry an Int extra "id".
        model!!.getUserData(intent.extras!!.getInt("id"), loadingDialog)
        inflate.detailPlayer.onVideoResume()
    }

    @SuppressWarnings("all")
    private fun initView(): LoadingDialog {
        val dialog = LoadingDialog(this)
        inflate.detailPlayer.backButton.visibility = View.GONE
        inflate.detailPlayer.setReleaseWhenLossAudio(false)

        inflate.detailPlayer.setShowFullAnimation(true)
        //关闭顶部标题
        inflate.detailPlayer.titleTextView.visibility = View.GONE
        //可触摸状态
        inflate.detailPlayer.setIsTouchWiget(true)
        //启动全屏横竖屏切换
        inflate.detailPlayer.setNeedOrientationUtils(true)
        inflate.detailPlayer.fullscreenButton.visibility = View.GONE
        inflate.imageFinsh.setOnClickListener { finish() }
        cameraUtil = CameraUtil(this)
        editOriginalDialog = EditOriginalDialog(this, cameraUtil!!, this, dialog)
        editOriginalDialog.setCameraBack(this)
        editOriginalDialog.setCallBack(this)

        onImmerseStatusBar(false)

        return dialog
    }

    private fun onCallBack() {
        model!!.photoData.observe(this){
            // On the first emission callBackWorkData is null, so samePath is false and the video
            // is set up and started; when a resume reload returns the same photoPath, the player
            // keeps its current state.
            val samePath = callBackWorkData != null && callBackWorkData!!.photoPath == it.photoPath
            callBackWorkData = it
            inflate.userName.text = it.name

            if (!samePath) {
                inflate.detailPlayer.setUp(it.photoPath, true, "")
                inflate.detailPlayer.startPlayLogic()
            }

            Glide.with(this).load(it.avatar).into(inflate.answerImager)
            // The created string is parsed to a timestamp and formatted back, so the shown text
            // takes DateUtils' output format.
            inflate.timeText.text = DateUtils.stampToDate(DateUtils.dateToStamp(it.created))
            inflate.connect.text = it.instructionQuestionDetail
            // Only this identity gets a click listener; for any other identity the button stays
            // without one and only gets the #E0E0E0 background.
            if (it.userIdentity == "专家") {
                inflate.EditingQuestions.setOnClickListener(object : MyOnClickListener {
                    override fun mClick() {
                        //展示编辑弹窗
                        editOriginalDialog.show()
                    }
                })
            } else {
                inflate.EditingQuestions.setBackgroundColor(Color.parseColor("#E0E0E0"))
            }
        }

        model!!.tokenData.observe(this) { data ->
            val endpoint = OssKey.endpoint
            // Asserts the token payload is non-null and reads each credential by key; expiration
            // is read but not passed to the provider.
            val accessKeyId = data!!.getString("accessKeyId")
            val accessKeySecret = data.getString("accessKeySecret")
            val securityToken = data.getString("securityToken")
            val expiration = data.getString("expiration")
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            //对密钥通过client进行验证服务器端
            val conf = ClientConfiguration()
            // Timeouts are in milliseconds: 15 * 1000 = 15000.
            conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
            conf.socketTimeout = 15 * 1000 // socket超时，15秒
            conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
            conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
            oss = OSSClient(applicationContext, endpoint, credentialProvider, conf)

            // Each token emission builds a fresh client and service, which replace the previous
            // ones.
            ossService = OssService(oss, "tianzhuchangyun")
        }

        // The result value is ignored: any emission is treated as success, the detail screen opens
        // for the current work's id, and this screen closes.
        model!!.mResult.observe(this) { result: String? ->
            ToastUtils.showShort("添加指点完成")
            NavigationController.gotoVideoDetailsActivity(
                this, callBackWorkData!!.id!!
            )
            finish()
        }

        inflate!!.answerImager.setOnClickListener {

            // Opens the author's profile only when the viewer is someone else; tapping your own
            // avatar does nothing.
            if (callBackWorkData != null && MyApplication.getUsetId() != callBackWorkData!!.userId
            ) {
                NavigationController.gotoPersonalActivity(
                    this, callBackWorkData!!.userId.toString()
                )
            }
        }

        // Same rule as the avatar: only another user's name opens their profile.
        inflate!!.userName.setOnClickListener(View.OnClickListener {
            if (callBackWorkData != null && MyApplication.getUsetId() != callBackWorkData!!.userId
            ) {
                NavigationController.gotoPersonalActivity(
                    this, callBackWorkData!!.userId.toString()
                )
            }
        })
    }

    /**
     * All three CameraBack methods only forward to CameraUtil, which was created in initView.
     */
    override fun openCamera() {
        cameraUtil!!.openCamera()
    }

    override fun openAlbum() {
        cameraUtil!!.openAlbum()
    }

    override fun openVideo() {
        cameraUtil!!.openVideo()
    }

    //oss文件回调

    override fun callBack(data: String) {
        // Arguments in order: current user id, work id, the string received here, an empty string,
        // and the work owner's id.
        model!!.addPhotoInstructionResp(
            loadingDialog, MyApplication.getUsetId().toString(),
            callBackWorkData!!.id.toString(), data, "", callBackWorkData!!.userId.toString()
        )
    }

    override fun onPause() {
        super.onPause()
        // Paired with onVideoResume in onResume, so playback stops while the screen is hidden.
        inflate.detailPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager, not only detailPlayer.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so CameraUtil can carry on with its camera or album request once the
        // permission prompt returns.
        cameraUtil!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so CameraUtil receives the captured or picked media from the launched
        // activity.
        cameraUtil!!.onActivityResult(requestCode, resultCode, data)
    }
}
