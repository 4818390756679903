/*
 * CountDownTimer that forwards ticks and its finish to the MyTick from setMyTick; if none is set,
 * both are dropped.
 */
package com.example.generalforeigners.service

import android.os.CountDownTimer

class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
     private var myTick: MyTick? = null
    override fun onTick(millisUntilFinished: Long) {
        myTick?.getTick(millisUntilFinished)
    }

    override fun onFinish() {
      this.myTick?.apply {
          this.onMyFinish()
          // Resolves to the timer's own cancel, reached only when a MyTick is set.
          cancel()
      }
    }

    fun setMyTick(myTick: MyTick) {
        this.myTick = myTick
    }

}
