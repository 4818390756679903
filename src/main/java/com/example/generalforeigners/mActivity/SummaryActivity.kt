/*
 * Lets the user write a summary, embed uploaded photos in it as inline images, and hand the text
 * back to the caller. On start it asks SummarModel for temporary STS credentials. When they arrive
 * through tokenData, an OSS client and OssService are built. A photo taken or picked through
 * CameraUtil is uploaded by OssService, and this activity receives the completion callbacks
 * itself, turning a successful upload into an image span in the edit field. The complete button
 * returns the text, including the HTML img tags, once it is longer than ten characters.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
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
import com.example.generalforeigners.databinding.ActivitySummaryBinding
import com.example.generalforeigners.mDialog.PopDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.SummarModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.PixelUtils
import com.example.generalforeigners.utile.Uploadkey
import java.io.File

class SummaryActivity : BaseActivity(), OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OSSProgressCallback<PutObjectRequest>,
    FineEditTextChanged {
    private lateinit var inflate: ActivitySummaryBinding
    override fun setViewContent(): View {
        inflate = ActivitySummaryBinding.inflate(layoutInflater)

        return inflate.root
    }

    private lateinit var model: SummarModel

    /**
     * Both stay null until the token observer runs, so uploads before the credentials arrive are
     * skipped.
     */
    private var oss: OSS? = null
    private var ossService: OssService? = null
    /**
     * Order matters here. initView must assign model and cameraUtil before netWork uses model and
     * getOpenCameraFile dereferences cameraUtil.
     */
    override fun init() {
        dialog = LoadingDialog(this)
        initView()
        netWork()
        networkMonitoring()
        cameraUtil!!.getOpenCameraFile(object : CallFile {
            override fun getFile(file: File) {
                // The loading dialog is shown only when an upload will actually start. Otherwise
                // the safe call below does nothing and no dialog would ever be dismissed.
                if (ossService != null) dialog!!.show()
                // The object key joins the upload prefix, the current millisecond time, the user
                // id and the file name, so repeated uploads of the same file get distinct keys.
                ossService?.asyncPutImage(
                    Uploadkey.course + System.currentTimeMillis() + MyApplication.usetId + file.name,
                    Uri.fromFile(file),
                    this@SummaryActivity,
                    this@SummaryActivity
                )
            }
        })
        inflate.sumaryEdit.setTextChanged(this)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private var dialog: LoadingDialog? = null

    private fun netWork() {
        model.getSecretToken()
    }

    private fun networkMonitoring() {
        // Each emitted token rebuilds the OSS client and OssService with fresh STS credentials.
        // Later uploads use whichever client was built last.
        model.tokenData.observe(this) {
            val accessKeyId = it.getString("accessKeyId")
            val accessKeySecret = it.getString("accessKeySecret")
            val securityToken = it.getString("securityToken")
            val expiration = it.getString("expiration")
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时，15秒。
            conf.socketTimeout = 15 * 1000 // socket超时，15秒。
            conf.maxConcurrentRequest = 5 // 最大并发请求数，5个。
            conf.maxErrorRetry = 2 // 失败后最大重试次数，2次。
            oss = OSSClient(applicationContext, OssKey.endpoint, credentialProvider, conf)

            ossService = OssService(oss, "example-bucket")
        }
    }
    private fun initView() {
        model = CreateModel.get(this, SummarModel::class.java)

        cameraUtil = CameraUtil(this)
        val popV = PopDialog(this)
        popV.setInputMethod(object : PopDialog.InputMethod {
            override fun openCamera() {
                cameraUtil!!.openCamera()
            }

            override fun openAlbum() {
                cameraUtil!!.openAlbum()
            }

            override fun inputShow() {
            }
        })
        onImmerseStatusBar()
        // Resizing the window for the keyboard shrinks the visible frame, which the layout
        // listener below measures.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Show the insert button only while the soft keyboard is open
        inflate.sumaryEdit.getViewTreeObserver()
            .addOnGlobalLayoutListener(OnGlobalLayoutListener {
                val r = Rect()
                window.getDecorView().getWindowVisibleDisplayFrame(r)
                val screenHeight = window.getDecorView().getRootView().getHeight()
                // The keyboard is treated as open when it hides more than a third of the root
                // height. For example, with a 2400 px root and a visible bottom of 1400, the
                // difference is 1000, which exceeds 800, so insert is shown.
                val heightDifference = screenHeight - r.bottom
                if (heightDifference > screenHeight / 3) {

                    inflate.insert.visibility = View.VISIBLE
                } else {
                    inflate.insert.visibility = View.GONE
                }
            })
        inflate.back.setOnClickListener {
            finish()
        }
        inflate.complete.setOnClickListener {
            // The text needs at least 11 characters. This matches the threshold used by
            // afterTextChanged to restyle the button.
            if (inflate.sumaryEdit.text.toString().length > 10) {
                val intent = Intent()
                intent.putExtra("key", inflate.sumaryEdit.text.toString());
                // Result code 88 and the "key" extra carry the summary, with any img tags, back to
                // the calling activity.
                setResult(88, intent)
                finish()
            }

        }
        inflate.insert.setOnClickListener {
            popV.show()
        }
    }

    private var cameraUtil: CameraUtil? = null
    /**
     * The upload callback may arrive off the main thread, so dialog changes are posted with
     * runOnUiThread.
     */
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        runOnUiThread { dialog!!.dismiss() }
        // The URL is signed for 30 × 60 = 1800 seconds. Only the part before "?" is kept, which
        // drops the signature query and leaves the bare object URL.
        val url =
            oss!!.presignConstrainedObjectURL(request!!.bucketName, request.objectKey, 30 * 60L)
        insertImg(url.split("?")[0])
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        dialog!!.dismiss()
    }

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
    }

    fun insertImg(file: String) {
        // The span text is an HTML img tag around the URL, so the field's plain text keeps the
        // markup while the image is displayed.
        val spannableString = getBitmapMime(file, "<br/> <img src=\"$file\"/> <br/>")

        runOnUiThread {
            insertPhotoToEditText(spannableString)
            inflate.sumaryEdit.append("\n")
            Log.e("EditOriginalDialog", inflate.sumaryEdit.text.toString())
        }
    }

    private fun getBitmapMime(
        path: String,
        tagPath: String
    ): SpannableString {
        val spannableString = SpannableString(tagPath)
        val width =
            PixelUtils.getScreenWidth()
        // submit(...).get() blocks until Glide has loaded the bitmap, scaled to the screen width
        // and 300 px. This call therefore has to run on a background thread, such as the upload
        // callback.
        val bitmap =
            Glide.with(this).asBitmap().load(path).submit(width, 300).get()
        val imageSpan = ImageSpan(this, bitmap)
        // The span covers the whole tag string, so the entire tag renders as one image instead of
        // visible markup.
        spannableString.setSpan(imageSpan, 0, tagPath.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun insertPhotoToEditText(spannableString: SpannableString) {
        val editable: Editable = inflate.sumaryEdit.getText()
        // Insertion happens at the cursor. For example, with the cursor at 5 and a 60-character
        // span, the cursor ends at 65, just after the image.
        val start = inflate.sumaryEdit.getSelectionStart()
        editable.insert(start, spannableString)
        // Setting the text again makes the field re-render the newly inserted span.
        inflate.sumaryEdit.setText(editable)
        inflate.sumaryEdit.setSelection(start + spannableString.length)
        inflate.sumaryEdit.setFocusableInTouchMode(true)
        inflate.sumaryEdit.setFocusable(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets CameraUtil continue opening the camera or album after the permission
        // prompt.
        cameraUtil!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CameraUtil turns the camera or album result into a File and passes it to the callback
        // registered in init.
        cameraUtil!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun afterTextChanged(editable: String) {
        // The button is highlighted only when the text is long enough for the complete click
        // handler to accept it.
        if (editable.length > 10) {
            inflate.complete.setBackgroundResource(R.drawable.editiingbutton_14)
            inflate.complete.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            inflate.complete.setBackgroundResource(R.drawable.editiingbutton)
            inflate.complete.setTextColor(Color.parseColor("#000000"))
        }
    }

}
