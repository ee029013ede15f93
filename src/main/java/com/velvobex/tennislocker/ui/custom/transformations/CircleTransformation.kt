/*
 * Crops the source to a centred square, then paints that square through a clamped bitmap shader as
 * a circle filling a new bitmap of the same side.
 */
package com.velvobex.tennislocker.ui.custom.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the image to its centred square and draws it as a circle
 * (avatars).
 */
class CircleTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // Example: a 400x300 source gives size 300, x = 50 and y = 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap may return the source itself when the crop covers all of it. Only a
        // distinct copy lets the source be recycled, as Picasso requires when a transformation
        // returns a new bitmap.
        if (squared != source) {
            source.recycle()
        }
        val config = squared.config ?: Bitmap.Config.ARGB_8888
        val bitmap = Bitmap.createBitmap(size, size, config)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        Canvas(bitmap).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return bitmap
    }

    /**
     * Picasso puts this key into its cache key, so it must differ from the keys of other
     * transformations.
     */
    override fun key(): String = "circle"
}
