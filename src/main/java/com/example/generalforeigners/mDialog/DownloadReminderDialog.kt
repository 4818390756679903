/*
 * Shows a centered, wrap-content dialog with two buttons over a full-screen blur layer attached to
 * the host Activity's decor view. The constructor first finds or creates that blur layer, then
 * inflates the layout. The layer is blurred in onCreate, shown when the dialog attaches to its
 * window and hidden when it detaches. One button only closes the dialog; the other passes the
 * stored index to the registered callback, if there is one, before closing.
 */
package com.example.generalforeigners.mDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.example.generalforeigners.R
import com.example.generalforeigners.databinding.DowinPopBinding
import com.example.generalforeigners.utile.BlurView

class DownloadReminderDialog(var mContext: Context) : Dialog(mContext, R.style.NoteDialogStyleEditFalse) {
    /**
     * Value passed to the callback; it stays 0 unless setIndexes is called before the album button
     * is pressed.
     */
    private var indexes: Int = 0
    private var download: DownloadCallback? = null
    private var mBlurView: BlurView? = null
    private lateinit var inflate: DowinPopBinding
    init {
        init(mContext);
        initview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBlurView?.blur();
    }

    private fun initview() {
        inflate = DowinPopBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.photograph.setOnClickListener {
            dismiss()
        }
        inflate.album.setOnClickListener {
            // With no callback registered, this button only dismisses the dialog.
            if(download != null){
                download!!.callback(indexes)
            }
            dismiss()
        }

    }

    fun setIndexes(indexes: Int) {
        this.indexes = indexes
    }

    override fun show() {
        super.show()
        val window = window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = attributes
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * 在Activity的DecorView上挂载全屏模糊背景，已存在则复用
     */
    private fun init(context: Context) {
        // If no Activity is found, mBlurView stays null and the blur calls in onCreate and the
        // window callbacks do nothing.
        val activity = getActivityFromContext(context)
        if (activity == null) {
            Log.e("BlurDialog", "context is not a Activity Context......")
            return
        }
        val decorView: ViewGroup = activity!!.window.decorView as ViewGroup
        // Reuses a blur view already added under the blur_dialog_bg id, so repeated dialogs on the
        // same Activity share one layer instead of stacking new ones.
        mBlurView = decorView.findViewById<View>(R.id.blur_dialog_bg) as BlurView?
        if (mBlurView == null) {
            mBlurView = BlurView(activity)
            mBlurView!!.id = R.id.blur_dialog_bg
            // Starts fully transparent; the -1, -1 layout params equal MATCH_PARENT, so the layer
            // covers the whole decor view.
            mBlurView!!.setAlpha(0.0f)
            decorView.addView(mBlurView, ViewGroup.LayoutParams(-1, -1))
        }
    }
    private fun getActivityFromContext(context: Context?): Activity? {
        var context: Context? = context
        // Unwraps wrapper layers one baseContext at a time; a chain that ends at a context that is
        // not a wrapper, and holds no Activity, returns null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * 在Dialog被展示出来时传递模糊数据
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBlurView?.show();
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBlurView?.hide()
    }

    fun setDownloadCallback( download: DownloadCallback){
        this.download = download
    }
    interface DownloadCallback{
        fun callback(poston : Int)
    }
}
