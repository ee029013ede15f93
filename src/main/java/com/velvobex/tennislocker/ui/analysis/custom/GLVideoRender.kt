package com.velvobex.tennislocker.ui.analysis.custom

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.os.SystemClock
import com.velvobex.tennislocker.ui.analysis.custom.gles.GlUtil
import com.velvobex.tennislocker.ui.analysis.custom.gles.Sprite2d
import com.velvobex.tennislocker.ui.analysis.custom.gles.TextureProgram
import com.velvobex.tennislocker.ui.analysis.custom.touch.Vector2D
import com.velvobex.tennislocker.ui.analysis.model.ShowIn
import com.velvobex.tennislocker.ui.analysis.model.TextureMapper
import com.velvobex.tennislocker.ui.analysis.model.VideoItem
import kotlin.math.max
import kotlin.math.min

/**
 * Draws the video of the editor's preview: the player ([VideoPlayerHelper]) renders into a
 * SurfaceTexture on an external texture, drawn here fitted into its place on the surface (the whole
 * surface, or its upper or lower half for [ShowIn.DOUBLE_TOP]/[ShowIn.DOUBLE_BOTTOM]) and moved and
 * zoomed by the user; while seeking, the extracted still frame is drawn over it.
 * The upper and lower halves keep their own position and scale (one state for a single video).
 */
class GLVideoRender(context: Context, videoItem: VideoItem, showIn: ShowIn = ShowIn.SINGLE_CENTER) : GLSurfaceView.Renderer {

    private class Placement {
        /** Translation in surface pixels, y down like the touches. */
        val position = Vector2D()
        var scale = 1f
        // A running animation of position and scale towards the target values.
        var animStart = 0L
        val fromPosition = Vector2D()
        var fromScale = 1f
        val toPosition = Vector2D()
        var toScale = 1f
        var animating = false
    }

    val videoPlayer = VideoPlayerHelper(context)
    private val textureMapper = TextureMapper()
    private val placements = arrayOf(Placement(), Placement())

    private var videoProgram: TextureProgram? = null
    private var overlayProgram: TextureProgram? = null
    private var videoTextureId = 0
    private val projection = FloatArray(16)
    private val model = FloatArray(16)
    private val mvp = FloatArray(16)
    private val texMatrix = FloatArray(16)
    private var width = 0
    private var height = 0

    init {
        videoPlayer.load(videoItem, showIn)
    }

    private fun placementOf(isBottom: Boolean): Placement =
        if (videoPlayer.showIn == ShowIn.SINGLE_CENTER) placements[0] else placements[if (isBottom) 1 else 0]

    override fun onSurfaceCreated(gl: javax.microedition.khronos.opengles.GL10?, config: javax.microedition.khronos.egl.EGLConfig?) {
        videoProgram = TextureProgram(true)
        overlayProgram = TextureProgram(false)
        videoTextureId = GlUtil.createTexture(videoProgram!!.textureTarget)
        videoPlayer.setSurfaceTexture(videoTextureId)
    }

    override fun onSurfaceChanged(gl: javax.microedition.khronos.opengles.GL10?, width: Int, height: Int) {
        this.width = width
        this.height = height
        GLES20.glViewport(0, 0, width, height)
        Matrix.orthoM(projection, 0, 0f, width.toFloat(), height.toFloat(), 0f, -1f, 1f)
    }

    override fun onDrawFrame(gl: javax.microedition.khronos.opengles.GL10?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        val program = videoProgram ?: return
        videoPlayer.updateVideoData()
        videoPlayer.surfaceTextureTransformMatrix(texMatrix)

        val area = videoArea()
        val placement = placementOf(videoPlayer.showIn == ShowIn.DOUBLE_BOTTOM)
        stepAnimation(placement)
        val rect = fitRect(area)
        val scale = placement.scale
        // Zoom is about the centre of the area, then the drag translation applies.
        val centerX = area[0] + area[2] / 2f
        val centerY = area[1] + area[3] / 2f
        val left = centerX + (rect[0] - centerX) * scale + placement.position.x
        val top = centerY + (rect[1] - centerY) * scale + placement.position.y
        val w = rect[2] * scale
        val h = rect[3] * scale

        // Only the video's own area of the surface is drawn into.
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
        GLES20.glScissor(area[0].toInt(), (height - area[1] - area[3]).toInt(), area[2].toInt(), area[3].toInt())
        Matrix.setIdentityM(model, 0)
        Matrix.translateM(model, 0, left, top, 0f)
        Matrix.scaleM(model, 0, w, h, 1f)
        // The video texture's rows run bottom-up: flip the quad.
        Matrix.translateM(model, 0, 0f, 1f, 0f)
        Matrix.scaleM(model, 0, 1f, -1f, 1f)
        Matrix.multiplyMM(mvp, 0, projection, 0, model, 0)
        program.draw(mvp, texMatrix, videoTextureId)

        if (videoPlayer.isSeeking) {
            videoPlayer.getPathOverlay()?.let { path ->
                textureMapper.loadTexture(0, path)?.let { texture ->
                    videoPlayer.videoOverlay?.release()
                    videoPlayer.videoOverlay = Sprite2d(texture)
                }
            }
            videoPlayer.videoOverlay?.let { sprite ->
                sprite.setPosition(left, top + h)
                sprite.setScale(w, -h)
                overlayProgram?.let { sprite.draw(it, projection) }
            }
        }
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST)
    }

    /** left, top, width, height of the part of the surface the video is shown in. */
    private fun videoArea(): FloatArray = when (videoPlayer.showIn) {
        ShowIn.SINGLE_CENTER -> floatArrayOf(0f, 0f, width.toFloat(), height.toFloat())
        ShowIn.DOUBLE_TOP -> floatArrayOf(0f, 0f, width.toFloat(), height / 2f)
        ShowIn.DOUBLE_BOTTOM -> floatArrayOf(0f, height / 2f, width.toFloat(), height / 2f)
    }

    /** The video fitted (whole, centred, aspect kept) into [area]: left, top, width, height. */
    private fun fitRect(area: FloatArray): FloatArray {
        val rotated = videoPlayer.videoRotation % 180 != 0
        val vw = (if (rotated) videoPlayer.videoHeight else videoPlayer.videoWidth).toFloat()
        val vh = (if (rotated) videoPlayer.videoWidth else videoPlayer.videoHeight).toFloat()
        if (vw <= 0f || vh <= 0f) return area
        val ratio = min(area[2] / vw, area[3] / vh)
        val w = vw * ratio
        val h = vh * ratio
        return floatArrayOf(area[0] + (area[2] - w) / 2f, area[1] + (area[3] - h) / 2f, w, h)
    }

    private fun stepAnimation(placement: Placement) {
        if (!placement.animating) return
        val t = min(1f, (SystemClock.uptimeMillis() - placement.animStart) / ANIMATION_DURATION.toFloat())
        placement.scale = placement.fromScale + (placement.toScale - placement.fromScale) * t
        placement.position.set(
            placement.fromPosition.x + (placement.toPosition.x - placement.fromPosition.x) * t,
            placement.fromPosition.y + (placement.toPosition.y - placement.fromPosition.y) * t
        )
        if (t >= 1f) placement.animating = false
    }

    private fun animateTo(placement: Placement, position: Vector2D, scale: Float) {
        placement.fromPosition.set(placement.position)
        placement.fromScale = placement.scale
        placement.toPosition.set(position)
        placement.toScale = scale
        placement.animStart = SystemClock.uptimeMillis()
        placement.animating = true
    }

    /** The translation that keeps a video zoomed by [scale] covering its area (none at scale 1). */
    private fun clamped(position: Vector2D, scale: Float): Vector2D {
        val area = videoArea()
        val maxX = area[2] * (scale - 1f) / 2f
        val maxY = area[3] * (scale - 1f) / 2f
        return Vector2D(max(-maxX, min(maxX, position.x)), max(-maxY, min(maxY, position.y)))
    }

    fun getPositionVideo(isBottom: Boolean): Vector2D = Vector2D(placementOf(isBottom).position)

    fun getScaleVideo(isBottom: Boolean): Float = placementOf(isBottom).scale

    /** Zooms the video of that half; [animate] eases into the scale with the position kept in bounds. */
    fun setScaleVideo(scale: Float, isBottom: Boolean, animate: Boolean = false) {
        val placement = placementOf(isBottom)
        if (animate) {
            animateTo(placement, clamped(placement.position, scale), scale)
        } else {
            placement.animating = false
            placement.scale = scale
        }
    }

    /** Moves the video of that half to the translation ([x], [y]) in surface pixels. */
    fun setDragVideo(x: Float, y: Float, isBottom: Boolean) {
        val placement = placementOf(isBottom)
        placement.animating = false
        placement.position.set(x, y)
    }

    /** The finger is up: the video eases back so that it covers its area. */
    fun dragTouchUp(isBottom: Boolean) {
        val placement = placementOf(isBottom)
        animateTo(placement, clamped(placement.position, placement.scale), placement.scale)
    }

    fun stopAnimation() {
        placements.forEach { it.animating = false }
    }

    fun onStop() {
        videoPlayer.unload()
        videoPlayer.videoOverlay?.release()
        videoProgram?.release()
        overlayProgram?.release()
        if (videoTextureId != 0) GlUtil.deleteTexture(videoTextureId)
        videoProgram = null
        overlayProgram = null
        videoTextureId = 0
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
