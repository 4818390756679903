/*
 * Lists a course's class hours and drives video playback in the host detail activity. initData
 * asks DetailsKnowledgeModel for the hours of the activity's stringHour. Each hourData result
 * refills the list, stores the paid status and, unless the course is unpaid, marks the first hour
 * as playing. Row taps come back through playData, which moves the playing mark and switches the
 * video, or shows a toast when unpaid.
 */
package com.example.generalforeigners.knowledgeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.ClassHourAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.HourByBran
import com.example.generalforeigners.databinding.FragmentClassHourBinding
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity
import com.example.generalforeigners.model.DetailsKnowledgeModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils

/**
 * The hosting activity is looked up so this fragment can call switchVideo on it.
 */
class ClassHourFragment : BaseFragment(),
    ClassHourAdapter.ClassHourCall {
    private var binding: FragmentClassHourBinding? = null
    /**
     * Handed to the adapter in init and refilled in place by the hourData observer rather than
     * replaced.
     */
    private var data = ArrayList<HourByBran.ClassHourListDTO>()
    private var adapter: ClassHourAdapter? = null


    /**
     * 0 (unpaid) blocks playback in playData; 1 (paid) and 2 (free) play, as in the activity.
     */
    private var paidStatus=0
    private var model: DetailsKnowledgeModel? = null

    private val mActivity get() = activity as KnowledgeDetailsActivity?

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClassHourBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initData() {
        model = CreateModel.get(this, DetailsKnowledgeModel::class.java)
        // Throws if the fragment is detached or the activity's stringHour is null, because of the
        // !! on the result.
        model!!.getClassHourByCourseId(mActivity?.stringHour!!)
        // Uses adapter!!, so init must have created the adapter before any result is delivered.
        model!!.hourData.observe(this) {
            data.clear()
            data.addAll(it.classHourList)
            // Throws NumberFormatException if paidStatus is not numeric; for example "2" becomes 2
            // and starts the first hour.
            paidStatus= it.paidStatus.toInt()
            if(paidStatus!=0){
                // paid or free course: select and play the first class hour
                if(!adapter!!.data.isNullOrEmpty()){
                    adapter!!.data[0].isPlay=true
                    mActivity?.switchVideo(adapter!!.data[0].classPhotoPath)
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun init(view: View) {
        adapter = ClassHourAdapter(data, activity as KnowledgeDetailsActivity)
        adapter!!.classHourCall = this
        binding!!.recyclerData.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerData.adapter = adapter
    }

    override fun playData(path: String, poisition: Int) {
        if(paidStatus!=0){
            // Clears every flag first so only the tapped row stays marked; poisition must be a
            // valid index into adapter.data.
            for (next in adapter!!.data) {
                next.isPlay = false
            }
            adapter!!.data[poisition].isPlay = true
            adapter!!.notifyDataSetChanged()
            mActivity?.switchVideo(path)
        }else{
            ToastUtils.showShort(requireContext(),"请付费后观看")

        }

    }
}
