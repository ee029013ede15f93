package com.velvobex.tennislocker.ui.analysis.custom.gles

import android.opengl.GLES20
import android.opengl.Matrix
import com.velvobex.tennislocker.ui.analysis.model.Texture

/**
 * A textured rectangle on the video surface (the still frame shown over the video while seeking):
 * the texture it holds, its position (lower-left corner, surface pixels), scale (size in pixels) and
 * rotation in degrees; draw() places it through its model-view matrix.
 */
class Sprite2d(var texture: Texture) {

    var positionX = 0f
        private set
    var positionY = 0f
        private set
    var scaleX = 1f
        private set
    var scaleY = 1f
        private set
    var rotation = 0f

    private val modelViewMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)
    private val identity = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    private var uploaded = false

    fun setPosition(x: Float, y: Float) {
        positionX = x
        positionY = y
    }

    fun setScale(width: Float, height: Float) {
        scaleX = width
        scaleY = height
    }

    fun getModelViewMatrix(): FloatArray {
        Matrix.setIdentityM(modelViewMatrix, 0)
        Matrix.translateM(modelViewMatrix, 0, positionX, positionY, 0f)
        if (rotation != 0f) {
            Matrix.translateM(modelViewMatrix, 0, scaleX / 2f, scaleY / 2f, 0f)
            Matrix.rotateM(modelViewMatrix, 0, rotation, 0f, 0f, 1f)
            Matrix.translateM(modelViewMatrix, 0, -scaleX / 2f, -scaleY / 2f, 0f)
        }
        Matrix.scaleM(modelViewMatrix, 0, scaleX, scaleY, 1f)
        return modelViewMatrix
    }

    /** Uploads the texture's pixels the first time (it needs a GL context) and draws the quad. */
    fun draw(program: TextureProgram, projectionMatrix: FloatArray) {
        if (!uploaded) {
            val id = GlUtil.createTexture(GLES20.GL_TEXTURE_2D)
            texture.data?.let {
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, texture.width, texture.height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, it)
            }
            texture.textureId[0] = id
            uploaded = true
        }
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, getModelViewMatrix(), 0)
        program.draw(mvpMatrix, identity, texture.textureId[0])
    }

    fun release() {
        if (uploaded) GlUtil.deleteTexture(texture.textureId[0])
        uploaded = false
    }
}
