// Stand-in for DayViewFacade of MaterialCalendarView 2.x (not served in that version), written from the project's
// decorators: addSpan, setBackgroundDrawable, setSelectionDrawable.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** What decorators set on one day: spans over the day's number, a background and a selection drawable. */
public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();
    Drawable backgroundDrawable;
    Drawable selectionDrawable;

    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }
}
