/*
 * Shows one cooperation entry fetched by the "id" extra, and lets the viewer call or copy its
 * phone number, delete it or open it for editing. init wires up the view binding, the call dialog
 * and CooperationDetailsModel. The model's data LiveData fills the views and stores the entry in
 * bean, and the click handlers and dialog callbacks read bean afterwards. The CALL_PHONE
 * permission request comes back into openCamera through onRequestPermissionsResult once it is
 * granted.
 */
package com.example.generalforeigners.cooperation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.ClipboardManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.CoopertionDetalisBean
import com.example.generalforeigners.databinding.ActivityCooperationDetailsBinding
import com.example.generalforeigners.mDialog.PopIphoneCallDialog
import com.example.generalforeigners.model.CooperationDetailsModel
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils

/**
 * 合作页详情界面
 */
class CooperationDetailsActivity : BaseActivity(), PopIphoneCallDialog.InputMethod {
    /**
     * Assigned in setViewContent, and every later use forces it with !!, so it must be set before
     * init or any click handler runs.
     */
    private var inflate: ActivityCooperationDetailsBinding? = null
    private var popIphoneCallDialog: PopIphoneCallDialog? = null
    private var model:CooperationDetailsModel?=null
    /**
     * Stays null until model.data first emits, so call and delete show a toast instead of acting
     * before the fetch returns.
     */
    private var bean: CoopertionDetalisBean?=null //获取到的bean

    override fun setViewContent(): View {
        inflate = ActivityCooperationDetailsBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        popIphoneCallDialog = PopIphoneCallDialog(this)
        popIphoneCallDialog!!.setInputMethod(this@CooperationDetailsActivity)
        inflate!!.back.setOnClickListener {
            finish()
        }
        // The fetch starts before data is observed, but LiveData still hands the latest value to
        // the observer once it is registered; a missing "id" extra reaches the model as the text
        // "null" through toString.
        model = CreateModel.get(this, CooperationDetailsModel::class.java)

        //通过传入的id获取合作信息
        model!!.getCooperationById(intent.getStringExtra("id").toString())
        model!!.data.observe(this, Observer {
            bean = it
            Glide.with(this@CooperationDetailsActivity).load(it.cooperationCover)
                .into(inflate!!.cooperationCover)
            inflate!!.cooperationTitle.text = it.cooperationTitle
            inflate!!.companyAddress.text = it.companyAddress
            inflate!!.cooperationDetail.text = it.cooperationDetail
            inflate!!.companyPhone.text = it.companyPhone
            // Both sides go through toString so ids of different types compare by text; the view
            // is only made visible here and is never hidden again on later emissions.
            if(it.userId.toString()==MyApplication.usetId.toString()){
                inflate!!.questionsMy.visibility =View.VISIBLE
            }
        })

        // The second button's label is set on every tap, and the dialog gets the phone number from
        // the loaded bean.
        inflate!!.callIphone.setOnClickListener {
            //在這里添加电话运营商弹窗
            popIphoneCallDialog!!.setButtonTwo("复制")
            if (bean!=null) {
                popIphoneCallDialog!!.setIphone(bean!!.companyPhone)
                popIphoneCallDialog!!.show()
            }else{
                ToastUtils.showShort(this, "请退出从新进入页面")
            }
        }

        inflate!!.delete.setOnClickListener {
            if (bean!=null) {
                // Only starts the request; the outcome arrives through deleteData, observed below.
                model!!.deleteCooperation(bean!!.id.toString())
            }else{
                ToastUtils.showShort(this, "请退出从新进入页面")
            }
        }

        model!!.deleteData.observe(this, Observer {
            ToastUtils.showShort(this,"删除成功")
            // Result code 21 goes back to whichever activity started this one for a result, and is
            // set before finishing.
            setResult(21)
            finish()
        })

        inflate!!.myeditdit.setOnClickListener {
            val intent = Intent(this@CooperationDetailsActivity, ReleaseCooperationActivity::class.java)
            // ReleaseCooperationActivity treats a non-null "bean" extra as edit mode and prefills
            // its fields from it.
            intent.putExtra("bean",bean!!)
            startActivity(intent)
        }
    }

    /**
     * Required by PopIphoneCallDialog.InputMethod; this screen does nothing for it.
     */
    override fun inputShow() {

    }

    /**
     * Places the call directly: without CALL_PHONE it requests it with code 121 and returns, and
     * onRequestPermissionsResult calls this method again after the grant.
     */
    override fun openCamera() {
        if (ContextCompat.checkSelfPermission(
                this@CooperationDetailsActivity,
                Manifest.permission.CALL_PHONE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            //申请CALL_PHONE权限
            ActivityCompat.requestPermissions(
                this@CooperationDetailsActivity,
                arrayOf(Manifest.permission.CALL_PHONE),
                121
            )
        } else {
            if (bean!=null) {
                //自动拨打电话
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                // Builds a tel: URI from companyPhone, for example "tel:12345".
                val data = Uri.parse("tel:${bean?.companyPhone}")
                intent.data = data
                startActivity(intent)
            }
        }
    }

    /**
     * Copies the loaded companyPhone to the clipboard as plain text.
     */
    override fun openAlbum() {
        val clipboardManager: ClipboardManager =
            this@CooperationDetailsActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //把要复制的内容放在ClipboardManager对象中
        clipboardManager.setText(bean?.companyPhone)
        ToastUtils.showShort(this@CooperationDetailsActivity,"复制成功")
    }
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions,
            grantResults)
        // Only request code 121 is handled, and only the first result is checked because that
        // request asks for the single CALL_PHONE permission.
        if (requestCode == 121) {
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                openCamera()
            }else{
                ToastUtils.showShort("请同意权限进行拨打或复制进行拨打")
            }
        }
    }
}
