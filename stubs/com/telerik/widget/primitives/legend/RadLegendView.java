// Stand-in for com.telerik.widget.primitives.legend.RadLegendView of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.primitives.legend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The legend of a chart; it keeps its provider and lays out as a plain View. */
public class RadLegendView extends View {
    private LegendInfoProvider legendProvider;

    public RadLegendView(Context context) {
        super(context);
    }

    public RadLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadLegendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLegendProvider(LegendInfoProvider legendProvider) {
        this.legendProvider = legendProvider;
        invalidate();
    }
}
