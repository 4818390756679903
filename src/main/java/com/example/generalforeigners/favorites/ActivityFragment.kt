/*
 * Lists CollectionActivityBean items in a vertical list: init obtains a CollectionActivityModel
 * through CreateModel, requests entries with the argument "1", and mirrors each emission of the
 * model's data into listData before notifying the adapter. Tapping a row starts
 * ExerciseDataActivity with that row's typeId as the "id" extra. The adapter is built once from
 * listData and refreshed in place rather than replaced.
 */
package com.example.generalforeigners.favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.CollectionActivityAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.CollectionActivityBean
import com.example.generalforeigners.databinding.FragmentActivityBinding
import com.example.generalforeigners.mActivity.ExerciseDataActivity
import com.example.generalforeigners.model.CollectionActivityModel
import com.example.generalforeigners.utile.CreateModel

class ActivityFragment : BaseFragment() {

    private var  model : CollectionActivityModel ?=null
    private  var inflate: FragmentActivityBinding?=null
    /**
     * Handed to the adapter at construction and then only cleared and refilled, never reassigned.
     */
    private var listData:ArrayList<CollectionActivityBean> = arrayListOf()
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentActivityBinding.inflate(inflater,container,false)

        return inflate!!.root
    }

    override fun initData() {
    }

    /**
     * Relies on setCreateView having run first, because inflate is dereferenced with !!.
     */
    override fun init(view: View) {
        model = CreateModel.get(this,CollectionActivityModel::class.java)
        model!!.getCollectionListActivity("1")
        inflate!!.activityRecycler.layoutManager=LinearLayoutManager(requireContext())
        val adapter = CollectionActivityAdapter(listData)
        inflate!!.activityRecycler.adapter =adapter
        model!!.data.observe(this, {list->
            listData.clear()
            listData.addAll(list)
            adapter.notifyDataSetChanged()
        })
        adapter.setOnItemClickListener { _, _, position ->
             val intent = Intent(requireContext(), ExerciseDataActivity::class.java)
            // The typeId is turned into a String by concatenation, so a typeId of 5 is sent as
            // "5".
            intent.putExtra("id",""+adapter.data[position].typeId)
             startActivity(intent)
        }
    }
}
