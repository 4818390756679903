/*
 * Shows the answers returned by MyAnswerModel in a vertical list and opens question details when a
 * row is tapped. init relies on the binding made in setCreateView, requests the list, and hands
 * dataList itself to the adapter. Each emission of the model's data replaces dataList's contents,
 * so the adapter and fragment share one list. When details returns with request code 32 and result
 * code 21, the list is requested again and comes back through the same observer.
 */
package com.example.generalforeigners.myqafragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.MyAnswerFragmentAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.AnswerMyBean
import com.example.generalforeigners.databinding.FragmentMyAnswerBinding
import com.example.generalforeigners.mActivity.QADetailsActivity
import com.example.generalforeigners.model.MyAnswerModel
import com.example.generalforeigners.utile.CreateModel

class MyAnswerFragment : BaseFragment() {
    private var inflate: FragmentMyAnswerBinding? = null
    private var model: MyAnswerModel? = null
    private var dataList: ArrayList<AnswerMyBean> = ArrayList()
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentMyAnswerBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun init(view: View) {
        model = CreateModel.get(this, MyAnswerModel::class.java)
        model!!.getAnswerListByUserId()
        // The adapter holds dataList itself, so clear and addAll on it change what is shown, but
        // notifyDataSetChanged is still needed to redraw.
        val adapter = MyAnswerFragmentAdapter(dataList)
        inflate!!.answerRecycler.layoutManager = LinearLayoutManager(requireContext())
        inflate!!.answerRecycler.adapter = adapter
        // The row's questionId, not an answer id, is sent under the key id, and request code 32 is
        // what onActivityResult checks.
        adapter.setOnItemClickListener { _, _, position ->
            startActivityForResult(Intent(activity, QADetailsActivity::class.java).putExtra(
                "id", adapter.data[position].questionId
            ), 32)

        }
        // Clearing before adding makes each emission replace the rows, so a reload does not
        // duplicate them.
        model!!.data.observe(this) { answerListMyBeans ->
            dataList.clear()
            dataList.addAll(answerListMyBeans)
            adapter.notifyDataSetChanged()
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code leaves the list unchanged.
        if (requestCode==32&&resultCode==21){
            model!!.getAnswerListByUserId()
        }
    }

    override fun initData() {

    }


}
