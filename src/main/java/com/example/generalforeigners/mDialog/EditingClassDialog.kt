/*
 * Bottom-anchored dialog for adding or editing one course lesson, made of a title and a video.
 * CameraUtil picks a video and passes the file back through getFile, which uploads it using the
 * OSS service of the hosting PublishCoursesActivity. The OSS progress, success and failure
 * callbacks run their UI work on the main thread, and a successful upload sets videoPath. The
 * complete button hands a CoursesBean, the modify flag and the position to the ClassAddCourses
 * listener. Callers set that listener, call setData, and forward permission and activity results
 * here.
 */
package com.example.generalforeigners.mDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.fragment.app.FragmentActivity

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.bean.CoursesBean
import com.example.generalforeigners.callback.ClassAddCourses
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.EditingPopBinding
import com.example.generalforeigners.databinding.EditingclassBinding
import com.example.generalforeigners.mActivity.PublishCoursesActivity
import com.example.generalforeigners.utile.BlurView
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey

import java.io.File

class EditingClassDialog(var mContext: Context, activity: PublishCoursesActivity) : Dialog(
    mContext, R.style.NoteDialogStyle
),CallFile,
    OSSCompletedCallback<PutObjectRequest, PutObjectResult>,OSSProgressCallback<PutObjectRequest>, FineEditTextChanged {
    private lateinit var cameraUtil: CameraUtil
    private lateinit var dialogBinding:EditingclassBinding
    /**
     * URL of the finished video. An empty value means no usable video, which blocks completion and
     * greys out the complete button.
     */
    private var videoPath = ""
    /**
     * Video URL from before the current upload. It is restored on failure and may be deleted from
     * storage on success.
     */
    private var previousPath = ""
    /**
     * Path passed in by setData. onSuccess never deletes the object at this path.
     */
    private var givenPath = ""
    private var classAddCourses: ClassAddCourses? = null
    private var isModify = false
    private var isModifyPosition = 0
    private var mBlurView: BlurView? = null
    private var mActivity:PublishCoursesActivity? = null
    /**
     * mActivity must be assigned before initview, because initview builds CameraUtil from it.
     */
    init {
        mActivity = activity
        init(context)
        initview()
    }

    /**
     * Inflates the layout and wires the click listeners. It configures the player with no back,
     * title or fullscreen controls, and registers this dialog as both the file callback and the
     * title text listener.
     */
    private fun initview() {
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialogBinding = EditingclassBinding.inflate(layoutInflater)
        setContentView(dialogBinding.root)
        onClick()
        dialogBinding.detailPlayer.backButton.visibility = View.GONE
        dialogBinding.detailPlayer.setReleaseWhenLossAudio(false)
        dialogBinding.detailPlayer.setShowFullAnimation(true)
        dialogBinding.detailPlayer.titleTextView.visibility = View.GONE
        dialogBinding.detailPlayer.setIsTouchWiget(true)
        dialogBinding.detailPlayer.setNeedOrientationUtils(true)
        dialogBinding.detailPlayer.fullscreenButton.visibility = View.GONE
        cameraUtil = CameraUtil(mActivity as FragmentActivity)
        cameraUtil.getOpenCameraFile(this)
        dialogBinding.coursesTitle.setTextChanged(this)
      dialogBinding.imageFin.setOnClickListener {
            popWin()
      }
    }

    private fun onClick() {
        dialogBinding.complete.setOnClickListener {
          // Completion needs a non-empty title and a finished upload. The duration from the player
          // is in milliseconds and is divided by 1000 before formatting.
          if(dialogBinding.coursesTitle.text.toString()!= ""){
            if(videoPath != ""){
              classAddCourses!!.onAddCourses(
                  CoursesBean(dialogBinding.coursesTitle.text.toString(),
                      videoPath,change((dialogBinding.detailPlayer.duration/1000).toInt())),
              isModify,isModifyPosition)
              dismiss()
            } else {
              ToastUtils.showShort(context,"请上传视频或等视频上传完成")
            }
          } else {
            ToastUtils.showShort(context,"请输入标题")
          }
        }
        dialogBinding.SelectVideo.setOnClickListener {
            cameraUtil.openVideo()
        }
      dialogBinding.replaceVideo.setOnClickListener {
        // Pauses playback before opening the picker for a replacement video, so the current clip
        // does not keep playing behind it.
        if (dialogBinding.detailPlayer.isInPlayingState()) {
          dialogBinding.detailPlayer.onVideoPause()
        }
        cameraUtil.openVideo()
      }
    }

    /**
     * Window attributes are set after super.show, when the window is live. The dialog sits at the
     * bottom at full width and content height, with the decor padding removed so it spans edge to
     * edge.
     */
    override fun show() {
        super.show()
        val window = window
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.decorView.setPadding(0, 0, 0, 0)
        getWindow()!!.setAttributes(lp)
    }

    /**
     * Puts a BlurView behind the dialog in the activity's decor view. If a view with the blur id
     * already exists, it is reused, so repeated dialogs share one overlay. Otherwise a transparent
     * one of full size (-1 means MATCH_PARENT) is added.
     */
    private fun init(context: Context) {
        val activity = getActivityFromContext(context)!!
        if (activity == null) {
            Log.e("BlurDialog", "context is not a Activity Context......")
            return
        }
        val decorView = activity.window.decorView as ViewGroup
        mBlurView = decorView.findViewById(R.id.blur_dialog_bg)
        if (mBlurView == null) {
            mBlurView = BlurView(activity)
            mBlurView!!.id = R.id.blur_dialog_bg
            mBlurView!!.alpha = 0f
            decorView.addView(mBlurView, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null if none is
     * found.
     */
    private fun getActivityFromContext(context: Context): Activity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * The blur view is blurred once on creation, shown when the dialog attaches and hidden when it
     * detaches. This ties the overlay's visibility to the dialog's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mBlurView != null) {
            mBlurView!!.blur()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mBlurView != null) {
            mBlurView!!.show()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mBlurView != null) {
            mBlurView!!.hide()
        }
    }


    fun setClassAddCourses(courses:ClassAddCourses) {
        this.classAddCourses = courses
    }

    /**
     * Must be called after construction, because it uses the binding. When path and title are both
     * empty, the dialog is reset for a new lesson with only the select button visible. Otherwise
     * it shows the given video and title, starts playback and offers replacement. nums is shown as
     * given.
     */
    fun setData(path:String,title:String,modify:Boolean,
                position:Int,nums:String) {
        dialogBinding.nums.text = nums
        this.isModify = modify
        this.isModifyPosition = position
        givenPath = path
        if (path == "" && title == ""){
          videoPath = ""
          dialogBinding.coursesTitle.setText("")
          dialogBinding.positiveLinear.visibility = View.GONE
          dialogBinding.detailPlayer.onVideoPause()
          dialogBinding.detailPlayer.onVideoReset()
          dialogBinding.detailLinear.visibility = View.GONE
          dialogBinding.SelectVideo.visibility = View.VISIBLE
          dialogBinding.replaceVideo.visibility = View.GONE
        } else {
          dialogBinding.positiveLinear.visibility = View.GONE
          dialogBinding.SelectVideo.visibility = View.GONE
          dialogBinding.replaceVideo.visibility = View.VISIBLE
          dialogBinding.detailLinear.visibility = View.VISIBLE
          videoPath = path
          dialogBinding.coursesTitle.setText(title)
          dialogBinding.detailPlayer.setUp(videoPath,true,"")
          dialogBinding.detailPlayer.onVideoReset()
          dialogBinding.detailPlayer.startPlayLogic()
        }
    }

    /**
     * The hosting activity must forward these results, because CameraUtil's requests are made
     * through it.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        //调用工具类里的onRequestPermissionsResult方法
        cameraUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cameraUtil.onActivityResult(requestCode, resultCode, data)
    }

    override fun getFile(file: File) {
        // The path is cleared before the upload starts, so "complete" refuses to finish until
        // the upload ends; the earlier path is kept aside until then.
        previousPath = videoPath
        videoPath = ""
        dialogBinding.SelectVideo.visibility = View.GONE
        dialogBinding.detailLinear.visibility = View.GONE
        dialogBinding.positiveLinear.visibility = View.VISIBLE
        // The upload only starts if both the activity and its OSS service are present. Otherwise
        // the progress view stays visible and videoPath stays empty.
        mActivity?.
        let {
            it.getOssService()?.let {
                // The object key joins Uploadkey.classhour, the current millisecond time,
                // MyApplication.usetId and the file name. The timestamp keeps repeated uploads of
                // the same file from sharing a key.
                val bucket = Uploadkey.classhour + System.currentTimeMillis() +
                        MyApplication.usetId + file.name
                val uri = Uri.fromFile(file)
                it.asyncPutImage(bucket, uri, this, this)
            }
        }
    }

    /**
     * Signs a URL for the uploaded object that is valid for 1800 seconds. It then keeps only the
     * part before "?", which drops the signature query and stores the plain object URL.
     */
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        val url =
            mActivity!!.getOSS()?.presignConstrainedObjectURL(request!!.bucketName, request.objectKey, 30 * 60L)
        val split = url?.split("?")
        mActivity!!.runOnUiThread {
            // Deletes the object that the new upload replaces, but only if it was uploaded in this
            // dialog. The path given to setData is left in storage. The key is the part after the
            // storage host in the URL, and nothing is deleted when the split finds no host.
            if (previousPath != "" && previousPath != givenPath) {
                val split = previousPath.split(
                    "oss-cn-beijing.aliyuncs.com/")
                if (split.size >= 2) {
                    mActivity?.getOssService()?.deletaObject(split[1])
                }
            }
          videoPath = split?.get(0).toString()
          // Refreshes the complete button the same way afterTextChanged does, because videoPath
          // has changed.
          if (dialogBinding.coursesTitle.text.toString() != "" && videoPath != ""){
            dialogBinding.complete.setBackgroundResource(R.drawable.editiingbutton_14)
            dialogBinding.complete.setTextColor(Color.parseColor("#ffffff"))
          } else {
            dialogBinding.complete.setBackgroundResource(R.drawable.editiingbutton)
            dialogBinding.complete.setTextColor(Color.parseColor("#000000"))
          }
          dialogBinding.positiveLinear.visibility = View.GONE
          dialogBinding.detailLinear.visibility = View.VISIBLE
          dialogBinding.replaceVideo.visibility = View.VISIBLE
          dialogBinding.detailPlayer.setUp(videoPath,true,"")
          dialogBinding.detailPlayer.onVideoReset()
          dialogBinding.detailPlayer.startPlayLogic()
        }
    }

    /**
     * Restores the previous video so a failed replacement keeps the old one. If there was none,
     * the select button comes back.
     */
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        mActivity!!.runOnUiThread(
            Runnable {
              dialogBinding.replaceVideo.visibility = View.VISIBLE
              videoPath = previousPath
              dialogBinding.positiveLinear.visibility = View.GONE
              if (videoPath != "") {
                dialogBinding.detailLinear.visibility = View.VISIBLE
              } else {
                dialogBinding.SelectVideo.visibility = View.VISIBLE
              }
              ToastUtils.showShort(context,"视频上传失败")
            }
        )
    }

    /**
     * Byte counts are divided by 100 to fit the Int progress view. For example, 250000 of 1000000
     * bytes gives a progress of 2500 out of 10000.
     */
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        mActivity!!.runOnUiThread {
            dialogBinding.positiveProgress.setMaxProgress((totalSize / 100).toInt())
            dialogBinding.positiveProgress.setProgress((currentSize / 100).toInt())
        }
    }

    /**
     * Playback pauses when the dialog stops and resumes when it starts.
     */
    override fun onStop() {
        super.onStop()
        dialogBinding.detailPlayer.onVideoPause()
    }

    override fun onStart() {
        super.onStart()
        dialogBinding.detailPlayer.onVideoResume()
    }

    /**
     * The complete button looks active (white text) only when both the title and videoPath are
     * non-empty.
     */
    override fun afterTextChanged(editable: String) {
        if (editable != "" && videoPath != ""){
            dialogBinding.complete.setBackgroundResource(R.drawable.editiingbutton_14)
            dialogBinding.complete.setTextColor(Color.parseColor("#ffffff"))
        } else {
            dialogBinding.complete.setBackgroundResource(R.drawable.editiingbutton)
            dialogBinding.complete.setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * Opens a transparent popup near the title. One option closes both the popup and the dialog,
     * and the other closes only the popup. Touching outside the popup also dismisses it.
     */
    fun popWin() {
        val popupWindow = PopupWindow(
            context
        )
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        //设置布局文件
      val popbingding= EditingPopBinding.inflate(layoutInflater)
        popupWindow.contentView = popbingding.root
      popbingding.textfin.setOnClickListener {
        popupWindow.dismiss()
        dismiss()
      }
      popbingding.next.setOnClickListener {
        popupWindow.dismiss()
      }
        //点击外部消失
        popupWindow.isOutsideTouchable = true
        //设置popupwindow外的背景颜色为透明效果
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(dialogBinding.titleClass, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 120)
        }
    }

    /**
     * Formats seconds as mm:ss, or as hh:mm:ss from one hour up. For example, 45 gives "00:45",
     * 125 gives "02:05" and 3725 gives "01:02:05".
     */
    fun change(second:Int): String {
        val str = if(second < 60){
          String.format("00:%02d", second % 60)
        } else if(second < 3600){
          String.format("%02d:%02d", second / 60, second % 60)
        } else {
          String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60,
          second % 60)
        }
        return str
    }
}
