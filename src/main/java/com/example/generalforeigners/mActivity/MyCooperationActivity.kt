/*
 * Loads a cooperation list through MyCooperationModel and shows it in a RecyclerView, with an
 * empty-state layout when there are no rows. Tapping a row opens CooperationDetailsActivity with
 * request code 22, and a result code of 21 from it triggers a reload. showIphone stores a row
 * index in position and opens PopIphoneCallDialog with this activity as its callback. The dialog's
 * callbacks then act on that row's companyPhone: openCamera dials it, once CALL_PHONE is granted,
 * and openAlbum copies it to the clipboard.
 */
package com.example.generalforeigners.mActivity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.MyCooperationAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.CooperationBean
import com.example.generalforeigners.cooperation.CooperationDetailsActivity
import com.example.generalforeigners.databinding.ActivityMyCooperationBinding
import com.example.generalforeigners.mDialog.PopIphoneCallDialog
import com.example.generalforeigners.model.MyCooperationModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils

class MyCooperationActivity :
    BaseActivity(),PopIphoneCallDialog.InputMethod {
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private val listData = ArrayList<CooperationBean>()
    /**
     * Index into listData of the row whose number the dialog shows; written by showIphone and read
     * by openCamera and openAlbum.
     */
    private var position =0
    private var model: MyCooperationModel? = null
    private var popIphoneCallDialog: PopIphoneCallDialog? = null
    private var inflate:ActivityMyCooperationBinding? = null
    override fun setViewContent(): View {
         // init dereferences inflate with !!, so this must have run before init.
         inflate = ActivityMyCooperationBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        model = CreateModel.get(this, MyCooperationModel::class.java)
        val cooperationAdapter = MyCooperationAdapter(listData,this)
        popIphoneCallDialog = PopIphoneCallDialog(this)
        popIphoneCallDialog!!.setInputMethod(this)
            inflate!!.cooperationRecycler.layoutManager= LinearLayoutManager(this)
        inflate!!.cooperationRecycler.adapter=cooperationAdapter
        // Inflated with no parent; the adapter shows it while listData is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.cooperno, null)
        cooperationAdapter.setEmptyView(emptyView)
        cooperationAdapter.setOnItemClickListener{_: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
            val intent = Intent(this, CooperationDetailsActivity::class.java)
            val id: CooperationBean = cooperationAdapter.data[i] as CooperationBean
            // The id is sent as a String extra; request code 22 is matched in onActivityResult.
            intent.putExtra("id", id.id.toString() + "")
            startActivityForResult(intent, 22)
        }
        // The fetch is started before the observer is attached; its result reaches the list only
        // through model.data below.
        model!!.getCooperationListByUserId()
        // Tied to this activity's lifecycle; each delivery replaces the whole list and redraws
        // every row.
        model!!.data.observe(
            this
        ) { list: List<CooperationBean> ->
            listData.clear()
            listData.addAll(list)
            cooperationAdapter.notifyDataSetChanged()
        }
        inflate!!.back.setOnClickListener { view: View? -> finish() }
    }

    fun showIphone(iphone: String,position:Int) {
        this.position=position
        // The dialog only displays this number; the actions read companyPhone from listData at the
        // stored position.
        popIphoneCallDialog!!.setIphone(iphone)
        popIphoneCallDialog!!.setButtonTwo("复制")
        popIphoneCallDialog!!.show()
    }

    override fun openCamera() {
        // Without the permission, this asks for it with code 121 and returns.
        // onRequestPermissionsResult calls back in here on grant, and the else branch then places
        // the call.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                121
            )
        } else {
            val intent = Intent()
            intent.action = "android.intent.action.CALL"
            // For example, a companyPhone of 123 gives the URI tel:123, which the CALL action
            // dials directly.
            intent.data = Uri.parse("tel:" + listData[position].companyPhone)
            startActivity(intent)
        }
    }

    override fun openAlbum() {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Uses the android.text ClipboardManager, whose text property replaces the clipboard
        // contents.
        clipboard.text = listData[position].companyPhone
        ToastUtils.showShort(this, "复制成功")
    }

    override fun inputShow() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 121) {
            // Only the first result is checked, since just one permission is requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                ToastUtils.showShort("请同意权限进行拨打或复制进行拨打")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the details screen returns result code 21 for request 22; other
        // results leave the list as it is.
        if (requestCode == 22 && resultCode == 21) {
            model!!.getCooperationListByUserId()
        }
    }
}
