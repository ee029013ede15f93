// Stand-in for CalendarDay of MaterialCalendarView 2.x (com.prolificinteractive:material-calendarview, served only
// as 1.4.3 with another API), written from the project's callers: from(LocalDate), from(y, m, d), today(), date,
// month.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/** One day of the calendar, on a threetenbp LocalDate; months count from 1. */
public final class CalendarDay implements Comparable<CalendarDay> {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    public static CalendarDay today() {
        return new CalendarDay(LocalDate.now());
    }

    public LocalDate getDate() {
        return date;
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    @Override
    public int compareTo(CalendarDay other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay && date.equals(((CalendarDay) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}
