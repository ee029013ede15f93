package com.velvobex.tennislocker.ui

import android.view.View

interface FlipableCard {
    var cardFront: View
    var cardBack: View
    fun changeCameraDistance(){
        // Both sides use the same distance, scaled by the back card's screen density
        val distance = cardBack.resources.displayMetrics.density * COORDINATE
        cardFront.cameraDistance = distance
        cardBack.cameraDistance = distance
    }
}

/**
 * Multiplied by screen density: at density 2.0 the camera distance is 21000.
 */
private const val COORDINATE = 10500
