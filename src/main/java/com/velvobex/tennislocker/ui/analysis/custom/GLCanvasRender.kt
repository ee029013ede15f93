/*
 * Draws video-analysis markings (lines, rectangles, circles, paths, arrows, angles, a spotlight,
 * stopwatches and text) onto a GL surface as a GLSurfaceView renderer, using three transparent
 * bitmap layers that onDrawFrame composites every frame. saveBitmap accumulates committed shapes
 * whose alwaysUpdating() is false, bitmap holds the single shape being previewed, and
 * realTimeBitmap is rebuilt each frame from the animated shapes plus the spotlight. The calling
 * thread changes the shape lists, paints into the layers and asks CanvasGL to re-upload a texture
 * with invalidateTextureContent, while the GL thread only draws. draw() always waits on a monitor,
 * and undo() and redo() wait when they have a shape to move, until onDrawFrame notifies them, so
 * these calls must come from outside the GL thread after the surface exists. Every pixel size is
 * designed for a 1080-pixel-wide surface and scaled by the real width.
 */
package com.velvobex.tennislocker.ui.analysis.custom

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.opengl.GLSurfaceView
import com.velvobex.coachapp.lib.extension.fromMlsToString
import com.velvobex.coachapp.lib.extension.scale
import com.velvobex.tennislocker.ui.analysis.custom.canvasgl.CanvasGL
import com.velvobex.tennislocker.ui.analysis.custom.canvasgl.ICanvasGL
import com.velvobex.tennislocker.ui.analysis.model.Angle
import com.velvobex.tennislocker.ui.analysis.model.Arrow
import com.velvobex.tennislocker.ui.analysis.model.Circle
import com.velvobex.tennislocker.ui.analysis.model.CurveArrow
import com.velvobex.tennislocker.ui.analysis.model.Line
import com.velvobex.tennislocker.ui.analysis.model.Paths
import com.velvobex.tennislocker.ui.analysis.model.Rectangle
import com.velvobex.tennislocker.ui.analysis.model.Shape
import com.velvobex.tennislocker.ui.analysis.model.Spotlight
import com.velvobex.tennislocker.ui.analysis.model.StopWatch
import com.velvobex.tennislocker.ui.analysis.model.Text
import java.util.concurrent.CopyOnWriteArrayList
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Lint's NewApi check is switched off for the whole class, so API-level availability of the
 * graphics calls below is not flagged.
 */
@SuppressLint("NewApi")
class GLCanvasRender : GLSurfaceView.Renderer {
    /**
     * Top layer for animated shapes. updateRealTimeBitmap wipes and repaints it after each frame
     * draws it. It is created lazily by addShape or restore.
     */
    private var realTimeBitmap: Bitmap? = null
    /**
     * Committed shapes in drawing order; the last element is what undo and removeLast take away.
     * The copy-on-write list lets the GL thread iterate while the caller adds and removes, because
     * its iterators walk a snapshot.
     */
    val shapes = CopyOnWriteArrayList<Shape>()
    /**
     * Assigned only in onSurfaceCreated. clearBitmap and every texture upload go through it, so
     * any call reaching them before the surface is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var canvas: CanvasGL

    /**
     * Preview layer for the shape in progress; draw() wipes it and paints exactly one shape per
     * call. It is replaced by an empty bitmap on every onSurfaceChanged.
     */
    private var bitmap: Bitmap? = null
    /**
     * Holds every committed non-animated shape. undo and removeLast rebuild it from scratch, while
     * addShape and redo only paint on top. It stays null until the first addShape, or a restore
     * made once the size is known.
     */
    private var saveBitmap: Bitmap? = null

    /**
     * Becomes true once draw() has finished painting the preview. drawBitmap re-uploads the
     * preview texture only while this is true, so a half-painted preview is never sent.
     */
    private var isUpdated = false

    private var width = 0
    private var height = 0
    /**
     * Surface width divided by WIDTH_DEFAULT, and 1 until onSurfaceChanged runs. For example, a
     * 720-pixel surface gives 0.667, so LINE_WIDTH 10 becomes a 6.67-pixel stroke.
     */
    private var scaleWhenSurfaceChange = 1f

    /**
     * Shared outline paint for all shapes. Each draw method sets its color first, and
     * drawSpotlight temporarily replaces its shader and width.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Given CLEAR transfer mode in onSurfaceCreated, so painting with it leaves every pixel fully
     * transparent.
     */
    private val clearPaint = Paint()
    /**
     * Round cap plus a wide stroke make drawPoint render a dot whose diameter is STROKE_POINT ×
     * scale.
     */
    private val pointStrokePaint= Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Centre-aligned paint for angle labels and stopwatch readouts.
     */
    private val angleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fill for the boxes behind labels and for the spotlight dimming. drawAngle switches its color
     * to BG_TEXT_COLOR and drawSpotlight switches it to BG_SPOTLIGHT_COLOR.
     */
    private val backgroundAlphaPaint = Paint()
    /**
     * Left-aligned paint for Text shapes; its size is set only in onSurfaceChanged.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Shapes taken off by undo, with the next one to redo at the end. draw() and clear() empty it.
     */
    val redoShapes = CopyOnWriteArrayList<Shape>()

    /**
     * Monitor that draw() waits on until onDrawFrame has composited the preview and notifies it.
     */
    private val lock = Object()
    /**
     * Monitor that undo and redo wait on until onDrawFrame has drawn saveBitmap. While
     * undoRedoProcessing is true, frames skip saveBitmap and send no notify, and further undo or
     * redo calls return at once. stop() leaves it true.
     */
    private val undoRedoLock = Object()
    private var undoRedoProcessing = false

    /**
     * Optional listeners told whether the undo, redo and clear controls should be enabled.
     */
    var undoEnable: ((Boolean)->Unit)? = null
    var redoEnable: ((Boolean)->Unit)? = null
    var clearEnable: ((Boolean)->Unit)? = null

    /**
     * The shape most recently passed to draw(); it becomes null after draw(null).
     */
    var shapeDrawing: Shape? = null

    /**
     * Invoked at the end of onSurfaceChanged, on the GL thread, once the layers exist at the new
     * size.
     */
    var surfaceReady: (() -> Unit)? = null

    /**
     * Current playback position, compared with each StopWatch's drawAtDuration to produce its
     * readout.
     */
    var currentVideoDuration = 0L

    /**
     * Runs on the GL thread whenever a context is created. It builds a fresh CanvasGL and sizes
     * the paints with the last computed scale (1 on the first surface), and onSurfaceChanged then
     * sets the real sizes.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        canvas = CanvasGL()

        paint.color = Color.GREEN
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = scaleWhenSurfaceChange * LINE_WIDTH

        textPaint.textAlign = Paint.Align.LEFT

        pointStrokePaint.color = Color.GREEN
        pointStrokePaint.style = Paint.Style.STROKE
        pointStrokePaint.strokeCap = Paint.Cap.ROUND
        pointStrokePaint.strokeWidth = scaleWhenSurfaceChange * STROKE_POINT

        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        angleTextPaint.textSize = ANGLE_TEXT_SIZE * scaleWhenSurfaceChange

        angleTextPaint.textAlign = Paint.Align.CENTER

        backgroundAlphaPaint.color = Color.parseColor(BG_TEXT_COLOR)

    }

    /**
     * Rescales every size-dependent paint and resizes the GL canvas and layers. If saveBitmap
     * exists, it is recycled and replaced by an empty one, and both shape lists are emptied.
     * Shapes committed before a resize are therefore discarded rather than redrawn. A null
     * saveBitmap stays null.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.width = width
        this.height = height
        // This is float division. For example, width 1440 gives 1.333, so angle labels grow from
        // 60 to 80 pixels.
        scaleWhenSurfaceChange = width / WIDTH_DEFAULT
        paint.strokeWidth = LINE_WIDTH * scaleWhenSurfaceChange
        pointStrokePaint.strokeWidth = STROKE_POINT * scaleWhenSurfaceChange
        angleTextPaint.textSize = ANGLE_TEXT_SIZE * scaleWhenSurfaceChange
        textPaint.textSize = TEXT_SIZE * scaleWhenSurfaceChange

        canvas.setSize(width, height)
        // The preview layer is always replaced here, starting empty.
        bitmap = initBitmap(width, height)
        saveBitmap?.also {
            clearBitmap(it)
            it.recycle()
            saveBitmap = initBitmap(width, height)
            shapes.clear()
            redoShapes.clear()
        }
        realTimeBitmap?.also {
            clearBitmap(it)
            it.recycle()
            realTimeBitmap = initBitmap(width, height)
        }
        surfaceReady?.invoke()
    }

    /**
     * Each frame starts from a cleared GL buffer and then layers the three textures through
     * drawBitmap.
     */
    override fun onDrawFrame(gl: GL10?) {
        canvas.clearBuffer()
        drawBitmap(canvas)
    }

    /**
     * Empties both lists by removing every element of each snapshot by value, then wipes and
     * re-uploads all three layers and disables all three controls. The bitmaps stay allocated for
     * reuse.
     */
    fun clear() {
        synchronized(shapes) {
            val iterator = shapes.iterator()
            while (iterator.hasNext()) {
                shapes.remove(iterator.next())
            }
        }

        synchronized(redoShapes) {
            val iterator = redoShapes.iterator()
            while (iterator.hasNext()) {
                redoShapes.remove(iterator.next())
            }
        }

        bitmap?.also {
            clearBitmap(it)

        }
        saveBitmap?.also {
            clearBitmap(it)

        }

        realTimeBitmap?.also {
            clearBitmap(it)
        }

        clearEnable?.invoke(false)
        undoEnable?.invoke(false)
        redoEnable?.invoke(false)
    }

    /**
     * Moves the last committed shape to redoShapes and rebuilds saveBitmap from the rest. With no
     * shapes it only refreshes the controls. Otherwise it blocks until a frame has drawn
     * saveBitmap and notified undoRedoLock, then raises undoRedoProcessing so frames skip
     * saveBitmap while it is wiped and repainted.
     */
    fun undo() {
        if (undoRedoProcessing) return
        if (shapes.isEmpty()) {
            undoEnable?.invoke(false)
            clearEnable?.invoke(false)
            redoEnable?.invoke(redoShapes.isNotEmpty())
            return
        } else
        {
            synchronized(undoRedoLock){
                try {
                    undoRedoLock.wait()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        undoRedoProcessing = true
        saveBitmap?.also { st ->
            clearBitmap(st)
        }
        synchronized(shapes) {
            val iterator = shapes.iterator()
            if (iterator.hasNext()) {
                redoShapes.add(shapes.last())
                shapes.remove(shapes.last())
            } else return
        }

        // This is set when any remaining shape animates. Only when none do is realTimeBitmap wiped
        // at once; otherwise its next per-frame rebuild drops the removed shape.
        var hasNotAlwaysDraw = false
        synchronized(shapes) {
            val iterator = shapes.iterator()
            while (iterator.hasNext()) {
                val shape = iterator.next()
                if (!shape.alwaysUpdating()) {
                    saveBitmap?.also { st ->
                        drawShape(st, shape, false)
                    }
                } else {
                    hasNotAlwaysDraw = true
                }
            }
        }
        if (!hasNotAlwaysDraw) {
            realTimeBitmap?.also { bt ->
                clearBitmap(bt)
            }
        }

        saveBitmap?.also {
            canvas.invalidateTextureContent(it)
        }

        // The preview is emptied as well, so a preview of the undone shape does not stay on
        // screen.
        bitmap?.also {
            clearBitmap(it)
            canvas.invalidateTextureContent(it)
        }

        undoEnable?.invoke(shapes.size > 0)
        redoEnable?.invoke(redoShapes.size > 0)
        undoRedoProcessing = false

    }

    /**
     * Moves the last entry of redoShapes back to the end of shapes. Because the restored shape
     * lies on top of everything committed, a non-animated one is simply painted over saveBitmap
     * without a rebuild. An animated one appears with the next realTimeBitmap rebuild. Waiting and
     * the undoRedoProcessing guard work as in undo.
     */
    fun redo() {
        if (undoRedoProcessing) return
        if (redoShapes.isEmpty()) {
            undoEnable?.invoke(shapes.isNotEmpty())
            clearEnable?.invoke(shapes.isNotEmpty())
            redoEnable?.invoke(false)
            return
        }else
        {
            synchronized(undoRedoLock){
                try {
                    undoRedoLock.wait()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        undoRedoProcessing = true

        synchronized(redoShapes) {
            val iterator = redoShapes.iterator()
            if (iterator.hasNext()) {
                val shape = redoShapes.last()
                shapes.add(shape)
                redoShapes.remove(shape)
                if (!shape.alwaysUpdating()) {
                    saveBitmap?.also {
                        drawShape(it, shape, false)
                    }
                }
            } else return
        }

        saveBitmap?.also {
            canvas.invalidateTextureContent(it)
        }

        undoEnable?.invoke(shapes.size > 0)

        redoEnable?.invoke(redoShapes.size > 0)
        undoRedoProcessing = false

    }

    /**
     * Re-attaches shape lists supplied by the caller; a null first list makes this a no-op. Layers
     * are allocated only when the size is already known. addAllAbsent skips shapes already present
     * by equals. Every non-animated shape in the list is then painted onto saveBitmap, with no
     * texture upload and no control callbacks.
     */
    fun restore(savedShapes: List<Shape>?, redoSavedShapes: List<Shape>?) {
        if (savedShapes == null) return

        if (saveBitmap == null) {
            if (width > 0 && height > 0) {
                saveBitmap = initBitmap(width, height)
            }
        }

        if (realTimeBitmap == null) {
            if (width > 0 && height > 0) {
                realTimeBitmap = initBitmap(width, height)
            }
        }

        shapes.addAllAbsent(savedShapes)

        redoSavedShapes?.also { it ->
            redoShapes.addAllAbsent(it)
        }

        synchronized(shapes) {
            val iterator = shapes.iterator()
            while (iterator.hasNext()) {
                val shape = iterator.next()
                if (!shape.alwaysUpdating()) {
                    saveBitmap?.also {
                        drawShape(it, shape, false)
                    }
                }
            }
        }
    }

    /**
     * Drops all shapes and recycles all three layers. undoRedoProcessing is left true, so
     * drawBitmap stops touching saveBitmap and later undo or redo calls return immediately.
     * isUpdated false stops preview uploads. addShape later allocates new committed and animated
     * layers, but the preview returns only with the next onSurfaceChanged.
     */
    fun stop() {
        undoRedoProcessing = true
        isUpdated = false
        shapes.clear()
        redoShapes.clear()
        saveBitmap?.recycle()
        saveBitmap = null

        // free up drawer texture
        bitmap?.recycle()
        bitmap = null

        realTimeBitmap?.recycle()
        realTimeBitmap = null

    }

    /**
     * Paints the CLEAR-mode paint over the whole bitmap so every pixel becomes transparent, then
     * re-uploads its texture so the GPU copy matches.
     */
    private fun clearBitmap(bitmap: Bitmap) {
        val saveCanvas = Canvas(bitmap)
        saveCanvas.drawPaint(clearPaint)
        canvas.invalidateTextureContent(bitmap)
    }

    /**
     * Composites from bottom to top: the committed layer, the preview, then the animated layer,
     * each stretched from its own size to the surface size. After drawing saveBitmap it wakes one
     * waiting undo or redo. After the preview it wakes one waiting draw().
     */
    private fun drawBitmap(canvas: ICanvasGL) {
        if (!undoRedoProcessing) {
            saveBitmap?.also { sbp ->
                if (!sbp.isRecycled) {
                    synchronized(sbp) {
                        canvas.drawBitmap(sbp, Rect(0, 0, sbp.width, sbp.height), Rect(0, 0, width, height))
                    }
                    synchronized(undoRedoLock){
                        undoRedoLock.notify()
                    }
                }
            }
        }

        // The != true test passes when saveBitmap is null or still alive. The preview and animated
        // layers therefore render before anything is committed, and only a recycled saveBitmap
        // skips them.
        bitmap?.also { bp ->
            if (saveBitmap?.isRecycled != true) {
                // The preview texture is not uploaded while draw() is painting. Between draws
                // isUpdated stays true, so the texture is re-sent on every frame.
                if (isUpdated) {
                    synchronized(bp){
                        canvas.invalidateTextureContent(bp)
                    }
                }
                canvas.drawBitmap(bp,
                    Rect(0, 0, bp.width, bp.height),
                    Rect(0, 0, width, height)
                )

                realTimeBitmap?.also {
                    if(!it.isRecycled) {
                        synchronized(it){
                            canvas.drawBitmap(
                                it,
                                Rect(0, 0, it.width, it.height),
                                Rect(0, 0, width, height)
                            )
                        }
                        // The animated layer is shown as it was prepared during the previous frame
                        // and is rebuilt right after, so animated shapes appear one frame after
                        // they are computed.
                        updateRealTimeBitmap()
                    }
                }

                // Releases a draw() that is waiting to repaint the preview, now that this frame
                // has used it.
                synchronized(lock) {
                    lock.notify()
                }
            }
        }
    }

    /**
     * Wipes the animated layer and repaints every alwaysUpdating shape in list order, then the
     * spotlight last so its dimming covers the others. Spotlights are picked by type whatever
     * alwaysUpdating returns, and if the list holds several, only the last one found is drawn. The
     * layer is then uploaded.
     */
    private fun updateRealTimeBitmap() {
        realTimeBitmap?.also {
            clearBitmap(it)
        }
        var spotLight: Spotlight? = null

        synchronized(shapes) {
            val iterator = shapes.iterator()
            while (iterator.hasNext()) {
                val shape = iterator.next()
                if (shape.type == Shape.Type.SPOTLIGHT.value) {
                    spotLight = (shape as Spotlight)
                } else if (shape.alwaysUpdating()) {
                    realTimeBitmap?.also {
                        drawShape(it, shape, false)
                    }

                }
            }
        }

        spotLight?.also {
            realTimeBitmap?.also { bitmap ->
                drawShape(bitmap, it, false)
            }
        }

        realTimeBitmap?.also {
            canvas.invalidateTextureContent(it)
        }

    }

    /**
     * Shows shape as the live preview. A spotlight argument first removes the first spotlight
     * already in shapes; the new one is added only by saveShapes. The call then blocks until
     * onDrawFrame notifies lock, and paints the preview with isUpdated false so no upload sees it
     * half done. Null wipes the preview. Every call, null included, empties redoShapes and enables
     * clear and undo.
     */
    fun draw(shape: Shape?) {

        shapeDrawing = shape
        if (shape?.type == Shape.Type.SPOTLIGHT.value) {
            synchronized(shapes) {
                val iterator = shapes.iterator()
                while (iterator.hasNext()) {
                    // This variable shadows the parameter; it is the committed spotlight being
                    // removed.
                    val shape = iterator.next()
                    if (shape.type == Shape.Type.SPOTLIGHT.value) {
                        shapes.remove(shape)
                        break
                    }
                }
            }
        }

        synchronized(lock) {
            try {
                lock.wait()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        isUpdated = false
        if (shape == null) {
            bitmap?.also {
                clearBitmap(it)
            }
        } else {
            bitmap?.also {
                // clearBeforeDraw is true only on this path, so each preview replaces the previous
                // one instead of piling up.
                drawShape(it, shape, true)
            }
        }
        isUpdated = true

        synchronized(redoShapes) {
            val iterator = redoShapes.iterator()
            while (iterator.hasNext()) {
                redoShapes.remove(iterator.next())
            }
        }

        clearEnable?.invoke(true)
        undoEnable?.invoke(true)
        redoEnable?.invoke(false)

    }
    /**
     * Commits a finished shape: a Text whose typing flag is still true is ignored, and null does
     * nothing.
     */
    fun saveShapes(shape: Shape?) {
        if (shape?.type == Shape.Type.TEXT.value) {
            if (!(shape as Text).typing) addShape(shape)
        } else shape?.also { addShape(it) }
    }

    /**
     * Appends to shapes and lazily allocates layers at the current size, so the surface must
     * already have a non-zero size because createBitmap rejects zero. For an animated shape,
     * drawing is left to the per-frame rebuild and the preview is wiped. Any other shape is
     * painted onto saveBitmap and uploaded, while the preview still shows it on top.
     */
    private fun addShape(shape: Shape) {
        shapes.add(shape)
        if (saveBitmap == null) {
            saveBitmap = initBitmap(width, height)
        }
        if (realTimeBitmap == null) {
            realTimeBitmap = initBitmap(width, height)
        }

        if (shape.alwaysUpdating()) {
            bitmap?.also { bitmap ->
                clearBitmap(bitmap)
            }

        } else {
            saveBitmap?.also { sbp ->
                drawShape(sbp, shape, false)

                canvas.invalidateTextureContent(sbp)
            }
        }
    }

    /**
     * Drops the last committed shape without keeping it for redo, wipes the preview and rebuilds
     * saveBitmap from the remaining shapes. It neither waits for a frame nor changes
     * realTimeBitmap or the control states.
     */
    fun removeLast() {
        if (shapes.isNotEmpty()) {
            bitmap?.also { bitmap ->
                clearBitmap(bitmap)
            }
            shapes.removeAt(shapes.size - 1)

            saveBitmap?.also { sbp ->
                clearBitmap(sbp)
                synchronized(shapes) {
                    val iterator = shapes.iterator()
                    while (iterator.hasNext()) {
                        val shape = iterator.next()
                        if (!shape.alwaysUpdating()) drawShape(sbp, shape, false)
                    }
                }

                canvas.invalidateTextureContent(sbp)
            }

        }
    }

    /**
     * Returns null for an empty list, otherwise the last committed shape.
     */
    fun getLastShape(): Shape? {
        return when {
            shapes.iterator().hasNext() -> shapes.last()
            else -> null
        }
    }

    /**
     * ARGB_4444 takes 2 bytes per pixel with 4 bits per channel. A 1080×1920 layer therefore uses
     * about 4.1 MB, and every color and alpha value is reduced to 16 levels.
     */
    private fun initBitmap(width: Int, height: Int): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
    }

    /**
     * Dispatches on the integer type code; a code matching none of the ten cases draws nothing.
     * clearBeforeDraw is passed through, so only the preview path wipes the target first.
     */
    private fun drawShape(bitmap: Bitmap, shape: Shape, clearBeforeDraw: Boolean) {
        when(shape.type){
            Shape.Type.LINE.value  -> drawLine(bitmap, shape as Line, clearBeforeDraw)
            Shape.Type.RECTANGLE.value -> drawRectangle(bitmap, shape as Rectangle, clearBeforeDraw)
            Shape.Type.CIRCLE.value -> drawCircle(bitmap, shape as Circle, clearBeforeDraw)
            Shape.Type.PATH.value -> drawPaths(bitmap, shape as Paths, clearBeforeDraw)
            Shape.Type.CURVE_ARROW.value -> drawCurveArrow(bitmap, shape as CurveArrow, clearBeforeDraw)
            Shape.Type.ARROW.value -> drawArrow(bitmap, shape as Arrow, clearBeforeDraw)
            Shape.Type.ANGLE.value -> drawAngle(bitmap, shape as Angle, clearBeforeDraw)
            Shape.Type.SPOTLIGHT.value -> drawSpotlight(bitmap, shape as Spotlight, clearBeforeDraw)
            Shape.Type.STOP_WATCH.value -> drawStopWatch(bitmap, shape as StopWatch, clearBeforeDraw)
            Shape.Type.TEXT.value -> drawTextBox(bitmap, shape as Text, clearBeforeDraw)
        }
    }

    /**
     * Shape coordinates are used directly as bitmap pixels in all the draw methods, without
     * applying the surface scale.
     */
    private fun drawLine(bitmap: Bitmap, line: Line, clearBeforeDraw: Boolean = true) {
        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)
        paint.color = line.shapeColor
        myCanvas.drawLine(line.start.x, line.start.y, line.end.x, line.end.y, paint)
    }

    /**
     * Outlines the shape's rect with corners of RECT_ROUND_CORNER × scale, for example 5 pixels on
     * a 1080-wide surface.
     */
    private fun drawRectangle(
        bitmap: Bitmap,
        rectangle: Rectangle,
        clearBeforeDraw: Boolean = true
    ) {

        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)

        paint.color = rectangle.shapeColor

        val rect = rectangle.rect

        myCanvas.drawRoundRect(
            rect,
            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
            paint
        )
    }

    private fun drawCircle(bitmap: Bitmap, circle: Circle, clearBeforeDraw: Boolean = true) {
        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)
        paint.color = circle.shapeColor
        myCanvas.drawCircle(
            circle.center.x,
            circle.center.y,
            circle.radius,
            paint
        )
    }

    /**
     * Strokes the stored path exactly as built, with the shared outline paint.
     */
    private fun drawPaths(bitmap: Bitmap, paths: Paths, clearBeforeDraw: Boolean = true) {
        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)
        paint.color = paths.shapeColor

        myCanvas.drawPath(paths.path, paint)
    }

    /**
     * Strokes the curve, then adds an arrowhead at lastPoint aimed along the final segment from
     * beforeLast.
     */
    private fun drawCurveArrow(bitmap: Bitmap, curveArrow: CurveArrow, clearBeforeDraw: Boolean = true) {
        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)

        val beforeLast = curveArrow.beforeLast
        val lastPoint = curveArrow.lastPoint

        // This is a ratio, not a radius: head length CURVE_ARROW_RADIUS × scale over the final
        // segment's length. Scaling the segment vector by it gives a stub of head length. For
        // example, beforeLast (0,0), lastPoint (100,0) and scale 1 give ratio 0.5 and a stub from
        // (50,0) to (100,0).
        val radius =
            CURVE_ARROW_RADIUS * scaleWhenSurfaceChange / sqrt((lastPoint.x - beforeLast.x).toDouble()
                .pow(2.0) + (lastPoint.y - beforeLast.y).toDouble().pow(2.0)).toFloat()
        paint.color = curveArrow.shapeColor
        myCanvas.drawPath(curveArrow.path, paint)
        // Each barb is that stub rotated by plus or minus CURVE_ARROW_ANGEL degrees about the tip.
        // save and restore keep the two rotations from stacking.
        myCanvas.save()
        myCanvas.rotate(
            CURVE_ARROW_ANGEL,
            curveArrow.lastPoint.x,
            curveArrow.lastPoint.y
        )
        myCanvas.drawLine(
            lastPoint.x - (lastPoint.x - beforeLast.x) * radius,
            lastPoint.y - (lastPoint.y - beforeLast.y) * radius,
            lastPoint.x,
            lastPoint.y,
            paint
        )
        myCanvas.restore()
        myCanvas.save()
        myCanvas.rotate(
            -CURVE_ARROW_ANGEL,
            curveArrow.lastPoint.x,
            curveArrow.lastPoint.y
        )
        myCanvas.drawLine(
            lastPoint.x - (lastPoint.x - beforeLast.x) * radius,
            lastPoint.y - (lastPoint.y - beforeLast.y) * radius,
            lastPoint.x,
            lastPoint.y,
            paint
        )
        myCanvas.restore()
    }

    /**
     * Draws the straight shaft, then builds the head exactly as drawCurveArrow does, with
     * start→end as the direction.
     */
    private fun drawArrow(bitmap: Bitmap, arrow: Arrow, clearBeforeDraw: Boolean = true) {
        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)

        val start = arrow.start
        val end = arrow.end

        val radius =
            CURVE_ARROW_RADIUS * scaleWhenSurfaceChange / sqrt(
                (end.x - start.x).toDouble()
                    .pow(2.0) + (end.y - start.y).toDouble().pow(2.0)
            ).toFloat()

        paint.color = arrow.shapeColor
        myCanvas.drawLine(arrow.start.x, arrow.start.y, arrow.end.x, arrow.end.y, paint)

        myCanvas.save()
        myCanvas.rotate(
            CURVE_ARROW_ANGEL,
            arrow.end.x,
            arrow.end.y
        )
        myCanvas.drawLine(
            end.x - (end.x - start.x) * radius,
            end.y - (end.y - start.y) * radius,
            end.x,
            end.y,
            paint
        )
        myCanvas.restore()

        myCanvas.save()
        myCanvas.rotate(
            -CURVE_ARROW_ANGEL,
            arrow.end.x,
            arrow.end.y
        )
        myCanvas.drawLine(
            end.x - (end.x - start.x) * radius,
            end.y - (end.y - start.y) * radius,
            end.x,
            end.y,
            paint
        )
        myCanvas.restore()
    }

    /**
     * Draws the first line, and the second line once it exists. While drawing is true and hasAngle
     * false, the first line's ends get dots in angle.color. With hasAngle set, the vertex is found
     * by exact PointF equality between an end of each line, and the four branches differ only in
     * which points act as vertex and far ends. If no end is shared, no arc or label is drawn.
     */
    private fun drawAngle(bitmap: Bitmap, angle: Angle, clearBeforeDraw: Boolean = true) {

        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)
        paint.color = angle.shapeColor
        myCanvas.drawLine(
            angle.lineFirstStart.x,
            angle.lineFirstStart.y,
            angle.lineFirstEnd.x,
            angle.lineFirstEnd.y,
            paint
        )
        val s = angle.lineSecondStart
        val e = angle.lineSecondEnd
        if (s != null && e != null) {
            myCanvas.drawLine(s.x, s.y, e.x, e.y, paint)

            if (angle.drawing && !angle.hasAngle) {
                pointStrokePaint.color = angle.color

                myCanvas.drawPoint(
                    angle.lineFirstStart.x,
                    angle.lineFirstStart.y,
                    pointStrokePaint
                )
                myCanvas.drawPoint(angle.lineFirstEnd.x, angle.lineFirstEnd.y, pointStrokePaint)
            }

            if (angle.hasAngle) {
                // This color is reset on every call because drawSpotlight leaves the shared paint
                // at BG_SPOTLIGHT_COLOR.
                backgroundAlphaPaint.color = Color.parseColor(BG_TEXT_COLOR)

                when {
                    // The vertex is lineFirstStart. The difference is the first arm's direction
                    // minus the second's, and the arc starts at the first arm and sweeps its
                    // negation toward the second. For example, arms to (100,0) and (0,100) from
                    // the origin have directions 0° and 90°: the result is −90, the arc sweeps
                    // +90° (clockwise on screen), and the label reads "90°".
                    angle.lineFirstStart == s -> {
                        val v1 =
                            PointF(
                                angle.lineFirstEnd.x - angle.lineFirstStart.x,
                                angle.lineFirstEnd.y - angle.lineFirstStart.y
                            )
                        val v2 = PointF(e.x - s.x, e.y - s.y)

                        val m1 = sqrt(v1.x * v1.x + v1.y * v1.y)
                        val m2 = sqrt(v2.x * v2.x + v2.y * v2.y)

                        val angleBetweenLineFirstAndSecond = angleBetweenPointsWithFixedPoint(
                            angle.lineFirstEnd,
                            e,
                            angle.lineFirstStart
                        )

                        // The first arm's direction measured from a point one pixel right of the
                        // vertex, i.e. from the +x axis. Negated, it becomes the drawArc start
                        // angle.
                        val angleBetweenXAxisAndLineFirst =
                            angleBetweenPointsWithFixedPoint(
                                PointF(angle.lineFirstStart.x + 1, angle.lineFirstStart.y),
                                angle.lineFirstEnd,
                                angle.lineFirstStart
                            )

                        // The arc radius is a third of the shorter arm; for example, arms of 100
                        // and 60 give 20.
                        val radius = min(m1, m2) / 3

                        // bisector of the two unit vectors, placed at the arc radius
                        val middleVector =
                            PointF(
                                v1.scale(1 / m1).x + v2.scale(1 / m2).x,
                                v1.scale(1 / m1).y + v2.scale(1 / m2).y
                            ).scale(radius / sqrt(2f))

                        // The square of side 2 × radius centred on the vertex forms the oval
                        // bounds that drawArc traces.
                        val arc = RectF(
                            angle.lineFirstStart.x - radius,
                            angle.lineFirstStart.y - radius,
                            angle.lineFirstStart.x + radius,
                            angle.lineFirstStart.y + radius
                        )

                        myCanvas.drawArc(
                            arc,
                            -angleBetweenXAxisAndLineFirst.toFloat(),
                            -angleBetweenLineFirstAndSecond.toFloat(),
                            false,
                            paint
                        )

                        angleTextPaint.color = angle.shapeColor
                        // The label is the rounded magnitude of the difference. Because atan2
                        // differences span (−360, 360), it can reach 359; for example, directions
                        // 170° and −170° read "340°".
                        val angelString = "${abs(angleBetweenLineFirstAndSecond.roundToInt())}$SEP"

                        val bounds = getBound(angelString, angleTextPaint)
                        // The box spans twice the text's width and height around the label point.
                        // CENTER alignment centres the text horizontally, and its baseline sits
                        // half a text height below the point.
                        val textBg = RectF(
                            -bounds.width() / 1f,
                            -bounds.height() / 1f,
                            bounds.width() / 1f,
                            bounds.height() / 1f
                        )
                        myCanvas.save()
                        // The offset is the sum of the unit arms times radius/√2, so its length
                        // equals the radius only at 90°. In general it is √2·r·cos(θ/2), for
                        // example 1.22r at 60°.
                        myCanvas.translate(
                            angle.lineFirstStart.x + middleVector.x,
                            angle.lineFirstStart.y + middleVector.y
                        )
                        myCanvas.drawRoundRect(
                            textBg,
                            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
                            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
                            backgroundAlphaPaint
                        )
                        myCanvas.drawText(
                            angelString,
                            0f,
                            bounds.height() / 2f,
                            angleTextPaint
                        )

                        myCanvas.restore()
                    }
                    // The vertex is still lineFirstStart, but it meets the second line's end e, so
                    // the second arm points toward s.
                    angle.lineFirstStart == e -> {
                        val v1 =
                            PointF(
                                angle.lineFirstEnd.x - angle.lineFirstStart.x,
                                angle.lineFirstEnd.y - angle.lineFirstStart.y
                            )
                        val v2 = PointF(s.x - e.x, s.y - e.y)

                        val m1 = sqrt(v1.x * v1.x + v1.y * v1.y)
                        val m2 = sqrt(v2.x * v2.x + v2.y * v2.y)

                        val angleBetweenLineFirstAndSecond = angleBetweenPointsWithFixedPoint(
                            angle.lineFirstEnd,
                            s,
                            angle.lineFirstStart
                        )

                        val angleBetweenXAxisAndLineFirst =
                            angleBetweenPointsWithFixedPoint(
                                PointF(
                                    angle.lineFirstStart.x + 1,
                                    angle.lineFirstStart.y
                                ),
                                angle.lineFirstEnd,
                                angle.lineFirstStart
                            )

                        val radius = min(m1, m2) / 3

                        val middleVector =
                            PointF(
                                v1.scale(1f / m1).x + v2.scale(1f / m2).x,
                                v1.scale(1f / m1).y + v2.scale(1f / m2).y
                            ).scale(radius / sqrt(2f))

                        val arc = RectF(
                            angle.lineFirstStart.x - radius,
                            angle.lineFirstStart.y - radius,
                            angle.lineFirstStart.x + radius,
                            angle.lineFirstStart.y + radius
                        )
                        myCanvas.drawArc(
                            arc,
                            -angleBetweenXAxisAndLineFirst.toFloat(),
                            -angleBetweenLineFirstAndSecond.toFloat(),
                            false,
                            paint
                        )

                        angleTextPaint.color = angle.shapeColor
                        val angelString = "${abs(angleBetweenLineFirstAndSecond.roundToInt())}$SEP"

                        val bounds = getBound(angelString, angleTextPaint)
                        val textBg = RectF(
                            -bounds.width() / 1f,
                            -bounds.height() / 1f,
                            bounds.width() / 1f,
                            bounds.height() / 1f
                        )
                        myCanvas.save()
                        myCanvas.translate(
                            angle.lineFirstStart.x + middleVector.x,
                            angle.lineFirstStart.y + middleVector.y
                        )
                        myCanvas.drawRoundRect(
                            textBg,
                            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
                            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
                            backgroundAlphaPaint
                        )
                        myCanvas.drawText(
                            angelString,
                            0f,
                            bounds.height() / 2f,
                            angleTextPaint
                        )

                        myCanvas.restore()
                    }
                    // The vertex is lineFirstEnd meeting e. The first arm now runs back toward
                    // lineFirstStart, and all directions are measured at lineFirstEnd.
                    angle.lineFirstEnd == e -> {
                        val v1 =
                            PointF(
                                angle.lineFirstStart.x - angle.lineFirstEnd.x,
                                angle.lineFirstStart.y - angle.lineFirstEnd.y
                            )
                        val v2 = PointF(s.x - e.x, s.y - e.y)

                        val m1 = sqrt(v1.x * v1.x + v1.y * v1.y)
                        val m2 = sqrt(v2.x * v2.x + v2.y * v2.y)

                        val angleBetweenLineFirstAndSecond = angleBetweenPointsWithFixedPoint(
                            angle.lineFirstStart,
                            s,
                            angle.lineFirstEnd
                        )

                        val angleBetweenXAxisAndLineFirst =
                            angleBetweenPointsWithFixedPoint(
                                PointF(
                                    angle.lineFirstEnd.x + 1,
                                    angle.lineFirstEnd.y
                                ),
                                angle.lineFirstStart,
                                angle.lineFirstEnd
                            )

                        val radius = min(m1, m2) / 3

                        val middleVector =
                            PointF(
                                v1.scale(1 / m1).x + v2.scale(1 / m2).x,
                                v1.scale(1 / m1).y + v2.scale(1 / m2).y
                            ).scale(radius / sqrt(2f))

                        val arc = RectF(
                            angle.lineFirstEnd.x - radius,
                            angle.lineFirstEnd.y - radius,
                            angle.lineFirstEnd.x + radius,
                            angle.lineFirstEnd.y + radius
                        )
                        myCanvas.drawArc(
                            arc,
                            -angleBetweenXAxisAndLineFirst.toFloat(),
                            -angleBetweenLineFirstAndSecond.toFloat(),
                            false,
                            paint
                        )

                        angleTextPaint.color = angle.shapeColor
                        val angelString = "${abs(angleBetweenLineFirstAndSecond.roundToInt())}$SEP"

                        val bounds = getBound(angelString, angleTextPaint)
                        val textBg = RectF(
                            -bounds.width() / 1f,
                            -bounds.height() / 1f,
                            bounds.width() / 1f,
                            bounds.height() / 1f
                        )
                        myCanvas.save()
                        myCanvas.translate(
                            angle.lineFirstEnd.x + middleVector.x,
                            angle.lineFirstEnd.y + middleVector.y
                        )
                        myCanvas.drawRoundRect(
                            textBg,
                            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
                            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
                            backgroundAlphaPaint
                        )
                        myCanvas.drawText(
                            angelString,
                            0f,
                            bounds.height() / 2f,
                            angleTextPaint
                        )

                        myCanvas.restore()
                    }
                    // The vertex is lineFirstEnd meeting s, with the first arm toward
                    // lineFirstStart and the second toward e. In this branch the difference is the
                    // second direction minus the first.
                    angle.lineFirstEnd == s -> {
                        val v1 =
                            PointF(
                                angle.lineFirstStart.x - angle.lineFirstEnd.x,
                                angle.lineFirstStart.y - angle.lineFirstEnd.y
                            )
                        val v2 = PointF(e.x - s.x, e.y - s.y)

                        val m1 = sqrt(v1.x * v1.x + v1.y * v1.y)
                        val m2 = sqrt(v2.x * v2.x + v2.y * v2.y)

                        val angleBetweenLineFirstAndSecond = angleBetweenPointsWithFixedPoint(
                            e,
                            angle.lineFirstStart,
                            angle.lineFirstEnd
                        )

                        val angleBetweenXAxisAndLineFirst =
                            angleBetweenPointsWithFixedPoint(
                                PointF(
                                    angle.lineFirstEnd.x + 1,
                                    angle.lineFirstEnd.y
                                ),
                                angle.lineFirstStart, angle.lineFirstEnd
                            )

                        val radius = min(m1, m2) / 3

                        val middleVector =
                            PointF(
                                v1.scale(1f / m1).x + v2.scale(1f / m2).x,
                                v1.scale(1f / m1).y + v2.scale(1f / m2).y
                            ).scale(radius / sqrt(2f))

                        val arc = RectF(
                            angle.lineFirstEnd.x - radius,
                            angle.lineFirstEnd.y - radius,
                            angle.lineFirstEnd.x + radius,
                            angle.lineFirstEnd.y + radius
                        )
                        // Adding 360 makes the value positive before %, so the sweep is always
                        // clockwise, from 0 up to 360 degrees; for example, a difference of −90
                        // sweeps 270.
                        myCanvas.drawArc(
                            arc,
                            -angleBetweenXAxisAndLineFirst.toFloat(),
                            (angleBetweenLineFirstAndSecond.toFloat() + 360) % 360,
                            false,
                            paint
                        )

                        angleTextPaint.color = angle.shapeColor
                        val angelString = "${abs(angleBetweenLineFirstAndSecond.roundToInt())}$SEP"

                        val bounds = getBound(angelString, angleTextPaint)
                        val textBg = RectF(
                            -bounds.width() / 1f,
                            -bounds.height() / 1f,
                            bounds.width() / 1f,
                            bounds.height() / 1f
                        )
                        myCanvas.save()
                        myCanvas.translate(
                            angle.lineFirstEnd.x + middleVector.x,
                            angle.lineFirstEnd.y + middleVector.y
                        )
                        myCanvas.drawRoundRect(
                            textBg,
                            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
                            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
                            backgroundAlphaPaint
                        )
                        myCanvas.drawText(
                            angelString,
                            0f,
                            bounds.height() / 2f,
                            angleTextPaint
                        )

                        myCanvas.restore()
                    }
                }
            }
        }
    }

    /**
     * Draws a rotating ring of radius SPOTLIGHT_RADIUS × scale around the centre, then darkens
     * everything outside it. It reads the clock, so each per-frame rebuild of realTimeBitmap
     * advances the rotation.
     */
    private fun drawSpotlight(bitmap: Bitmap, spotLight: Spotlight, clearBeforeDraw: Boolean = true) {
        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)

        // Ten copies of the shape color with alpha rising from 25 to 255, so the ring fades in
        // around its circumference.
        val colorsPair = getSweepGradient(spotLight.shapeColor)

        val arc = RectF(
            spotLight.center.x - SPOTLIGHT_RADIUS * scaleWhenSurfaceChange,
            spotLight.center.y - SPOTLIGHT_RADIUS * scaleWhenSurfaceChange,
            spotLight.center.x + SPOTLIGHT_RADIUS * scaleWhenSurfaceChange,
            spotLight.center.y + SPOTLIGHT_RADIUS * scaleWhenSurfaceChange
        )

        // rotation in degrees for the current point of the animation cycle
        val rotate =
            (System.currentTimeMillis() - spotLight.drawAtTime) % SPOTLIGHT_ANIM_DURATION * 360 / SPOTLIGHT_ANIM_DURATION

        // Width and shader are changed on the shared paint and restored at the end, so shapes
        // drawn afterwards stroke normally.
        paint.strokeWidth =
            SPOTLIGHT_WIDTH * scaleWhenSurfaceChange
        paint.shader = SweepGradient(
            spotLight.center.x,
            spotLight.center.y,
            colorsPair.first.toIntArray(),
            colorsPair.second.toFloatArray()
        )
        backgroundAlphaPaint.color = Color.parseColor(BG_SPOTLIGHT_COLOR)

        myCanvas.save()
        // This uses integer maths: 2500 ms after drawAtTime gives 500 × 360 / 2000 = 90 degrees,
        // one turn per SPOTLIGHT_ANIM_DURATION. Rotating the canvas also turns the sweep gradient,
        // which makes the full-circle ring appear to spin.
        myCanvas.rotate(rotate.toFloat(), spotLight.center.x, spotLight.center.y)
        // The arc starts at the top (−90°) and covers the whole circle.
        myCanvas.drawArc(arc, -90f, 360f, false, paint)
        myCanvas.restore()

        // The rectangle and circle wind in opposite directions, so under the default winding fill
        // rule the circle becomes a hole. Its radius reaches the ring's outer edge, (120 + 10) ×
        // scale.
        val path = Path()
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addCircle(spotLight.center.x,
            spotLight.center.y,
            SPOTLIGHT_RADIUS * scaleWhenSurfaceChange + SPOTLIGHT_WIDTH * scaleWhenSurfaceChange / 2,
            Path.Direction.CCW
        )
        myCanvas.save()
        // Clipping to that shape and then painting the whole canvas dims only the area outside the
        // ring.
        myCanvas.clipPath(path)
        myCanvas.drawPaint(backgroundAlphaPaint)
        myCanvas.restore()
        paint.shader = null
        paint.strokeWidth = LINE_WIDTH * scaleWhenSurfaceChange
    }

    /**
     * Shows the signed difference between currentVideoDuration and the point where the stopwatch
     * was placed, formatted by fromMlsToString, with zero shown as "+". The box is centred on the
     * stopwatch point and uses backgroundAlphaPaint in whatever color drawAngle or drawSpotlight
     * last gave it.
     */
    private fun drawStopWatch(bitmap: Bitmap, stopWatch: StopWatch, clearBeforeDraw: Boolean = true) {
        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)

        val deltaPast = currentVideoDuration - stopWatch.drawAtDuration
        val isPositive = deltaPast >= 0
        val sign = if (isPositive) "+" else "-"
        val durationStr =
            StringBuilder().append(sign).append(abs(deltaPast).fromMlsToString()).toString()
        angleTextPaint.color = stopWatch.shapeColor

        val bounds = getBound(durationStr, angleTextPaint)

        // The box is 1.2 times the text width and twice its height.
        val textBg = RectF(
            bounds.width() * -0.6f,
            bounds.height() * -1f,
            bounds.width() * 0.6f,
            bounds.height() * 1f
        )

        myCanvas.save()
        myCanvas.translate(stopWatch.center.x, stopWatch.center.y)
        myCanvas.drawRoundRect(
            textBg,
            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
            RECT_ROUND_CORNER * scaleWhenSurfaceChange,
            backgroundAlphaPaint
        )
        myCanvas.drawText(
            durationStr,
            0f,
            bounds.height() / 2f,
            angleTextPaint
        )

        myCanvas.restore()
    }

    /**
     * Draws left-aligned text with its baseline at position; the text size is set in
     * onSurfaceChanged.
     */
    private fun drawTextBox(bitmap: Bitmap, text: Text, clearBeforeDraw: Boolean = true) {
        val myCanvas = Canvas(bitmap)
        if(clearBeforeDraw) myCanvas.drawPaint(clearPaint)
        textPaint.color = text.shapeColor

        myCanvas.drawText(text.text, text.position.x, text.position.y, textPaint)
    }

    /**
     * Returns the tight pixel bounds of the glyphs at the paint's current size, used to size the
     * label boxes.
     */
    private fun getBound(text: String, paint: Paint): Rect {
        val bound = Rect()
        paint.getTextBounds(text, 0, text.length, bound)
        return bound
    }

    /**
     * Returns the signed angle in degrees from point2's direction to point1's, both seen from
     * fixed, using atan2 in screen coordinates (y down). The result lies in (−360, 360); for
     * example, point1 (10,0) and point2 (0,10) around the origin give 0 − 90 = −90.
     */
    private fun angleBetweenPointsWithFixedPoint(
        point1: PointF,
        point2: PointF,
        fixed: PointF
    ): Double {
        val angle1 = kotlin.math.atan2(point1.y - fixed.y, point1.x - fixed.x)
        val angle2 = kotlin.math.atan2(point2.y - fixed.y, point2.x - fixed.x)
        return ((angle1 - angle2) * 180 / Math.PI).toDouble()
    }

    /**
     * Builds COLORS_SIZE colors of the given RGB with alpha 255·(i+1)/10 in integer maths (25, 51,
     * … 255), with matching stops 0.1 to 1.0.
     */
    private fun getSweepGradient(color: Int): Pair<List<Int>, List<Float>> {
        val colors = mutableListOf<Int>()
        val stops = mutableListOf<Float>()
        for (i in 0 until COLORS_SIZE) {
            colors.add(
                Color.argb(
                    255 * (i + 1) / 10,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            )
            stops.add(((i + 1) / 10f))
        }

        return Pair(colors, stops)
    }

    companion object {
        /**
         * Reference width for every pixel constant below; each one is multiplied by surface width
         * / 1080.
         */
        private const val WIDTH_DEFAULT = 1080f
        private const val COLORS_SIZE = 10
        private const val SPOTLIGHT_RADIUS = 120f
        private const val SPOTLIGHT_WIDTH = 20.0f
        /**
         * Milliseconds per full spotlight turn.
         */
        private const val SPOTLIGHT_ANIM_DURATION = 2000L
        private const val LINE_WIDTH = 10.0f
        private const val STROKE_POINT = 20.0f
        private const val ANGLE_TEXT_SIZE = 60.0f
        /**
         * Degrees each arrowhead barb is turned away from the shaft.
         */
        private const val CURVE_ARROW_ANGEL = 25.0f
        private const val RECT_ROUND_CORNER = 5.0f
        private const val SEP = "°"
        /**
         * ARGB strings: black at alpha 0x66 for label boxes and at 0x99 for the spotlight dimming.
         */
        private const val BG_TEXT_COLOR = "#66000000"
        private const val BG_SPOTLIGHT_COLOR = "#99000000"
        private const val TEXT_SIZE = 48f
        /**
         * Arrowhead barb length in reference pixels, used by both arrow kinds.
         */
        private const val CURVE_ARROW_RADIUS = 50f
    }

}
