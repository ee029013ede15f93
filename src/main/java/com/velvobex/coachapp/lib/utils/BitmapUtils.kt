package com.velvobex.coachapp.lib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object BitmapUtils {

    /**
     * Decodes the image file at [path] as ARGB_8888; null when the file is missing or can't be decoded.
     */
    @JvmStatic
    fun getBitmap(path: String): Bitmap? {
        if (!File(path).exists()) return null
        val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
        return BitmapFactory.decodeFile(path, options)
    }
}
