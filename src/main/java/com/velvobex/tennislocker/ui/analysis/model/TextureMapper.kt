/*
 * Turns a bitmap, or a file loaded through BitmapUtils, into a Texture holding RGBA bytes in a
 * direct buffer in native byte order. Both public loadTexture overloads end in the private
 * converter, which reorders the channels and flips the rows.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.Bitmap

import com.velvobex.coachapp.lib.utils.BitmapUtils

import java.nio.ByteBuffer
import java.nio.ByteOrder

class TextureMapper {

    fun loadTexture(textureId: Int, path: String): Texture? {
        return try {
            // A null bitmap from getBitmap gives null, and any exception also gives null.
            BitmapUtils.getBitmap(path)?.let { loadTexture(textureId, it) }
        } catch (_: Exception) {
            null
        }
    }

    fun loadTexture(textureId: Int, bitmap: Bitmap): Texture {
        // Holds one ARGB int per pixel, and a stride of width packs the rows with no gaps.
        val intBuffer = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(intBuffer, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return loadTextureFromByteBuffer(textureId, intBuffer, bitmap.width, bitmap.height)
    }

    private fun loadTextureFromByteBuffer(textureId: Int, data: IntArray, width: Int, height: Int): Texture {
        // ARGB pixels to RGBA bytes
        val bytes = ByteArray(width * height * 4)
        for (i in 0..<width * height) {
            // ushr keeps alpha unsigned, so 0x80FF0000 gives a=0x80 and r=0xFF.
            val a = data[i] ushr 24
            val r = (data[i] ushr 16 and 0xff)
            val g = (data[i] ushr 8 and 0xff)
            val b = (data[i] and 0xff)
            bytes[i * 4] = r.toByte()
            bytes[i * 4 + 1] = g.toByte()
            bytes[i * 4 + 2] = b.toByte()
            bytes[i * 4 + 3] = a.toByte()
        }

        val texture = Texture(
            width = width,
            height = height,
            channels = 4,
            textureId = IntArray(1).also { it[0] = textureId }
        ).apply {
            this.data = ByteBuffer.allocateDirect(bytes.size)
                .order(ByteOrder.nativeOrder())
        }
        // Rows are written bottom-up
        repeat(height) { i -> texture.data?.put(bytes, width * 4 * (height - 1 - i), width * 4) }
        // Rewinds so readers start at byte 0, because the puts moved the position.
        texture.data?.rewind()
        return texture
    }
}
