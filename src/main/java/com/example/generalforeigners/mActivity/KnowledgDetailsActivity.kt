/*
 * Inflates ActivityKnowledgDetailsBinding as the screen's content view. init is empty, so no data
 * is loaded or bound here.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityKnowledgDetailsBinding

class KnowledgDetailsActivity:BaseActivity() {

    override fun setViewContent(): View {
        val inflate=ActivityKnowledgDetailsBinding.inflate(layoutInflater)
        return inflate.root

    }

    override fun init() {

    }
}
