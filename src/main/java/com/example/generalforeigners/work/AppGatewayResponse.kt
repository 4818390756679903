/*
 * Generic Gson model for a gateway reply, mapping the result, code and message fields; a code of 0
 * means success.
 */
package com.example.generalforeigners.work

import com.example.generalforeigners.utile.NavigationController
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppGatewayResponse<T> {
    @SerializedName("result")
    @Expose
    var mResult: T? = null

    @SerializedName("code")
    @Expose
    var mStatus = 0

    @SerializedName("message")
    @Expose
    var mError = ""
    val isSuccess: Boolean
        get() = mStatus == 0

    override fun toString(): String {
        return "AppGatewayResponse3(mStatus=$mStatus, )"
    }

    /**
     * 判断用户是否在登录情况下重新登录 或者 登录失效
     */
    val isOverdue: Boolean
        get() {
            // Reading this property has a side effect: status 999 opens the login screen before
            // returning true, so every read navigates again.
            return if (mStatus == 999) {
                NavigationController.gotoLoginActivity()
                true
            } else {
               //没有过期
                false
            }
        }
}
