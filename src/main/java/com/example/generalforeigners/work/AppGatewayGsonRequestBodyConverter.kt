/*
 * A Retrofit body converter that serialises a value with a Gson type adapter into an in-memory
 * buffer and sends the bytes as a JSON request body.
 */
package com.example.generalforeigners.work

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

/**
 * Writes a request body as UTF-8 JSON with the given adapter.
 */
class AppGatewayGsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T & Any): RequestBody {
        val buffer = Buffer()
        val jsonWriter = gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8))
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered characters into buffer; without it the body could
        // come out short.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }

    companion object {
        private val MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8")
    }
}
