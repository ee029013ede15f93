/*
 * Plays a video through a GL video renderer and overlays annotation shapes through a GL canvas
 * renderer, and turns touch input into drawing, dragging or pinch-zooming. Each touch event goes
 * through TouchManager. ACTION_DOWN picks the upper or lower half of the surface and loads that
 * half's offset and zoom. ACTION_MOVE then chooses between zooming, previewing a shape and
 * dragging, and ACTION_UP either commits the previewed shape or clamps the zoom. Touch coordinates
 * are multiplied by recordDisplayScale, which is refreshed before every frame. Renderer lifecycle
 * callbacks are forwarded to the video renderer first and then to the canvas renderer.
 */
package com.velvobex.tennislocker.ui.analysis.preview

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent

import com.velvobex.coachapp.lib.extension.distanceTo
import com.velvobex.coachapp.lib.extension.scale
import com.velvobex.tennislocker.ui.analysis.custom.GLCanvasRender
import com.velvobex.tennislocker.ui.analysis.custom.GLVideoRender
import com.velvobex.tennislocker.ui.analysis.custom.RecordableSurfaceView
import com.velvobex.tennislocker.ui.analysis.custom.touch.TouchManager
import com.velvobex.tennislocker.ui.analysis.custom.touch.Vector2D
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
import com.velvobex.tennislocker.ui.analysis.model.VideoItem
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class PreviewSurfaceView(
  context: Context,
  videoItem: VideoItem,
  colorDefault: Int?,
  shapeDefault: Shape.Type?
) : RecordableSurfaceView(context), RecordableSurfaceView.RendererCallbacks {
  companion object {
    private const val FAST_TOUCH = 50
    /**
     * Milliseconds after the first finger lands within which a two-finger move switches the
     * gesture to zooming instead of drawing.
     */
    private const val BETWEEN_TOUCH_SCALE_ENABLE = 100
    /**
     * Zoom bounds applied on ACTION_UP when no shape tool is active; a pinch that ends at 2.6 is
     * snapped back to 2, while 1.4 is kept.
     */
    private const val MIN_SCALE = 1f
    private const val MAX_SCALE = 2f
  }

  /**
   * Pointer tracker that is updated with every event and queried for press count, move deltas and
   * the first and before-last points.
   */
  private val touchManager = TouchManager(2)

  private var gestureDetector: GestureDetector? = null

  /**
   * Overwritten at the end of every onTouchEvent, so during a move it still holds the previous
   * event's point, which seeds dirtyRect.
   */
  private var lastTouchX: Float = 0.toFloat()
  private var lastTouchY: Float = 0.toFloat()

  var shapeType = shapeDefault
  var color = colorDefault ?: Color.GREEN
  /**
   * Snapping radius for angle endpoints in surface pixels, set to 1/16 of the shorter surface
   * side; 1080x1920 gives 67.
   */
  private var distance: Int = 100

  private var surfaceWidth: Int = 0
  private var surfaceHeight: Int = 0
  /**
   * Working copy of the touched video half's offset and zoom, reloaded from videoRenderer on
   * ACTION_DOWN and accumulated while fingers move.
   */
  private var position = Vector2D()
  private var scale: Float = 1f
  /**
   * Factor from view touch coordinates to surface coordinates; it stays 1 until onPreDrawFrame
   * first runs.
   */
  private var recordDisplayScale: Float = 1f

  private var pressDownAtTime: Long = 0
  /**
   * Once set, moves only update zoom; reset on each ACTION_DOWN.
   */
  private var scaleEnable = false
  /**
   * Bounding box of the latest move segment in unscaled view coordinates.
   */
  private var dirtyRect = RectF()
  var videoRenderer = GLVideoRender(context, videoItem)
  val canvasRender = GLCanvasRender()
  /**
   * Freehand stroke in surface coordinates, built from ACTION_DOWN through the moves, copied into
   * Paths and CurveArrow shapes, and reset on finger up and by clear().
   */
  private val paths = Path()

  var touchDelegate: ((MotionEvent) -> Unit)? = null
  var scaleDelegate: ((Boolean) -> Unit)? = null
  var textPicker: ((PointF, Int) -> Unit)? = null
  /**
   * Shape currently previewed; it is handed to canvasRender.saveShapes on ACTION_UP.
   */
  private var currentShape: Shape? = null
  var prepareError: ((String) -> Unit)? = null

  init {
    gestureDetector = GestureDetector(context, GestureListener())

    setRendererCallbacks(this)
  }

  /**
   * Drops only the in-progress stroke and preview; shapes already saved in canvasRender stay.
   */
  fun clear() {
    paths.reset()
    currentShape = null
  }

  /**
   * The gesture detector sees each event first so taps and long presses are recognised, and
   * touchDelegate receives the raw event. Returning true keeps the rest of the gesture coming to
   * this view.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    gestureDetector?.onTouchEvent(event)
    val action = event.action and MotionEvent.ACTION_MASK
    touchDelegate?.invoke(event)
    // Any exception while handling is printed and swallowed, so the last touch point is still
    // updated.
    try {
      touchManager.update(event)

      // One finger pans by its move delta. Two fingers multiply scale by the ratio of current to
      // previous finger spread, so a spread going from 200 to 220 multiplies it by 1.1. A zero
      // previous spread is skipped to avoid dividing by zero.
      if (touchManager.pressCount == 1) {
        position.add(touchManager.moveDelta(0))
      } else if (touchManager.pressCount == 2) {
        val currentVector = touchManager.getVector(0, 1)
        val previousVector = touchManager.getPreviousVector(0, 1)
        if (previousVector.length != 0f) {
          scale *= (currentVector.length / previousVector.length)
        }
      }

      when (action) {
        MotionEvent.ACTION_DOWN -> {
          scaleEnable = false
          videoRenderer.stopAnimation()
          lastTouchX = event.x
          lastTouchY = event.y
          // A scaled y below half the surface height selects the lower video half. The same test
          // is repeated on later calls, so the whole gesture targets one half.
          position = videoRenderer.getPositionVideo(event.y * recordDisplayScale > surfaceHeight / 2)
          scale = videoRenderer.getScaleVideo(event.y * recordDisplayScale > surfaceHeight / 2)
          pressDownAtTime = System.currentTimeMillis()
          // Starts the freehand stroke at the down point in surface coordinates.
          PointF(event.x, event.y).scale(recordDisplayScale).also {
            paths.moveTo(it.x, it.y)
          }
        }
        MotionEvent.ACTION_MOVE -> {
          // Branches are tried in order: zoom mode wins, then single-finger drawing, then entering
          // zoom, then single-finger dragging without a tool. A tool with any other finger count,
          // such as two fingers after the time window, keeps drawing.
          touchManager.firstPoint?.let { firstPoint ->
            when {
              scaleEnable -> {
                videoRenderer.setScaleVideo(scale, firstPoint.y * recordDisplayScale > surfaceHeight / 2)
              }
              shapeType != null && touchManager.pressCount == 1 -> {
                drawShapeWhenMove(firstPoint, event)
              }
              // Entering zoom drops the shape tool and clears the preview. Because shapeType is
              // now null, this gesture's ACTION_UP takes the clamping branch.
              touchManager.pressCount == 2 && System.currentTimeMillis() - pressDownAtTime < BETWEEN_TOUCH_SCALE_ENABLE -> {
                scaleEnable = true
                shapeType = null
                scaleDelegate?.invoke(true)
                if (currentShape != null) {
                  canvasRender.draw(null)
                }
              }
              shapeType == null && touchManager.pressCount == 1 -> {
                // The accumulated offset is passed in surface coordinates.
                videoRenderer.setDragVideo(
                  position.x * recordDisplayScale,
                  position.y *recordDisplayScale,
                  firstPoint.y *recordDisplayScale > surfaceHeight / 2
                )
              }
              shapeType != null -> {
                drawShapeWhenMove(firstPoint, event)
              }
            }
          }
        }
        // With a tool active, the preview is committed, and an Angle leaves its drawing state
        // first. If no move happened, currentShape is null and null is passed to saveShapes.
        // Without a tool, out-of-range zoom is clamped and pushed to the renderer; in-range zoom
        // just ends the drag.
        MotionEvent.ACTION_UP -> {
          shapeType?.let { _ ->
            (currentShape as? Angle)?.drawing = false
            canvasRender.saveShapes(currentShape)
            currentShape = null
            paths.reset()
          } ?: run {
            when {
              scale > MAX_SCALE -> {
                scale = MAX_SCALE
                videoRenderer.setScaleVideo(scale, touchManager.firstPoint.y *recordDisplayScale > surfaceHeight / 2, true)
              }
              scale < MIN_SCALE -> {
                scale = MIN_SCALE
                videoRenderer.setScaleVideo(scale, touchManager.firstPoint.y  *recordDisplayScale > surfaceHeight / 2, true)
                // scaleDelegate is told that zoom ended only when the zoom snaps back to the
                // minimum.
                scaleDelegate?.invoke(false)
              }
              else -> {
                videoRenderer.dragTouchUp(touchManager.firstPoint.y  *recordDisplayScale > surfaceHeight / 2)
              }
            }
          }
        }
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    }

    // Stored after handling, so the next move's dirtyRect spans from this point to the new one.
    lastTouchX = event.x
    lastTouchY = event.y
    return true
  }

  override fun onSurfaceCreated() {
    videoRenderer.onSurfaceCreated(null, null)
    canvasRender.onSurfaceCreated(null, null)
  }

  override fun onSurfaceChanged(width: Int, height: Int) {
    surfaceWidth = width
    surfaceHeight = height
    // Recomputes the angle snapping radius for the new size.
    distance = min(width, height) / 16
    videoRenderer.onSurfaceChanged(null, width, height)
    canvasRender.onSurfaceChanged(null, width, height)
  }

  /**
   * Called before each frame; later touch coordinates are mapped with this factor.
   */
  override fun onPreDrawFrame(recordScale: Float) {
    recordDisplayScale = recordScale
  }

  override fun onDrawFrame() {
    videoRenderer.onDrawFrame(null)
    canvasRender.onDrawFrame(null)
  }

  override fun onPrepareError(message: String) {
    prepareError?.invoke(message)
  }

  /**
   * After the base stop, unregisters itself as renderer callback, clears the stroke and stops both
   * renderers.
   */
  override fun stop() {
    super.stop()
    setRendererCallbacks(null)
    clear()
    videoRenderer.onStop()
    canvasRender.stop()
  }

  override fun onContextCreated() {
    //context prepared
  }

  override fun onSurfaceDestroyed() {
    //surface destroyed
  }

  /**
   * Appends the batched historical points and the current point to the stroke, in surface
   * coordinates, and grows dirtyRect over them. It then rebuilds the preview from touchManager's
   * first point to the current point, so each move replaces the preview instead of adding a shape.
   */
  private fun drawShapeWhenMove(first: Vector2D, event: MotionEvent) {
    resetDirtyRect(event.x, event.y)
    val historySize = event.historySize
    for (i in 0 until historySize) {
      val historicalX = event.getHistoricalX(i)
      val historicalY = event.getHistoricalY(i)
      expandDirtyRect(historicalX, historicalY)

      PointF(historicalX, historicalY).scale(recordDisplayScale).also {
        paths.lineTo(it.x, it.y)
      }
    }
    PointF(event.x, event.y).scale(recordDisplayScale).also {
      paths.lineTo(it.x, it.y)
    }

    val shape = makeShape(PointF(first.x, first.y), PointF(event.x, event.y))
    canvasRender.draw(shape)
    currentShape = shape
  }

  /**
   * Points arrive in view coordinates, and each maker scales them. TEXT, STOP_WATCH and SPOTLIGHT
   * use only the end point, and any type without its own branch becomes a rectangle.
   */
  private fun makeShape(pointStart: PointF, pointEnd: PointF): Shape {
    return when (shapeType) {
      Shape.Type.TEXT -> {
        makeText(pointEnd)
      }
      Shape.Type.STOP_WATCH -> {
        makeStopWatch(pointEnd)
      }
      Shape.Type.SPOTLIGHT -> {
        makeSpotlight(pointEnd)
      }
      Shape.Type.ANGLE -> {
        makeAngle(pointStart, pointEnd)
      }
      Shape.Type.ARROW -> {
        makeLineArrow(pointStart, pointEnd)
      }
      Shape.Type.CURVE_ARROW -> {
        makeCurveArrow(paths, pointEnd, PointF(touchManager.beforeTheLastPoint.x, touchManager.beforeTheLastPoint.y))
      }
      Shape.Type.PATH -> {
        makePaths(paths)
      }
      Shape.Type.CIRCLE -> {
        makeCircle(pointStart, pointEnd)
      }
      Shape.Type.LINE -> {
        makeLine(pointStart, pointEnd)
      }
      else -> {
        makeRectangle(pointStart, pointEnd)
      }
    }
  }

  private fun makeLine(pointStart: PointF, pointEnd: PointF): Line {
    return Line(
      pointStart.scale(recordDisplayScale),
      pointEnd.scale(recordDisplayScale),
      color
    )
  }

  /**
   * The drag segment is the diameter: from (0,0) to (60,80) gives center (30,40) and radius 50.
   */
  private fun makeCircle(pointStart: PointF, pointEnd: PointF): Circle {
    val start = pointStart.scale(recordDisplayScale)
    val end = pointEnd.scale(recordDisplayScale)
    val distance =
      sqrt((start.x - end.x) * (start.x - end.x) + (start.y - end.y) * (start.y - end.y))
    return Circle(
      PointF((end.x + start.x) / 2, (end.y + start.y) / 2), distance / 2, color
    )
  }

  /**
   * Normalises the corners so any drag direction gives left <= right and top <= bottom.
   */
  private fun makeRectangle(pointStart: PointF, pointEnd: PointF): Rectangle {
    val start = pointStart.scale(recordDisplayScale)
    val end = pointEnd.scale(recordDisplayScale)

    val left = min(start.x, end.x)
    val right = max(start.x, end.x)
    val top = min(start.y, end.y)
    val bottom = max(start.y, end.y)
    return Rectangle(
      RectF(left, top, right, bottom), color
    )
  }

  /**
   * Copies the path so later lineTo and reset calls on the live stroke do not alter the shape.
   */
  private fun makePaths(path: Path): Paths {
    return Paths(Path(path), color)
  }

  private fun makeCurveArrow(path: Path, lastPoint: PointF, beforeLastPoint: PointF): CurveArrow {
    return CurveArrow(
      Path(path),
      lastPoint.scale(recordDisplayScale),
      beforeLastPoint.scale(recordDisplayScale), color
    )
  }

  private fun makeLineArrow(pointStart: PointF, pointEnd: PointF): Arrow {
    return Arrow(
      pointStart.scale(recordDisplayScale),
      pointEnd.scale(recordDisplayScale), color
    )
  }

  private fun makeSpotlight(point: PointF): Spotlight {
    // The spotlight is stamped with its creation time.
    return Spotlight(point.scale(recordDisplayScale), System.currentTimeMillis(), color)
  }

  private fun makeStopWatch(point: PointF): StopWatch {
    // Captures canvasRender.currentVideoDuration at creation time.
    return StopWatch(point.scale(recordDisplayScale), canvasRender.currentVideoDuration, color)
  }

  private fun makeText(point: PointF): Text {
    // Text starts empty; its content is filled in later by updateTextBox.
    return Text(point.scale(recordDisplayScale), "", color)
  }

  /**
   * Acts only when canvasRender's shape being drawn is a Text. While typing, it redraws the
   * preview with typing set. When done, it saves the shape only if the text has non-whitespace
   * content, so blank text is not saved.
   */
  fun updateTextBox(text: String, done: Boolean = false) {
    val shape = canvasRender.shapeDrawing
    if (shape != null && shape.type == Shape.Type.TEXT.value) {
      (shape as Text).apply {
        this.text = text
        this.typing = !done
        when  {
          done -> {
            if (text.trim().isNotEmpty()) {
              canvasRender.saveShapes(shape)
            }
          }
          !done -> {
            canvasRender.draw(shape)
          }
        }
      }
    }
  }

  /**
   * If the last saved shape is not an Angle, starts a fresh first line. Otherwise the previous
   * angle's second line, or its first line if there is none, becomes the reference. Each end of
   * the new line snaps to a reference endpoint closer than distance: with distance 67, a start
   * 40px from the reference start takes that exact point. The result has the reference line first
   * and the new line second.
   */
  private fun makeAngle(pointStart: PointF, pointEnd: PointF): Angle {
    val lastShape = canvasRender.getLastShape()
    return (lastShape?.type == Shape.Type.ANGLE.value).let { isContinuing ->
      if (!isContinuing) {
        Angle(
          lineFirstStart = pointStart.scale(recordDisplayScale),
          lineFirstEnd = pointEnd.scale(recordDisplayScale),
          shapeColor = color
        )
      } else {
        (lastShape as Angle).let { angle ->
          val lineEndStart = angle.lineSecondStart ?: angle.lineFirstStart
          val lineEndEnd = angle.lineSecondEnd ?: angle.lineFirstEnd
          when (lineEndStart == null && lineEndEnd == null) {
            true -> {
              Angle(
                lineFirstStart = pointStart.scale(recordDisplayScale),
                lineFirstEnd = pointEnd.scale(recordDisplayScale),
                shapeColor = color
              )
            }
            false -> {
              // Snap the new line's ends to the previous line's ends when they are close enough
              var isLinking = false
              val newStartPoint =
                if (pointStart.scale(recordDisplayScale).distanceTo(lineEndStart!!) < distance) {
                  isLinking = true
                  lineEndStart
                } else if (pointStart.scale(recordDisplayScale).distanceTo(lineEndEnd!!) < distance) {
                  isLinking = true
                  lineEndEnd
                } else {
                  pointStart.scale(recordDisplayScale)
                }
              val newStartEnd =
                if (pointEnd.scale(recordDisplayScale).distanceTo(lineEndStart) < distance) {
                  isLinking = true
                  lineEndStart
                } else if (pointEnd.scale(recordDisplayScale).distanceTo(lineEndEnd!!) < distance) {
                  isLinking = true
                  lineEndEnd
                } else {
                  pointEnd.scale(recordDisplayScale)
                }

              Angle(
                lineEndStart,
                lineEndEnd!!,
                newStartPoint,
                newStartEnd,
                true,
                isLinking,
                color
              )
            }
          }
        }
      }
    }
  }

  /**
   * Each axis grows on at most one side per point; a point cannot pass both sides because left <=
   * right and top <= bottom.
   */
  private fun expandDirtyRect(historicalX: Float, historicalY: Float) {
    when {
      historicalX < dirtyRect.left -> {
        dirtyRect.left = historicalX
      }
      historicalX > dirtyRect.right -> {
        dirtyRect.right = historicalX
      }
    }

    when {
      historicalY < dirtyRect.top -> {
        dirtyRect.top = historicalY
      }
      historicalY > dirtyRect.bottom -> {
        dirtyRect.bottom = historicalY
      }
    }
  }

  /**
   * Starts the box spanning the previous and current event points.
   */
  private fun resetDirtyRect(eventX: Float, eventY: Float) {
    dirtyRect.left = min(lastTouchX, eventX)
    dirtyRect.right = max(lastTouchX, eventX)
    dirtyRect.top = min(lastTouchY, eventY)
    dirtyRect.bottom = max(lastTouchY, eventY)
  }

  private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true lets the detector keep tracking the gesture, so taps and long presses can be
     * reported.
     */
    override fun onDown(e: MotionEvent): Boolean {
      return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
      return super.onDoubleTap(e)
    }

    /**
     * With the text tool, a confirmed single tap asks textPicker for input at the unscaled view
     * point, using the current color.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
      when (shapeType) {
        Shape.Type.TEXT -> {
          textPicker?.invoke(PointF(e.x, e.y), color)
        }
        else -> {}
      }
      return true
    }

    /**
     * A long press while zoomed in drops the shape tool, reports zoom mode and clears the preview,
     * so later single-finger moves drag the video.
     */
    override fun onLongPress(e: MotionEvent) {
      super.onLongPress(e)
      if (scale > MIN_SCALE) {
        shapeType = null
        scaleDelegate?.invoke(true)
        if (currentShape != null) {
          canvasRender.draw(null)
        }
      }
    }
  }
}
