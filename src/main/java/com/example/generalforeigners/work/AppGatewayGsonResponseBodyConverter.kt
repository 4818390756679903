/*
 * Turns a gateway response body into the declared type, checking which of three envelope shapes it
 * has and throwing on any nonzero code.
 */
package com.example.generalforeigners.work

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 重写Converter
 */
internal class AppGatewayGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        // A body can be read only once, so the text is kept here and reused for decoding.
        var response = value.string()
        val jsonObject = gson.fromJson(response, JsonObject::class.java)
        var code = -1
        var error = ""
        if (jsonObject.has("error_response")) {
            val error_response = jsonObject.getAsJsonObject("error_response")
            code = error_response.get("code").asInt
            error = error_response.get("zh_desc").asString
        } else if(jsonObject.has("error")){
            val errorJson = jsonObject.getAsJsonObject("error")
            code = errorJson.get("errorCode").asInt
            error = errorJson.get("errorInfo").asString
        }else if (jsonObject.keySet().isNotEmpty()){
            jsonObject.getAsJsonObject(jsonObject.keySet().first()).run {
                code = this.get("code").asInt
                if(code == 0) {
                    response = this.toString()
                }
            }
        }
        if (code != 0) {
            value.close()
            // The message joins code and description with "||", e.g. "5||" for a wrapped failure
            // or "-1||" when no branch matched.
            throw Throwable(code.toString() + "||" + error)
        } else {
            try {
                return adapter.fromJson(response)
            } finally {
                value.close()
            }
        }

    }
}
