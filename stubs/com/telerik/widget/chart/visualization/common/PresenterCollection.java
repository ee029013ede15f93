// Stand-in for visualization.common.PresenterCollection of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The series of a chart: adding a series attaches it to the chart, removing detaches it. */
public class PresenterCollection extends AbstractList<ChartSeries> {
    private final RadChartViewBase owner;
    private final List<ChartSeries> items = new ArrayList<>();

    public PresenterCollection(RadChartViewBase owner) {
        this.owner = owner;
    }

    @Override
    public ChartSeries get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, ChartSeries item) {
        items.add(index, item);
        item.attach(owner);
        owner.invalidate();
    }

    @Override
    public ChartSeries set(int index, ChartSeries item) {
        ChartSeries old = items.set(index, item);
        old.attach(null);
        item.attach(owner);
        owner.invalidate();
        return old;
    }

    @Override
    public ChartSeries remove(int index) {
        ChartSeries old = items.remove(index);
        old.attach(null);
        owner.invalidate();
        return old;
    }
}
