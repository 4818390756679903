/*
 * Shows a paged, pull-to-refresh list of cooperation entries loaded through CooperationModel, and
 * opens a details screen or a release screen. Through a dialog, it also offers to call or copy an
 * entry's company phone. The refresh flag and page counter set by the pull listeners decide
 * whether the model's next result replaces or extends listData. showIphone stores the selected
 * position, and the dialog's openCamera and openAlbum callbacks then read that entry.
 */
package com.example.generalforeigners.cooperation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.CooperationAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.CooperationBean
import com.example.generalforeigners.databinding.ActivityCooperationBinding
import com.example.generalforeigners.mDialog.PopIphoneCallDialog
import com.example.generalforeigners.model.CooperationModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class CooperationActivity : BaseActivity(), PopIphoneCallDialog.InputMethod {
    private lateinit var inflate: ActivityCooperationBinding
    private lateinit var popIphoneCallDialog: PopIphoneCallDialog
    private lateinit var model: CooperationModel
    /**
     * Index into listData of the entry whose phone the dialog shows; showIphone sets it, and the
     * call and copy actions read it.
     */
    private var position: Int = 0;
    private val listData = ArrayList<CooperationBean>()
    /**
     * Zero-based page sent to the model; a refresh resets it to 0 and each load-more adds one.
     */
    private var page: Int = 0
    /**
     * True when the next model result should replace the list, false when it should be appended.
     */
    private var refresh: Boolean = true
    override fun init() {
        onImmerseStatusBar()
        popIphoneCallDialog = PopIphoneCallDialog(this@CooperationActivity)
        inflate.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        inflate.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        model = CreateModel.get(this, CooperationModel::class.java)
        popIphoneCallDialog.setInputMethod(this)
        val cooperationAdapter = CooperationAdapter(listData, this)
        inflate.cooperationRecycler.layoutManager = LinearLayoutManager(this)
        inflate.cooperationRecycler.adapter = cooperationAdapter
        cooperationAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.cooperno, null))
        inflate.refreshLayout.setOnRefreshListener {
            refresh = true; page = 0
            model.getCooperationList(page)
        }
        inflate.refreshLayout.setOnLoadMoreListener {
            refresh = false; page++
            model.getCooperationList(page)
        }
        // Passes the entry id as a string under "id" and starts the details screen with request
        // code 22.
        cooperationAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, CooperationDetailsActivity::class.java)
            intent.putExtra("id", cooperationAdapter.data[position].id.toString())
            startActivityForResult(intent, 22)
        }
        // Each emission finishes the gesture that set the flag: a refresh clears and refills the
        // list, a load-more appends. For example, if page 0 returns 10 items and a load-more
        // returns 5, the list holds 15.
        model.data.observe(this@CooperationActivity, androidx.lifecycle.Observer {
            if (refresh) {
                inflate.refreshLayout.finishRefresh(true)
                listData.clear()
                listData.addAll(it)
            } else {
                inflate.refreshLayout.finishLoadMore(true)
                listData.addAll(it)
            }
            cooperationAdapter.notifyDataSetChanged() //更新数据了记得刷新适配器
        })
        // Request code 74 makes onActivityResult reload the list whatever result code comes back.
        inflate.release.setOnClickListener {
            startActivityForResult(
                Intent(this@CooperationActivity, ReleaseCooperationActivity::class.java),
                74
            )
        }
        inflate.back.setOnClickListener { finish() }

        // Initial load of page 0; because refresh starts true, the observer replaces the list.
        model.getCooperationList(page)
    }

    /**
     * Stores the position first, so the dialog's later call or copy reads that entry's
     * companyPhone from listData; the phone argument is only handed to the dialog.
     */
    fun showIphone(iphone: String, position: Int) {
        this.position = position
        popIphoneCallDialog.setIphone(iphone)
        popIphoneCallDialog.setButtonTwo("复制")
        popIphoneCallDialog.show()
    }

    override fun setViewContent(): View {
        inflate = ActivityCooperationBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun inputShow() {
    }

    /**
     * Serves as the dialog's call action. Without CALL_PHONE it requests that permission with code
     * 121, and a grant re-enters this method; with the permission it dials the selected entry's
     * companyPhone through ACTION_CALL.
     */
    override fun openCamera() {   //检查有否权限 没有就请求
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 121) //请求一个权限 ：Manifest.permission.CALL_PHONE（拨打电话）
        } else {
            val mIntent = Intent()
            mIntent.setAction(Intent.ACTION_CALL)
            mIntent.setData(Uri.parse("tel:" + listData[position].companyPhone))
            startActivity(mIntent)
        }
    }

    /**
     * Serves as the dialog's copy action: it puts the selected entry's companyPhone on the
     * clipboard with the older android.text ClipboardManager and shows a toast.
     */
    override fun openAlbum() {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setText(listData[position].companyPhone)
        ToastUtils.showShort(this, "复制成功")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 121 is handled: a granted first result retries the call, and any other
        // outcome shows a toast.
        if (requestCode==121){

            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) { // 权限已被授予
                openCamera()
            } else {
                // 权限被拒绝
              ToastUtils.showShort("请同意权限进行拨打或复制进行拨打")
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Calls autoRefresh, which fires the refresh listener, when the details screen returns
        // result code 21 or after any return from the release screen.
        if ((requestCode == 22 && resultCode == 21) || requestCode == 74) {
            inflate.refreshLayout.autoRefresh()
        }
    }
}
