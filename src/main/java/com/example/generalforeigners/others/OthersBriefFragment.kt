/*
 * Shows another user's intro entries in a vertical list. init creates the view model and an
 * adapter over the shared listData, and initData must run after it, since it uses both through
 * non-null assertions. initData requests the data for the stored user id, then each databrie
 * emission refills listData and redraws the list.
 */
package com.example.generalforeigners.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.BrieAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.PersonaDataBean
import com.example.generalforeigners.databinding.FragmentOthersBriefBinding
import com.example.generalforeigners.model.OthersModel
import com.example.generalforeigners.utile.CreateModel

/*
 * 其他用户简介
 * */
class OthersBriefFragment() : BaseFragment() {
    /**
     * Keeps the id in arguments so it is still there when the fragment is recreated through the
     * empty constructor.
     */
    constructor(to_user_id: String) : this() { arguments = Bundle().apply { putString("to_user_id", to_user_id) } }
    /**
     * Throws if no id was ever put into arguments.
     */
    private val to_user_id: String get() = requireArguments().getString("to_user_id")!!
    private var inflate: FragmentOthersBriefBinding? = null
    private var model: OthersModel? = null
    /**
     * BrieAdapter holds this same list, so updates change it in place.
     */
    private val listData = java.util.ArrayList<PersonaDataBean.IntroListDTO>()
    private var brieAdapter: BrieAdapter? = null
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentOthersBriefBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun initData() {
        model!!.getPersonaListData(to_user_id, "1")
        model!!.databrie.observe(this@OthersBriefFragment) {
            val introList = it.introList
            // Clearing first makes each emission replace the entries rather than append to them.
            listData.clear()
            listData.addAll(introList)
            brieAdapter!!.notifyDataSetChanged()
        }
    }

    override fun init(view: View) {
        model = CreateModel.get(this, OthersModel::class.java)
        inflate!!.OtherRecycler.layoutManager = LinearLayoutManager(requireContext())
        brieAdapter = BrieAdapter(listData)
        inflate!!.OtherRecycler.adapter = brieAdapter
    }
}
