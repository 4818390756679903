/*
 * Inflates its view binding in setCreateView, then in init obtains a FollowFragmentModel through
 * CreateModel, asks it for follow data, gives the recycler a vertical LinearLayoutManager and
 * observes the model's data with the fragment as lifecycle owner.
 */
package com.example.generalforeigners.dynami

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.databinding.FragmentFollowBinding
import com.example.generalforeigners.model.FollowFragmentModel
import com.example.generalforeigners.utile.CreateModel

class FollowFragment :BaseFragment(){
    private var inflate:FragmentFollowBinding?=null
    private var model:FollowFragmentModel?=null
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentFollowBinding.inflate(inflater,container,false)
        return inflate!!.root
    }

    override fun initData() {
    }

    /**
     * Needs inflate already assigned by setCreateView, since the binding is dereferenced with !!
     * and would throw if still null.
     */
    override fun init(view: View) {
        model= CreateModel.get(this,FollowFragmentModel::class.java)
        model!!.getdynamicFollowMap()
        inflate!!.followRecycler.layoutManager=LinearLayoutManager(requireContext())
        // The observer is tied to this fragment's lifecycle, so emissions stop once the fragment
        // is destroyed.
        model!!.data.observe(this,{

        })
    }
}
