/*
 * Single-method callback that hands a string back to its listener.
 */
package com.example.generalforeigners.callback

interface CallBackInterface {
    fun callBack(data:String)

}
