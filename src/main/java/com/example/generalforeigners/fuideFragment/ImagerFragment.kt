/*
 * Shows one full-page image chosen by the "key" string argument: "1" selects home1, and any other
 * value selects home2.
 */
package com.example.generalforeigners.fuideFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.databinding.FragmentImagerBinding

class ImagerFragment: BaseFragment() {

    private var inflate: FragmentImagerBinding? = null
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentImagerBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun initData() {
        var intexts = arguments?.getString("key")
        // When there are no arguments, intexts is null and the else branch shows home2.
        if (intexts == "1")
            inflate!!.mImageView.setImageResource(R.mipmap.home1)
        else
            inflate!!.mImageView.setImageResource(R.mipmap.home2)

    }

    override fun init(view: View) {

    }
}
