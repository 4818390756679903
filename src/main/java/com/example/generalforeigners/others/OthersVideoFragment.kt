/*
 * Shows the free videos of another user in a two-column staggered grid. The user id is handed to
 * the secondary constructor and kept in the fragment arguments, then read back through a getter.
 * init requests the list from OthersModel, and the videoData observer swaps listData's contents
 * for each result and redraws. Tapping a video opens PostVideoActivity with that video's id, but
 * only while MyApplication.isLogin() is true.
 */
package com.example.generalforeigners.others

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.adapter.OthersVideoAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.PersonaVideoBean
import com.example.generalforeigners.databinding.FragmentOthersVideoBinding
import com.example.generalforeigners.mActivity.PostVideoActivity
import com.example.generalforeigners.model.OthersModel
import com.example.generalforeigners.utile.CreateModel

class OthersVideoFragment() : BaseFragment() {
    /**
     * Stored in arguments, not a field, because the framework recreates fragments through the
     * no-argument constructor and restores only the arguments bundle.
     */
    constructor(to_user_id: String) : this() { arguments = Bundle().apply { putString("to_user_id", to_user_id) } }
    /**
     * Read on each access; throws if the fragment was created without arguments or without this
     * key.
     */
    private val to_user_id: String get() = requireArguments().getString("to_user_id")!!
    private lateinit var inflate:FragmentOthersVideoBinding
    private var model:OthersModel?=null
    private var listData=ArrayList<PersonaVideoBean.MyFreeVideoListDTO>()
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate= FragmentOthersVideoBinding.inflate(inflater,container,false)
        return inflate.root
    }

    override fun init(view: View) {
        model=CreateModel.get(this,OthersModel::class.java)
        inflate.mVideoRecycler.layoutManager=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        val adapter=OthersVideoAdapter(listData)
        inflate.mVideoRecycler.adapter=adapter
        model!!.getPersonaLisViedeotData(to_user_id)
        model!!.videoData.observe(this){
            // Cleared first because each emission carries the whole list, so appending would
            // duplicate entries.
            listData.clear()
            listData.addAll(it.myFreeVideoList)
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemClickListener { _, _, position ->
              if (MyApplication.isLogin()){
                  startActivity(Intent(requireContext(),PostVideoActivity::class.java).putExtra("id",adapter.data[position].id))
              }
        }
    }

    override fun initData() {

    }
}
