/*
 * Edits the user's list of introduction entries in a RecyclerView backed by the shared list field.
 * Each entry carries a type: 2 marks entries loaded from BriefModel, and 1 marks blank entries
 * added locally. On confirm, every type-1 entry must have detail text before model.addIntroduce
 * sends the list; success sets result 90 and closes the screen. A delete made through
 * deleteIntroduce triggers datadelete, whose observer fetches the list again.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.adapter.BriefAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.BriefBean
import com.example.generalforeigners.databinding.ActivityBriefBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.BriefModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils

class BriefActivity : BaseActivity() {
    private lateinit var inflate: ActivityBriefBinding;
    private val list = java.util.ArrayList<BriefBean>();
    private lateinit var dialog: LoadingDialog;
    private lateinit var model: BriefModel;
    override fun setViewContent(): View {
        inflate = ActivityBriefBinding.inflate(layoutInflater);
        return inflate.root;
    }

    override fun init() {
        onImmerseStatusBar();
        dialog = LoadingDialog(this);
        model = CreateModel.get(this, BriefModel::class.java);
        inflate.back.setOnClickListener {
            finish();
        }
        val manager = LinearLayoutManager(this);
        inflate.briefRecycler.layoutManager = manager;
        val briefAdapter = BriefAdapter(list, this);
        inflate.briefRecycler.adapter = briefAdapter;
        // Adds a blank type-1 entry at the end and notifies only that position.
        inflate.add.setOnClickListener {
            val bean = BriefBean();
            bean.type = 1;
            briefAdapter.data.add(bean);
            briefAdapter.notifyItemInserted(briefAdapter.data.size - 1)
        }
        inflate.ConfirmRelease.setOnClickListener {
            // Any type-1 entry with null or empty detail stops the release with a toast, before
            // model.addIntroduce is called.
            for (i in 0..list.size - 1) {
                if (list.get(i).type == 1 && (list.get(i).introduceDetail == "" || list.get(i).introduceDetail == null)) {
                    ToastUtils.showShort(this, "请输入完整信息");
                    return@setOnClickListener
                }
            }
            model.addIntroduce(list, dialog);
        }
        model.data.observe(this) {
            ToastUtils.showShort(this, "添加简介成功");
            setResult(90);
            finish();
        }
        // The observers below handle the result; they are registered in the same init call, so the
        // fetched list lands in the adapter.
        model.getIntroduceListByUserId()
        model.databrie.observe(this) { briefs ->

            if (!briefs.isEmpty()) {
                // 有数据

                for (i in 0..briefs.size - 1) {
                    // Loaded entries are marked type 2, so the confirm check skips them.
                    briefs.get(i).type = 2;
                }
                list.clear();
                list.addAll(briefs);
                briefAdapter.notifyDataSetChanged();
            } else { //没数据
                // An empty result is replaced with two blank type-1 entries for the user to fill
                // in.
                list.clear();
                briefAdapter.data.clear()
                val briefBean = BriefBean()
                val briefBean2 = BriefBean()
                briefBean.type = 1
                briefBean2.type = 1
                briefAdapter.data.add(briefBean)
                briefAdapter.data.add(briefBean2)
                briefAdapter.notifyDataSetChanged()
            }
        }
        // After each delete, the list is reloaded so the adapter shows the server state.
        model.datadelete.observe(this) {
            model.getIntroduceListByUserId()
        }
    }

    /**
     * Public so other code holding this activity can request a delete; the loading dialog is
     * handed to the model for the call.
     */
    fun deleteIntroduce(id: String) {
        model.deleteIntroduce(id, dialog);
    }
}
