/*
 * Splits the work between the UI thread, which owns the MediaRecorder and the SurfaceHolder
 * events, and the RenderThread, which alone touches EGL and calls the drawing callbacks. The two
 * meet only through volatile fields: a new size or recorder surface is left for the GL thread to
 * pick up at the top of its next loop. A recording needs initRecorder, then startRecording, then
 * stopRecording or stop; a new RenderThread is made for each created surface and finished when the
 * surface is destroyed.
 */
package com.velvobex.tennislocker.ui.analysis.custom

import android.content.Context
import android.media.MediaRecorder
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.File

/**
 * A SurfaceView with its own GL thread (EGL 1.4, GL ES 2.0) that draws each frame through its
 * [RendererCallbacks] to the screen and, while recording, a second time into a [MediaRecorder]'s
 * input surface, so what is shown (the video with the drawings over it) is what gets recorded.
 * The recording is at least as large as the view and the GL surface takes its size; onPreDrawFrame
 * tells the callbacks how many surface pixels a view pixel is (touches come in view pixels).
 */
open class RecordableSurfaceView(context: Context) : SurfaceView(context), SurfaceHolder.Callback {

    /**
     * The GL thread calls onContextCreated and onSurfaceCreated once per thread, onSurfaceChanged
     * on each new size, and onPreDrawFrame with onDrawFrame each frame; onPrepareError and
     * onSurfaceDestroyed can also come from the UI thread.
     */
    interface RendererCallbacks {
        fun onSurfaceCreated()
        fun onSurfaceChanged(width: Int, height: Int)
        fun onPreDrawFrame(recordScale: Float)
        /**
         * While recording, called twice in one loop, first for the screen and then for the
         * recorder, so both calls must draw the same picture.
         */
        fun onDrawFrame()
        fun onPrepareError(message: String)
        fun onContextCreated()
        fun onSurfaceDestroyed()
    }

    /**
     * Volatile because the GL thread reads it on every loop while the UI thread can replace or
     * clear it.
     */
    @Volatile
    private var rendererCallbacks: RendererCallbacks? = null
    private var renderThread: RenderThread? = null
    private var mediaRecorder: MediaRecorder? = null
    private var recorderSurface: Surface? = null
    @Volatile
    var isRecording = false
        private set
    private var recordWidth = 0
    private var recordHeight = 0

    init {
        holder.addCallback(this)
    }

    fun setRendererCallbacks(callbacks: RendererCallbacks?) {
        rendererCallbacks = callbacks
    }

    /**
     * Makes the recorder of [file]: video only, H.264 in MP4, the frames taken from the GL surface.
     * The size is the view's scaled up to at least [minWidth] wide (even sizes, as encoders want).
     */
    fun initRecorder(file: File, minWidth: Int = width) {
        // Example: a 720×1280 view with minWidth 1080 gives scale 1.5 and a 1080×1920 recording; a
        // view at least minWidth wide keeps scale 1 and its own size.
        val scale = if (width > 0 && minWidth > width) minWidth / width.toFloat() else 1f
        // Truncated, then rounded down to even: 1081.7 becomes 1081, then 1080.
        recordWidth = ((width * scale).toInt() / 2) * 2
        recordHeight = ((height * scale).toInt() / 2) * 2
        // The GL surface takes the recording's size, so both are drawn alike; touches (view pixels)
        // are scaled by onPreDrawFrame's factor.
        if (scale != 1f) post { holder.setFixedSize(recordWidth, recordHeight) }
        try {
            mediaRecorder = MediaRecorder().apply {
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                // Five bits per pixel per second: 1080×1920 gives 10,368,000 bit/s.
                setVideoEncodingBitRate(recordWidth * recordHeight * 5)
                setVideoFrameRate(FRAME_RATE)
                setVideoSize(recordWidth, recordHeight)
                setOutputFile(file.absolutePath)
                // A failure here or in any setting above is reported through onPrepareError and
                // leaves no recorder, so startRecording then returns false.
                prepare()
            }
            // The input surface exists only after prepare(); the GL thread draws into it once
            // startRecording attaches it.
            recorderSurface = mediaRecorder?.surface
        } catch (e: Exception) {
            mediaRecorder?.release()
            mediaRecorder = null
            rendererCallbacks?.onPrepareError(e.message ?: e.toString())
        }
    }

    /**
     * Returns false when initRecorder left no prepared recorder or when start() throws; the
     * surface goes to the GL thread only after start() succeeds.
     */
    fun startRecording(): Boolean {
        val recorder = mediaRecorder ?: return false
        return try {
            recorder.start()
            renderThread?.attachRecorder(recorderSurface)
            isRecording = true
            true
        } catch (e: Exception) {
            rendererCallbacks?.onPrepareError(e.message ?: e.toString())
            false
        }
    }

    /**
     * Returns at once unless recording, so a second call does nothing.
     */
    fun stopRecording() {
        if (!isRecording) return
        isRecording = false
        // The GL thread is detached first: attachRecorder(null) waits until its EGL surface on the
        // recorder is destroyed, before the recorder is stopped and its surface released.
        renderThread?.attachRecorder(null)
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            // No frame was recorded: the file is unusable, the recorder is released all the same.
            Log.w(TAG, "stop recording", e)
        }
        mediaRecorder?.release()
        mediaRecorder = null
        recorderSurface?.release()
        recorderSurface = null
    }

    /** Ends recording and the GL thread; the view draws no more. */
    open fun stop() {
        // stopRecording releases only when recording; these lines also release a recorder that was
        // prepared but never started.
        stopRecording()
        mediaRecorder?.release()
        mediaRecorder = null
        recorderSurface?.release()
        recorderSurface = null
        // finish waits up to JOIN_TIMEOUT for the GL thread, which tears down EGL as it leaves its
        // loop.
        renderThread?.finish()
        renderThread = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Each new surface gets a new thread and EGL context, and onContextCreated and
        // onSurfaceCreated run again, so GL objects from an earlier thread are not reused.
        renderThread = RenderThread(holder.surface).also { it.start() }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        renderThread?.resize(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The GL thread is stopped and waited for before the callbacks hear of it, since the
        // surface must not be drawn into once this method returns.
        renderThread?.finish()
        renderThread = null
        rendererCallbacks?.onSurfaceDestroyed()
    }

    private inner class RenderThread(private val surface: Surface) : Thread("RecordableSurfaceView") {
        @Volatile
        private var running = true
        /**
         * Only the latest size counts: two resizes between loops leave the second.
         */
        @Volatile
        private var pendingSize: Pair<Int, Int>? = null
        @Volatile
        private var pendingRecorder: Surface? = null
        @Volatile
        private var recorderChanged = false
        /**
         * Counts finished loops so attachRecorder can wait until the GL thread has acted on a
         * change.
         */
        @Volatile
        private var loops = 0L

        private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
        private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
        private var config: EGLConfig? = null
        private var windowSurface: EGLSurface = EGL14.EGL_NO_SURFACE
        private var recordSurface: EGLSurface = EGL14.EGL_NO_SURFACE
        private var surfaceWidth = 0
        private var surfaceHeight = 0

        fun resize(width: Int, height: Int) {
            pendingSize = width to height
        }

        fun attachRecorder(surface: Surface?) {
            // Waiting for two more loops ensures a whole loop began after the change: the loop
            // running now may have read recorderChanged before it was set.
            val seen = loops
            pendingRecorder = surface
            recorderChanged = true
            // Attaching needs no wait, and the GL thread cannot wait for its own loop.
            if (surface != null || currentThread() == this) return
            // Waits until the GL thread has let go of the recording surface.
            val deadline = System.currentTimeMillis() + JOIN_TIMEOUT
            while (isAlive && loops < seen + 2 && System.currentTimeMillis() < deadline) sleep(1)
        }

        fun finish() {
            running = false
            // The thread cannot join itself; from inside, clearing running is enough to end the
            // loop.
            if (currentThread() != this) join(JOIN_TIMEOUT)
        }

        override fun run() {
            if (!setUpEgl()) {
                rendererCallbacks?.onPrepareError("EGL is not available")
                return
            }
            rendererCallbacks?.onContextCreated()
            rendererCallbacks?.onSurfaceCreated()
            while (running) {
                // Taken before drawing, so onSurfaceChanged precedes the first frame at the new
                // size.
                pendingSize?.let { (w, h) ->
                    pendingSize = null
                    surfaceWidth = w
                    surfaceHeight = h
                    rendererCallbacks?.onSurfaceChanged(w, h)
                }
                // The old recorder surface is destroyed before a new one is made; a null
                // pendingRecorder leaves none, which is how stopRecording ends drawing into the
                // recorder.
                if (recorderChanged) {
                    recorderChanged = false
                    if (recordSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, recordSurface)
                    recordSurface = pendingRecorder?.let {
                        EGL14.eglCreateWindowSurface(display, config, it, intArrayOf(EGL14.EGL_NONE), 0)
                    } ?: EGL14.EGL_NO_SURFACE
                }
                val callbacks = rendererCallbacks
                // Nothing is drawn before the first size arrives or while no callbacks are set.
                if (callbacks != null && surfaceWidth > 0) {
                    // Example: a GL surface fixed at 1080 px over a 720 px wide view gives 1.5;
                    // without a fixed size the two match and it is 1.
                    callbacks.onPreDrawFrame(if (width > 0) surfaceWidth / width.toFloat() else 1f)
                    // Made current on each frame, since the recorder draw of the previous loop
                    // left its own surface current.
                    EGL14.eglMakeCurrent(display, windowSurface, windowSurface, eglContext)
                    GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight)
                    callbacks.onDrawFrame()
                    EGL14.eglSwapBuffers(display, windowSurface)
                    if (recordSurface != EGL14.EGL_NO_SURFACE) {
                        EGL14.eglMakeCurrent(display, recordSurface, recordSurface, eglContext)
                        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight)
                        callbacks.onDrawFrame()
                        // Stamps the frame with the monotonic clock, so the encoder gets rising
                        // times at the real frame spacing.
                        EGLExt.eglPresentationTimeANDROID(display, recordSurface, System.nanoTime())
                        EGL14.eglSwapBuffers(display, recordSurface)
                    }
                }
                loops++
                try {
                    // The sleep comes after the drawing, so a loop takes longer than
                    // FRAME_INTERVAL whenever drawing takes time.
                    sleep(FRAME_INTERVAL)
                } catch (e: InterruptedException) {
                    // An interrupt ends the loop the same way finish() does.
                    running = false
                }
            }
            tearDownEgl()
        }

        private fun setUpEgl(): Boolean {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            if (display == EGL14.EGL_NO_DISPLAY) return false
            val version = IntArray(2)
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) return false
            val attributes = intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            // The first matching config is used for the context and both surfaces.
            if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) return false
            config = configs[0]
            eglContext = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
            if (eglContext == EGL14.EGL_NO_CONTEXT) return false
            windowSurface = EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
            if (windowSurface == EGL14.EGL_NO_SURFACE) return false
            return EGL14.eglMakeCurrent(display, windowSurface, windowSurface, eglContext)
        }

        private fun tearDownEgl() {
            if (display == EGL14.EGL_NO_DISPLAY) return
            // Nothing is left current before the surfaces and context are destroyed, so none of
            // them stays bound to this thread.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (recordSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, recordSurface)
            if (windowSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, windowSurface)
            if (eglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, eglContext)
            EGL14.eglTerminate(display)
            display = EGL14.EGL_NO_DISPLAY
        }
    }

    companion object {
        private const val TAG = "RecordableSurfaceView"
        private const val FRAME_RATE = 30
        /**
         * Integer division: 1000 / 30 gives 33 ms.
         */
        private const val FRAME_INTERVAL = 1000L / FRAME_RATE
        private const val JOIN_TIMEOUT = 1000L
        /**
         * The recordable attribute, for which EGL14 has no constant.
         */
        private const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
