// Stand-in for OnDateSelectedListener of MaterialCalendarView 2.x (not served in that version), written from the
// project's setOnDateChangedListener { widget, date, selected -> } calls.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
