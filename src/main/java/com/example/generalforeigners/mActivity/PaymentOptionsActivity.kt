/*
 * Shows the payment options screen. init applies the immersive status bar and makes the back
 * button close the screen, and nothing else is wired here.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityPaymentOptionsBinding

class PaymentOptionsActivity : BaseActivity() {


    private var binding : ActivityPaymentOptionsBinding?=null
    override fun setViewContent(): View {
        binding= ActivityPaymentOptionsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        binding!!.back.setOnClickListener{
            finish()
        }


    }


}
