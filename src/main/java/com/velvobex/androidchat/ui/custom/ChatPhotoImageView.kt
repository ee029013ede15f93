/*
 * An image view that clips its drawing to a rounded rectangle inside its padding, with each corner
 * either rounded or square. The radius and corner flags are read from XML in init, and onDraw
 * rebuilds the clip path from the current size on every frame.
 */
package com.velvobex.androidchat.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velvobex.androidchat.R
import com.velvobex.androidchat.extension.Rect

class ChatPhotoImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val path = Path()
    var topLeftEnable = true
    var topRightEnable = true
    var bottomLeftEnable = true
    private var bottomRightEnable = true
    /**
     * Radius in pixels from the radius attribute, or 0 when the attribute is unset.
     */
    private var radius = 0f

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ChatPhotoImageView, 0, 0)
        try {
            radius = a.getDimensionPixelSize(R.styleable.ChatPhotoImageView_radius, 0).toFloat()
            topLeftEnable = a.getBoolean(R.styleable.ChatPhotoImageView_topLeftEnable, true)
            topRightEnable = a.getBoolean(R.styleable.ChatPhotoImageView_topRightEnable, true)
            bottomLeftEnable = a.getBoolean(R.styleable.ChatPhotoImageView_bottomLeftEnable, true)
            bottomRightEnable = a.getBoolean(R.styleable.ChatPhotoImageView_bottomRightEnable, true)
        } finally {
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // The corner flags are passed clockwise from top left, which is not the order the fields
        // are declared in. The clip is set before super.onDraw so that the image is drawn inside
        // it.
        path.set(Rect.roundedRect(0f + paddingLeft, 0f + paddingTop, width.toFloat() - paddingEnd, height.toFloat() - paddingBottom, radius, radius, topLeftEnable, topRightEnable, bottomRightEnable, bottomLeftEnable))
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
