/*
 * Runs a phone-number sign-in screen that requests an SMS code, checks the typed code on the
 * device, and then asks the model to log in. init wires everything in a fixed order. It inflates
 * the view, registers a broadcast receiver for the send-button countdown, creates SignInModel,
 * attaches the click handlers and starts observing the model's LiveData. Every request shows the
 * loading dialog, and each observer dismisses it. The login button's background is highlighted
 * only while the typed code matches model.sendCode and the agreement box is checked.
 */
package com.example.generalforeigners.registerLogin

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.View
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivitySignInBinding
import com.example.generalforeigners.mActivity.MyWebview
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.SignInModel
import com.example.generalforeigners.service.MyService
import com.example.generalforeigners.service.MyTick
import com.example.generalforeigners.service.UITimeReceiver
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.StatusBarUtils
import com.example.generalforeigners.utile.ToastUtils

/**
 * MyTick lets the receiver registered in register() call getTick and onMyFinish to drive the send
 * button's countdown state.
 */
class SignInActivity : BaseActivity(), MyTick {
    private lateinit var activitySignInBinding: ActivitySignInBinding
    private lateinit var model: SignInModel
    private lateinit var dingDialog: LoadingDialog
    /**
     * Holds the number the last code was requested for. loginJudgment rejects login when the
     * mobile field no longer equals it, so changing the number after sending requires a new code.
     */
    private var codePhone = ""


    /**
     * Only broadcasts with this action reach uiTimeReceiver.
     */
    private var TIME_CHANGED_ACTION = "com.example.generalforeigners.TIME_CHANGED_ACTION"
    private lateinit var uiTimeReceiver: UITimeReceiver
    override fun setViewContent(): View {
        StatusBarUtils.setStatusBarFullTransparent(this)
        activitySignInBinding = ActivitySignInBinding.inflate(layoutInflater)
        return activitySignInBinding.root
    }

    override fun init() {
        initView()
        //注册发送验证码广播
        register()
        // Must run before onClicklistener and monitorData, which read and observe this lateinit
        // model; otherwise they would throw UninitializedPropertyAccessException.
        model = CreateModel.get(this, SignInModel::class.java)
        onClicklistener()
        monitorData()
    }


    private fun initView() {
        dingDialog = LoadingDialog(this)
        // The back control appears only when activitySize is at least one. Its click handler
        // repeats this test to choose between opening the main screen and finishing.
        if (MyApplication.activitySize >= 1) {
            activitySignInBinding.callBack.visibility = View.VISIBLE
        }
    }

    private fun monitorData() {
        val intent = Intent(this, MyService::class.java)
        model.sendCode.observe(this) {
            dingDialog.dismiss()
            // The service starts only after the model reports a sent code, not on the click
            // itself.
            startService(intent)
            ToastUtils.showShort(this, "发送成功")
        }
        model.messageThrowable.observe(this) {
            dingDialog.dismiss()
            ToastUtils.showShort(this, "发送失败")
        }
        model.error.observe(this) {
            dingDialog.dismiss()
            ToastUtils.showShort(this, it)
        }
        model.loginResult.observe(this) {
            dingDialog.dismiss()
            NavigationController.gotoMainActivity(this)
        }
    }

    private fun onClicklistener() {
        activitySignInBinding.sendMessage.setOnClickListener {
            val toString = activitySignInBinding.mobile.text.toString()
            // Only the character count is checked, so any 11-character input is accepted and
            // stored as codePhone.
            if (toString.length == 11) {
                dingDialog.show()
                codePhone = toString
                model.getSendNumber(toString)
            } else {
                ToastUtils.showShort(this, "请输入正确的手机号")
            }
        }
        activitySignInBinding.loginButton.setOnClickListener {
            // loginJudgment returns true after it has already shown the failure message, so the
            // click stops here.
            if (loginJudgment()) return@setOnClickListener
            val toString = activitySignInBinding.mobile.text.toString()
            if (toString.length == 11) {
                dingDialog.show()
                model.login(activitySignInBinding.mobile.text.toString())
            } else {
                ToastUtils.showShort(this, "请输入正确的手机号")
            }
        }
        activitySignInBinding.myCode.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(it: String) {
                // Any other case falls through to the default background, including when no code
                // has been sent and sendCode.value is null.
                if (it == model.sendCode.value) {
                    if (activitySignInBinding.isAgree.isChecked) {
                        activitySignInBinding.loginButton.setBackgroundResource(R.drawable.senmeage)
                        return
                    }
                }
                activitySignInBinding.loginButton.setBackgroundResource(R.drawable.loginbutton)
            }
        })
        activitySignInBinding.AgreeAgreement.setOnClickListener {
            val intent = Intent(this, MyWebview::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://www.app-host.example/law.html")
            startActivity(intent)
        }
        activitySignInBinding.mPrivacy.setOnClickListener {
            val intent = Intent(this, MyWebview::class.java)
            intent.putExtra("title", "隐私协议")
            intent.putExtra("url", "https://www.app-host.example/privacy.html")
            startActivity(intent)
        }
        //点击选择同意
        activitySignInBinding.okCheckBox.setOnClickListener {
            // The outer control toggles the checkbox itself, then reruns the match test. Here the
            // typed code is trimmed before it is compared.
            activitySignInBinding.isAgree.isChecked = !activitySignInBinding.isAgree.isChecked
            if (activitySignInBinding.myCode.text.toString()
                    .trim() == model.sendCode.value && activitySignInBinding.isAgree.isChecked
            ) {
                activitySignInBinding.loginButton.setBackgroundResource(R.drawable.senmeage)
            } else {
                activitySignInBinding.loginButton.setBackgroundResource(R.drawable.loginbutton)
            }
        }
        activitySignInBinding.isAgree.setOnClickListener {
            // A direct tap has already toggled the checkbox, so isChecked holds the new state.
            if (activitySignInBinding.myCode.text.toString()
                    .trim() == model.sendCode.value && activitySignInBinding.isAgree.isChecked
            ) {
                activitySignInBinding.loginButton.setBackgroundResource(R.drawable.senmeage)
            } else {
                activitySignInBinding.loginButton.setBackgroundResource(R.drawable.loginbutton)
            }
        }
        activitySignInBinding.callBack.setOnClickListener {
            if (MyApplication.activitySize >= 1) {
                NavigationController.gotoMainActivity(this)
            } else {
                finish()
            }

        }
    }

    /**
     * The checks run in order: length, empty code, code or number differing from the last send,
     * then agreement. The first failure shows its message and returns true. For example, a
     * matching number and code with the box unchecked gives the agreement message.
     */
    private fun loginJudgment(): Boolean {
        if (activitySignInBinding.mobile.text.toString().length != 11) {
            ToastUtils.showShort(this, "请输入正确的手机号")
            return true
        } else if (activitySignInBinding.myCode.text.toString() == "") {
            ToastUtils.showShort(this, "请输入正确的验证码")
            return true
        } else if (activitySignInBinding.myCode.text.toString() != model.sendCode.value || activitySignInBinding.mobile.text.toString() != codePhone) {
            ToastUtils.showShort(this, "验证码错误")
            return true
        } else if (!activitySignInBinding.isAgree.isChecked) {
            ToastUtils.showShort(this, "请先阅读和同意《用户协议和隐私政策》")
            return true
        }
        return false
    }

    /**
     * Locks the send button and shows the remaining count with an s suffix, so 42 is displayed as
     * 42s.
     */
    override fun getTick(data: Long) {
        activitySignInBinding.sendMessage.apply {
            isClickable = false
            text = "$data" + "s"
            setBackgroundResource(R.drawable.senmeagetime)
            setTextColor(Color.parseColor("#3D3D3D"))
        }
    }

    /**
     * Restores the send button's clickability, label and colours when the countdown ends.
     */
    override fun onMyFinish() {
        activitySignInBinding.sendMessage.apply {
            isClickable = true
            text = "获取"
            setBackgroundResource(R.drawable.senmeage)
            setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * The activity is handed to the receiver as its MyTick listener right after registration.
     */
    private fun register() {
        val intentFilter = IntentFilter();
        intentFilter.addAction(TIME_CHANGED_ACTION);
        uiTimeReceiver = UITimeReceiver();
        registerReceiver(uiTimeReceiver, intentFilter)
        uiTimeReceiver.setMyTick(this)
    }


    /**
     * Pairs with register() in init, so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销验证码倒计时广播
        unregisterReceiver(uiTimeReceiver)
    }
}
