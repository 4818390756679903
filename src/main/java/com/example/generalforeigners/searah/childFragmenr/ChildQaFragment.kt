/*
 * Shows the question-and-answer part of a search result as a vertical list. initSearch copies the
 * result's questionAnswerList into listData, which the adapter built in init holds by reference,
 * and then refreshes the list. init reads the binding created in setCreateView, so it relies on
 * that having run first. A tap opens the question's details when the user is logged in, or the
 * sign-in screen otherwise.
 */
package com.example.generalforeigners.searah.childFragmenr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ChildQAListAdapter
import com.example.generalforeigners.bean.SearchBean
import com.example.generalforeigners.databinding.FragmentChildQaBinding
import com.example.generalforeigners.registerLogin.SignInActivity
import com.example.generalforeigners.utile.NavigationController

class ChildQaFragment : ChildBaseFragment() {
    private var inflate: FragmentChildQaBinding? = null
    private var childQAListAdapter : ChildQAListAdapter? = null
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private var listData : ArrayList<SearchBean.QuestionAnswerListDTO> = arrayListOf()

    override fun initSearch(data: SearchBean) {
        listData.clear()
        if (data.questionAnswerList.isNotEmpty()) {
            for (i in 0..data.questionAnswerList.size -1) {
                data.questionAnswerList[i]?.apply {
                   this.picturePath?.apply {
                       // Marks each entry by its comma-separated picturePath: "a.jpg,b.jpg" gives
                       // a non-empty first piece and itemType 2, "" splits to [""] and gives 1,
                       // and a null path also gives 1.
                       pList = this.toString().split(",")
                       if (pList[0] != "") {
                           itemType = 2
                       } else {
                           itemType = 1
                       }
                   }?: apply {
                       itemType = 1
                   }
                }
            }
        }
        listData.addAll(data.questionAnswerList)
        // Does nothing if init has not yet created the adapter.
        childQAListAdapter?.notifyDataSetChanged()
    }

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentChildQaBinding.inflate(inflater,container , false)
        return inflate!!.root
    }

    override fun init(view: View) {
        inflate!!.qaRecycler.layoutManager = LinearLayoutManager(requireContext())
        childQAListAdapter =  ChildQAListAdapter(listData)
        inflate!!.qaRecycler.adapter = childQAListAdapter
        // Layout the adapter shows while listData is empty.
        childQAListAdapter!!.setEmptyView(
            LayoutInflater.from(requireContext()).inflate(R.layout.noqadatachild, null))
        childQAListAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (MyApplication.isLogin()) {
                NavigationController.gotoQADetailsActivity(requireActivity(), (childQAListAdapter!!.data[position] as SearchBean.QuestionAnswerListDTO).id!!.toInt())
            } else {
                // Passes request code 2 with the sign-in request.
                startActivityForResult(Intent(requireContext(), SignInActivity::class.java), 2)
            }
        }
    }

    override fun initData() {

    }
}
