/*
 * A map view that clips its child views to a rounded rectangle and can carry a position read from
 * XML. The coordinates come from its own styleable. The radius and corner flags reuse the
 * ChatPhotoImageView attribute set, so both views are configured with the same attribute names.
 */
package com.velvobex.androidchat.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.velvobex.androidchat.R
import com.velvobex.androidchat.extension.Rect

class CustomMapPreview(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {
    private val path = Path()
    private var topLeftEnable = true
    private var topRightEnable = true
    private var bottomLeftEnable = true
    private var bottomRightEnable = true
    /**
     * Stays null unless both coordinates parse. For example, latitude "52.1" with no longitude
     * leaves it null. Callers can also assign it directly.
     */
    var latLng: LatLng? = null
    private var radius = 0f

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomMapPreview, 0, 0)
        try {
            val latitude = a.getString(R.styleable.CustomMapPreview_latitude)?.toDoubleOrNull()
            val longitude = a.getString(R.styleable.CustomMapPreview_longitude)?.toDoubleOrNull()

            if (latitude != null && longitude != null) {
                latLng = LatLng(latitude, longitude)
            }
        } finally {
            a.recycle()
        }
        // A second typed array is needed because these attributes belong to a different styleable.
        // Each array is recycled in its own finally block, even if reading fails.
        val b = context.theme.obtainStyledAttributes(attrs, R.styleable.ChatPhotoImageView, 0, 0)
        try {
            radius = b.getDimensionPixelSize(R.styleable.ChatPhotoImageView_radius, 0).toFloat()
            topLeftEnable = b.getBoolean(R.styleable.ChatPhotoImageView_topLeftEnable, true)
            topRightEnable = b.getBoolean(R.styleable.ChatPhotoImageView_topRightEnable, true)
            bottomLeftEnable = b.getBoolean(R.styleable.ChatPhotoImageView_bottomLeftEnable, true)
            bottomRightEnable = b.getBoolean(R.styleable.ChatPhotoImageView_bottomRightEnable, true)
        } finally {
            b.recycle()
        }
    }

    /**
     * Clipping in dispatchDraw rather than onDraw covers the child views that this container
     * draws.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        path.set(
                Rect.roundedRect(
                        0f + paddingLeft,
                        0f + paddingTop,
                        width.toFloat() - paddingEnd,
                        height.toFloat() - paddingBottom,
                        radius,
                        radius,
                        topLeftEnable,
                        topRightEnable,
                        bottomRightEnable,
                        bottomLeftEnable
                )
        )
        // The path is rebuilt from the current size and padding on every draw, and the clip is
        // applied before super draws the map's children.
        canvas?.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
