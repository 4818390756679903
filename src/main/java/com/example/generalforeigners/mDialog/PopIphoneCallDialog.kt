/*
 * Uses the same bottom-sheet layout and callback interface as the camera/album picker, but lets
 * the caller relabel the two action buttons through setIphone and setButtonTwo. Taps on those
 * buttons still call openCamera and openAlbum on the caller's InputMethod. show() docks the window
 * to the bottom at full width and dims what lies behind it to 0.4, and dismiss() calls inputShow()
 * before closing.
 */
package com.example.generalforeigners.mDialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.example.generalforeigners.R
import com.example.generalforeigners.databinding.PopwinBinding

class PopIphoneCallDialog : Dialog{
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
           // Needs an InputMethod. Without one the tap is ignored and the dialog stays open.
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

    /**
     * The binding is inflated in the constructor, so this can be called any time after
     * construction, before or after show().
     */
    fun setIphone(iphone : String){
        inflate.photograph.setText(iphone)
    }

    fun setButtonTwo(context : String){
        inflate.album.setText(context)
    }


    override fun show() {
        super.show()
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
     * inputShow() runs before the window goes away, on the cancel button and on both actions.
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
