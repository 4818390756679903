/*
 * Shows the payment result screen. init only applies the immersive status bar, and
 * onPaymentTimeout switches the screen to a cancelled state.
 */
package com.example.generalforeigners.mActivity

import android.view.View
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.databinding.ActivityPaymentCompletedBinding

class PaymentCompletedActivity : BaseActivity() {



    private var binding: ActivityPaymentCompletedBinding?=null
    override fun setViewContent(): View {
        binding= ActivityPaymentCompletedBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun init() {
        onImmerseStatusBar()
    }
    /**
     * Replaces the payment code with a fixed message, hides the hint and view-order controls and
     * swaps in the failure background. Back only closes the screen once this has run.
     */
    fun onPaymentTimeout(){
        binding!!.payCode.text="订单已取消"
        binding!!.payToast.visibility= View.GONE
        binding!!.viewOrder.visibility= View.GONE
        binding!!.payFrame.setBackgroundResource(R.mipmap.payment_failure)
        binding!!.back.setOnClickListener {
            finish()
        }


    }

}
