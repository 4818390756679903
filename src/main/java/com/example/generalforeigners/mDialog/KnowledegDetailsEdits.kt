/*
 * Gathers one text entry in a dialog docked at the bottom and hands it to
 * PostVideoActivity.publishArticle. The binding and the ok listener are created once in init, so
 * the same views serve every show. show resets the field, docks the window at full width without
 * dimming, gives the field focus and opens the keyboard after a 200 ms post.
 */
package com.example.generalforeigners.mDialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.example.generalforeigners.R
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.EditDialogknowleBinding
import com.example.generalforeigners.mActivity.PostVideoActivity
import com.example.generalforeigners.utile.ToastUtils

class KnowledegDetailsEdits(
    var mContext: Context,
    var activity: PostVideoActivity
) : Dialog(mContext, R.style.NoteDialogStyleEdit),
    FineEditTextChanged {
    private val TAG = "KnowledegDetailsEdit"
    /**
     * Filled in by init, so later !! dereferences on it cannot see null.
     */
    private var dialogBinding: EditDialogknowleBinding? = null

    init {
        initview()
    }

    /**
     * FineEditTextChanged hook that is left empty; the entered text is used only on ok.
     */
    override fun afterTextChanged(editable: String) {}

    private fun initview() {
        dialogBinding = EditDialogknowleBinding.inflate(layoutInflater)
        setContentView(dialogBinding!!.root)
        onclick()
    }

    override fun show() {
        super.show()
        // The same dialog object is shown again and again, so the previous text is removed first.
        dialogBinding!!.editQuery.setText("")
        val layoutParams = window!!.attributes
        window!!.setDimAmount(0.0f)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.decorView.setPadding(0, 0, 0, 0)
        // The changed attributes apply to the window only when they are set back here.
        window!!.attributes = layoutParams
        dialogBinding!!.editQuery.isFocusable = true
        dialogBinding!!.editQuery.isFocusableInTouchMode = true
        dialogBinding!!.editQuery.findFocus()
        dialogBinding!!.editQuery.requestFocus()
        showInput()
    }

    private fun showInput() {
        // Delaying 200 ms gives the window time to appear and the field time to gain focus before
        // the keyboard is asked for.
        dialogBinding!!.editQuery.postDelayed({
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                dialogBinding!!.editQuery,
                InputMethodManager.SHOW_IMPLICIT
            )
        }, 200)
    }

    private fun onclick() {
        dialogBinding!!.ok.setOnClickListener {
            // Publishing runs before dismiss; only exactly empty text is refused.
            if (dialogBinding!!.editQuery.text.toString() != "") {
                activity.publishArticle(dialogBinding!!.editQuery.text.toString())
                dismiss()
            } else {
                ToastUtils.showShort(mContext, "请输入有效内容")
            }
        }
    }
}
