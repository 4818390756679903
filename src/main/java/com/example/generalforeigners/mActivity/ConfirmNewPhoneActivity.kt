/*
 * Lets the user bind a new phone number after confirming a verification code. The send button
 * checks the number, then asks SetPhoneModel for a code. The model's data observer stores the
 * returned code in code, and codePhone keeps the number it was requested for. The next button
 * calls updateUserPhone only when both still match the input. The phoneData observer then writes
 * the new number into the cached user bean and saves it as JSON in shared preferences.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivityConfirmNewPhoneBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.SetPhoneModel
import com.example.generalforeigners.service.MyService
import com.example.generalforeigners.service.MyTick
import com.example.generalforeigners.service.UITimeReceiver
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.JsonUtils
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import com.example.generalforeigners.utile.ToastUtils

class ConfirmNewPhoneActivity : BaseActivity(),MyTick {
    private  var model: SetPhoneModel? = null
    private var inflate: ActivityConfirmNewPhoneBinding? = null
    /**
     * Holds the code delivered by model.data; it is empty until a code arrives or after a new
     * send, and the next button rejects an empty value.
     */
    private var code: String = ""
    /**
     * Holds the number the current code was sent to; editing the phone field after sending makes
     * the next check fail until a new code is sent.
     */
    private var codePhone: String = ""
    private var dingDialog: LoadingDialog? = null
    private var uiTimeReceiver: UITimeReceiver? = null
    private var TIME_CHANGED_ACTION: String = "com.example.generalforeigners.TIME_CHANGED_ACTION"
    override fun setViewContent(): View {
        inflate = ActivityConfirmNewPhoneBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        dingDialog = LoadingDialog(this)
        model =  CreateModel.get(this, SetPhoneModel::class.java)
        onImmerseStatusBar()
        // On error only the dialog closes; code stays empty, so the next button keeps rejecting.
        model!!.error.observe(this, Observer {
            dingDialog!!.dismiss()
        })
        model!!.data.observe(this, Observer {
            dingDialog!!.dismiss()
            code = it
            ToastUtils.showShort(this,"发送成功")
        })

        val intent: Intent = Intent(this, MyService::class.java)
        inflate!!.sendCode.setOnClickListener {
            // The trimmed input must be exactly 11 characters; for example, " 13800000000 " passes
            // after trimming.
            if (inflate!!.nameEdit.text.toString().trim() != ""&&inflate!!.nameEdit.text.toString().trim().length==11){
                dingDialog!!.show()
                // Clears any earlier code so it cannot confirm the new number while the request is
                // pending.
                code = ""
                codePhone = inflate!!.nameEdit.text.toString().trim()
                model!!.getSendNumber(codePhone)


            }else{
                ToastUtils.showShort(this,"请输入正确的手机号")
            }
        }
        inflate!!.codeEdit.setTextChanged(object : FineEditTextChanged{
            override fun afterTextChanged(editable: String) {
                // The button turns blue only when the trimmed input equals code; with no code
                // received, an empty field also matches, but the click handler still rejects
                // because code is empty.
                if (inflate!!.codeEdit.text.toString().trim().equals(code)){
                    inflate!!.next.setTextColor(Color.parseColor("#FFFFFF"))
                    inflate!!.next.setBackgroundColor(Color.parseColor("#042CBC"))
                }else{
                    inflate!!.next.setTextColor(Color.parseColor("#FFFFFF"))
                    inflate!!.next.setBackgroundColor(Color.parseColor("#DDDDDD"))
                }
            }
        })
        inflate!!.next.setOnClickListener {
            // Needs a received code, a matching input and the same number the code was sent to.
            if (code != "" && inflate!!.codeEdit.text.toString().trim().equals(code) && inflate!!.nameEdit.text.toString().trim() == codePhone){
                dingDialog!!.show()
                model!!.updateUserPhone(inflate!!.nameEdit.text.toString().trim())
            }else{
                ToastUtils.showShort(this,"验证码错误")
            }

        }
        model!!.phoneData.observe(this, Observer {
            dingDialog!!.dismiss()
            ToastUtils.showShort(MyApplication.getContext(),"修改成功")
            val userBean = MyApplication.getUserBean()

            // When no user bean is cached, the number is not written into a bean before the save
            // below.
            if (userBean != null) {
                userBean.telephone = inflate!!.nameEdit.text.toString().trim()
            }
            SpUtils.setString(
                MyApplication.getContext(),
                SharedPreferencesKey.USERDATA,
                JsonUtils.parseBeanToJson(userBean)
            )
            // Passes the canonical names of this screen and SetPhoneActivity to
            // MyApplication.remove after a successful update.
            MyApplication.remove(ConfirmNewPhoneActivity::class.java.canonicalName)
            MyApplication.remove(SetPhoneActivity::class.java.canonicalName)
        })
    }
    /**
     * Registers a UITimeReceiver for TIME_CHANGED_ACTION and sets this activity as its MyTick, so
     * getTick and onMyFinish receive its callbacks.
     */
    private fun register() {
        val filter = IntentFilter() // 定制过滤器
        filter.addAction(TIME_CHANGED_ACTION) // 添加展示UI界面的动作
        uiTimeReceiver = UITimeReceiver()
        registerReceiver(uiTimeReceiver, filter) // 注册广播接收器
        uiTimeReceiver!!.setMyTick(this)
    }


    override fun getTick(millisUntilFinished: Long) {

    }

    override fun onMyFinish() {
    }

}
