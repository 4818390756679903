/*
 * Shows a bottom sheet with cancel, camera and album buttons, and passes the camera and album
 * choices to an InputMethod that the caller sets. The constructor inflates the layout and wires
 * the buttons. show() docks the window to the bottom at full width, and dismiss() calls
 * inputShow() before the dialog closes.
 */
package com.example.generalforeigners.mDialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.example.generalforeigners.R
import com.example.generalforeigners.databinding.PopwinBinding

class PopDialog : Dialog{
    var mContext : Context
    private lateinit var inflate: PopwinBinding
    constructor(mContext : Context) : super(mContext,
        R.style.NoteDialogStyleEditFalse) {
        this.mContext = mContext
        initview()
    }
    private var inputMethod: InputMethod? = null
    private fun initview(){
        inflate = PopwinBinding.inflate(layoutInflater)
        setContentView(inflate!!.root)
        inflate.mDissmiss.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        inflate.photograph.setOnClickListener(View.OnClickListener {
           // With no InputMethod set, the tap does nothing and the dialog stays open. Otherwise
           // the callback runs first and then the dialog closes.
           inputMethod?.apply {
              openCamera()
               dismiss()
           }
        })
        inflate.album.setOnClickListener(View.OnClickListener {
            inputMethod?.apply {
                openAlbum()
                dismiss()
            }
        })
    }


    override fun show() {
        super.show()
        // The attributes are changed after super.show(), once the window exists. Clearing the
        // decor view's padding lets MATCH_PARENT reach the screen edges.
        val window = window!!
        val wl = window.attributes
        window.setDimAmount(0.4f)
        wl.gravity = Gravity.BOTTOM
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = wl
    }

    /**
     * Every close that goes through here calls inputShow(), including the cancel button and both
     * actions.
     */
    override fun dismiss() {
        inputMethod?.inputShow()
        super.dismiss()
    }


    fun setInputMethod(nputMethod: InputMethod){
        inputMethod = nputMethod
    }
    interface InputMethod{
        fun openCamera()
        fun openAlbum()
        fun inputShow()

    }
}
