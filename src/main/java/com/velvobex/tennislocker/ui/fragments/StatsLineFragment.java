/*
 * Shows a list of category/value points as one area chart with a green gradient fill and round
 * point markers, and rebuilds it each time a new list arrives. onCreateView inflates the layout,
 * binds the chart view and observes a LiveData holder. Each value pushed through setDatas triggers
 * prepareChart, which swaps in a fresh series, axes, selection behavior and palette instead of
 * updating the old ones. Selecting the series turns its value labels on and deselecting turns them
 * off. The isShowTitle flag passed with the data decides whether category and series labels start
 * out visible.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass;
import com.velvobex.tennislocker.ui.custom.charts.series.CustomGradientAreaSeries;
import com.telerik.widget.chart.engine.axes.common.AxisLabelFitMode;
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding;
import com.telerik.widget.chart.visualization.behaviors.ChartSelectionBehavior;
import com.telerik.widget.chart.visualization.behaviors.ChartSelectionChangeListener;
import com.telerik.widget.chart.visualization.behaviors.ChartSelectionContext;
import com.telerik.widget.chart.visualization.behaviors.ChartSelectionMode;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.AreaSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SphericalDataPointIndicatorRenderer;
import com.telerik.widget.chart.visualization.common.ChartSeries;
import com.telerik.widget.palettes.ChartPalette;
import com.telerik.widget.palettes.PaletteEntry;

import java.util.List;

/**
 * Implements the selection listener so that prepareChart can register this fragment on each new
 * selection behavior.
 */
public class StatsLineFragment extends Fragment implements ChartSelectionChangeListener {
    /**
     * Assigned by ButterKnife.bind in onCreateView, so it is null before the view exists.
     */
    @BindView(R.id.chart_weekly_stats_area)
    RadCartesianChartView mWeeklyStatsAreaChart;

    /**
     * Holds the list the chart shows. The observer fires only after setDatas stores a value, so
     * prepareChart normally reads a list here; it reads null only if setDatas was passed null.
     */
    private MutableLiveData<List<? extends DoubleDataClass>> datas = new MutableLiveData<>();
    /**
     * Kept across refreshes so prepareChart can remove the previous area before adding a new one;
     * otherwise each update would stack another area on the chart.
     */
    private AreaSeries mSeries;
    /**
     * Kept for the same reason as mSeries, so that only one selection behavior, and one call into
     * onSelectionChanged, exists per selection.
     */
    private ChartSelectionBehavior mBehavior;
    /**
     * Read only inside prepareChart. setDatas assigns it before emitting the list, so the redraw
     * always uses the flag that came with that list.
     */
    private boolean isShowTitle = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weekly_stats_area, container, false);
        ButterKnife.bind(this, rootView);

        // The observer is bound to this fragment's view lifecycle, so prepareChart runs only while the
        // fragment is started. A list set before the view existed is delivered once the observer
        // becomes active.
        datas.observe(getViewLifecycleOwner(), T -> {
            prepareChart();
        });

        return rootView;
    }

    /**
     * Rebuilds the chart from the current LiveData value, removing the previous series and
     * behavior first, so calling it repeatedly leaves exactly one of each.
     */
    private void prepareChart() {

        if (mSeries != null)
            mWeeklyStatsAreaChart.getSeries().remove(mSeries);

        // The fill fades from the translucent light green to fully transparent, giving the area
        // its gradient.
        mSeries = new CustomGradientAreaSeries(getResources().getColor(R.color.light_green_transparent), getResources().getColor(R.color.transparent));
        CategoricalAxis horizontalAxis = new CategoricalAxis();
        // Lets long category labels wrap onto several lines instead of overlapping.
        horizontalAxis.setLabelFitMode(AxisLabelFitMode.MULTI_LINE);
        horizontalAxis.setShowLine(false);
        horizontalAxis.setShowLabels(isShowTitle);

        LinearAxis verticalAxis = new LinearAxis();
        verticalAxis.setShowLine(false);
        verticalAxis.setShowLabels(true);
        // Places a tick at every whole unit; values from 0 to 5 give six labels, 0 through 5.
        verticalAxis.setMajorStep(1);

        mWeeklyStatsAreaChart.setHorizontalAxis(horizontalAxis);
        mWeeklyStatsAreaChart.setVerticalAxis(verticalAxis);

        mWeeklyStatsAreaChart.getSeries().add(mSeries);

        // The series reads each list item through these two field names, so DoubleDataClass items
        // must expose members named exactly category and value.
        mSeries.setCategoryBinding(new FieldNameDataPointBinding("category"));
        mSeries.setValueBinding(new FieldNameDataPointBinding("value"));
        mSeries.setShowLabels(isShowTitle);
        SphericalDataPointIndicatorRenderer renderer = new SphericalDataPointIndicatorRenderer(mSeries);
        renderer.setPointIndicatorColor(getContext().getResources().getColor(R.color.light_green));
        renderer.setPointIndicatorStrokeColor(getContext().getResources().getColor(R.color.light_green));

        // Hands the series the same list that triggered this redraw.
        mSeries.setData(datas.getValue());
        mSeries.setDataPointIndicatorRenderer(renderer);

        if (mBehavior != null)
            mWeeklyStatsAreaChart.getBehaviors().remove(mBehavior);
        ChartSelectionBehavior behavior = new ChartSelectionBehavior();
        mBehavior = behavior;
        mWeeklyStatsAreaChart.getBehaviors().add(behavior);
        behavior.setSelectionChangeListener(this);
        // Taps select the whole series rather than single points, and SINGLE keeps at most one
        // series selected, which is what onSelectionChanged toggles labels on.
        behavior.setDataPointsSelectionMode(ChartSelectionMode.NONE);
        behavior.setSeriesSelectionMode(ChartSelectionMode.SINGLE);

        // Works on a clone and then sets it back, so the chart's existing palette object is not
        // edited in place; the Area entry gets the green stroke and translucent fill.
        ChartPalette palette = mWeeklyStatsAreaChart.getPalette().clone();
        PaletteEntry entry = palette.getEntry("Area");
        entry.setFill(getContext().getResources().getColor(R.color.light_green_transparent));
        entry.setStroke(getContext().getResources().getColor(R.color.green));
        mWeeklyStatsAreaChart.setPalette(palette);
    }

    @Override
    public void onSelectionChanged(ChartSelectionContext context) {
        // Shows labels on the series that was just selected and hides them on the one just
        // deselected; either may be null when only one side of the change applies.
        final ChartSeries selectedSeries = context.selectedSeries();
        if (selectedSeries != null) {
            selectedSeries.setShowLabels(true);
        }
        final ChartSeries deselectedSeries = context.deselectedSeries();
        if (deselectedSeries != null) {
            deselectedSeries.setShowLabels(false);
        }
    }

    /**
     * Sets the label flag before setValue because setValue can run prepareChart right away when
     * the view is started, and the redraw must see the new flag. LiveData requires setValue to be
     * called on the main thread.
     */
    public void setDatas(List<DoubleDataClass> stats, boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
        datas.setValue(stats);
    }
}
