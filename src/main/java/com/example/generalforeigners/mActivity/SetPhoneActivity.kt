/*
 * Checks that the user still controls the currently bound phone number before moving on to bind a
 * new one. The bound number comes in through the launching intent, is shown masked, and must be
 * typed back exactly before an SMS code is requested through SetPhoneModel. Sending also starts
 * MyService, and the countdown reaches this screen through a UITimeReceiver registered for
 * TIME_CHANGED_ACTION, which is handed this activity as its MyTick. The code delivered by the
 * model is stored and compared with the typed input both to colour the next button and to gate
 * navigation.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.View
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivitySetPhoneBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.SetPhoneModel
import com.example.generalforeigners.service.MyService
import com.example.generalforeigners.service.MyTick
import com.example.generalforeigners.service.UITimeReceiver
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils

/*
需要绑定手机号
 */
class SetPhoneActivity : BaseActivity(), MyTick {
    private var inflate: ActivitySetPhoneBinding? = null

    private var model: SetPhoneModel? = null

    private var TIME_CHANGED_ACTION = "com.example.generalforeigners.TIME_CHANGED_ACTION"

    //自定义广播接收者
    private var uiTimeReceiver: UITimeReceiver? = null

    private var dingDialog: LoadingDialog?=null

    override fun setViewContent(): View {
        inflate = ActivitySetPhoneBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    /**
     * Stays empty until the model delivers a code; both comparison sites treat empty as "no code
     * yet", so a blank input never counts as a match.
     */
    private var code: String = ""
    override fun init() {
        onImmerseStatusBar()
        dingDialog= LoadingDialog(this)
        model = CreateModel.get(
            this,
            SetPhoneModel::class.java
        )
        //获取源手机号
        val telephone = intent.getStringExtra("telephone")
        //注册广播
        register()

        if (telephone != null && telephone != "") {
            // Keeps the first three characters and everything from index 7 on, e.g. "13812345678"
            // becomes "138****5678".
            inflate!!.titlePhone.setText(telephone.substring(0, 3) + "****" + telephone.substring(7))
        }

        inflate!!.back.setOnClickListener {
            finish()
        }

        val myIntent = Intent(this, MyService::class.java)

        // Checks run in order: non-empty, exactly 11 characters, then equal to the bound number.
        // If no telephone extra was passed, the last check fails and only the toast appears.
        inflate!!.sendCode.setOnClickListener {
            if (inflate!!.nameEdit.text.toString() != "") {
                if (inflate!!.nameEdit.text.toString().length == 11) {
                    if (inflate!!.nameEdit.text.toString() == telephone) {
                        dingDialog!!.show()
                        startService(myIntent)
                        model!!.getSendNumber(inflate!!.nameEdit.text.toString())
                    } else {
                        ToastUtils.showShort(this, "请输入目前已经绑定的手机号")
                    }
                } else {
                    ToastUtils.showShort(this, "手机号输入错误")
                }
            } else {
                ToastUtils.showShort(this, "手机号不可为空")
            }
        }
        // A successful send closes the loading dialog and keeps the returned code for later
        // comparison.
        model!!.data.observe(this) {
            dingDialog!!.dismiss()
            code = it!!
            ToastUtils.showShort(this, "发送成功")
        }
        // On error only the dialog closes, and code keeps whatever value it already held.
        model!!.error.observe(this) {
            dingDialog!!.dismiss()
        }


        // Recolours the next button on every edit, reading the field's current text rather than
        // the callback argument.
        inflate!!.codeEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                val toString = inflate!!.codeEdit.text.toString()
                // 未获取验证码时不视为匹配
                if (code != "" && toString.trim().toString() == code) {
                    inflate!!.next.setTextColor(Color.parseColor("#FFFFFF"));
                    inflate!!.next.setBackgroundColor(Color.parseColor("#042CBC"));
                } else {
                    inflate!!.next.setTextColor(Color.parseColor("#FFFFFF"));
                    inflate!!.next.setBackgroundColor(Color.parseColor("#DDDDDD"));
                }
            }
        })



        inflate!!.next.setOnClickListener {
            val toString = inflate!!.codeEdit.text.toString()
            // 未获取验证码时不视为匹配
            if (code != "" && toString.trim().toString() == code) {
                val intent = Intent(this, ConfirmNewPhoneActivity::class.java)
                startActivity(intent)
            } else {
                ToastUtils.showShort(this, "验证码错误")
            }
        }

    }

    /**
     * Locks the send button and shows the remaining value followed by "s", exactly as it is
     * received.
     */
    override fun getTick(millisUntilFinished: Long) {
        inflate!!.sendCode.isClickable = false
        inflate!!.sendCode.text = "$millisUntilFinished" + "s"
        inflate!!.sendCode.setBackgroundResource(R.drawable.senmeagetime)
        inflate!!.sendCode.setTextColor(Color.parseColor("#3D3D3D"))
    }

    /**
     * Restores the clickable "获取" state once the countdown ends.
     */
    override fun onMyFinish() {
        inflate!!.sendCode.isClickable = true
        inflate!!.sendCode.text = "获取"
        inflate!!.sendCode.setBackgroundResource(R.drawable.senmeage)
        inflate!!.sendCode.setTextColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * Called in init before any click listener exists, so the receiver is listening before a send
     * can start the countdown.
     */
    private fun register() {
        val filter = IntentFilter()
        filter.addAction(TIME_CHANGED_ACTION)
        uiTimeReceiver = UITimeReceiver()
        registerReceiver(uiTimeReceiver, filter)
        //this 实现了MyTick接口
        uiTimeReceiver!!.setMyTick(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销验证码倒计时广播
        unregisterReceiver(uiTimeReceiver)
    }


}
