package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.util.Util
import java.util.Formatter
import java.util.Locale

/**
 * TextView showing time elapsed since base, refreshed continuously only while started,
 * window-visible and shown.
 */
@RemoteViews.RemoteView
class ChronometerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    TextView(context, attrs, defStyleAttr, defStyleRes) {
    private var mBase: Long = 0
    private var mVisible = false
    private var mStarted = false
    private var mRunning = false
    private var mLogged = false
    private var mFormatter: Formatter? = null
    private var mFormatterLocale: Locale? = null
    private var mFormatBuilder: StringBuilder? = null
    private val mFormatterArgs = arrayOfNulls<Any>(1)
    private val mRecycle =
        StringBuilder(8)
    private var mNow: Long = 0
    // Keeps the text updated on every frame while the chronometer is running
    private val mTickRunnable =
        object : Runnable {
            // Reposts itself only while mRunning holds; removeCallbacks in updateRunning ends the
            // loop.
            override fun run() {
                if (mRunning) {
                    updateText(SystemClock.elapsedRealtime())
                    dispatchChronometerTick()
                    post(this)
                }
            }
        }
    var isCountDown = false
        set(countDown) {
            field = countDown
            updateText(SystemClock.elapsedRealtime())
        }
    /**
     * Set on every text update and reset to 0 by resetTime.
     */
    var elapsedResult: Long = 0

    /**
     * The listener to be called when the chronometer changes.
     */
    var onChronometerTickListener: OnChronometerTickListener? = null

    /**
     * Opens a video link in the browser; returns false if no activity could handle it.
     */
    val isTheFinalCountDown: Boolean
        get() = try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/9jK-NcRmVcw")).addCategory(
                    Intent.CATEGORY_BROWSABLE
                )
                    .addFlags(528384)
            )
            true
        } catch (e: Exception) {
            false
        }

    /**
     * The base time, in milliseconds, for the Chronometer to count from,
     * given as an [android.os.SystemClock.elapsedRealtime] time.
     */
    var base: Long
        get() = mBase
        set(base) {
            // The listener is notified before the text is refreshed for the new base.
            mBase = base
            dispatchChronometerTick()
            updateText(SystemClock.elapsedRealtime())
        }

    /**
     * Counts from now, so the first value shown is zero.
     */
    private fun init() {
        mBase = SystemClock.elapsedRealtime()
        updateText(mBase)
    }

    /**
     * Starts the Chronometer ticking. [.stop] must
     * be called to stop the Chronometers time updates and release resource to avoid work in the
     * background.
     */
    fun start() {
        // Updates also need the window visible and the view shown; start alone may not begin
        // ticking.
        mStarted = true
        updateRunning()
    }

    /**
     * Stops the Chronometer's time updates, freezing the text at last value.
     */
    fun stop() {
        mStarted = false
        updateRunning()
    }

    /**
     * Lets you manually decide if the timer should be incrementing or not.
     *
     * @param started Boolean indicating if the timer should be incrementing.
     */
    fun setStarted(started: Boolean) {
        mStarted = started
        updateRunning()
    }

    /**
     * Clearing mVisible on detach removes the pending tick so it stops reposting.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVisible = false
        updateRunning()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mVisible = visibility == VISIBLE
        updateRunning()
    }

    /**
     * isShown can change without a window visibility change, so the running state is re-evaluated
     * here.
     */
    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {
        super.onVisibilityChanged(changedView, visibility)
        updateRunning()
    }

    fun resetTime() {
        mBase = SystemClock.elapsedRealtime()
        elapsedResult = 0
        updateText(mBase)
    }

    @Synchronized
    private fun updateText(now: Long) {
        mNow = now
        // Example: base 10000 and now 12500 give 2500 ms.
        elapsedResult = now - mBase
        text = Util.Formatting.formatElapsedTimeUpToMilis(elapsedResult)
    }

    /**
     * Acts only when the state changes, so the tick runnable is never queued twice; text and
     * listener are refreshed at once when starting.
     */
    private fun updateRunning() {
        val running =
            mVisible && mStarted && isShown
        if (running != mRunning) {
            if (running) {
                updateText(SystemClock.elapsedRealtime())
                dispatchChronometerTick()
                post(mTickRunnable)
            } else {
                removeCallbacks(mTickRunnable)
            }
            mRunning = running
        }
    }

    internal fun dispatchChronometerTick() {
        if (onChronometerTickListener != null) {
            onChronometerTickListener!!.onChronometerTick(this)
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        return ChronometerView::class.java.name
    }

    /**
     * Interface definition for a callback to be invoked when the Chronometer is changed.
     */
    interface OnChronometerTickListener {
        /**
         * Notification that the chronometer has changed.
         */
        fun onChronometerTick(
            chronometer: ChronometerView
        )
    }

    init {
        val a =
            context.obtainStyledAttributes(
                attrs, R.styleable.ChronometerView, defStyleAttr, defStyleRes
            )
        // Property initialisers above have already run, so the setter can call updateText; init()
        // then resets base to now.
        isCountDown = a.getBoolean(
            R.styleable.ChronometerView_countDown,
            false
        )
        a.recycle()
        init()
    }
}
