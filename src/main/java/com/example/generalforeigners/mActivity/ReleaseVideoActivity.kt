/*
 * Lets the user pick a video and a cover image, uploads each to object storage and publishes them
 * with a description through ReleaseVideoModel. Uploads only become possible after the model's
 * tokenData emits temporary credentials, which build the shared oss client and ossService. The
 * video upload reports to this activity's own callbacks, while the cover upload uses anonymous
 * callbacks. Each successful upload stores an unsigned URL in videoPath or coverPath and deletes
 * the object it replaces. Publishing needs all three of video, cover and description to be
 * non-empty, and success returns result code 41 and closes the screen.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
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
import com.example.generalforeigners.databinding.ActivityReleaseVideoBinding
import com.example.generalforeigners.model.ReleaseVideoModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.io.File

/**
 * The activity serves as the completion and progress callback for video uploads only, so
 * onSuccess, onFailure and onProgress below always refer to the video and never to the cover.
 */
class ReleaseVideoActivity : BaseActivity(),
    OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    OSSProgressCallback<PutObjectRequest> {
    private lateinit var model: ReleaseVideoModel
    private lateinit var inflate: ActivityReleaseVideoBinding
    private lateinit var cameraUtil: CameraUtil
    /**
     * Stays null until the first token arrives, and picked files are ignored while it is null.
     */
    private var ossService: OssService? = null
    private lateinit var oss: OSS
    /**
     * Set just before a picker opens, and later read to decide which CameraUtil gets the
     * permission and activity results.
     */
    private var isVideo: Boolean = true
    private lateinit var cameraUtilCover: CameraUtil
    /**
     * An empty string means no upload has finished yet; otherwise it holds the object URL without
     * its query string.
     */
    private var videoPath: String = ""
    private var coverPath: String = ""
    override fun setViewContent(): View {
        inflate = ActivityReleaseVideoBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        model = CreateModel.get(this, ReleaseVideoModel::class.java)
        cameraUtil = CameraUtil(this)
        cameraUtilCover = CameraUtil(this)
        onNetWork()
        initView()
        initOnClick()
    }

    /**
     * Registers both observers once from init, and they stay bound to this activity's lifecycle.
     */
    private fun onNetWork() {
        // Every emission builds a new client and service from the latest credentials, so later
        // uploads use the token requested in the most recent onResume.
        model.tokenData.observe(this) {
            val accessKeyId = it.getString("accessKeyId")
            val accessKeyScrect = it.getString("accessKeySecret")
            val securityToken = it.getString("securityToken")
            it.getString("expiration")
            val ossCredentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                accessKeyId,
                accessKeyScrect,
                securityToken
            )
            //1.客户端配置
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时
            conf.socketTimeout = 15 * 1000 // Socket超时
            conf.maxConcurrentRequest = 5 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数
            //2.创建Client实例
            oss = OSSClient(applicationContext, OssKey.endpoint, ossCredentialProvider, conf)
            ossService = OssService(oss, "demo-bucket")
        }
        // Any value from mResult counts as a successful publish, and the value itself is not read.
        model.mResult.observe(this) {
            ToastUtils.showShort(this, "发布成功")
            setResult(41)
            finish()
        }
    }

    private fun initView() {
        inflate.detailPlayer.backButton.visibility = View.GONE
        inflate.detailPlayer.setReleaseWhenLossAudio(false)
        inflate.detailPlayer.setShowFullAnimation(true)
        inflate.detailPlayer.titleTextView.visibility = View.GONE
        inflate.detailPlayer.setIsTouchWiget(true)
        inflate.detailPlayer.setNeedOrientationUtils(true)
        inflate.detailPlayer.fullscreenButton.visibility = View.GONE
        // Only marks the button as ready and never reverts it, while the click handler checks the
        // same three conditions again on its own.
        inflate.demand.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                if (editable != "" && videoPath != "" && coverPath != "") {
                    inflate.ConfirmRelease.setBackgroundResource(R.drawable.senmeage_24)
                }
            }
        })
        // Runs with the file chosen by cameraUtil, hides the upload prompt, shows the progress row
        // and pauses any video that is playing before the replacement upload starts.
        cameraUtil.setCallBackFile(object : CallFile {
            override fun getFile(mFile: File) {
                if (ossService != null) {
                    inflate.UploadVideo.visibility = View.GONE
                    inflate.positiveLinear.visibility = View.VISIBLE
                    inflate.detailLinear.visibility = View.GONE
                    inflate.detailPlayer.onVideoPause()
                    // The key joins the video prefix, the current time in milliseconds, the user
                    // id and the file name, so uploading the same file twice still gives two
                    // different keys.
                    ossService!!.asyncPutImage(
                        Uploadkey.video + System.currentTimeMillis() + MyApplication.usetId + mFile.name,
                        Uri.fromFile(mFile),
                        this@ReleaseVideoActivity, this@ReleaseVideoActivity
                    )
                }
            }
        })
        // Follows the same path as the video but uses its own callbacks, so cover results never
        // touch videoPath or the player.
        cameraUtilCover.setCallBackFile(object : CallFile {
            override fun getFile(mFile: File) {
                if (ossService != null) {
                    inflate.UploadVideoCover.visibility = View.GONE
                    inflate.positiveLinearCover.visibility = View.VISIBLE
                    inflate.detailLinearCover.visibility = View.GONE
                    ossService!!.asyncPutImage(
                        Uploadkey.photo + System.currentTimeMillis() + MyApplication.usetId + mFile.name,
                        Uri.fromFile(mFile),
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                p0: PutObjectRequest?,
                                result: PutObjectResult?
                            ) {
                                runOnUiThread {
                                    if (coverPath != "") {
                                        // Recovers the object key of the earlier cover from its stored URL and
                                        // deletes it once the replacement is uploaded. A URL without this host
                                        // splits into one part, and nothing is deleted.
                                        val list = coverPath.split("oss-cn-beijing.aliyuncs.com/")
                                        if (list.size >= 2) {
                                            val key = list[1]
                                            ossService?.deletaObject(key)
                                        }
                                    }
                                    // Signs the URL for 30 * 60 = 1800 seconds, and only the part
                                    // before the signature is kept below.
                                    val waterUrl =
                                        oss.presignConstrainedObjectURL(
                                            p0!!.bucketName, p0.objectKey, 30 * 60L
                                        )
                                    // The cover URL is kept unsigned in the same way as the video
                                    // URL, and Glide loads it from this stored form.
                                    coverPath = waterUrl.split("?")[0].toString()
                                    inflate.UploadVideoCover.visibility = View.GONE
                                    inflate.positiveLinearCover.visibility = View.GONE
                                    inflate.RefreshUploadCover.visibility = View.VISIBLE
                                    inflate.detailLinearCover.visibility = View.VISIBLE
                                    if (videoPath != "" && inflate.demand.text.toString() != "" && coverPath != "") {
                                        inflate.ConfirmRelease.setBackgroundResource(R.drawable.senmeage_24)
                                    }
                                    Glide.with(this@ReleaseVideoActivity).load(coverPath)
                                        .into(inflate.CoverPath)
                                }
                            }

                            // Shows the cover prompt again so the user can retry, and leaves any
                            // earlier coverPath and its preview in place.
                            override fun onFailure(
                                p0: PutObjectRequest?,
                                p1: ClientException?,
                                p2: ServiceException?
                            ) {
                                runOnUiThread {
                                    inflate.UploadVideoCover.visibility = View.VISIBLE
                                    inflate.positiveLinearCover.visibility = View.GONE
                                }
                            }
                        },
                        OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                            runOnUiThread {
                                // Both sizes are divided by 100 to fit the Long byte counts into
                                // Int, and the ratio barely changes; for example 250,000 of
                                // 1,000,000 bytes gives 2,500 of 10,000, which is still a quarter.
                                inflate.positiveProgressCover.setMaxProgress((totalSize / 100).toInt())
                                inflate.positiveProgressCover.setProgress((currentSize / 100).toInt())
                            }
                        })
                }
            }
        })
    }

    private fun initOnClick() {
        inflate.UploadVideo.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // The upload and refresh buttons both open the video picker and differ only in
                // which one is visible.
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
        // Opens the album through cameraUtilCover, so its result goes through the cover callback
        // above.
        inflate.UploadVideoCover.setOnClickListener {
            isVideo = false
            cameraUtilCover.openAlbum()
        }
        inflate.RefreshUploadCover.setOnClickListener {
            isVideo = false
            cameraUtilCover.openAlbum()
        }
        inflate.back.setOnClickListener {
            finish()
        }
        inflate.ConfirmRelease.setOnClickListener {
            // Nothing happens until video, cover and description are all non-empty.
            if (videoPath != "" && inflate.demand.text.toString() != "" && coverPath != "") {
                // The player's duration is divided by 1000 into whole seconds and formatted by
                // change.
                val userToken = change(((inflate.detailPlayer.duration / 1000).toInt()))
                model.addFreeVideo(
                    inflate.demand.text.toString(),
                    userToken,
                    videoPath,
                    coverPath
                )
            }
        }
    }

    /**
     * Formats whole seconds as mm:ss below an hour and as hh:mm:ss above it; for example 45 gives
     * "00:45", 125 gives "02:05" and 3725 gives "01:02:05".
     */
    fun change(second: Int): String {
        return if (second < 60) {
            String.format("00:%02d", second % 60)
        } else if (second < 3600) {
            String.format("%02d:%02d", second / 60, second % 3600 % 60)
        } else
            String.format(
                "%02d:%02d:%02d",
                second / 3600,
                second % 3600 / 60,
                second % 3600 % 60
            )
    }

    fun getLocalVideoDuration(videoPath: String): Boolean {
        // Returns true when the local file lasts at most 1800 seconds; for example 1,900,000 ms
        // becomes 1900 and returns false. Any failure, including missing duration metadata through
        // the !!, is caught and returns false.
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() / 1000) <= 1800
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Drives the video progress bar, using the same divide-by-100 scaling as the cover bar.
     */
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        runOnUiThread {
            inflate.positiveProgress.setMaxProgress((totalSize / 100).toInt())
            inflate.positiveProgress.setProgress((currentSize / 100).toInt())
        }
    }

    /**
     * Upload callbacks can arrive off the main thread, so all view changes and path updates below
     * run through runOnUiThread.
     */
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        Log.e("","")
        runOnUiThread {
            if (videoPath != "") {
                // Recovers the object key of the earlier video from its stored URL and
                // deletes it once the replacement is uploaded. A URL without this host
                // splits into one part, and nothing is deleted.
                val list = videoPath.split("oss-cn-beijing.aliyuncs.com/")
                if (list.size >= 2) {
                    val key = list[1]
                    ossService?.deletaObject(key)
                }
            }
            // Signs the URL for 1800 seconds only to build an address from the bucket and key.
            val waterUrl =
                oss.presignConstrainedObjectURL(
                    request!!.bucketName, request.objectKey, 30 * 60L
                )
            // Same trimming as for the cover: the stored video URL keeps only what precedes
            // "?", so it holds no signature.
            videoPath = waterUrl.split("?")[0].toString()
            inflate.UploadVideo.visibility = View.GONE
            inflate.positiveLinear.visibility = View.GONE
            inflate.RefreshUpload.visibility = View.VISIBLE
            inflate.detailLinear.visibility = View.VISIBLE
            // Plays the newly uploaded video from its stored URL, so the preview always matches
            // what will be published.
            inflate.detailPlayer.setUp(videoPath, true, "")
            inflate.detailPlayer.startPlayLogic()
            if (videoPath != "" && inflate.demand.text.toString() != "" && coverPath != "") {
                inflate.ConfirmRelease.setBackgroundResource(R.drawable.senmeage_24)
            }
        }
    }

    /**
     * Restores the upload prompt so the user can retry, and leaves an earlier videoPath unchanged.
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

    override fun onPause() {
        super.onPause()
        inflate.detailPlayer.onVideoPause()
    }

    /**
     * Each resume asks for a fresh token, so coming back from the picker can rebuild the client
     * before the picked file is handled.
     */
    override fun onResume() {
        super.onResume()
        inflate.detailPlayer.onVideoResume()
        model.getSecretToken()
    }

    /**
     * Releases the players that GSYVideoManager manages so playback does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both helpers are instances of the same class, so isVideo rather than the request code
        // decides which one handles the result.
        if (isVideo) {
            cameraUtil!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            cameraUtilCover!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isVideo) {
            cameraUtil!!.onActivityResult(requestCode, resultCode, data)
        } else {
            cameraUtilCover!!.onActivityResult(requestCode, resultCode, data)
        }
    }
}
