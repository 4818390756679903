/*
 * Lets the signed-in user edit their profile (name, province, hospital, department, title and
 * avatar), see a masked phone number, and log out. In init, a SetUpModel is wired up and three
 * LiveData observers are attached: tokenData fills the form, data builds an OSS client from
 * temporary STS credentials, and update writes the saved values back to MyApplication.userBean and
 * to shared preferences. Each time the screen resumes, a fresh token is requested, so uploads only
 * work once the data observer has run. A picked image arrives through getFile, is uploaded, and
 * its URL becomes the avatar sent by ConfirmRelease; the previous object is deleted only after the
 * save succeeds.
 */
package com.example.generalforeigners.mActivity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.UserBean
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivitySetUpBinding
import com.example.generalforeigners.mDialog.PopDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.SetUpModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.GlideCircleWithBorder
import com.example.generalforeigners.utile.JsonUtils
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SharedPreferencesUtils
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey
import java.io.File

/**
 * Acts as the PopDialog listener for the camera and album choices and as the CallFile receiver for
 * the picked image file.
 */
class SetUpActivity : BaseActivity(), PopDialog.InputMethod, CallFile {
    private var inflate: ActivitySetUpBinding? = null
    private var loadingDialog: LoadingDialog? = null
    private var cameraUtil: CameraUtil? = null
    private var model: SetUpModel? = null
    private var popDialog: PopDialog? = null
    private var oss: OSS? = null
    private var ossService: OssService? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Unmasked number, passed on to SetPhoneActivity; empty until a number arrives.
     */
    private var telephone = ""
    /**
     * True once an image has been picked, until an upload fails; it lets isSet treat the form as
     * changed even when a text field is empty.
     */
    private var isCamera = false
    /**
     * Avatar URL that will be saved; it starts as the stored one and is replaced after a
     * successful upload.
     */
    private var avatar = ""
    /**
     * Object key of the avatar that was stored when the screen opened, kept so it can be deleted
     * after a save; empty means there is nothing to delete.
     */
    private var oldAvatar = ""
    override fun setViewContent(): View {
        inflate = ActivitySetUpBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        loadingDialog = LoadingDialog(this)
        cameraUtil = CameraUtil(this)
        model = CreateModel.get(this, SetUpModel::class.java)
        cameraUtil!!.setCallBackFile(this)
        // The user info is requested before the observers are attached; tokenData is observed with
        // this activity as owner, so a value that has already arrived is still delivered.
        model!!.getUserInfo(loadingDialog!!)
        model!!.tokenData.observe(this) { res ->
            res?.let {
                // With no stored avatar, the bundled default image is drawn with a border width of
                // 2 instead of 0.
                if (it.avatar != null && it.avatar != "") {
                    Glide.with(this).load(it.avatar)
                        .apply(
                            RequestOptions.bitmapTransform(CircleCrop()).transform(
                                GlideCircleWithBorder(
                                    this, 0,
                                    Color.parseColor("#F6F8FD")
                                )
                            )
                        )
                        .into(inflate!!.headImage)
                } else {
                    Glide.with(this).load(R.mipmap.sdefault)
                        .apply(
                            RequestOptions.bitmapTransform(CircleCrop()).transform(
                                GlideCircleWithBorder(
                                    this, 2,
                                    Color.parseColor("#F6F8FD")
                                )
                            )
                        )
                        .into(inflate!!.headImage)
                }
                // This is kept even when it is empty, so saving without picking an image sends
                // back the current avatar unchanged.
                avatar = it.avatar
                inflate!!.nameEdit.setText(it.name)
                inflate!!.provinceEdit.setText(it.province)
                inflate!!.hospitalEdit.setText(it.hospital)
                inflate!!.departmentEdit.setText(it.department)
                inflate!!.titleEdit.setText(it.title)
                if (it.telephone != "") {
                    telephone = it.telephone
                    // The number must have at least 7 characters, or substring(7) throws; for
                    // example, 13812345678 is shown as 138****5678.
                    inflate!!.mobileNumber.text =
                        it.telephone.substring(0, 3) + "****" + it.telephone.substring(7)
                }
            }
        }
        // Runs after a successful updateUser: it copies the on-screen values into the shared
        // userBean, removes the replaced avatar from storage, saves the bean as JSON under
        // USERDATA, and closes the screen.
        model!!.update.observe(this) {
            ToastUtils.showLong(this, "信息修改成功")
            val userBean: UserBean? = MyApplication.userBean
            userBean?.let {
                it.name = inflate!!.nameEdit.text.toString()
            }
            userBean?.let {
                it.province = inflate!!.provinceEdit.text.toString()
            }
            userBean?.let {
                it.hospital = inflate!!.hospitalEdit.text.toString()
            }
            userBean?.let {
                it.department = inflate!!.departmentEdit.text.toString()
            }
            userBean?.let {
                it.title = inflate!!.titleEdit.text.toString()
            }
            userBean?.let {
                it.avatar = avatar
            }
            // Deletes the old object only if the avatar really changed. If the upload failed,
            // avatar still ends with the old key, so nothing is deleted.
            if (oldAvatar != "" && !avatar.endsWith(oldAvatar)) {
                ossService?.deletaObject(oldAvatar)
                oldAvatar = ""
            }
            SpUtils.setString(
                MyApplication.context,
                SharedPreferencesKey.USERDATA,
                JsonUtils.parseBeanToJson(userBean)
            )
            finish()
        }
        // Each token response rebuilds both the client and the service, so later uploads use the
        // newest credentials.
        model!!.data.observe(this) {
            val accessKeyId = it.getString("accessKeyId")
            val accessKeySecret = it.getString("accessKeySecret")
            val securityToken = it.getString("securityToken")
            //移动应用端的临时身份授权
            val credential: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            val conf: ClientConfiguration = ClientConfiguration()
            // Both timeouts are in milliseconds: 15 * 1000 is 15 seconds.
            conf.connectionTimeout = 15 * 1000 // 连接超时时间
            conf.socketTimeout = 15 * 1000 // socket超时时间
            conf.maxConcurrentRequest = 5 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数
            oss = OSSClient(applicationContext, OssKey.endpoint, credential, conf)
            // getFile does nothing until this line has run at least once.
            ossService = OssService(oss, "sample-bucket")
        }
        onClick(model!!)
    }

    private fun onClick(model: SetUpModel) {
        // The logout dialog is built once and reused; the lambdas reach it through the field,
        // which is already set when a button is clicked.
        alertDialog = AlertDialog.Builder(this).setTitle("确定退出登录吗？")
            .setNegativeButton("取消") { _, _ ->
                alertDialog!!.dismiss()
            }.setPositiveButton("确认") { _, _ ->
                SharedPreferencesUtils.clear(this)
                SpUtils.setString(MyApplication.context, SharedPreferencesKey.USERDATA, "")
                ToastUtils.showShort(this, "退出登录成功")
                // Result code 36 tells the calling screen that the user logged out.
                setResult(36)
                alertDialog!!.dismiss()
                finish()
            }.create()
        inflate!!.out.setOnClickListener {
            alertDialog!!.show()
        }
        inflate!!.back.setOnClickListener {
            finish()
        }
        inflate!!.setPhone.setOnClickListener {
            val intent = Intent(this, SetPhoneActivity::class.java)
            intent.putExtra("telephone", telephone)
            startActivity(intent)
        }
        // popDialog is created in onResume, so these clicks depend on onResume having run first.
        inflate!!.setHead.setOnClickListener {
            popDialog!!.show()
        }
        inflate!!.headImage.setOnClickListener {
            popDialog!!.show()
        }
        // Any edit in the five text fields recolours the save button through isSet(true).
        inflate!!.nameEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isSet(true)
            }
        })
        inflate!!.provinceEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isSet(true)
            }
        })
        inflate!!.hospitalEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isSet(true)
            }
        })
        inflate!!.departmentEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isSet(true)
            }
        })
        inflate!!.titleEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isSet(true)
            }
        })
        // The click does not check isSet, so the request is sent even if fields are empty; the
        // blank strings fill update fields that this screen does not edit.
        inflate!!.ConfirmRelease.setOnClickListener {
            model.updateUser(
                inflate!!.nameEdit.text.toString(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                inflate!!.provinceEdit.text.toString(),
                "",
                inflate!!.hospitalEdit.text.toString(),
                inflate!!.departmentEdit.text.toString(),
                inflate!!.titleEdit.text.toString(),
                "",
                "",
                "",
                MyApplication.usetId.toString(),
                avatar

            )
        }
    }

    /**
     * Recolours ConfirmRelease, using #042CBC when the flag is true and #DDDDDD otherwise, and
     * returns whether it did so. If any field is empty and no image was picked, it returns false
     * and leaves the colour as it was.
     */
    private fun isSet(isbButtonColor: Boolean): Boolean {
        return if ((inflate!!.nameEdit.text.toString() == "") || (inflate!!.provinceEdit.text.toString() == "") || inflate!!.hospitalEdit.text.toString() == "" || inflate!!.departmentEdit.text.toString() == "" || inflate!!.titleEdit.text.toString() == "") {
            // An empty field still counts as changed once an image has been picked.
            if (isCamera) {
                if (isbButtonColor) {
                    inflate!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"))
                } else {
                    inflate!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"))
                }
                true
            } else {
                false
            }

        } else {
            if (isbButtonColor) {
                inflate!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"))
            } else {
                inflate!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"))
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // A new PopDialog is created on every resume and replaces the previous one.
        popDialog = PopDialog(this)
        popDialog!!.setInputMethod(this)
        val userBean: UserBean? = MyApplication.userBean
        // Refreshes the number from the shared userBean each time the screen returns to the front.
        // It has the same 7-character precondition as above.
        if (userBean?.telephone != null && userBean?.telephone?.toString() != "") {
            telephone = userBean.telephone
            inflate!!.mobileNumber.text =
                userBean?.telephone?.substring(0, 3) + "****" + userBean?.telephone?.substring(7)
        }
        // The check skips the token request if init has not set the model; each resume fetches new
        // STS credentials through the data observer.
        if (model != null) {
            model!!.getSecretToken()
        }
    }

    override fun inputShow() {

    }

    override fun openCamera() {
        cameraUtil!!.openCamera()
    }

    override fun openAlbum() {
        cameraUtil!!.openAlbum()
    }

    /**
     * Camera and album results go to cameraUtil, which returns the image through the getFile
     * callback registered in init.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraUtil!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraUtil!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The flag is set before the upload starts, so the form counts as changed even while the
     * upload is still running.
     */
    override fun getFile(file: File) {
        isCamera = true
        // Remembers the stored avatar's object key (after the endpoint host) so it can be deleted
        // once the new profile is saved. A URL without that host splits into one part and nothing
        // is recorded. Nothing happens while ossService is still null.
        if (ossService != null && avatar != "") {
            val split = avatar.split("oss-cn-beijing.aliyuncs.com/")
            if (split.size >= 2) {
                val name = split[1].toString()
                // Only the first key is kept, so if several images are picked before saving, the
                // original stored avatar is deleted, not the uploads in between.
                if (oldAvatar == "") oldAvatar = name
            }
        }
        ossService?.let {
            // The object key joins the avatar prefix, the current milliseconds, the user id and
            // the file name with no separators, so picking the same file again still gives a new
            // key.
            it.asyncPutImage("${Uploadkey.avatar}${System.currentTimeMillis()}${MyApplication.usetId}${file.name}",
                Uri.fromFile(file),
                object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        runOnUiThread {
                            // The signed URL is valid for 30 * 60 = 1800 seconds, but only its
                            // part before the query is kept.
                            val image = oss!!.presignConstrainedObjectURL(
                                request!!.bucketName, request.objectKey,
                                (30 * 60).toLong()
                            )
                            // Removing everything after "?" drops the signature, leaving the plain
                            // object URL that is sent as the avatar and compared with oldAvatar.
                            avatar = image.split("?").toTypedArray()[0].toString()
                            isSet(true)
                            Glide.with(this@SetUpActivity).load(avatar)
                                .apply(
                                    RequestOptions.bitmapTransform(CircleCrop()).transform(
                                        GlideCircleWithBorder(
                                            this@SetUpActivity,
                                            0,
                                            Color.parseColor("#F6F8FD")
                                        )
                                    )
                                )
                                .into(inflate!!.headImage)
                        }
                    }

                    // Both callbacks switch to the UI thread, because the SDK calls them on a
                    // worker thread and they touch views and fields.
                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        runOnUiThread {
                            isCamera = false
                            ToastUtils.showShort(this@SetUpActivity, "头像上传失败")
                            // With isCamera reset, isSet returns false when any field is empty and
                            // then changes nothing, so this line sets the button to #DDDDDD
                            // itself.
                            if (!isSet(true)) inflate!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"))
                        }
                    }
                }) { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
            }
        }
    }
}
