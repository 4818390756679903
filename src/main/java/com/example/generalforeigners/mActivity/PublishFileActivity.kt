/*
 * Lets the user pick a file, upload it to OSS with temporary STS credentials, and then publish a
 * course with a title and price. init wires the release button, builds the views and model in
 * initView, then initOnNetWork requests a token. The OSS client and OssService exist only once
 * tokenData arrives, so a file picked before then shows the failure state. A picked file goes to
 * asyncPutImage with this activity as completion and progress callback. onSuccess stores the
 * object URL in filePath, which isFill requires before addCourse is sent, and a courseData
 * emission closes the screen.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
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
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.ActivityPublishFileBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.PublishFileModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey
import java.io.File
import org.json.JSONObject

/**
 * Acts as its own OSS callback, so upload results may arrive off the main thread; every UI change
 * in onSuccess, onFailure and onProgress is posted with runOnUiThread.
 */
class PublishFileActivity : BaseActivity(), FineEditTextChanged,
    OSSCompletedCallback<PutObjectRequest?, PutObjectResult?>, OSSProgressCallback<PutObjectRequest?> {
    private var fileBinding: ActivityPublishFileBinding? = null
    /**
     * Empty until an upload succeeds; afterwards it holds the uploaded object's URL, which
     * addCourse receives as the file argument.
     */
    private var filePath: String = ""
    private var ossService: OssService? = null
    private var oss: OSS? = null
    private var cameraUtil: CameraUtil? = null
    private var model: PublishFileModel? = null
    private var loadingDialog: LoadingDialog? = null
    override fun setViewContent(): View {
        fileBinding = ActivityPublishFileBinding.inflate(layoutInflater)
        return fileBinding!!.root
    }

    override fun init() {
        fileBinding!!.ConfirmRelease.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // The click does nothing unless a file has been uploaded and both title and money
                // are non-empty; the last three addCourse arguments are fixed values.
                if (isFill) {
                    model?.addCourse(
                        fileBinding!!.fileTitle.text.toString(),
                        filePath,
                        fileBinding!!.money.text.toString(),
                        "0",
                        "1","")
                }
            }
        })
        // initView must run first because it creates model, which initOnNetWork dereferences with
        // !!.
        initView()
        initOnNetWork()
    }

    private fun initOnNetWork() {
        model!!.getSecretToken()
        val tokenData: MutableLiveData<JSONObject> = model!!.tokenData
        // Each token emission replaces oss and ossService with a new client; jsonObject!! fails on
        // a null payload, and getString throws if any of the three fields is missing.
        tokenData.observe(this@PublishFileActivity) { jsonObject: JSONObject? ->
            val accessKeyId = jsonObject!!.getString("accessKeyId")
            val accessKeySecret = jsonObject.getString("accessKeySecret")
            val securityToken = jsonObject.getString("securityToken")
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时
            conf.socketTimeout = 15 * 1000  // socket超时
            conf.maxConcurrentRequest = 5 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数
            oss = OSSClient(applicationContext, OssKey.endpoint, credentialProvider, conf)
            ossService = OssService(oss, "tianzhuchangyun")
        }

        // Any emission counts as success, whatever its value: the toast is shown and the screen
        // closes.
        model!!.courseData.observe(this) {
            ToastUtils.showShort(this,"发布成功")
            finish()
        }
    }

    private fun initView() {
        onImmerseStatusBar()
        loadingDialog = LoadingDialog(this)
        cameraUtil = CameraUtil(this)
        fileBinding!!.fileTitle.setTextChanged(this)
        fileBinding!!.money.setTextChanged(this)
        model = CreateModel.get(this, PublishFileModel::class.java)
        fileBinding!!.uploadFile.setOnClickListener(View.OnClickListener { v: View? -> cameraUtil?.openFile() })

        if (cameraUtil != null) {
            cameraUtil!!.getOpenCameraFile(object : CallFile {
                override fun getFile(file: File) {
                    fileBinding!!.uploadFile.visibility = View.GONE
                    fileBinding!!.positiveLinear.visibility = View.VISIBLE
                    fileBinding!!.updataString.text = "上传中...."
                    // ossService stays null until the token observer has run, so the upload is
                    // abandoned and the retry control is shown instead.
                    if (ossService == null) {
                        fileBinding!!.updataString.text = "上传失败请重新上传"
                        fileBinding!!.ReUpload.visibility = View.VISIBLE
                        return
                    }
                    // The key joins the course-file prefix, the current milliseconds, the user id
                    // and the file name, so uploading the same file twice gives different keys.
                    ossService?.asyncPutImage(
                        Uploadkey.courseFile + System.currentTimeMillis() + MyApplication.usetId + file.name,
                        Uri.fromFile(file),
                        this@PublishFileActivity,
                        this@PublishFileActivity
                    )
                }
            })
        }
        fileBinding!!.buttonUpData.setOnClickListener { cameraUtil?.openFile() }
        fileBinding!!.back.setOnClickListener { finish() }
    }

    override fun afterTextChanged(editable: String) {
        modifyBackgroundSubmit()
    }

    /**
     * True only when all three strings are non-empty; whitespace alone counts as filled.
     */
    private val isFill: Boolean
        get() = if ((filePath != "") && (fileBinding!!.fileTitle.text.toString() != "") && (fileBinding!!.money.text.toString() != "")) {
            true
        } else {
            false
        }

    /**
     * Only the background changes with the state, since the text stays white either way; this runs
     * on every text change and after each successful upload.
     */
    private fun modifyBackgroundSubmit() {
        if (isFill) {
            fileBinding!!.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
            fileBinding!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"))
        } else {
            fileBinding!!.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
            fileBinding!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"))
        }
    }

    /**
     * Activity and permission results are both forwarded to cameraUtil, which is created in
     * initView, so the !! relies on init having run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraUtil!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        cameraUtil!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        var url: String? = null
        // The signed URL is valid for 30 * 60 = 1800 seconds. Only the part before "?" is
        // kept, leaving the plain object URL.
        url = oss?.presignConstrainedObjectURL(request!!.bucketName, request.objectKey, (30 * 60).toLong())
        runOnUiThread{
            val split = url?.split("?")?.toTypedArray()
            // A previous upload's object key is whatever follows the endpoint host in filePath,
            // and that object is deleted. For example, ".../oss-cn-beijing.aliyuncs.com/a/b.pdf"
            // gives "a/b.pdf". A path without that host deletes nothing.
            if (filePath != "") {
                val split1 = filePath.split("oss-cn-beijing.aliyuncs.com/").toTypedArray()
                if (split1.size >= 2) {
                    val s = split1[1]
                    ossService?.deletaObject(s)
                }
            }
            filePath = split?.get(0).toString()
            // The progress row is hidden and the retry control is shown, so another file can
            // replace this one.
            fileBinding!!.positiveLinear.visibility = View.GONE
            fileBinding!!.ReUpload.visibility = View.VISIBLE
            modifyBackgroundSubmit()
        }
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // The progress row stays visible, but its text switches to the failure message and the
        // retry control appears.
        runOnUiThread {
            fileBinding!!.updataString.text = "上传失败请重新上传"
            fileBinding!!.ReUpload.visibility = View.VISIBLE
        }
    }

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        runOnUiThread {
            // Both sizes are divided by 100 before the Int conversion, which keeps the ratio:
            // 250000 of 1000000 bytes becomes 2500 of 10000, a quarter.
            fileBinding!!.positiveProgress.maxProgress = (totalSize / 100).toInt()
            fileBinding!!.positiveProgress.progress = (currentSize / 100).toInt()
        }
    }
}
