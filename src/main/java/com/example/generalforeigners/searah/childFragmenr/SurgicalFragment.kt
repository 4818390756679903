/*
 * Only inflates its layout from FragmentSurgicalBinding; the binding is not kept, and init and
 * initData do nothing, so the screen shows just the static layout.
 */
package com.example.generalforeigners.searah.childFragmenr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.databinding.FragmentSurgicalBinding

class SurgicalFragment : BaseFragment() {

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSurgicalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init(view: View) {

        }

    override fun initData() {

        }
    }
