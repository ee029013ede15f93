/*
 * scale returns a new point, and distanceTo gives Euclidean distance, so (0,0) to (3,4) is 5.
 */
package com.velvobex.coachapp.lib.extension

import android.graphics.PointF

fun PointF.scale(scale: Float): PointF {
    return PointF(this.x * scale, this.y * scale)
}

fun PointF.distanceTo(end: PointF): Double{
    return Math.hypot(Math.abs(end.x-this.x).toDouble(), Math.abs(end.y -this.y).toDouble())
}
