/*
 * Assembles shared networking pieces for the app gateway: a base URL from the selected
 * environment, an OkHttp client with 10-second connect, read and write timeouts over one
 * connection pool, body-level logging interceptors, and a Retrofit converter factory. The factory
 * sends response bodies through AppGatewayGsonResponseBodyConverter, which unwraps the gateway's
 * envelope before Gson decodes the target type. It sends request bodies through
 * AppGatewayGsonRequestBodyConverter. Being an object, everything is built once on first access
 * and shared.
 */
package com.example.generalforeigners.work

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object AppGateWayNetWorkManager {
    private const val TAG = "AppGateWayNetWorkManager"

    /**
     * Read once when the object is initialized, so a later change to
     * AppGatewayEnvironment.serverType leaves this value as it was unless it is reassigned.
     */
    var JD_APP_GATEWAY_URL = AppGatewayEnvironment.serverType.appGateWayUrl
    private const val sConnectionTimeout = 10L
    private const val sReadTimeout = 10L
    private val sConnectionPool = ConnectionPool()
    private val sTimeUnit = TimeUnit.SECONDS
    val sDefaultOkClient = OkHttpClient.Builder()
        .connectTimeout(sConnectionTimeout, sTimeUnit)
        .connectionPool(sConnectionPool)
        .readTimeout(sReadTimeout, sTimeUnit)
        .writeTimeout(sReadTimeout, sTimeUnit)
        .build()
     val sLogInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
        Log.d(
            TAG,
            "Log Interceptor $message"
        )
    }).apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Works like sLogInterceptor but logs under the caller's tag; BODY level logs headers and full
     * bodies.
     */
    fun generateLogInterceptor(tag: String) = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
        Log.d(
            tag,
            "Log Interceptor $message"
        ) }).apply { level = HttpLoggingInterceptor.Level.BODY }



     val sAppGatewayGsonConverterFactory : Converter.Factory=object : Converter.Factory() {
        val mGson = Gson()
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            val adapter = mGson.getAdapter(
                TypeToken.get(
                    type
                )
            ) as TypeAdapter<in Any>
            return AppGatewayGsonResponseBodyConverter(mGson, adapter)
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? {
            val adapter = mGson.getAdapter(TypeToken.get(type))
            return AppGatewayGsonRequestBodyConverter<Any?>(
                mGson,
                adapter as TypeAdapter<Any?>
            )
        }
    }

}
