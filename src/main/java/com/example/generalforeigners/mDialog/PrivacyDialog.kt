package com.example.generalforeigners.mDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.webkit.WebViewClient
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.databinding.PrivacyXmlBinding
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SharedPreferencesUtils

/**
 * First-run privacy consent. The policy page is shown in xmlWeb; agree closes the dialog, refuse
 * clears the guide flag, so the next launch asks again, closes it and finishes the activity that
 * opened it.
 */
class PrivacyDialog(private val mContext: Context) : Dialog(mContext, R.style.NoteDialogStyle) {
    private val inflate: PrivacyXmlBinding = PrivacyXmlBinding.inflate(layoutInflater)

    init {
        setContentView(inflate.root)
        // Back and outside taps do not count as an answer.
        setCancelable(false)
        inflate.xmlWeb.webViewClient = WebViewClient()
        inflate.xmlWeb.loadUrl(PRIVACY_URL)
        inflate.agree.setOnClickListener { dismiss() }
        inflate.refuse.setOnClickListener {
            SharedPreferencesUtils.setParam(MyApplication.context, SharedPreferencesKey.GUIDE, "")
            dismiss()
            (mContext as? Activity)?.finish()
        }
    }

    override fun show() {
        super.show()
        val window = window!!
        val attributes = window.attributes
        val metrics = mContext.resources.displayMetrics
        attributes.gravity = Gravity.CENTER
        attributes.width = (metrics.widthPixels * 0.85f).toInt()
        attributes.height = (metrics.heightPixels * 0.7f).toInt()
        window.attributes = attributes
    }

    companion object {
        // The same page SignInActivity opens for its privacy link.
        const val PRIVACY_URL = "https://www.app-host.example/privacy.html"
    }
}
