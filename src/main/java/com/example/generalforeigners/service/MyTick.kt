/*
 * Callback pair for countdown ticks and the countdown's end.
 */
package com.example.generalforeigners.service

interface MyTick {
    fun getTick(millisUntilFinished: Long)
    fun onMyFinish()
}
