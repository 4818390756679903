/*
 * Lets a user finish publishing or editing a cooperation entry by choosing a cover image,
 * uploading it to object storage and sending the text fields with the cover address to the view
 * model. init reads the fields carried over in the extras and, in modify mode, pre-fills the cover
 * and detail, then onNetWork asks for a temporary token whose arrival builds the OSS client and
 * OssService. A file picked through CameraUtil is uploaded only once that service exists, and the
 * upload callbacks on this class update the view on the UI thread and set coverPath. Tapping
 * release submits only when both the introduction and coverPath are non-empty, and the model's
 * result opens ReleaseOkActivity.
 */
package com.example.generalforeigners.cooperation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.example.generalforeigners.databinding.ActivityReleaseCooperationTwoBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.ReleaseCooperationTwoModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey
import java.io.File

/**
 * Implements both OSS upload callbacks itself, so the same instance is passed as completion and
 * progress listener to asyncPutImage.
 */
class ReleaseCooperationTwoActivity : BaseActivity(), OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest> {
    private lateinit var model: ReleaseCooperationTwoModel
    private lateinit var inflate: ActivityReleaseCooperationTwoBinding
    private lateinit var oss: OSS
    /**
     * Stays null until the token observer in onNetWork runs; picked files are ignored before then.
     */
    private var ossService: OssService? = null
    private lateinit var cameraUtil: CameraUtil
    /**
     * Empty means no cover yet. In modify mode it starts as the "cover" extra, and after each
     * upload it holds the uploaded object's URL without its query.
     */
    private var coverPath: String = ""
    private var modify = false
    private lateinit var loadingDialog: LoadingDialog
    override fun setViewContent(): View {
        inflate = ActivityReleaseCooperationTwoBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        loadingDialog = LoadingDialog(this)
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        model = CreateModel.get(this, ReleaseCooperationTwoModel::class.java)
        cameraUtil = CameraUtil(this)
        val intent = this.intent.extras
        val cooperationTitle = intent?.getString("cooperationTitle")
        val province = intent?.getString("province")
        val city = intent?.getString("city")
        val area = intent?.getString("area")
        val iphoneEdit = intent?.getString("iphoneEdit")
        // The extras bundle must be present, because the non-null assertion throws when it is
        // missing.
        modify = intent?.getBoolean("modify", false)!!
        if (modify) {
            Glide.with(this)
                    .load(intent?.getString("cover"))
                    .into(inflate.CoverPath)
            coverPath = intent?.getString("cover")!!
            inflate.introduce.setText(intent.getString("detail"))
            inflate.UploadVideoCover.visibility = View.GONE
            inflate.detailLinearCover.visibility = View.VISIBLE
            inflate.editbutton.text = "修改"
            inflate.release.setBackgroundResource(R.drawable.senmeage_24)
        }
        onNetWork()
        onClick()
        // The callback runs for each file CameraUtil returns through onActivityResult. It shows
        // the loading dialog and progress view, then starts the upload under a key built by
        // joining the upload prefix, current milliseconds, user id and file name with no
        // separators.
        cameraUtil.getOpenCameraFile(object : CallFile {
            override fun getFile(file: File) {
                if (ossService == null) return
                loadingDialog.show()
                inflate.UploadVideoCover.visibility = View.GONE
                inflate.positiveLinearCover.visibility = View.VISIBLE
                inflate.detailLinearCover.visibility = View.GONE
                inflate.replaceCover.visibility = View.VISIBLE

                ossService?.asyncPutImage(Uploadkey.cooperation + System.currentTimeMillis() + MyApplication.usetId + file.name, Uri.fromFile(file), this@ReleaseCooperationTwoActivity, this@ReleaseCooperationTwoActivity)
            }
        })
        inflate.release.setOnClickListener {
            // If either the introduction or coverPath is empty the tap does nothing. In modify
            // mode the cover is already set, so only the text is needed. Null extras turned with
            // toString() are sent as the text "null", while detailedAddress and id must exist or
            // the assertion throws.
            if (inflate.introduce.text.toString() != "" && coverPath != "") {
                if (modify) {
                    model.updateCooperation(cooperationTitle.toString(), inflate.introduce.text.toString(), iphoneEdit.toString(), intent?.getString("detailedAddress")!!, province.toString(), city.toString(), area.toString(), coverPath, this.intent.getStringExtra("id")!!)
                } else {
                    model.addCooperation(cooperationTitle.toString(), inflate.introduce.text.toString(), iphoneEdit.toString(), intent?.getString("detailedAddress")!!, province.toString(), city.toString(), area.toString(), coverPath)
                }
            }
        }
    }

    private fun onClick() {
        inflate.UploadVideoCover.setOnClickListener {
            // All three of the camera, write and read storage permissions must be granted before
            // the album opens. Otherwise they are requested under code 1, which
            // onRequestPermissionsResult handles.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            ) {
                cameraUtil.pictureOpenAlbum()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            }
        }
        inflate.CoverPath.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            ) {
                cameraUtil.pictureOpenAlbum()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            }
        }
        inflate.back.setOnClickListener { finish() }
        inflate.replaceCover.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            ) {
                cameraUtil.pictureOpenAlbum()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            }
        }
        // Keyboard height is the root height minus the bottom of the visible frame. For example, a
        // 2400 px root with the frame ending at 1500 gives 900, which is over 800 and so counts as
        // open. Both branches hide insert.
        inflate.introduce.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = window.decorView.rootView.height
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight / 3) {
                inflate.insert.visibility = View.GONE
            } else {
                inflate.insert.visibility = View.GONE
            }
        }
        inflate.introduce.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                // This only ever sets the active background. Clearing the text afterwards doesn't
                // restore the old one here.
                if (inflate.introduce.text.toString() != "" && coverPath != "") {
                    inflate.release.setBackgroundResource(R.drawable.senmeage_24)
                }

            }

        })
    }

    private fun onNetWork() {
        // The token request is sent first. Each tokenData emission builds a fresh client and
        // service from the three credential fields, replacing any earlier one.
        model.getSecretToken()
        model.tokenData.observe(this, Observer {
            val accessKeyId = it.getString("accessKeyId")
            val accessKeySecret = it.getString("accessKeySecret")
            val securityToken = it.getString("securityToken")
            val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
            conf.socketTimeout = 15 * 1000 // socket超时，15秒
            conf.maxConcurrentRequest = 5 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数
            oss = OSSClient(applicationContext, OssKey.endpoint, credentialProvider, conf)
            ossService = OssService(oss, "sample-bucket")
        })
     // Publishing and editing lead to the same place: ReleaseOkActivity opens with the returned
     // id, and the names of the three release-related activities are passed to
     // MyApplication.remove.
     model.data.observe(this, Observer {
         val intent = Intent(this, ReleaseOkActivity::class.java)
         intent.putExtra("id", it)
         startActivity(intent)
         MyApplication.remove(ReleaseCooperationActivity::class.java.canonicalName)
         MyApplication.remove(ReleaseCooperationTwoActivity::class.java.canonicalName)
         MyApplication.remove(CooperationDetailsActivity::class.java.canonicalName)
     })
        model.modifyData.observe(this, Observer {
            val intent = Intent(this, ReleaseOkActivity::class.java)
            intent.putExtra("id", it)
            startActivity(intent)
            MyApplication.remove(ReleaseCooperationActivity::class.java.canonicalName)
            MyApplication.remove(ReleaseCooperationTwoActivity::class.java.canonicalName)
            MyApplication.remove(CooperationDetailsActivity::class.java.canonicalName)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so CameraUtil can turn the picker result into the File passed to the callback
        // registered in init.
        cameraUtil.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraUtil.pictureOpenAlbum()
                } else {
                    ToastUtils.showShort(this, "请同意相机权限进行拍照")
                }
        }

    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        // OSS callbacks arrive off the main thread, so every view change is posted with
        // runOnUiThread.
        runOnUiThread {
            // 上传新封面后删除之前的封面对象
            if (coverPath != "" && coverPath != intent.getStringExtra("cover")) {
                // The object key is whatever follows the endpoint host in the previous cover URL.
                // Deletion happens only when that host appears, and never for the cover passed
                // in by the "cover" extra in modify mode.
                val replace = coverPath.split("oss-cn-beijing.aliyuncs.com/")
                if (replace.size >= 2) {
                    ossService?.deletaObject(replace[1].toString())
                }
            }
            val url = oss.presignConstrainedObjectURL(request!!.bucketName, request.objectKey, 1800)
            // The presigned URL is cut at "?", so the stored cover address keeps the bucket
            // path without the expiry and signature query. The 1800-second validity therefore
            // never reaches what gets saved.
            coverPath = url.split("?")[0]
            // On success the progress panel is replaced by the cover panel, and the release
            // background is set when the introduction is also filled.
            inflate.UploadVideoCover.visibility = View.GONE
            inflate.positiveLinearCover.visibility = View.GONE
            inflate.detailLinearCover.visibility = View.VISIBLE
            if (inflate.introduce.text.toString() != "" && coverPath != "") {
                inflate.release.setBackgroundResource(R.drawable.senmeage_24)
            }
            Glide.with(this)
                    .load(coverPath)
                    .into(inflate.CoverPath)
            loadingDialog.dismiss()
        }
    }

    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        runOnUiThread {
            // On failure coverPath keeps its previous value, and the upload button comes back so
            // the user can pick again.
            loadingDialog.dismiss()
            inflate.UploadVideoCover.visibility = View.VISIBLE
            inflate.positiveLinearCover.visibility = View.GONE
        }
    }

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        runOnUiThread {
            // Both sizes are divided by 100 so large byte counts fit in an Int while the ratio
            // stays the same. For example, 250000 total and 100000 sent give a maximum of 2500 and
            // progress of 1000, which is 40%.
            inflate.positiveProgressCover.setMaxProgress((totalSize / 100).toInt())
            inflate.positiveProgressCover.setProgress((currentSize / 100).toInt())
        }
    }
}
