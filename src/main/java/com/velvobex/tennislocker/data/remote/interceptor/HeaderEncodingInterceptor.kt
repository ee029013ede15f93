/*
 * Unpacks responses whose Content-Encoding is deflate before later code reads them. The body is
 * read in full, inflated through Decompressor, and passed on as a text/plain body with the header
 * removed. All other responses pass through unchanged.
 */
package com.velvobex.tennislocker.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.ByteArrayInputStream
import javax.inject.Inject

class HeaderEncodingInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseEncoding = response.header("Content-Encoding")
        val body = response.body()
        // compareTo returning 0 is an exact, case-sensitive match, so values such as "Deflate" or
        // "gzip, deflate" are left compressed.
        if (responseEncoding != null && responseEncoding.compareTo("deflate") == 0 && body != null) {
            // bytes() consumes the body, so the bytes are kept in rawBytes and reused for the
            // fallback response below.
            val rawBytes = body.bytes()
            try {
                // Decompress and replace header and body
                val decompressedBody = Decompressor.inflate(ByteArrayInputStream(rawBytes))
                return response.newBuilder()
                        .removeHeader("Content-Encoding")
                        .body(ResponseBody.create(MediaType.parse("text/plain"), decompressedBody))
                        .build()
            } catch (ex: Exception) {
                // On failure the error is logged and the original response is returned with its raw body.
                Timber.e(ex)
                return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), rawBytes))
                        .build()
            }
        }
        return response
    }

}
