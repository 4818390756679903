/*
 * Fetches the user's instruction entries through MyInstructionModel and lists them in a
 * RecyclerView. Each bean delivered by the model is tagged with type 1 when piresp is non-null and
 * type 2 otherwise. A tap uses that tag to route through NavigationController, to video details
 * for type 1 and to the pointed-out screen for type 2. Navigation happens only if the list has
 * entries and MyApplication.isLogin() is true.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.adapter.InstructionAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.MyInstructionBean
import com.example.generalforeigners.databinding.ActivityMyInstructionBinding
import com.example.generalforeigners.model.MyInstructionModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController

class MyInstructionActivity :
    BaseActivity() {
    private val listData = ArrayList<MyInstructionBean>()
    private var model: MyInstructionModel? = null
    private var inflate:ActivityMyInstructionBinding? = null
    override fun setViewContent(): View {
        inflate = ActivityMyInstructionBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        model = CreateModel.get(this, MyInstructionModel::class.java)
        inflate!!.instructionRecycler.layoutManager = LinearLayoutManager(this)
        // The request is started before the observer is registered; rows appear only when databrie
        // delivers.
        model!!.getMyInstruction()
        val instructionAdapter =
            InstructionAdapter(listData)
        inflate!!.instructionRecycler.adapter = instructionAdapter
        instructionAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
            if (listData.size != 0 && MyApplication.isLogin()) {
                // type is set in the observer below, not by the model.
                if (listData[i].type == 1) {
                    NavigationController.gotoVideoDetailsActivity(
                        this,
                        listData[i].id.toInt()
                    )
                } else {
                    NavigationController.gotoPointedOutActivity(
                        this,
                        listData[i].id.toInt()
                    )
                }
            }
        }
        // Every delivery rebuilds listData and recomputes type for each bean. An empty list clears
        // the screen.
        model!!.databrie.observe(this) { list: List<MyInstructionBean> ->
            if (list != null) {
                listData.clear()
                for (myInstructionBean in list) {
                    if (myInstructionBean.piresp != null) {
                        myInstructionBean.type = 1
                    } else {
                        myInstructionBean.type = 2
                    }
                    listData.add(myInstructionBean)
                }
            }
            instructionAdapter.notifyDataSetChanged()
        }
        inflate!!.back.setOnClickListener { view: View? -> finish() }
    }
}
