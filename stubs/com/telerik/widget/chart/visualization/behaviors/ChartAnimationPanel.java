// Stand-in for visualization.behaviors.ChartAnimationPanel of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telerik.widget.chart.visualization.behaviors.animations.ChartRotateAnimation;

import java.util.ArrayList;
import java.util.List;

/** A frame around a chart that runs the chart's animations; it lays out as a FrameLayout. */
public class ChartAnimationPanel extends FrameLayout {
    private final List<ChartRotateAnimation> animations = new ArrayList<>();

    public ChartAnimationPanel(Context context) {
        super(context);
    }

    public ChartAnimationPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartAnimationPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void removeAnimation(ChartRotateAnimation animation) {
        animations.remove(animation);
    }
}
