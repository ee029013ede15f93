/*
 * Draws a list of category/value points as a rounded green bar chart and redraws it whenever new
 * data arrives. setDatas records whether labels show and pushes the list into a LiveData. The
 * observer set up in onCreateView then calls prepareBarRangeChart, which swaps in a freshly
 * configured series and axes. The LiveData starts without a value, so nothing is drawn before the
 * first setDatas call.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.models.DailyEval;
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass;
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomBarChartLabelRenderer;
import com.telerik.widget.chart.engine.axes.common.AxisLabelFitMode;
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries;
import com.telerik.widget.palettes.ChartPalette;
import com.telerik.widget.palettes.PaletteEntry;

import java.util.ArrayList;
import java.util.List;

public class StatsBarFragment extends Fragment {

    @BindView(R.id.weekly_stats_chart)
    RadCartesianChartView mWeeklyStatsChart;
    /**
     * A list set before the view exists is held here and delivered once the view lifecycle starts.
     */
    private MutableLiveData<List<? extends DoubleDataClass>> datas = new MutableLiveData<List<? extends DoubleDataClass>>();
    private boolean isShowTitle = true;

    private BarSeries mSeries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weekly_stats_bar, container, false);
        ButterKnife.bind(this, rootView);
        // The observer is tied to the view lifecycle, so it goes away with the view rather than
        // with the fragment.
        datas.observe(getViewLifecycleOwner(), v -> {
            prepareBarRangeChart();
        });
        return rootView;
    }

    private void prepareBarRangeChart() {
        // Removing the previous series keeps repeated updates from stacking the bars of every
        // older list on the chart.
        if (mSeries != null)
            mWeeklyStatsChart.getSeries().remove(mSeries);
        mSeries = new BarSeries();
        mSeries.setShowLabels(isShowTitle);
        mSeries.setLabelRenderer(new CustomBarChartLabelRenderer(mSeries, ContextCompat.getColor(requireContext(), R.color.green), false, false, false, 0));

        CategoricalAxis horizontalAxis = new CategoricalAxis();
        horizontalAxis.setLabelFitMode(AxisLabelFitMode.MULTI_LINE);
        horizontalAxis.setShowLine(false);
        // isShowTitle controls both the bar value labels and the category labels. The value axis
        // labels stay on in either case.
        horizontalAxis.setShowLabels(isShowTitle);

        LinearAxis verticalAxis = new LinearAxis();
        verticalAxis.setShowLabels(true);
        verticalAxis.setShowLine(false);
        verticalAxis.setMajorStep(2);

        mWeeklyStatsChart.setHorizontalAxis(horizontalAxis);
        mWeeklyStatsChart.setVerticalAxis(verticalAxis);
        mWeeklyStatsChart.getSeries().add(mSeries);

        // Editing a clone leaves the original palette object untouched, and the Bar entry gets
        // green fill and stroke.
        ChartPalette clone = mWeeklyStatsChart.getPalette().clone();
        PaletteEntry barEntry = clone.getEntry("Bar");
        barEntry.setFill(getContext().getResources().getColor(R.color.green));
        barEntry.setStroke(getContext().getResources().getColor(R.color.green));
        mWeeklyStatsChart.setPalette(clone);

        // Points are read by field name, so every item in the list must expose fields named
        // exactly category and value.
        mSeries.setCategoryBinding(new FieldNameDataPointBinding("category"));
        mSeries.setValueBinding(new FieldNameDataPointBinding("value"));
        mSeries.setAreBarsRounded(true);
        mSeries.setRoundBarsRadius(25F);
        mSeries.setMaxBarWidth(50);
        mSeries.setData(datas.getValue());
    }

    private Iterable<DoubleDataClass> getData(List<? extends DailyEval> evals) {
        List<DoubleDataClass> data = new ArrayList<>();
        for (int i = 0; i < evals.size(); i++) {
            data.add(evals.get(i).toSeriesData());
        }
        return data;
    }

    public void setDatas(List<DoubleDataClass> datas, boolean isShowTitle) {
        // The flag is stored before setValue because setValue notifies an active observer at once,
        // and the rebuild reads isShowTitle. setValue must be called on the main thread.
        this.isShowTitle = isShowTitle;
        this.datas.setValue(datas);
    }
}
