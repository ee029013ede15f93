/*
 * Inflates a raw deflate stream into a UTF-8 string, reading 1 KB at a time into memory until the
 * stream has no more bytes. If the stream ends early with an EOFException, the result is an empty
 * string instead of partial text. The finally block always ends the inflater, so its native memory
 * is freed on every path.
 */
package com.velvobex.tennislocker.data.remote.interceptor

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

object Decompressor {
    @Throws(DataFormatException::class, IOException::class)
    fun inflate(stream: InputStream): String {
        // With nowrap set to true, the input must be bare deflate data with no zlib header or
        // checksum.
        val inflater = Inflater(true)
        val decompresser = InflaterInputStream(stream, inflater)
        try {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var flag = false
            while(!flag) {
                try {
                    val read = decompresser.read(buffer, 0, buffer.size)
                    // read returns -1 at the end of the stream, and either that or 0 stops the
                    // loop.
                    if (read > 0) {
                        output.write(buffer, 0, read)
                    } else flag = true
                } catch (e: EOFException) {
                    decompresser.close()
                    output.close()
                    return ""
                }
            }
            val response = String(output.toByteArray(), Charset.forName("UTF-8"))
            decompresser.close()
            output.close()
            return response
        } finally {
            decompresser.close()
            inflater.end()
        }
    }
}
