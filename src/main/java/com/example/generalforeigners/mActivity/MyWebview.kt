package com.example.generalforeigners.mActivity

import android.view.View
import android.webkit.WebViewClient
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityMyWebviewBinding

/**
 * Shows the page in extra "url" under the heading in extra "title"; links open in the same view.
 */
class MyWebview : BaseActivity() {

    private var binding: ActivityMyWebviewBinding? = null
    override fun setViewContent(): View {
        binding = ActivityMyWebviewBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        binding!!.back.setOnClickListener {
            finish()
        }
        binding!!.title.text = intent.getStringExtra("title")
        val web = binding!!.mWeb
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        // With no "url" extra the view stays blank.
        intent.getStringExtra("url")?.let { web.loadUrl(it) }
    }
}
