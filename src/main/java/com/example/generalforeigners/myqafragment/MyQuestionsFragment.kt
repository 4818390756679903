/*
 * Lists the questions returned by MyQuestionsModel and opens a question's details on tap,
 * reloading when details returns. The binding from setCreateView must exist before init runs,
 * since init attaches the layout manager and adapter to it. The adapter shares dataList with the
 * fragment, and the model's data observer refills that list and redraws. Request code 32 with
 * result code 21 from the details screen triggers a fresh request.
 */
package com.example.generalforeigners.myqafragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.MyQuestionFragmentAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.QuestionMyBean
import com.example.generalforeigners.databinding.FragmentMyQuestionsBinding
import com.example.generalforeigners.mActivity.QADetailsActivity
import com.example.generalforeigners.model.MyQuestionsModel
import com.example.generalforeigners.utile.CreateModel

class MyQuestionsFragment : BaseFragment() {
    private var inflate: FragmentMyQuestionsBinding? = null
    private var model: MyQuestionsModel? = null
    private var dataList: ArrayList<QuestionMyBean> = ArrayList()
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentMyQuestionsBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun init(view: View) {
        model = CreateModel.get(this, MyQuestionsModel::class.java)
        model!!.getQuestionListByUserId()
        inflate!!.questionsRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The same dataList instance is later cleared and refilled, so the adapter never needs a
        // new list.
        val adapter = MyQuestionFragmentAdapter(dataList)
        inflate!!.questionsRecycler.adapter = adapter
        // Unlike the answers list, the question's own id is sent as the id extra.
        adapter.setOnItemClickListener { _, _, position ->
            startActivityForResult(Intent(activity, QADetailsActivity::class.java).putExtra(
                "id", adapter.data[position].id
            ), 32)
        }
        // Each emission replaces the rows; for example, an emission of 4 questions after one of 6
        // leaves 4 rows, not 10.
        model!!.data.observe(this){
            dataList.clear()
            dataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this pair of codes reloads, so backing out of details with another result keeps the
        // current rows.
        if (requestCode==32&&resultCode==21){
            model!!.getQuestionListByUserId()
        }
    }

    override fun initData() {

    }


}
