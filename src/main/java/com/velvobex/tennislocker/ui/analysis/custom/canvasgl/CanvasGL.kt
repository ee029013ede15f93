package com.velvobex.tennislocker.ui.analysis.custom.canvasgl

import android.graphics.Bitmap
import android.graphics.Rect
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import com.velvobex.tennislocker.ui.analysis.custom.gles.GlUtil
import com.velvobex.tennislocker.ui.analysis.custom.gles.TextureProgram
import java.util.Collections
import java.util.IdentityHashMap

/**
 * [ICanvasGL] on GL ES 2.0: each bitmap gets a texture (uploaded on its first draw and again after
 * [invalidateTextureContent]), drawn as a quad with alpha blending. Must be created and used on the
 * thread that holds the GL context (the renderer's callbacks).
 */
class CanvasGL : ICanvasGL {

    private var width = 0
    private var height = 0
    private val projection = FloatArray(16)
    private val mvp = FloatArray(16)
    private val model = FloatArray(16)
    private val texMatrix = FloatArray(16)
    private var program: TextureProgram? = null

    /** Textures by bitmap (identity, not equals), and the bitmaps whose pixels must be uploaded again. */
    private val textures = IdentityHashMap<Bitmap, Int>()
    private val dirty: MutableSet<Bitmap> = Collections.newSetFromMap(IdentityHashMap())

    override fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        GLES20.glViewport(0, 0, width, height)
        // Top-left origin, y down, as android.graphics.Canvas.
        Matrix.orthoM(projection, 0, 0f, width.toFloat(), height.toFloat(), 0f, -1f, 1f)
    }

    override fun clearBuffer() {
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    }

    override fun invalidateTextureContent(bitmap: Bitmap) {
        synchronized(dirty) { dirty.add(bitmap) }
    }

    override fun drawBitmap(bitmap: Bitmap, src: Rect, dst: Rect) {
        if (bitmap.isRecycled || bitmap.width == 0 || bitmap.height == 0) return
        val textureId = textureOf(bitmap)
        val program = program ?: TextureProgram(false).also { program = it }

        Matrix.setIdentityM(model, 0)
        Matrix.translateM(model, 0, dst.left.toFloat(), dst.top.toFloat(), 0f)
        Matrix.scaleM(model, 0, dst.width().toFloat(), dst.height().toFloat(), 1f)
        Matrix.multiplyMM(mvp, 0, projection, 0, model, 0)

        // The quad's texture coordinates are 0..1; the matrix picks the src part of the bitmap.
        Matrix.setIdentityM(texMatrix, 0)
        Matrix.translateM(texMatrix, 0, src.left.toFloat() / bitmap.width, src.top.toFloat() / bitmap.height, 0f)
        Matrix.scaleM(texMatrix, 0, src.width().toFloat() / bitmap.width, src.height().toFloat() / bitmap.height, 1f)

        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        program.draw(mvp, texMatrix, textureId)
        GLES20.glDisable(GLES20.GL_BLEND)
    }

    private fun textureOf(bitmap: Bitmap): Int {
        val existing = textures[bitmap]
        val reload = synchronized(dirty) { dirty.remove(bitmap) }
        if (existing != null && !reload) return existing
        val id = existing ?: GlUtil.createTexture(GLES20.GL_TEXTURE_2D).also { textures[bitmap] = it }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // Textures of bitmaps that were recycled since are of no more use.
        val stale = textures.keys.filter { it.isRecycled }
        stale.forEach { textures.remove(it)?.let(GlUtil::deleteTexture) }
        return id
    }
}
