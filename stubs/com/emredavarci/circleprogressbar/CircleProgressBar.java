// Stand-in for CircleProgressBar (com.emredavarci.circleprogressbar, GitHub/JitPack only, not served by Maven
// Central), written from the project's callers (TimelineAdapter, GoalDetailsFragment): setProgress(int),
// setProgressColor(int), setBackgroundColor(int).
package com.emredavarci.circleprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring: the background colour all round, the progress colour over progress percent of it from the top. */
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int progressColor = Color.DKGRAY;
    private int ringColor = Color.LTGRAY;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Progress in percent, kept within 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    /** The colour of the ring behind the progress (not the view's background). */
    @Override
    public void setBackgroundColor(int color) {
        ringColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        ringPaint.setColor(ringColor);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(progressColor);
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, ringPaint);
    }
}
