/*
 * Shows a bottom-anchored editor dialog whose text can carry uploaded images. A file from the
 * CameraUtil callback is uploaded through the activity's OSS service. On success a signed URL is
 * built and cut to its path, and an HTML img tag is inserted at the cursor, shown as the loaded
 * bitmap. The insert button opens a PopDialog that calls back into inputShow, openCamera and
 * openAlbum; the camera and album calls go on to the CameraBack given by setCameraBack. The
 * add-photo button appears once the text reaches 20 characters and hands the whole text, tags
 * included, to the CallBackInterface given by setCallBack.
 */
package com.example.generalforeigners.mDialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.callback.CallBackInterface
import com.example.generalforeigners.callback.CameraBack
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.EditDialogBinding
import com.example.generalforeigners.mActivity.PointedOutActivity
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CommonUtils
import com.example.generalforeigners.utile.PixelUtils
import com.example.generalforeigners.utile.Uploadkey
import java.io.File

/**
 * The camera, activity and loading dialog passed in are kept in nullable fields below; the window
 * style comes from R.style.NoteDialogStyleEdit.
 */
class EditOriginalDialog(
    var mContext: Context,
    camera: CameraUtil,
    activity: PointedOutActivity,
    loadingDialog: LoadingDialog
) :
    Dialog(mContext, R.style.NoteDialogStyleEdit),PopDialog.InputMethod,FineEditTextChanged {
    /**
     * Set once in initview, before any listener can fire; every later `!!` on it relies on that.
     */
    private var dialogBinding: EditDialogBinding? = null
    /**
     * False means collapsed (wrap-content height). It is flipped after each toggle, so it always
     * names the state just applied.
     */
    private var isOpen = false
    private val TAG="EditOriginalDialog"
    private var camera: CameraUtil? = camera
    private var activity: PointedOutActivity? = activity
    private var loadingDialog: LoadingDialog? = loadingDialog
    /**
     * Stays null until setCallBack; add-photo taps do nothing until then.
     */
    private var callBackInterface: CallBackInterface? = null
    /**
     * Stays null until setCameraBack; camera and album requests from PopDialog are dropped until
     * then.
     */
    private var cameraBack: CameraBack? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so camera, activity
     * and loadingDialog are already assigned here; moving this block above them would leave camera
     * null and skip the upload callback.
     */
    init {
        initview()
    }

    private fun initview() {
        dialogBinding = EditDialogBinding.inflate(layoutInflater)
        setContentView(dialogBinding!!.root)
        onclick()
        // One object acts as the file sink and as both OSS callbacks, so passing `this` to
        // asyncPutImage routes the upload result back to onSuccess and onFailure below.
        camera?.setCallBackFile(object : CallFile,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
            OSSProgressCallback<PutObjectRequest> {
            override fun getFile(file: File) {
                // With no activity, or if its ossService is null, the file is dropped and no
                // loading dialog appears.
                activity?.let {

                    //上传文件
                    val service = activity!!.ossService
                    //进行上传
                    if (service != null) {
                        //启动对话框
                        loadingDialog!!.show()
                        // The object key is instructRespImage + current millis + user id + file
                        // name; for user 12, file a.jpg, at millis 1000 it is the prefix followed
                        // by "100012a.jpg".
                        val useId = MyApplication.usetId.toString().plus(file.name)
                        val uri = Uri.fromFile(file)
                        service.asyncPutImage(
                            Uploadkey.instructRespImage
                                .plus("${System.currentTimeMillis()}$useId"), uri, this, this
                        )
                    }
                }

            }

            // The signed URL is requested with an expiry of 30 * 60 = 1800 seconds, although only
            // its path part is kept.
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                val oss =activity!!.oss!!
                 oss.let {
                    val url = oss.presignConstrainedObjectURL(
                        request!!.bucketName, request.objectKey,
                         30 * 60.toLong()
                    )
                     // Keeps the text before "?", dropping the signature query. For
                     // ".../key?Expires=...&Signature=..." only ".../key" is inserted.
                     val split = url.split("?")[0]
                     insertImg(split)
                    // insertImg blocks in getBitmapMime until Glide has the bitmap, so the loading
                    // dialog stays up until the image is decoded.
                    loadingDialog!!.dismiss()
                }
            }
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Any failure closes the loading dialog. Client and service exceptions are logged.
                loadingDialog!!.dismiss()
                clientException?.printStackTrace()
                if (serviceException != null) Log.e(TAG, serviceException.toString(), serviceException)
            }

            // Progress is not reported to the UI.
            override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
            }


        })
    }
    /**
     * The layout matches the collapsed state of the toggle: bottom gravity, full width,
     * wrap-content height and no dim. The edit field then takes focus and the keyboard is
     * requested.
     */
    override fun show() {
        super.show()
        val window = window
        val layoutParams = window!!.attributes
        window.setDimAmount(0f)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = layoutParams
        dialogBinding!!.editQuery.isFocusable = true
        dialogBinding!!.editQuery.isFocusableInTouchMode = true;
        dialogBinding!!.editQuery.findFocus()
        dialogBinding!!.editQuery.requestFocus()
        showInput()
    }

    /**
     * Called by PopDialog through the InputMethod interface to bring the keyboard back.
     */
    override fun inputShow() {
        showInput()
    }

    //打开相机
    override fun openCamera() {
      if (cameraBack!=null){
          cameraBack!!.openCamera()
      }
    }

    //打开相册
    override fun openAlbum() {
        if (cameraBack!=null){
            cameraBack!!.openAlbum()
        }
    }

    /**
     * The request runs 200 ms later on the edit field's message queue; flag 1 is
     * InputMethodManager.SHOW_IMPLICIT.
     */
    private fun showInput() {
        dialogBinding!!.editQuery.postDelayed(
            Runnable {
                val inputManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(dialogBinding!!.editQuery, 1)
            }, 200
        )
    }

    private fun onclick() {
        dialogBinding!!.openEdit.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // Collapsing restores wrap-content height and sets openRelative to 142 dp.
                // Expanding sets both to half the screen plus 100 px, e.g. 1100 px on a 2000 px
                // screen.
                if (isOpen) {
                    dialogBinding!!.openEdit.setImageResource(R.drawable.ic_open)
                    val window = window
                    val layoutParams = window!!.attributes
                    window.setDimAmount(0f)
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window.decorView.setPadding(0, 0, 0, 0)
                    window.attributes = layoutParams
                    dialogBinding!!.openRelative.layoutParams.height = PixelUtils.dp2px(142.0F)

                } else {
                    dialogBinding!!.openEdit.setImageResource(R.drawable.ic_takeback)
                    val window = window
                    val layoutParams = window!!.attributes
                    window.setDimAmount(0f)
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height =  PixelUtils.getScreenHeight()/2+100
                    window.decorView.setPadding(0, 0, 0, 0)
                    window.attributes = layoutParams
                    dialogBinding!!.openRelative.layoutParams.height =
                        PixelUtils.getScreenHeight()/2+100

                }
                isOpen = !isOpen
            }
        })
        // One PopDialog is built per editor and reused on every insert tap; it reports back
        // through this dialog's InputMethod methods.
        var popDialog=PopDialog(context)
        popDialog.setInputMethod(this)
        dialogBinding!!.insert.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // The keyboard is hidden first so it does not cover the popup.
                CommonUtils.hideInputMethod(mContext, dialogBinding!!.insert)
                popDialog.show()
            }
        })
        // Text changes reach afterTextChanged, which toggles the add-photo button.
        dialogBinding!!.editQuery.setTextChanged(this)
        dialogBinding!!.addPhoto.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                if (this@EditOriginalDialog.callBackInterface != null) {
                    // The text sent includes any inserted img tag strings, not just what the user
                    // typed.
                    callBackInterface!!.callBack(dialogBinding!!.editQuery.text.toString())
                }
            }
        })
    }

    fun setCameraBack(cameraBack: CameraBack) {
        this.cameraBack = cameraBack
    }

    /**
     * The span's text is the tag markup, so the field's string keeps the HTML while the view draws
     * the bitmap. Insertion is posted to the edit field so it runs on its UI thread, and a newline
     * follows each image.
     */
    fun insertImg(file: String) {
        val bitmapMime: SpannableString = getBitmapMime(
            file,
            "<br /> <img src=\"" + file + "\"/> <br />"
        )
        dialogBinding!!.editQuery.post {
            insertPhotoToEditText(bitmapMime)
            dialogBinding!!.editQuery.append("\n");
            Log.e(TAG, dialogBinding!!.editQuery.text.toString())
        }
    }
    private fun getBitmapMime(path:String, tagPath: String): SpannableString {
        val spannable = SpannableString(tagPath)
        //设置宽和高
        val mScreenWidth=PixelUtils.getScreenWidth()
        // submit(width, 300).get() blocks the calling thread until Glide delivers the bitmap, and
        // throws if loading fails.
        var bitmap= Glide.with(mContext).asBitmap().load(path).submit(mScreenWidth,300).get()
        val imageSpan = ImageSpan(mContext, bitmap)
        // The span covers the whole tag, so the full markup is replaced on screen by one image.
        spannable.setSpan(imageSpan, 0, tagPath.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }


    private fun insertPhotoToEditText(ss: SpannableString) {
        var et_content = dialogBinding!!.editQuery.text
        var start = dialogBinding!!.editQuery.selectionStart
        // The span goes in at the cursor, the text is set back, and the cursor moves past the
        // inserted span.
        et_content!!.insert(start, ss)
        dialogBinding!!.editQuery.setText(et_content)
        dialogBinding!!.editQuery.setSelection(start + ss.length)
        dialogBinding!!.editQuery.isFocusableInTouchMode = true;
        dialogBinding!!.editQuery.isFocusable = true;
    }

    fun setCallBack(callBackInterface: CallBackInterface) {
        this.callBackInterface = callBackInterface
    }
    //展示又或者是隐藏picture的按钮

    override fun afterTextChanged(editable: String) {
        // At 19 characters the button is hidden; at 20 or more it is shown.
        if (editable.length>=20){
            dialogBinding!!.addPhoto.visibility=View.VISIBLE
        }else{
            dialogBinding!!.addPhoto.visibility=View.GONE
        }
    }

}
