package com.prolificinteractive.materialcalendarview;

import java.util.List;

/**
 * Api for listening to users selecting ranges.
 */
public interface OnMultiRangeSelectedListener {

    /**
     * Receives the widget that fired the event and the selected dates.
     */
    void onMultiRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
