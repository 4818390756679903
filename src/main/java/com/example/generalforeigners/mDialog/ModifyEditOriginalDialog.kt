/*
 * Shows a bottom-anchored input dialog whose text field can grow to about half the screen and take
 * inline images. The object registered on the camera utility receives a picked File and uploads it
 * through the activity's OSS service. On success it signs a URL, strips the query and passes the
 * bare URL to insertImg. insertImg wraps an HTML img tag in an ImageSpan holding a Glide-loaded
 * bitmap and posts the insertion to the main thread. Text changes toggle the addPhoto button,
 * which hands the text to the CallBackInterface, so setCallBack and setCameraBack must be called
 * first or those actions do nothing.
 */
package com.example.generalforeigners.mDialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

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
import com.example.generalforeigners.mActivity.VideoDetailsActivity
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CommonUtils
import com.example.generalforeigners.utile.MedtextImageGetter
import com.example.generalforeigners.utile.PixelUtils
import com.example.generalforeigners.utile.Uploadkey

import java.io.File
import java.util.concurrent.ExecutionException

/**
 *   底部输入弹窗
 */
class ModifyEditOriginalDialog(
    mContext: Context,
    private  var camera: CameraUtil,
    private var activity:VideoDetailsActivity,
    private var loadingDialog: LoadingDialog
): Dialog(mContext, R.style.NoteDialogStyleEdit),
    PopDialog.InputMethod ,FineEditTextChanged {
    /**
     * Set during init by initview, so the non-null assertions used everywhere else rely on that
     * inflation having run.
     */
    private var dialogBinding: EditDialogBinding? = null
    private var callBackInterface: CallBackInterface? = null
    private var cameraBack : CameraBack?=null
    private val TAG  = "EditOriginalDialog"
    /**
     * True while the dialog is expanded; it starts collapsed and is flipped after every openEdit
     * click.
     */
    private  var isOpen = false
    var mContext: Context
    var medtextImageGetter:MedtextImageGetter?=null

    init {
        this.mContext = mContext
        initview()
    }

    private fun initview() {
        dialogBinding = EditDialogBinding.inflate(layoutInflater)
        setContentView(dialogBinding!!.root)
        onclick()
        // One anonymous object receives the file and also serves as the OSS completion and
        // progress callbacks, which is why `this` is passed twice to asyncPutImage.
        camera?.let { camera ->
            camera.setCallBackFile(object :CallFile,
                OSSCompletedCallback<PutObjectRequest?, PutObjectResult>,
                OSSProgressCallback<PutObjectRequest?> {
                override fun getFile(file: File) {
                    if (activity != null){
                        val ossService = activity.ossService
                        // The loading dialog is shown only when an OSS service exists; if it is
                        // null, nothing is uploaded and no spinner appears.
                        if (ossService != null) loadingDialog.show()
                        // The object key joins the prefix, the current millisecond count, the user
                        // id and the file name, so two uploads of a.jpg in different milliseconds
                        // get different keys.
                        ossService?.asyncPutImage(
                            Uploadkey.instructRespImage + System.currentTimeMillis()
                                    + MyApplication.usetId + file.name, Uri.fromFile(file), this, this)
                    }
                }

                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult
                ) {
                    loadingDialog.dismiss()
                    //这里在子线程  所以不能进行view操作 //上传成功
                    val url = activity.oss!!.presignConstrainedObjectURL(request!!.bucketName,
                        request.objectKey, 1800)
                    val split = url.split("?")[0]
                    try {
                        // insertImg blocks this callback thread while Glide loads the bitmap; only
                        // ExecutionException is caught here.
                        insertImg(split)
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }
                    // The cursor move and keyboard call run only when this callback arrives off
                    // the main thread, posted back to it.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        //子线程操作UI线程通信
                        Handler(Looper.getMainLooper()).post {
                            //关闭加载进度框
                            loadingDialog.dismiss()
                            //把光标移动到末尾
                            dialogBinding!!.editQuery.setSelection(dialogBinding!!.editQuery.text.toString().length)
                            //再次呼出键盘
                            showInput(dialogBinding!!.editQuery)
                        }
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // On failure nothing is inserted; only the spinner is closed and the client
                    // exception printed.
                    loadingDialog.dismiss()

                    //上传失败
                    clientException?.printStackTrace()
                }

                // Upload progress is ignored.
                override fun onProgress(
                    request: PutObjectRequest?,
                    currentSize: Long,
                    totalSize: Long
                ) {
                }

            })
        }
    }

    override fun show() {
        super.show()
        //设置dialog宽度为屏幕宽度
        val dialogWindow = window
        // The attributes are changed after super.show so the window is already created: no dim,
        // bottom gravity, full width, height wrapping the content.
        val layoutParams = dialogWindow!!.attributes
        dialogWindow.setDimAmount(0f)
        layoutParams.gravity = Gravity.BOTTOM
        //设置窗口宽度为充满全屏
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置窗口高度为包裹内容
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        /**将属性设置给窗体  */
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = layoutParams
        dialogBinding!!.editQuery.isFocusable = true
        dialogBinding!!.editQuery.isFocusableInTouchMode = true
        // Focus is requested before showInput, so the delayed keyboard call has a focused field to
        // attach to.
        dialogBinding!!.editQuery.findFocus()
        dialogBinding!!.editQuery.requestFocus()
        showInput()
    }
    override fun inputShow() {
        showInput()
    }
    override fun openCamera() {
        cameraBack?.openCamera()
    }
    override fun openAlbum() {
        cameraBack?.openAlbum()
    }

    /**
     * The 200 ms delay lets the dialog window gain focus before the keyboard is requested; an
     * immediate call may not raise it.
     */
    private fun showInput() {
        //输入法的显示时间为了输入法顺利跳出
        dialogBinding!!.editQuery.postDelayed({
           val manager =  mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
           manager.showSoftInput(dialogBinding!!.editQuery, InputMethodManager.SHOW_IMPLICIT)
        },200)
    }

    private fun onclick() {
        //展开或收起输入框
        dialogBinding!!.openEdit.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // When expanded, the click collapses: the icon returns to ic_open, the window
                // wraps its content and openRelative goes back to 142 dp.
                if (isOpen) {
                    dialogBinding!!.openEdit.setImageResource(R.drawable.ic_open)
                    //设置dialog宽度为屏幕宽度
                    val dialogWindow = window
                    val layoutParams = dialogWindow!!.attributes
                    dialogWindow.setDimAmount(0f)
                    layoutParams.gravity = Gravity.BOTTOM
                    //设置窗口宽度为充满全屏
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window!!.decorView.setPadding(0, 0, 0, 0)
                    window!!.attributes = layoutParams
                    dialogBinding!!.openRelative.layoutParams.height = PixelUtils.dp2px(142f)
                } else {
                    dialogBinding!!.openEdit.setImageResource(R.drawable.ic_takeback)
                    //设置dialog宽度为屏幕宽度
                    val dialogWindow = window
                    val layoutParams = dialogWindow!!.attributes
                    dialogWindow.setDimAmount(0f)
                    layoutParams.gravity = Gravity.BOTTOM
                    //设置窗口宽度为充满全屏
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    // When expanded, the window and openRelative become half the screen height
                    // plus 100 px, e.g. 1920 px screen gives 1060 px.
                    layoutParams.height = PixelUtils.getScreenHeight() / 2 + 100
                    window!!.decorView.setPadding(0, 0, 0, 0)
                    window!!.attributes = layoutParams
                    dialogBinding!!.openRelative.layoutParams.height = PixelUtils.getScreenHeight() / 2 + 100
                }
                isOpen = !isOpen
            }
        })
        // One PopDialog is built per input dialog and reused; it calls back into inputShow,
        // openCamera and openAlbum on this dialog.
        val popDialog = PopDialog(context)
        popDialog.setInputMethod(this)
        dialogBinding!!.insert.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // The keyboard is hidden first so the bottom popup is not covered by it.
                CommonUtils.hideInputMethod(mContext, dialogBinding!!.insert)
                //显示底部弹窗
                popDialog.show()
            }
        })
        //输入的改变
        dialogBinding!!.editQuery.setTextChanged(this)
        dialogBinding!!.addPhoto.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // Without a registered callback the click is silently ignored.
                if (callBackInterface != null) {
                    //回调传值
                    callBackInterface!!.callBack(dialogBinding!!.editQuery.text.toString())
                }
            }
        })
    }
    fun setCameraBack(cameraBack: CameraBack){
        this.cameraBack  = cameraBack
    }
    /**
     * Produces the text "<br/> <img src=\"URL\"/> <br/>" and covers it with an image span, so the
     * field shows the picture while its text keeps the HTML tag. The bitmap load blocks the
     * calling thread, and the insertion is posted only when called off the main thread; a
     * main-thread call inserts nothing.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun insertImg(file: String) {
        //自定义插入 自定义图片所占大小
        val contentStr = StringBuilder()
        contentStr.append("<br/> ")
        contentStr.append("<img src=\"")
        contentStr.append(file)
        contentStr.append("\"/>")
        contentStr.append(" <br/>")
        val bitmapMime = getBitmapMime(file, contentStr.toString())
        if (Looper.myLooper() != Looper.getMainLooper()) {
            //子线程操作UI线程通信
            Handler(Looper.getMainLooper()).post {
                insertPhotoToEditText(bitmapMime)
                dialogBinding!!.editQuery.append("\n")
                Log.e(TAG, dialogBinding!!.editQuery.text.toString())
            }
        }
    }
    /**
     * 自定义插入 自定义图片所占大小
     *
     * @param path    路径
     * @param tagPath 图片标签文本
     * @return spannablestring
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun getBitmapMime(path: String, tagPath: String): SpannableString {
        // Glide targets screen width by 300 px, and get() waits for the bitmap, throwing
        // ExecutionException if loading fails.
        val spannableString = SpannableString(tagPath)
        val realPath = PixelUtils.getScreenWidth()
        val bitmap = Glide.with(mContext).asBitmap().load(path).submit(realPath,300).get()
        val imageSpan = ImageSpan(mContext, bitmap)
        // The span covers the whole tag text, index 0 to its length, so the tag characters render
        // as the one image.
        spannableString.setSpan(imageSpan, 0, tagPath.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    /***
     * 把网络url转化成span 越入到 edt
     * @param ss 这是网络图片url 转成spannableString
     */
    private fun insertPhotoToEditText(ss: SpannableString) {
        // Inserts at the cursor and then moves the cursor past the span, e.g. cursor 5 and a
        // 40-character tag leave it at 45.
        val et_content = dialogBinding!!.editQuery.text
        val index = dialogBinding!!.editQuery.selectionStart //获取光标所在位置
        et_content!!.insert(index, ss)
        // The edited text is set back on the field before the selection is updated, so the new
        // index is within the new text length.
        dialogBinding!!.editQuery.setText(et_content)
        dialogBinding!!.editQuery.setSelection(index + ss.length) //设置新的光标所在位置
        dialogBinding!!.editQuery.isFocusableInTouchMode = true
        dialogBinding!!.editQuery.isFocusable = true
    }
    fun setCallBack(callBackInterface: CallBackInterface) {
        this.callBackInterface = callBackInterface
    }
    override fun afterTextChanged(editable: String) {
        // The button appears once the text reaches 20 characters (19 hides it, 20 shows it);
        // runOnUiThread keeps the visibility change on the UI thread whichever thread reports the
        // change.
        if (editable.length >= 20) {
            activity.runOnUiThread { dialogBinding!!.addPhoto.visibility = View.VISIBLE }
        } else {
            activity.runOnUiThread { dialogBinding!!.addPhoto.visibility = View.GONE }
        }
    }
    /*****
     * 设置内容
     * @param text
     */
    fun setText(text: CharSequence) {
        dialogBinding!!.editQuery.setText(text)
    }

    fun setText(id: Int) {
    }

    /**
     * Returns plain text, so an inserted image comes back as its HTML img tag rather than the
     * picture.
     */
    fun getTextData(): String {
        return dialogBinding!!.editQuery.text.toString()
    }

    /**
     * Exposes the live field, so callers' changes act directly on what the dialog shows.
     */
    fun getTextMyView(): AppCompatEditText {
        return dialogBinding!!.editQuery
    }
    /***
     * 输入法
     */
    fun showInput(et: EditText) {
        et.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

}
