/*
 * Wraps the GL ES 2.0 calls the renderers repeat. It packs float arrays into direct, native-order
 * buffers for vertex attributes. It compiles two shaders and links them into a program, logging
 * the driver's info log and returning 0 when a step fails. It also creates and deletes single
 * texture names. The two quad buffers are built once, on first use of the object, and are shared
 * by every caller that takes them.
 */
package com.velvobex.tennislocker.ui.analysis.custom.gles

import android.opengl.GLES20
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * GL ES 2.0 helpers of the video editor's renderers: shader programs, textures and vertex buffers.
 */
object GlUtil {
    private const val TAG = "GlUtil"

    /** The unit quad (two triangles as a strip) the programs draw, in model space 0..1. */
    val QUAD_VERTICES: FloatBuffer = createFloatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

    /** Texture coordinates of [QUAD_VERTICES], the texture's rows bottom-up. */
    val QUAD_TEX_COORDS: FloatBuffer = createFloatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

    /**
     * Four bytes per float, so 8 floats give a 32-byte buffer; it is direct and in native byte
     * order so GL can read it. The position goes back to 0 after put because glVertexAttribPointer
     * reads from the current position.
     */
    fun createFloatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }

    fun createProgram(vertexSource: String, fragmentSource: String): Int {
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        // loadShader gives 0 for a failed compile, so either stage failing makes this return 0
        // before any program object is created; callers must treat 0 as failure.
        if (vertexShader == 0 || fragmentShader == 0) return 0
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        // A failed link deletes the program object and returns the same 0 that a compile error
        // gives.
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program))
            GLES20.glDeleteProgram(program)
            return 0
        }
        return program
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        // A zero compile status means failure: the shader is deleted and 0 goes back to
        // createProgram, which checks for it.
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader $type: " + GLES20.glGetShaderInfoLog(shader))
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    /** A new texture name bound to [target] with linear filtering and edges clamped. */
    fun createTexture(target: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(target, ids[0])
        // Linear filtering without mipmaps keeps the texture complete with only level 0 uploaded.
        // Clamping stops samples at the quad's edges from wrapping to the opposite side.
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        return ids[0]
    }

    fun deleteTexture(id: Int) {
        GLES20.glDeleteTextures(1, intArrayOf(id), 0)
    }
}
