/*
 * Lets the user compose a video instruction: choose a level, pick a video and a cover image, type
 * the request text and submit it through the model. Each picked file is uploaded to object storage
 * with temporary credentials that the model fetches on every resume, and the upload's signed URL,
 * cut at "?", is stored in videoPath or coverPath. isVideo is set before each picker opens, so
 * later permission and activity results reach the CameraUtil that started the pick. Submit only
 * reaches the model once the video path, cover path and text are all non-empty, and the model's
 * yesData signal closes the screen.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.View
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.ActivityReleaseInstructionsBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.ReleaseInstructionsModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File

/**
 * The activity is itself the completion and progress callback for video uploads, while cover
 * uploads use anonymous callbacks built inside onClick.
 */
class ReleaseInstructionsActivity : BaseActivity(), OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    OSSProgressCallback<PutObjectRequest>, FineEditTextChanged {

    /**
     * Assigned in setViewContent; init, the listeners and every upload callback read it, so
     * setViewContent must run before them.
     */
    lateinit var inflate: ActivityReleaseInstructionsBinding
    /**
     * "0" marks the major card and "1" the expert card, and the value is sent unchanged on submit;
     * it starts as "0" without restyling either card.
     */
    private var instruction_level: String = "0"
    /**
     * Set by each picker button just before opening, so onRequestPermissionsResult and
     * onActivityResult can forward to the right CameraUtil.
     */
    private var isVideo: Boolean = true
    /**
     * Empty means nothing is uploaded yet. After an upload it holds the presigned URL cut off at
     * "?".
     */
    var videoPath: String = ""
    /**
     * Follows the same rules as videoPath, for the cover image.
     */
    var coverPath: String = ""
    /**
     * One CameraUtil per media kind, so each can keep its own file callback: this one for video,
     * cameraUtilCover for the cover.
     */
    private lateinit var cameraUtil: CameraUtil
    private lateinit var cameraUtilCover: CameraUtil
    private lateinit var model: ReleaseInstructionsModel
    /**
     * Assigned together with ossService when a token arrives; the success handlers call presign on
     * it, which works because uploads only start once ossService is non-null.
     */
    lateinit var oss: OSS
    /**
     * Null until the first token emission, so file picks made before then are dropped without
     * uploading.
     */
    private var ossService: OssService? = null
    private lateinit var loadingDialog: LoadingDialog
    private val TAG = "ReleaseInstructionsActivity"
    override fun setViewContent(): View {

        inflate = ActivityReleaseInstructionsBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        loadingDialog = LoadingDialog(this)
        cameraUtil = CameraUtil(this)
        cameraUtilCover = CameraUtil(this)
        model = CreateModel.get(this, ReleaseInstructionsModel::class.java)

        inflate.detailPlayer.backButton.visibility = View.GONE
        inflate.detailPlayer.setReleaseWhenLossAudio(false)
        inflate.detailPlayer.setShowFullAnimation(true)
        inflate.detailPlayer.titleTextView.visibility = View.GONE
        inflate.detailPlayer.setIsTouchWiget(true)
        inflate.detailPlayer.setNeedOrientationUtils(true)
        inflate.detailPlayer.fullscreenButton.visibility = View.GONE
        // Text edits in the demand field arrive in afterTextChanged.
        inflate.demand.setTextChanged(this)
        // Only registers the token observer; the token itself is requested from onResume.
        initOSS()
        onClick()
        // Fires after a successful submit: shows a toast and closes the screen.
        model.yesData.observe(this@ReleaseInstructionsActivity) {
            ToastUtils.showLong(MyApplication.context, "添加视频指点成功")
            finish()
        }
    }

    private fun initOSS() {


        // Each emission builds a new client and service, so every resume replaces the previous oss
        // and ossService with ones using fresh credentials.
        model.tokenData.observe(this@ReleaseInstructionsActivity) {
            val AccessKeyId: String = it.getString("accessKeyId")
            val AccessKeySecret: String = it.getString("accessKeySecret")
            val SecurityToken: String = it.getString("securityToken")
            val expiration: String = it.getString("expiration")
            val credentialsProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
            var conf: ClientConfiguration = ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5) //最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            oss = OSSClient(applicationContext, OssKey.endpoint, credentialsProvider, conf);
            // The bucket name passed here is the bucketName that upload requests later report back
            // to onSuccess for signing.
            ossService = OssService(oss, "tianzhuchangyun")

        }


    }

    private fun onClick() {
        inflate.icBack.setOnClickListener {
            finish()
        }
        // Both cover buttons clear isVideo before opening the album, so the album result goes to
        // cameraUtilCover.
        inflate.RefreshUploadCover.setOnClickListener {
            isVideo = false
            cameraUtilCover.openAlbum()
        }
        inflate.UploadVideoCover.setOnClickListener {
            isVideo = false
            cameraUtilCover.openAlbum()
        }
        // Both video buttons set isVideo before opening the video picker, so its result goes to
        // cameraUtil.
        inflate.UploadVideo.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                isVideo = true
                cameraUtil.openVideo()
            }
        })
        inflate.RefreshUpload.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                isVideo = true
                cameraUtil.openVideo()
            }
        })
        // Selecting one card highlights it and resets the other card's style, so only one level
        // looks selected.
        inflate.major.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                instruction_level = "0"
                clickMajor()
                recoveryExpert()
            }
        })
        inflate.expert.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                instruction_level = "1"
                clickExpert()
                recoveryMajor()
            }
        })
        cameraUtilCover.setCallBackFile(object : CallFile {
            override fun getFile(file: File) {

                // While no token has arrived, ossService is null and the picked file is ignored.
                if (ossService != null) {
                    if (coverPath != "") {
                        // the object key follows the endpoint host; delete the previously uploaded cover
                        var coverPathList: List<String> = coverPath.split("oss-cn-beijing.aliyuncs.com/")
                        if (coverPathList.size >= 2) {
                            ossService?.deletaObject(coverPathList[1].toString())
                            coverPath = ""
                        }

                    }
                    // Hides the picker and preview and shows the progress row while the upload
                    // runs.
                    inflate.UploadVideoCover.visibility = View.GONE
                    inflate.positiveLinearCover.visibility = View.VISIBLE
                    inflate.detailLinearCover.visibility = View.GONE
                    // The key joins a prefix, the current milliseconds, the user id and the file
                    // name, so picking the same file twice gives two different keys.
                    ossService!!.asyncPutImage(
                        Uploadkey.instructReq + System.currentTimeMillis() + MyApplication.usetId + file.name,
                        Uri.fromFile(file),
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                request: PutObjectRequest?,
                                result: PutObjectResult?
                            ) {
                                runOnUiThread {

                                    // The URL is signed for 30 * 60 = 1800 seconds.
                                    val url = oss.presignConstrainedObjectURL(
                                        request!!.bucketName, request.objectKey,
                                        (30 * 60).toLong()
                                    )

                                    // strip the signature query to keep the plain object URL
                                    coverPath = url.split("?")[0].toString()
                                    inflate.UploadVideoCover.visibility = View.GONE
                                    inflate.positiveLinearCover.visibility = View.GONE
                                    inflate.RefreshUploadCover.visibility = View.VISIBLE
                                    inflate.detailLinearCover.visibility = View.VISIBLE
                                    // Submit is highlighted only once a video is uploaded, the
                                    // text is non-empty and this cover has a path.
                                    if (videoPath != "") {
                                        if (inflate.demand.text.toString() != "" && coverPath!="") {
                                            inflate.Submit.setBackgroundResource(R.drawable.senmeage_24)
                                        }
                                    }
                                    Glide.with(this@ReleaseInstructionsActivity).load(coverPath)
                                        .into(inflate.CoverPath)
                                }
                            }

                            // Shows the upload button again; if an earlier cover was deleted
                            // above, coverPath stays empty, so submit stays blocked.
                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                runOnUiThread {
                                    inflate.UploadVideoCover.visibility = View.VISIBLE
                                    inflate.positiveLinearCover.visibility = View.GONE
                                }
                            }
                        },
                        OSSProgressCallback<PutObjectRequest?> { request, currentSize, totalSize ->
                            runOnUiThread {
                                // Both sizes are divided by 100 before the Int conversion. For
                                // example, 5,000,000 of 20,000,000 bytes gives progress 50,000 of
                                // 200,000, and the division keeps values within Int for files up
                                // to about 214 GB.
                                inflate.positiveProgressCover.maxProgress =
                                    (totalSize / 100).toInt()
                                inflate.positiveProgressCover.progress = (currentSize / 100).toInt()
                            }
                        }
                    )

                }
            }
        })
        cameraUtil.setCallBackFile(object : CallFile {
            override fun getFile(file: File) {
                if (ossService != null) {
                    // Same replacement rule as the cover: when an earlier video's key can be cut
                    // from videoPath, that object is deleted and the path cleared before the new
                    // upload.
                    if (videoPath != "") {
                        // the object key follows the endpoint host; delete the previously uploaded video
                        var coverPathList: List<String> = videoPath.split("oss-cn-beijing.aliyuncs.com/")
                        if (coverPathList.size >= 2) {
                            ossService?.deletaObject(coverPathList[1].toString())
                            videoPath = ""
                        }

                    }
                    // Swaps the picker for the progress row; the activity's onSuccess or onFailure
                    // restores the layout later.
                    inflate.UploadVideo.visibility = View.GONE
                    inflate.positiveLinear.visibility = View.VISIBLE
                    inflate.detailLinear.visibility = View.GONE
                    // Passing the activity routes completion to onSuccess or onFailure and
                    // progress to onProgress.
                    ossService!!.asyncPutImage(
                        Uploadkey.instructReq + System.currentTimeMillis() + MyApplication.usetId + file.name,
                        Uri.fromFile(file),
                        this@ReleaseInstructionsActivity,
                        this@ReleaseInstructionsActivity
                    )
                }
            }
        })
        inflate.Submit.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // A tap with any of video, text or cover missing does nothing and shows no
                // message.
                if (videoPath!="" ){
                    if (inflate.demand.text.toString()!="" && coverPath!=""){
                        // The player reports milliseconds. For example, 75,400 ms becomes 75
                        // seconds, which change turns into "01:15".
                        val time = change((inflate.detailPlayer.duration/1000).toInt())
                        val bookID: String = MyApplication.usetId.toString()
                        val instruction_pic: String = coverPath
                        val instruction_video: String = videoPath
                        val instruction_level: String = instruction_level

                        val instuction_content = inflate.demand.text.toString()

                        // The fifth argument is always passed as an empty string, and the loading
                        // dialog is handed to the model with the request.
                        model.addPhotoInstructionReq(
                            bookID,
                            instruction_pic,
                            instruction_video,
                            instruction_level,
                            "",
                            instuction_content,
                            time,
                            loadingDialog
                        )
                    }

                }
            }
        })
    }
    /**
     * Formats whole seconds as mm:ss below one hour and as hh:mm:ss from 3600 on. For example, 42
     * gives "00:42", 605 gives "10:05" and 3725 gives "01:02:05".
     */
    fun  change(second:Int):String{
        if (second < 60) {
            return String.format("00:%02d", second % 60)
        } else if (second < 3600) {
            return String.format("%02d:%02d", second / 60, second % 60)
        }
        return String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60)
    }
    /**
     * Returns the expert card to its unselected colours; it is paired with clickMajor.
     */
    private fun recoveryExpert() {
        inflate.expert.setBackgroundColor(Color.parseColor("#FFFFFF"))
        inflate.ExpertTitle.setTextColor(Color.parseColor("#929292"))
        inflate.ExpertCon.setTextColor(Color.parseColor("#929292"))
        inflate.ExpertButton.setTextColor(Color.parseColor("#FFFFFF"))
        inflate.ExpertButton.setBackgroundResource(R.drawable.expert)
    }

    /**
     * Returns the major card to its unselected colours; it is paired with clickExpert.
     */
    private fun recoveryMajor() {
        inflate.major.setBackgroundColor(Color.parseColor("#FFFFFF"))
        inflate.ProfessionalTitle.setTextColor(Color.parseColor("#929292"))
        inflate.ProfessionalCon.setTextColor(Color.parseColor("#929292"))
        inflate.ProfessionalButton.setTextColor(Color.parseColor("#042CBC"))
        inflate.ProfessionalButton.setBackgroundResource(R.drawable.professional)
    }

    /**
     * The expert button keeps the same text colour and background in both states; only the card
     * and its text change colour.
     */
    private fun clickExpert() {
        inflate.expert.setBackgroundColor(Color.parseColor("#F0E3CB"))
        inflate.ExpertTitle.setTextColor(Color.parseColor("#000000"))
        inflate.ExpertCon.setTextColor(Color.parseColor("#000000"))
        inflate.ExpertButton.setTextColor(Color.parseColor("#FFFFFF"))
        inflate.ExpertButton.setBackgroundResource(R.drawable.expert)
    }

    private fun clickMajor() {
        inflate.major.setBackgroundColor(Color.parseColor("#295694"))
        inflate.ProfessionalTitle.setTextColor(Color.parseColor("#FFFFFF"))
        inflate.ProfessionalCon.setTextColor(Color.parseColor("#FFFFFF"))
        inflate.ProfessionalButton.setTextColor(Color.parseColor("#042CBC"))
        inflate.ProfessionalButton.setBackgroundResource(R.drawable.professional)
    }

    /**
     * Only one CameraUtil receives the result, chosen by the isVideo value set when its picker was
     * opened.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (isVideo) {
            cameraUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            cameraUtilCover.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    }

    /**
     * Routed by isVideo in the same way as permission results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isVideo) {

            cameraUtil.onActivityResult(requestCode, resultCode, data)
        } else {
            cameraUtilCover.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Releases every player held by the video manager when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Returns true only for a readable file of at most 900 seconds. For example, 900,999 ms
     * truncates to 900 and passes, while 901,000 ms fails; a failed read or missing duration
     * metadata throws, is caught, and returns false.
     */
    fun getLocalVideoDuration(videoPath: String): Boolean {
        var flag: Boolean = false
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(videoPath)
            val duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            val playdon = (duration.toInt() / 1000)
            if (playdon <= 15 * 60) {
                flag = true
            } else {
                flag = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            media.release()
        }
        return flag
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        Log.e("", "")
        // The OSS client reports completion off the main thread, so all view and path updates run
        // on the UI thread.
        runOnUiThread {

            // Same signing and trimming as the cover upload: the stored path keeps only the part
            // before "?".
            val url = oss.presignConstrainedObjectURL(
                request!!.bucketName, request.objectKey,
                (30 * 60).toLong()
            )

            // strip the signature query to keep the plain object URL
            videoPath = url.split("?")[0].toString()

            inflate.UploadVideo.visibility = View.GONE
            inflate.positiveLinear.visibility = View.GONE
            inflate.RefreshUpload.visibility = View.VISIBLE
            inflate.detailLinear.visibility = View.VISIBLE
            // The player loads the stored URL without its signature, with caching enabled, and
            // starts playing right away.
            inflate.detailPlayer.setUp(videoPath, true, "")
            inflate.detailPlayer.startPlayLogic()
            // Unlike the cover handler, this check does not look at coverPath before highlighting
            // Submit.
            if (videoPath != "") {
                if (inflate.demand.text.toString() != "") {
                    inflate.Submit.setBackgroundResource(R.drawable.senmeage_24)
                }
            }

        }
    }

    /**
     * Restores the upload button; if an earlier video was deleted before this upload, videoPath
     * stays empty.
     */
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        runOnUiThread {
            inflate.UploadVideo.visibility = View.VISIBLE
            inflate.positiveLinear.visibility = View.GONE
        }
    }

    /**
     * Uses the same divide-by-100 scaling as the cover progress bar.
     */
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        runOnUiThread {
            inflate.positiveProgress.maxProgress = (totalSize / 100).toInt()
            inflate.positiveProgress.progress = (currentSize / 100).toInt()
        }
    }

    /**
     * Pauses playback with the activity; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        inflate.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        inflate.detailPlayer.onVideoResume()
        // Requests new credentials on every resume; the resulting tokenData emission rebuilds the
        // OSS client.
        model.getSecretToken()

    }

    /**
     * Only ever sets the highlighted Submit background; clearing the text does not revert it, and
     * coverPath is not checked here.
     */
    override fun afterTextChanged(editable: String) {
        if (editable!="" &&videoPath!=""){
            inflate.Submit.setBackgroundResource(R.drawable.senmeage_24)
        }
    }
}
