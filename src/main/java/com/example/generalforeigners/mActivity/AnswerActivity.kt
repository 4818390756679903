/*
 * Lets the user write a new answer to a question or edit an existing one, with pictures that are
 * uploaded to OSS and embedded in the answer text. The "kiss" intent extra chooses the mode and
 * which question bean to read. Once the token LiveData delivers credentials, an OSS client and
 * OssService are built. A captured or picked file is uploaded, and onSuccess records its URL in
 * ptahData and shows it as an image span. The release button sends the text and the comma-joined
 * URLs through AnswerModel, and the model's LiveData closes the screen with result 55.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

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
import com.example.generalforeigners.adapter.ImagerAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.AnswerBean
import com.example.generalforeigners.bean.QuestionInfoBean
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivityAnswerBinding
import com.example.generalforeigners.mDialog.PopDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.AnswerModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.PixelUtils
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey

import java.io.File

/**
 * The activity is its own OSS completion and progress callback, so it passes itself twice to
 * asyncPutImage.
 */
class AnswerActivity : BaseActivity(),OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    OSSProgressCallback<PutObjectRequest> {
    private lateinit var inflate: ActivityAnswerBinding
    private lateinit var model: AnswerModel
    /**
     * Holds uploaded image URLs in upload order, with their query strings removed. Nothing in this
     * class removes entries, so an image deleted from the text stays in the list.
     */
    private var ptahData= ArrayList<String>()
    private lateinit var cameraUtil: CameraUtil
    /**
     * Set in initView and later used with !!, so initView must run before any upload or release.
     */
    private var dialog:LoadingDialog?=null
    /**
     * Assigned only in the tokenData observer. onSuccess reads it, which is safe in practice
     * because an upload can start only after that same observer has set ossService.
     */
    private lateinit var oss: OSS
    /**
     * Stays null until credentials arrive, so getFile must check it before uploading.
     */
    private var ossService:OssService?=null

    override fun setViewContent(): View {
        inflate= ActivityAnswerBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        // The model must exist before initView, which registers its observers and calls
        // getSecretToken.
        model = CreateModel[this@AnswerActivity, AnswerModel::class.java]
        initView()
    }

    private fun initView() {
        cameraUtil= CameraUtil(this)
        dialog= LoadingDialog(this)
        inflate.back.setOnClickListener { finish() }
        // "2" reads a QuestionInfoBean question, "1" reads an AnswerBean question, and any other
        // value, including null, enters edit mode, which needs both "key" and "key2".
        val kiss: String? = intent.getStringExtra("kiss")
        if (kiss=="2"){
            val key: QuestionInfoBean.QuestionDTO? =intent.getSerializableExtra("key") as QuestionInfoBean.QuestionDTO
            if (key!=null){
                inflate.titleItem.text=key.questionTitle
                inflate.connect.text=key.questionDetail
                // The grid appears only when pList is non-null and non-empty and its first entry
                // is not blank, so a list of [""] counts as having no pictures.
                if (key.pList!=null&&key.pList.size!=0&&key.pList[0]!="") {//说明有值
                    inflate.PictureGroup.layoutManager = GridLayoutManager(this,3)
                    inflate.PictureGroup.adapter = ImagerAdapter(key.pList)
                }
                // An empty editor makes release do nothing. Otherwise the text sent already
                // contains the img tags that insertImg added.
                inflate.release.setOnClickListener {
                    var answerStringBuilder = ""
                    if (inflate.editQuery.text.toString()!="") {
                        if (inflate.editQuery.text.toString()!=""){
                            // The range 0..size-1 is empty when nothing was uploaded, leaving the
                            // string empty. The paths are joined with commas, so [a, b] becomes
                            // "a,b".
                            for (i in 0..(ptahData.size-1)){
                                answerStringBuilder+=if (i==ptahData.size-1){
                                    ptahData[i]
                                }else{
                                    ptahData[i]+","
                                }
                            }
                        }
                        model.addQA(inflate.editQuery.text.toString(),key.id.toString(),answerStringBuilder,dialog!!)
                    }
                }
            }
        }else if (kiss=="1"){
            val key: AnswerBean.QuestionDTO? =intent.getSerializableExtra("key") as AnswerBean.QuestionDTO
            if (key!=null){
                inflate.titleItem.text=key.questionTitle
                inflate.connect.text=key.questionDetail
                if (key.pList!=null&&key.pList.size!=0&&key.pList[0]!="") {//说明有值
                    inflate.PictureGroup.layoutManager = GridLayoutManager(this,3)
                    inflate.PictureGroup.adapter = ImagerAdapter(key.pList)
                }
                inflate.release.setOnClickListener {
                    var answerStringBuilder = ""
                    if (inflate.editQuery.text.toString()!="") {
                        for (i in 0..(ptahData.size-1)){
                            answerStringBuilder+=if (i==ptahData.size-1){
                                ptahData[i]
                            }else{
                                ptahData[i]+","
                            }
                        }
                        model.addQA(inflate.editQuery.text.toString(),key.id.toString(),answerStringBuilder,dialog!!)
                    }
                }
            }
        }else {
            // In edit mode the title and button labels are replaced, and the release button
            // updates the answer instead of adding one.
            inflate.title.text = "修改回答"
            inflate.editbutton.text = "确认修改"
            val key: QuestionInfoBean.QuestionDTO =
                intent.getSerializableExtra("key") as QuestionInfoBean.QuestionDTO
            // key2 is the answer being edited: its id goes to updateQA, and deletePath reads its
            // pList after the update succeeds.
            val key2: QuestionInfoBean.AnswerDTO =
                intent.getSerializableExtra("key2") as QuestionInfoBean.AnswerDTO
            inflate.titleItem.text = key.questionTitle
            inflate.connect.text = key.questionDetail
            if (key.pList!=null&&key.pList.size!=0&&key.pList[0]!="") {//说明有值
                inflate.PictureGroup.layoutManager = GridLayoutManager(this, 3)
                inflate.PictureGroup.adapter = ImagerAdapter(key.pList)
            }
            inflate.release.setOnClickListener {
                var answerStringBuilder = ""
                if (inflate.editQuery.text.toString()!="") {
                    for (i in 0..(ptahData.size-1)){
                        answerStringBuilder+=if (i==ptahData.size-1){
                            ptahData[i]
                        }else{
                            ptahData[i]+","
                        }
                    }
                    // The argument order differs from addQA: text first, then the image list, then
                    // the answer id.
                    model.updateQA(inflate.editQuery.text.toString(),answerStringBuilder,key2.id.toString(),dialog!!)
                }
            }
        }
        // Each text change refreshes the release button background through isRelease.
        inflate.editQuery.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isRelease()
            }
        })
        // The keyboard counts as open when the hidden part of the window is more than a third of
        // the root height. With a root of 2400 and a visible bottom of 1400, the hidden 1000
        // exceeds 800, so the insert button shows; with a bottom of 2300 it hides.
        inflate.editQuery.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = window.decorView.rootView.height
            val keyboardHeight = screenHeight - r.bottom
            if (keyboardHeight > screenHeight / 3) {
                inflate.insert.visibility = View.VISIBLE
            } else {
                inflate.insert.visibility = View.GONE
            }
        }
        // The popup sends camera and album choices to cameraUtil; inputShow does nothing.
        val popDialog=PopDialog(this)
        popDialog.setInputMethod(object : PopDialog.InputMethod{
            override fun openCamera() {
                cameraUtil.openCamera()
            }

            override fun openAlbum() {
                cameraUtil.openAlbum()
            }

            override fun inputShow() {
            }

        })
        // Each token emission builds a new client and replaces both oss and ossService, so later
        // uploads use the latest credentials.
        model.getSecretToken()
        model.tokenData.observe(this){
            val accessKey =it!!.getString("accessKeyId")
            val secretKey =it.getString("accessKeySecret")
            val securityToken =it.getString("securityToken")
            val provider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKey, secretKey, securityToken)
            val conf = ClientConfiguration()
            // Connect and socket timeouts are 15 s each, with at most 5 concurrent requests and 2
            // retries.
            conf.connectionTimeout = 15 * 1000
            conf.socketTimeout = 15 * 1000
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2
            oss = OSSClient(applicationContext, OssKey.endpoint, provider, conf)
            ossService = OssService(oss, "example-bucket")
        }
        // CameraUtil calls this with the captured or picked file once the forwarded activity and
        // permission results reach it.
        cameraUtil.getOpenCameraFile(object : CallFile{
            override fun getFile(file: File) {
                dialog!!.show()
                val namekey: String
                // The object key is a prefix, then the current millis, the user id and the file
                // name. At millis 123 with user id 7, "a.jpg" becomes prefix + "1237a.jpg". Mode
                // "2" uses the answerPhoto prefix and every other mode uses questionPhoto.
                if (kiss=="1"){
                    namekey= Uploadkey.questionPhoto+ System.currentTimeMillis()+ MyApplication.usetId+file.name
                }else if (kiss=="2"){
                    namekey= Uploadkey.answerPhoto+ System.currentTimeMillis()+ MyApplication.usetId+file.name
                }else{
                    namekey= Uploadkey.questionPhoto+ System.currentTimeMillis()+ MyApplication.usetId+file.name
                }
                ossService?.asyncPutImage(namekey, Uri.fromFile(file),this@AnswerActivity,this@AnswerActivity)
                // When no client exists yet, no upload starts and no callback arrives, so the
                // loading dialog must be closed here.
                if (ossService==null) dialog!!.dismiss()
            }
        })
        // An emission means the add succeeded. The caller receives result code 55 and the screen
        // closes.
        model.data.observe(this){
            ToastUtils.showShort(this,"添加回答成功")
            setResult(55, Intent())
            finish()
        }
        // After a successful update, the edited answer's old pictures are deleted before the
        // screen closes.
        model.dataupad.observe(this){
            deletePath(kiss)
            ToastUtils.showShort(this,"修改回答成功")
            setResult(55, Intent())
            finish()
        }
        inflate.insert.setOnClickListener {
            popDialog.show()
        }
    }

    /**
     * Acts only when kiss is "3"; other edit-mode values delete nothing. The object key of each
     * non-empty URL is the text after the host marker. A URL that ends in the marker followed by
     * q/1.jpg yields q/1.jpg, and a URL without the marker splits into one part and is skipped.
     */
    private fun deletePath(kiss: String?) {
        if (kiss=="3"){
            val key2: QuestionInfoBean.AnswerDTO =
                intent.getSerializableExtra("key2") as QuestionInfoBean.AnswerDTO
            if (key2.pList!=null&&key2.pList.size!=0&& key2.pList[0]!=""){
                for (i in 0..(key2.pList.size-1)){
                    val url=key2.pList[i]
                    if (url!=""){
                        val splitPatch=url.split("oss-cn-beijing.aliyuncs.com/").toTypedArray()
                        if (splitPatch.size>=2){
                            val fliePatch=splitPatch[1]
                            ossService?.deletaObject(fliePatch)
                        }
                    }
                }
            }
        }
    }

    /**
     * The two backgrounds tell an empty editor apart from one that has text to release.
     */
    private fun isRelease() {
        if (inflate.editQuery.text.toString()!=""){
            inflate.release.setBackgroundResource(R.drawable.senmeage_24)
        }
        else{
            inflate.release.setBackgroundResource(R.drawable.senmeagetime_24)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is required; without it CameraUtil never learns that a permission was
        // granted.
        cameraUtil.onRequestPermissionsResult(requestCode,permissions,grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, a picked or captured image never reaches getFile.
        cameraUtil.onActivityResult(requestCode,resultCode,data)
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        dialog!!.dismiss()
        val constantUrl: String = oss.presignConstrainedObjectURL(
            request!!.bucketName, request.objectKey, 30 * 60.toLong())
        val urlppt = constantUrl.split("?").toTypedArray()[0]
        ptahData.add(urlppt)
        insertImg(urlppt)
    }

    /**
     * The span covers an HTML img tag, so the editor shows the bitmap while its text keeps the
     * tag. The edit is posted with runOnUiThread so it runs on the main thread even when the
     * caller is on another thread.
     */
    fun insertImg(file: String) {
        val mime = getBitmapMime(file, "<br/> <img src=\"" + file + "\"/> <br/>")
        runOnUiThread {
            insertPhotoToEditText(mime)
            inflate!!.editQuery.append("\n")
            Log.e("EditOriginalDialog", inflate!!.editQuery.text.toString())
        }
    }

    /**
     * The span goes in at the cursor, and the cursor then moves past it, so the next image lands
     * after this one.
     */
    private fun insertPhotoToEditText(mime: SpannableString) {
        val editable = inflate!!.editQuery.text
        val selectionStart = inflate!!.editQuery.selectionStart
        editable.insert(selectionStart, mime)
        inflate!!.editQuery.text= editable
        inflate!!.editQuery.setSelection(selectionStart + mime.length)
        inflate!!.editQuery.isFocusableInTouchMode = true
        inflate!!.editQuery.isFocusable = true
    }

    private fun getBitmapMime(path: String, tagPath: String): SpannableString {
        val spannableString = SpannableString(tagPath)
        val screenWidth = PixelUtils.getScreenWidth()
        // get() blocks until Glide has loaded the bitmap, sized to the screen width and a height
        // of 300.
        val bitmap = Glide.with(this).asBitmap().load(path).submit(
            screenWidth, 300).get()
        spannableString.setSpan(
            ImageSpan(this, bitmap),
            0, tagPath.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * On failure the dialog closes and ptahData stays unchanged, so the failed file leaves no
     * trace in the answer.
     */
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        dialog!!.dismiss()
    }

    /**
     * Progress is ignored; the loading dialog is the only feedback during an upload.
     */
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
    }

}
