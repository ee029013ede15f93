// Stand-in for DayViewDecorator of MaterialCalendarView 2.x (not served in that version), written from the
// project's decorators (ui/custom/decorators).
package com.prolificinteractive.materialcalendarview;

/** Decides which days it decorates and how; the calendar asks it for each day it shows. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
