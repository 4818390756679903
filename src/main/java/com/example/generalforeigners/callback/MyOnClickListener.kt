/*
 * Click listener that gates an action behind a stored login. If the saved user data string is
 * empty, it opens the login screen; otherwise it runs the implementer's mClick.
 */
package com.example.generalforeigners.callback

import android.util.Log
import android.view.View
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils

interface MyOnClickListener :View.OnClickListener {

    override fun onClick(p0: View?) {
        if (SpUtils.getString(
                MyApplication.getContext(),
                SharedPreferencesKey.USERDATA,
                ""
            ).toString() == ""
        ) {
            // Needs the clicked view to be non-null, because its context starts the login screen.
            NavigationController.gotoLoginActivity(p0!!.context)
        } else {
            mClick()
            Log.e("MyOnClickListener", "登录")
        }
    }
    /**
     * Runs only when the stored user data is non-empty.
     */
    fun mClick()
}
