// Stand-in for OnMonthChangedListener of MaterialCalendarView 2.x (not served in that version), written from the
// project's setOnMonthChangedListener { widget, date -> } calls.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
