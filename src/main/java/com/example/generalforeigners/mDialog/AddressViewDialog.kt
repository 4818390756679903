/*
 * Shows a fixed-size, centered dialog with one button that closes it. The layout comes from a view
 * binding and is set once in the constructor, while the window size and gravity are applied in
 * show().
 */
package com.example.generalforeigners.mDialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.example.generalforeigners.R
import com.example.generalforeigners.databinding.DialogAddressBinding
import com.example.generalforeigners.utile.PixelUtils

class AddressViewDialog(mContext: Context) :Dialog(mContext,R.style.NoteDialogStyle) {
    private lateinit var dialogBinding: DialogAddressBinding
    var mContext = mContext

    init {
        initview()
    }

    private fun initview() {
        dialogBinding = DialogAddressBinding.inflate(layoutInflater)
        setContentView(dialogBinding.root)
        dialogBinding.mDismiss.setOnClickListener {
            dismiss()
        }

    }

    override fun show() {
        super.show()
        val window = window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        // Size is 320 by 540 dp, converted to pixels so the dialog looks the same size on screens
        // of different density.
        attributes.width = PixelUtils.dp2px(320f)
        attributes.height = PixelUtils.dp2px(540f)
        // Removes the decor view's default padding so the content fills the full 320 by 540 dp
        // area.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = attributes
    }
}
