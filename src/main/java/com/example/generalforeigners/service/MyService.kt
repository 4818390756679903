/*
 * Runs a 60-second countdown in a started service and reports its progress by broadcast. onCreate
 * builds a TimeCount that calls back into this class through MyTick. Each tick broadcasts the
 * remaining milliseconds, and the end sends one finish broadcast; both use TIME_CHANGED_ACTION.
 * isStart records whether a run is live, so a later start command restarts the countdown only
 * after it has ended.
 */
package com.example.generalforeigners.service

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.util.Log
import java.text.ParseException

class MyService : Service(), MyTick {
    private val TAG = "TimeService"

    /**
     * Receivers such as UITimeReceiver match on this exact action string.
     */
    var TIME_CHANGED_ACTION = "com.example.generalforeigners.TIME_CHANGED_ACTION"

    private var timeCount: TimeCount? = null
    private var timeIntent: Intent? = null
    private var finshIntent: Intent? = null
    /**
     * 倒计时是否在进行中,为false时onStartCommand会重新开始倒计时 */
    var isStart: Boolean = true

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "TimeService->onCreate")
        timeIntent = Intent()
        finshIntent = Intent()
        // 60000 ms in total, with about one tick every 1000 ms.
        timeCount = TimeCount(60000L, 1000L)
        timeCount!!.setMyTick(this)
        timeCount!!.start()
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.i(TAG, "TimeService->onBind")
        return null
    }

    /**
     * 发送更新时间广播
     */
    private fun sendTimeChangedBroadcast(count: Long) {
        try {
            // The same Intent object is reused for every tick, and "time" is overwritten each
            // time.
            timeIntent!!.apply {
                putExtra("time", count)
                action= TIME_CHANGED_ACTION

            }.let { sendBroadcast(timeIntent) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * 发送时间到了广播
     */
    private fun sendTimeChangedBroadcast() {
        try {
            // Carries only the "finsh" extra; UITimeReceiver treats any non-empty value as the
            // end.
            finshIntent!!.apply {
                putExtra("finsh","object")
                action= TIME_CHANGED_ACTION
            }.let { sendBroadcast(finshIntent) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * 倒计时已结束时重新开始倒计时
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isStart) {
            isStart = true
            timeCount!!.start()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun startService(service: Intent): ComponentName? {
        Log.i(TAG, "TimeService->startService")
        return super.startService(service)
    }

    override fun onDestroy() {
        // Stops the timer so that no more ticks are broadcast after the service is gone.
        timeCount?.cancel()
        super.onDestroy()
        Log.i(TAG, "TimeService->onDestroy")
    }

    override fun getTick(millisUntilFinished: Long) {
        isStart = true
        sendTimeChangedBroadcast(millisUntilFinished)
    }

    override fun onMyFinish() {
        // Only the first finish while isStart is true broadcasts.
        if (isStart)
            sendTimeChangedBroadcast()
        isStart = false

    }


}
