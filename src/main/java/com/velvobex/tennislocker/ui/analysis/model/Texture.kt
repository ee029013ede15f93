package com.velvobex.tennislocker.ui.analysis.model

import java.nio.ByteBuffer

/**
 * Pixel buffer with its size, its channel count and a one-slot texture id array.
 */
data class Texture(val width: Int, val height: Int, val channels: Int, var data: ByteBuffer? = null, var textureId: IntArray = IntArray(1))
