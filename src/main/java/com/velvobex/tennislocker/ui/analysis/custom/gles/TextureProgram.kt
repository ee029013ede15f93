/*
 * Holds one linked GL program and its uniform and attribute locations, built for either 2D or
 * external OES textures at construction. draw() binds the program and texture, uploads the two
 * matrices, points both attributes at the quad buffers and draws four vertices as a triangle
 * strip. It then unbinds the texture and program, so neither stays bound for later GL calls. The
 * shared vertex shader multiplies the position by the MVP matrix and the texture coordinate by the
 * texture matrix. Construction, draw and release all make GL calls, so they need the thread that
 * holds the context. Once release has deleted the program, draw has nothing to run.
 */
package com.velvobex.tennislocker.ui.analysis.custom.gles

import android.opengl.GLES11Ext
import android.opengl.GLES20
import java.nio.FloatBuffer

/**
 * A shader program drawing a textured quad: a 2D texture (bitmaps, frame overlays) or an external
 * OES texture (the video's SurfaceTexture). The quad is placed by an MVP matrix and sampled through
 * a texture matrix (the SurfaceTexture's transform for video).
 */
class TextureProgram(val external: Boolean) {

    /**
     * The bind target must match the fragment shader's sampler: samplerExternalOES reads
     * GL_TEXTURE_EXTERNAL_OES and sampler2D reads GL_TEXTURE_2D.
     */
    val textureTarget: Int = if (external) GLES11Ext.GL_TEXTURE_EXTERNAL_OES else GLES20.GL_TEXTURE_2D

    private val program: Int = GlUtil.createProgram(VERTEX_SHADER, if (external) FRAGMENT_SHADER_EXT else FRAGMENT_SHADER_2D)
    /**
     * Locations are looked up once, by the names declared in the shader sources below, so renaming
     * a shader variable means renaming it here too.
     */
    private val mvpMatrixLoc = GLES20.glGetUniformLocation(program, "uMVPMatrix")
    private val texMatrixLoc = GLES20.glGetUniformLocation(program, "uTexMatrix")
    private val positionLoc = GLES20.glGetAttribLocation(program, "aPosition")
    private val texCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord")

    fun draw(
        mvpMatrix: FloatArray,
        texMatrix: FloatArray,
        textureId: Int,
        vertices: FloatBuffer = GlUtil.QUAD_VERTICES,
        texCoords: FloatBuffer = GlUtil.QUAD_TEX_COORDS
    ) {
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureTarget, textureId)
        // GL ES 2.0 requires transpose to be false; android.opengl.Matrix arrays are already
        // column-major, as GL expects.
        GLES20.glUniformMatrix4fv(mvpMatrixLoc, 1, false, mvpMatrix, 0)
        GLES20.glUniformMatrix4fv(texMatrixLoc, 1, false, texMatrix, 0)
        GLES20.glEnableVertexAttribArray(positionLoc)
        // The 8-byte stride holds two floats per vertex, matching the size of 2. GL fills the vec4
        // attribute's missing z and w with 0 and 1.
        GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 8, vertices)
        GLES20.glEnableVertexAttribArray(texCoordLoc)
        GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texCoords)
        // Four strip vertices make the two triangles of the unit quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(positionLoc)
        GLES20.glDisableVertexAttribArray(texCoordLoc)
        GLES20.glBindTexture(textureTarget, 0)
        GLES20.glUseProgram(0)
    }

    fun release() {
        GLES20.glDeleteProgram(program)
    }

    companion object {
        private const val VERTEX_SHADER = """
            uniform mat4 uMVPMatrix;
            uniform mat4 uTexMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = uMVPMatrix * aPosition;
                vTextureCoord = (uTexMatrix * aTextureCoord).xy;
            }"""
        private const val FRAGMENT_SHADER_2D = """
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform sampler2D sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }"""
        /**
         * The extension directive must come before any other statement in the shader; it is what
         * makes samplerExternalOES available.
         */
        private const val FRAGMENT_SHADER_EXT = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }"""
    }
}
