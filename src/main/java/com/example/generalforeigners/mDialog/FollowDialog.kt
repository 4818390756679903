/*
 * Shows a centered confirmation dialog with a user's portrait and name over a blurred copy of the
 * host activity. At construction it unwraps the context to its Activity and adds a transparent
 * BlurView with a fixed id to the activity's decor view, or reuses one already there. The blur is
 * captured in onCreate, shown when the dialog attaches and hidden when it detaches. Tapping the
 * follow text sends 0 to the DownloadCallback and dismisses; setContent fills the portrait, name
 * and follow or unfollow title.
 */
package com.example.generalforeigners.mDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.generalforeigners.R
import com.example.generalforeigners.databinding.FollowdiaBinding
import com.example.generalforeigners.utile.BlurView
import com.example.generalforeigners.utile.GlideCircleWithBorder

class FollowDialog(var mContext: Context) : Dialog(mContext,R.style.NoteDialogStyleEditFalse) {
    private var inflate: FollowdiaBinding? = null

    /**
     * Null until setDownloadCallback; the follow tap then only dismisses.
     */
    private var download:DownloadCallback?=null

    /**
     * Stays null when the context has no Activity in its chain; every blur call checks for null.
     */
    private var mBlurView: BlurView? = null
    /**
     * init must run before initview, so the blur view is in place before the dialog's own content
     * exists.
     */
    init {
        init(mContext)
        initview()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The background is blurred once, when the dialog is first created.
        if (mBlurView != null) {
            mBlurView!!.blur()
        }
    }
    private fun initview() {
        inflate = FollowdiaBinding.inflate(layoutInflater)
        setContentView(inflate!!.root)
        // Tapping the photograph closes the dialog without calling the callback.
        inflate!!.photograph.setOnClickListener {
            dismiss()
        }
        inflate!!.followTextview.setOnClickListener {
            if (download!=null){
                // The callback always receives 0, whatever the dialog shows.
                download!!.callback(0)
            }
            dismiss()
        }
    }
    override fun show() {
        super.show()
        //获取弹窗控件 设置位置和大小
        val window: Window? = window
        val layoutParams = window!!.getAttributes()
        // Centered and wrap-content in both directions, with the decor padding cleared.
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.setAttributes(layoutParams)

    }

    override fun dismiss() {
        super.dismiss()

    }
    //加载模糊图片
    private fun init(context: Context) {
        // Without an Activity, no blur view is added and the dialog opens without blur.
        val outContext = getActivityFromContext(context)
        if (outContext == null) {
            Log.e("BlurDialog", "context is not a Activity Context......")
            return
        }
        // Looking the view up by id first means repeated dialogs on the same activity share one
        // BlurView instead of stacking new ones. A new one is added at MATCH_PARENT size (-1) and
        // starts fully transparent.
        val decorView = outContext.window.decorView as ViewGroup
        mBlurView = decorView.findViewById(R.id.blur_dialog_bg)
        if (mBlurView == null) { //如果还没有添加到顶层布局
            mBlurView = BlurView(outContext)
            mBlurView!!.id = R.id.blur_dialog_bg
            mBlurView!!.alpha = 0f
            decorView.addView(mBlurView, ViewGroup.LayoutParams(-1, -1))
        }
    }

    private fun getActivityFromContext(context: Context): Activity? {
        var mContext = context
        // Follows getBaseContext through wrapper layers until an Activity appears; it returns null
        // once the chain reaches a context that is not a ContextWrapper.
        while (mContext is ContextWrapper) {
            if (mContext is Activity) {
                return mContext
            }
            mContext = mContext.getBaseContext()
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The blur is shown only while the dialog's window is attached.
        if (mBlurView!=null){
            mBlurView!!.show()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mBlurView!=null){
            // Hiding on detach clears the blur once the dialog leaves the screen.
            mBlurView!!.hide()
        }

    }

    /**
     * Carries an Int code back to the caller; this dialog only ever sends 0.
     */
    interface DownloadCallback {
        fun callback(poston: Int)
    }

    //回调
    fun setDownloadCallback(download: DownloadCallback) {
        this.download=download
    }

    //设置用户的名称和头像
    fun setContent(isFollow:Boolean,portrait:String,name:String){
        // setContent uses the binding made at construction. The portrait is cropped to a circle,
        // then GlideCircleWithBorder is applied with width 0 and the given color.
        Glide.with(mContext)
            .load(portrait)
            //设置图片为圆形，默认使用了Glide自带圆形
            .apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                ).transform(GlideCircleWithBorder(mContext, 0, Color.parseColor("#F6F8FD")))
            )
            .into(inflate!!.portrait);
        inflate!!.name.text=name
        // true shows the follow confirmation title, false the unfollow one.
        if (isFollow){
            inflate!!.toastTitle.text="确定关注该用户"
        }else{
            inflate!!.toastTitle.text="确定取消关注该用户"
        }
    }



}
