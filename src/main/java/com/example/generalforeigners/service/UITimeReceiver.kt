/*
 * Turns the service's countdown broadcasts back into MyTick calls for whatever was registered
 * through setMyTick.
 */
package com.example.generalforeigners.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UITimeReceiver: BroadcastReceiver() {
    var TIME_CHANGED_ACTION="com.example.generalforeigners.TIME_CHANGED_ACTION"
    private var myTick:MyTick?=null
    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action

        if (TIME_CHANGED_ACTION == action) {
            val time = intent.getLongExtra("time", 0)
            // Converts to whole seconds, so 45000 ms gives 45; a finish broadcast has no "time"
            // extra, so it first delivers 0.
            myTick?.getTick(time / 1000)
            if (intent.getStringExtra("finsh") !=null&&intent.getStringExtra("finsh")!="") {
                myTick!!.onMyFinish()
            }
        }
    }

    fun setMyTick(myTick: MyTick) {
        this.myTick = myTick
    }

}
