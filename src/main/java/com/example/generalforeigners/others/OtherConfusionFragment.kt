/*
 * Lists question-and-answer items for the user whose id is stored in the fragment's arguments. The
 * model is asked with that id, and its qaData observer copies the response's qaList into the list
 * shared with the adapter. A tapped item opens details through NavigationController with the
 * item's id.
 */
package com.example.generalforeigners.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.QAOtherAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.OtherQaBean
import com.example.generalforeigners.databinding.FragmentOtherConfusionBinding
import com.example.generalforeigners.model.OthersModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController

class OtherConfusionFragment() : BaseFragment() {
    /**
     * The id is stored in arguments so that it is still there when the framework recreates the
     * fragment through the no-argument constructor.
     */
    constructor(to_user_id: String) : this() { arguments = Bundle().apply { putString("to_user_id", to_user_id) } }
    /**
     * The id is read on each access; requireArguments throws when no arguments were set, and !!
     * throws when the key is missing.
     */
    private val to_user_id: String get() = requireArguments().getString("to_user_id")!!
    private var inflate: FragmentOtherConfusionBinding? = null
    private var model: OthersModel? = null
    private var qaListData: ArrayList<OtherQaBean.QaListDTO> = ArrayList()
    override fun setCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        inflate = FragmentOtherConfusionBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun init(view: View) {
        model = CreateModel.get(this, OthersModel::class.java)
        inflate!!.confusionRecycler.layoutManager = LinearLayoutManager(requireContext())
        val adapter = QAOtherAdapter(qaListData)
        inflate!!.confusionRecycler.adapter = adapter
        model!!.getPersonaConfusion(to_user_id)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime; each emission
        // replaces qaListData with that response's qaList.
        model!!.qaData.observe(viewLifecycleOwner) {
            qaListData.clear()
            qaListData.addAll(it.qaList)
            adapter.notifyDataSetChanged()
        }
        // No request code is used here, so returning from details does not reload this list.
        adapter.setOnItemClickListener { _, _, position ->
            NavigationController.gotoQADetailsActivity(requireActivity(),adapter.data[position].id)
        }

    }
    override fun initData() {
    }

}
