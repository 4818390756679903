/*
 * Collects an introduction text and a cover image, uploads the image to object storage, then
 * submits the activity through SupplementModel. init requests a temporary token, and the tokenData
 * observer builds the OSS client and OssService from it. Until that token arrives, a picked image
 * is ignored. CameraUtil hands the chosen file to the upload callback, which stores the resulting
 * object URL in coverPath and asks to delete the cover uploaded before it. The confirm button
 * sends coverPath, the text and the extras from the calling screen to addActivity, and the
 * releaseOK observer opens the success screen with the returned id.
 */
package com.example.generalforeigners.mActivity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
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
import com.example.generalforeigners.databinding.ActivitySupplementBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.SupplementModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.Uploadkey
import java.io.File

class SupplementActivity : BaseActivity(){
    lateinit var inflate:ActivitySupplementBinding
    private lateinit var model: SupplementModel
    private lateinit var cameraUtilCover: CameraUtil
    private lateinit var dialog: LoadingDialog
    var oss :OSS? = null
    private var ossService: OssService? = null
    /**
     * Plain URL of the last uploaded cover; empty means no cover yet, and both the button check
     * and the submit check require it to be non-empty.
     */
    var coverPath = ""

    override fun setViewContent(): View {
        inflate = ActivitySupplementBinding.inflate(layoutInflater)
        return inflate.root
    }

    @SuppressLint("CheckResult")
    override fun init() {
        onImmerseStatusBar()

        model = CreateModel.get(this, SupplementModel::class.java)//初始化VM模型
        cameraUtilCover=CameraUtil(this)
        dialog=LoadingDialog(this)

        // The reply arrives through tokenData below; ossService stays null until then.
        model.getSecretToken()

        // Sets the active button background once both the text and coverPath are non-empty; the
        // same check runs again after an upload succeeds.
        inflate.introduce.setTextChanged (object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                if (inflate.introduce.text.toString()!="" && coverPath!=""){
                    inflate.ConfirmRelease.setBackgroundResource(R.drawable.senmeage_24)
                }
            }
        })


        // Asks the parent not to intercept touches while the finger is on the field, so the parent
        // does not take over the gesture. ACTION_UP restores focusability and lets the parent
        // intercept again, and ACTION_MOVE drops focus while dragging. Returning false lets the
        // view still handle the event itself.
        inflate.introduce.setOnTouchListener(OnTouchListener { view, event ->
            view.parent
                .requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    inflate.introduce.isFocusable = true
                    inflate.introduce.isFocusableInTouchMode = true
                    view.parent
                        .requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> inflate.introduce.isFocusable = false
            }
            false
        })



        // Each token reply replaces oss and ossService with a new client built from the STS
        // credentials in the reply.
        model.tokenData.observe(this) { data ->
            val accessKeyId = data.getString("accessKeyId")
            val accessKeySecret = data.getString("accessKeySecret")
            val securityToken = data.getString("securityToken")
            data.getString("expiration")

            val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                accessKeyId,
                accessKeySecret,
                securityToken
            )
            // Timeouts are in milliseconds, so 15 * 1000 is 15 seconds.
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时
            conf.socketTimeout = 15 * 1000 // Socket超时
            conf.maxConcurrentRequest = 5 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数

            oss = OSSClient(this.applicationContext, OssKey.endpoint, credentialProvider, conf)
            ossService = OssService(oss, "example-bucket")



        }
        inflate.UploadVideoCover.setOnClickListener{
            cameraUtilCover.openAlbum()
        }

        // Runs when CameraUtil delivers the picked image; if ossService is still null because no
        // token has arrived, the pick is dropped without any message.
        cameraUtilCover.setCallBackFile(object : CallFile {
            override fun getFile(file: File) {
                if (ossService!=null){
                    // Captured before the upload so the previous cover can be deleted once the new
                    // URL is known.
                    val oldCoverPath = coverPath
                    // Hides the picker and shows the progress view while the upload runs.
                    inflate.UploadVideoCover.visibility=View.GONE
                    inflate.positiveLinearCover.visibility=View.VISIBLE
                    inflate.detailLinearCover.visibility=View.GONE
                    // The key is the Uploadkey.photo prefix followed by the current millis, the
                    // user id and the file name, so uploading the same file twice gives two
                    // distinct keys.
                    ossService!!.asyncPutImage(Uploadkey.photo + System.currentTimeMillis() + MyApplication.usetId + file.name ,Uri.fromFile(file),
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult>{
                            override fun onSuccess(
                                request: PutObjectRequest?,
                                result: PutObjectResult?
                            ) {
                                runOnUiThread {
                                    // The URL is signed for 30 * 60 = 1800 seconds. Dropping
                                    // everything from "?" leaves the plain object URL
                                    // stored in coverPath.
                                    val signedUrl = oss!!.presignConstrainedObjectURL(request!!.bucketName, request.objectKey, 30 * 60L)
                                    coverPath= signedUrl.split("?")[0]
                                    if (oldCoverPath!="" && oldCoverPath!=coverPath){
                                        // delete the previously uploaded cover by its object key
                                        val split = oldCoverPath.split("oss-cn-beijing.aliyuncs.com/").toTypedArray()
                                        if (split.size >= 2) {
                                            val key=split[1]
                                            ossService?.deletaObject(key)
                                        }
                                    }
                                    // Swaps the progress view for the image preview.
                                    inflate.UploadVideoCover.visibility=View.GONE
                                    inflate.positiveLinearCover.visibility=View.GONE
                                    inflate.detailLinearCover.visibility=View.VISIBLE
                                    if (inflate.introduce.text.toString()!="" && coverPath!=""){
                                        inflate.ConfirmRelease.setBackgroundResource(R.drawable.senmeage_24)
                                    }

                                    // Loads the preview from the unsigned URL kept in coverPath.
                                    Glide.with(this@SupplementActivity).load(coverPath).into(inflate.CoverPath)
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                runOnUiThread{
                                    // On failure the picker returns and coverPath keeps its
                                    // previous value; detailLinearCover stays hidden because it
                                    // was hidden when the upload started.
                                    inflate.UploadVideoCover.visibility=View.VISIBLE
                                    inflate.positiveLinearCover.visibility=View.GONE
                                }
                            }
                        }
                    ) { _: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                        runOnUiThread {
                            // Both sizes are divided by 100 before the Int conversion, which keeps
                            // the ratio. For example, 250000 of 1000000 bytes becomes 2500 of
                            // 10000, a quarter.
                            inflate.positiveProgressCover.setMaxProgress((totalSize / 100).toInt())
                            inflate.positiveProgressCover.setProgress((currentSize / 100).toInt())
                        }
                    }

                }
            }
        })



        // Submits only when both text and cover are set; otherwise the click does nothing.
        inflate.ConfirmRelease.setOnClickListener{
            if (inflate.introduce.text.toString()!="" && coverPath!=""){
                // Extras read with !! must be sent by the calling screen or this line throws.
                // address and the two times use toString instead, so a missing one becomes the
                // text "null".
                val titleEdit :String = intent.getStringExtra("titleEdit")!!
                val province :String = intent.getStringExtra("province")!!
                val city :String = intent.getStringExtra("city")!!
                val area :String = intent.getStringExtra("area")!!
                val address :String = intent.getStringExtra("address").toString()
                val textTimeStart :String = intent.getStringExtra("textTimeStart").toString()
                val textTimeStop :String = intent.getStringExtra("textTimeStop").toString()
                val Sponsor :String = intent.getStringExtra("Sponsor")!!
                val activity_price :String = intent.getStringExtra("activity_price")!!
                // Joins province, city, area and address with no separator; the time range joins
                // start and stop around "至".
                val cityS="${province}${city}${area}${address}"
                val activityTimes="${textTimeStart} 至 ${textTimeStop}"
                model.addActivity(titleEdit, coverPath,"", province, city, area,  cityS
                    , Sponsor,activityTimes, inflate.introduce.text.toString()
                    ,activity_price,dialog)
            }
        }
        // The emitted value must be a String id, or the cast below throws.
        model.releaseOK.observe(this){
            val intent = Intent(this, SupplementOkActivity::class.java)
            intent.putExtra("id", it as String)
            startActivity(intent)
        }
    }

    /**
     * 动态获取权限
     * @requestCode 请求权限的编号
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>,
                                            grantResults: IntArray) {
        // Forwards the result to CameraUtil, which made the permission request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraUtilCover.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }


    /**
     * 在弹出的新Activity选择完成图片后，将选择的图片回显到控件当中
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // CameraUtil turns the album result into a File and passes it to the getFile callback set
        // in init.
        super.onActivityResult(requestCode, resultCode, data)
        cameraUtilCover.onActivityResult(requestCode, resultCode, data)
    }
}
