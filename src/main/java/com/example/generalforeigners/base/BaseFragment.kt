/*
 * onCreateView hands its arguments to setCreateView and returns that view. onViewCreated then
 * passes the same view to init and calls initData afterwards, so views bound in init are ready for
 * initData.
 */
package com.example.generalforeigners.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Subclasses supply the root view and setup code; once the view exists init runs, then initData.
 */
abstract class BaseFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If setCreateView returns null, the fragment has no view and onViewCreated is not called.
        return setCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        initData()
    }

    abstract fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    abstract fun init(view: View)
    abstract fun initData()
}
