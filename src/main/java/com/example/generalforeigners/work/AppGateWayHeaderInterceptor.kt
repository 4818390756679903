package com.example.generalforeigners.work

import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.utile.SharedPreferencesKey
import com.example.generalforeigners.utile.SpUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session id that MainModel.getSession stored under SESSIONID as header "SESSIONID".
 * Requests made before a session is stored go out without it.
 */
object AppGateWayHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val session = SpUtils.getString(MyApplication.getContext(), SharedPreferencesKey.SESSIONID, "").toString()
        val request = chain.request()
        if (session.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(SharedPreferencesKey.SESSIONID, session).build())
    }
}
