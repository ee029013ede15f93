// Stand-in for MaterialCalendarView 2.x and the fork the project was built against (JitPack only; Maven Central
// serves 1.4.3, whose API is java.util.Date-based), written from the project's callers: selectionMode (including
// the fork's 4, multi-range), setMultiRangeListener, setSelectionColor, state().edit()/newState() with minimum and
// maximum dates, decorators, setSelectedDate/setDateSelected/selectedDate/selectedDates, currentDate/setCurrentDate and the
// date and month listeners.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * A month calendar laid out with plain views: child 0 is the title bar (previous, month title, next), child 1 the
 * month grid (a row of weekday names, then six weeks of day cells starting on Sunday). Tapping a day selects it by
 * the selection mode; decorators add spans and drawables to the days they decorate.
 */
public class MaterialCalendarView extends LinearLayout {
    private static final int SELECTION_MODE_NONE = 0;
    private static final int SELECTION_MODE_SINGLE = 1;
    private static final int SELECTION_MODE_MULTIPLE = 2;
    private static final int SELECTION_MODE_RANGE = 3;
    /** The fork's mode: each pair of taps selects the days between them; earlier ranges stay selected. */
    private static final int SELECTION_MODE_MULTI_RANGE = 4;

    private final TextView title;
    private final LinearLayout monthGrid;
    private final TextView[] dayCells = new TextView[42];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TreeSet<CalendarDay> selectedDates = new TreeSet<>();

    private int selectionMode = SELECTION_MODE_SINGLE;
    private int selectionColor = Color.GRAY;
    private LocalDate currentMonth = LocalDate.now().withDayOfMonth(1);
    private State state = new State(null, null);
    private CalendarDay rangeStart;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;
    private OnMultiRangeSelectedListener multiRangeListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only LinearLayout, so XML settings such as mcv_selectionColor or
     * mcv_selectionMode have no effect here, unlike the library, which reads them. The user also
     * turns months only with the arrow cells, not by swiping as in the library's paged view.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow("<");
        previous.setOnClickListener(v -> changeMonth(currentMonth.minusMonths(1)));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        TextView next = arrow(">");
        next.setOnClickListener(v -> changeMonth(currentMonth.plusMonths(1)));
        titleBar.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        titleBar.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthGrid = new LinearLayout(context);
        monthGrid.setOrientation(VERTICAL);
        LinearLayout weekdays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.NARROW, Locale.getDefault()));
            weekdays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        monthGrid.addView(weekdays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                int padding = Math.round(8 * getResources().getDisplayMetrics().density);
                cell.setPadding(0, padding, 0, padding);
                dayCells[week * 7 + i] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            monthGrid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(monthGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth();
    }

    private TextView arrow(String text) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setClickable(true);
        return arrow;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        rangeStart = null;
        if (mode == SELECTION_MODE_NONE) {
            selectedDates.clear();
        } else if (mode == SELECTION_MODE_SINGLE && selectedDates.size() > 1) {
            CalendarDay last = selectedDates.last();
            selectedDates.clear();
            selectedDates.add(last);
        }
        showMonth();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        showMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public void setMultiRangeListener(OnMultiRangeSelectedListener listener) {
        multiRangeListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showMonth();
    }

    public void addDecorators(Collection<? extends DayViewDecorator> decorators) {
        this.decorators.addAll(decorators);
        showMonth();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        addDecorators(Arrays.asList(decorators));
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        showMonth();
    }

    public void removeDecorators() {
        decorators.clear();
        showMonth();
    }

    /** Asks every decorator again, for decorators whose answers depend on data that has changed. */
    public void invalidateDecorators() {
        showMonth();
    }

    /** Selects only this day (null clears the selection); no listener is told. */
    public void setSelectedDate(CalendarDay date) {
        selectedDates.clear();
        rangeStart = null;
        if (date != null) {
            selectedDates.add(date);
        }
        showMonth();
    }

    public void setDateSelected(CalendarDay date, boolean selected) {
        if (date == null) {
            return;
        }
        if (selected) {
            if (selectionMode == SELECTION_MODE_SINGLE) {
                selectedDates.clear();
            }
            selectedDates.add(date);
        } else {
            selectedDates.remove(date);
        }
        showMonth();
    }

    /** The selected days in date order. */
    public List<CalendarDay> getSelectedDates() {
        return Collections.unmodifiableList(new ArrayList<>(selectedDates));
    }

    /** The selected day (the first in date order), or null when none is selected. */
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.first();
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentMonth);
    }

    /** Shows the month of the given date; the month listener is only told of months the user turns to. */
    public void setCurrentDate(LocalDate date) {
        if (date != null) {
            currentMonth = date.withDayOfMonth(1);
            showMonth();
        }
    }

    public State state() {
        return state;
    }

    /** A state builder that starts from no limits. */
    public StateBuilder newState() {
        return new StateBuilder(new State(null, null));
    }

    private void changeMonth(LocalDate month) {
        currentMonth = month;
        showMonth();
        if (monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, CalendarDay.from(currentMonth));
        }
    }

    private boolean isSelectable(LocalDate date) {
        return (state.minimumDate == null || !date.isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !date.isAfter(state.maximumDate.getDate()));
    }

    private void onDayClicked(CalendarDay day) {
        if (!isEnabled() || selectionMode == SELECTION_MODE_NONE) {
            return;
        }
        boolean selected;
        switch (selectionMode) {
            case SELECTION_MODE_SINGLE:
                selectedDates.clear();
                selectedDates.add(day);
                selected = true;
                break;
            case SELECTION_MODE_RANGE:
            case SELECTION_MODE_MULTI_RANGE:
                selected = selectRange(day);
                break;
            default:
                selected = !selectedDates.remove(day);
                if (selected) {
                    selectedDates.add(day);
                }
                break;
        }
        showMonth();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, day, selected);
        }
        if (selectionMode == SELECTION_MODE_MULTI_RANGE && multiRangeListener != null) {
            multiRangeListener.onMultiRangeSelected(this, getSelectedDates());
        }
    }

    /**
     * First tap of a range selects its start, the second selects every selectable day from the start to the tapped
     * day. Tapping a selected day deselects it. In range mode (3) a new range replaces the old one.
     */
    private boolean selectRange(CalendarDay day) {
        if (selectedDates.contains(day)) {
            selectedDates.remove(day);
            if (day.equals(rangeStart)) {
                rangeStart = null;
            }
            return false;
        }
        if (rangeStart == null) {
            if (selectionMode == SELECTION_MODE_RANGE) {
                selectedDates.clear();
            }
            selectedDates.add(day);
            rangeStart = day;
            return true;
        }
        LocalDate from = rangeStart.getDate();
        LocalDate to = day.getDate();
        if (to.isBefore(from)) {
            LocalDate swap = from;
            from = to;
            to = swap;
        }
        long days = ChronoUnit.DAYS.between(from, to);
        for (long i = 0; i <= days; i++) {
            LocalDate date = from.plusDays(i);
            if (isSelectable(date)) {
                selectedDates.add(CalendarDay.from(date));
            }
        }
        rangeStart = null;
        return true;
    }

    /** Fills the title and the day cells for the current month, asking the decorators for each day. */
    private void showMonth() {
        if (title == null) {
            return;
        }
        title.setText(currentMonth.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())));
        // The week always starts on Sunday here, whereas the library lets
        // state().edit().setFirstDayOfWeek change it. getValue counts Monday 1 to Sunday 7, so % 7
        // puts Sunday in column 0. For example, a month whose first day is a Wednesday (3) leaves
        // cells 0 to 2 blank and puts day 1 in cell 3.
        int offset = currentMonth.getDayOfWeek().getValue() % 7;
        int length = currentMonth.lengthOfMonth();
        for (int i = 0; i < dayCells.length; i++) {
            TextView cell = dayCells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > length) {
                // Days of the neighbouring months always stay blank and can't be tapped, while the
                // library can show them when mcv_showOtherDates is set.
                cell.setText(null);
                cell.setBackground(null);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(currentMonth.withDayOfMonth(dayOfMonth));
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            boolean selectable = isSelectable(day.getDate());
            cell.setAlpha(selectable ? 1f : 0.4f);
            if (selectedDates.contains(day)) {
                cell.setBackground(facade.selectionDrawable != null ? facade.selectionDrawable : selectionCircle());
            } else {
                cell.setBackground(facade.backgroundDrawable);
            }
            if (selectable) {
                cell.setOnClickListener(v -> onDayClicked(day));
            } else {
                cell.setOnClickListener(null);
                cell.setClickable(false);
            }
        }
    }

    private Drawable selectionCircle() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(selectionColor);
        return circle;
    }

    /** The calendar's limits: days before the minimum or after the maximum can't be selected. */
    public class State {
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;

        State(CalendarDay minimumDate, CalendarDay maximumDate) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        StateBuilder(State from) {
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            return setMinimumDate(CalendarDay.from(date));
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maximumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            return setMaximumDate(CalendarDay.from(date));
        }

        public void commit() {
            state = new State(minimumDate, maximumDate);
            showMonth();
        }
    }
}
