/*
 * Presents a bottom sheet offering two publishing screens and a close button, and puts a blur
 * layer behind it in the host activity. The constructor first finds the activity and attaches or
 * reuses a full-screen BlurView, then inflates the layout and wires the buttons. The layer gets
 * blur() when the dialog is first created, show() when the dialog window attaches and hide() when
 * it detaches. The layer lives in the activity's decor view, not in the dialog, so it stays there
 * after the dialog closes.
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
import android.view.WindowManager
import com.example.generalforeigners.R
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.ReleaseCompreItemBinding
import com.example.generalforeigners.utile.BlurView
import com.example.generalforeigners.utile.NavigationController

class ReleaseComprehensiveDialog : Dialog{
    var mContext : Context
    private lateinit var dialogBinding: ReleaseCompreItemBinding
    constructor(mContext : Context) : super(mContext, R.style.NoteDialogStyle) {
        this.mContext = mContext
        // init runs here so that mBlurView is set before onCreate and onAttachedToWindow, which
        // first happen when the dialog is shown.
        init(context)
        initview()
    }


    private fun initview() {
        dialogBinding = ReleaseCompreItemBinding.inflate(layoutInflater)
        setContentView(dialogBinding!!.root)
        dialogBinding!!.courses.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // Passes false and an empty string to NavigationController as they stand, then
                // closes the sheet.
                NavigationController
                    .gotoPublishCoursesActivity(context, false, "")
                dismiss()
            }
        })

        dialogBinding!!.PushFile.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                NavigationController
                    .gotoPublishFileActivity(context)
                dismiss()
            }

        })
        dialogBinding!!.imageFinsh.setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    override fun show() {
        super.show()
        val window = window!!
        val wl = window.attributes
        wl.gravity = Gravity.BOTTOM
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = wl
    }

    private var mBlurView: BlurView? = null

    // Adds a transparent blur layer to the host activity's decor view, reusing an existing one
    private fun init(context: Context) {
        val activity: Activity? = getActivityFromContext(context)!!
        if (activity == null) {
            Log.e("BlurDialog", "context is not a Activity Context......")
            return
        }
        val content = activity.window.decorView as ViewGroup
        // The fixed id is what lets a later dialog on the same activity find this layer instead of
        // adding another.
        mBlurView = content.findViewById<View>(R.id.blur_dialog_bg) as BlurView?
        if (mBlurView == null) {
            mBlurView = BlurView(activity)
            val blurView: BlurView = mBlurView as BlurView
            blurView.setId(R.id.blur_dialog_bg)
            blurView.setAlpha(0f)
            // A size of -1 by -1 is MATCH_PARENT in both directions, so the layer covers the whole
            // decor view. An alpha of 0 keeps it invisible until show() is called on it.
            content.addView(blurView, ViewGroup.LayoutParams(-1, -1))
        }
    }

    // Unwraps context wrappers until an Activity is found
    private fun getActivityFromContext(context: Context): Activity? {
        var context = context
        // The dialog's context is a theme wrapper around the one passed in, so the loop has to
        // peel off baseContext layers to reach the Activity. It returns null once it reaches a
        // context that is not a ContextWrapper.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once, on the first show(), so blur() is not repeated when this instance is
        // shown again.
        mBlurView?.blur()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBlurView?.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBlurView?.hide()
    }


}
