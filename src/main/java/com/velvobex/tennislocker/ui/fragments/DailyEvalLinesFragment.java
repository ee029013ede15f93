/*
 * Shows one daily evaluation as four single-bar charts and four number labels, for effort,
 * engagement, competitiveness and attitude. setDailyEval only stores the value in a
 * MutableLiveData. The observer registered in onCreateView rebuilds all four charts and then the
 * four labels whenever a non-null value arrives. LiveData keeps the latest value, so an evaluation
 * set before the view exists is delivered once the observer is attached and the fragment is
 * active. Each chart gets new hidden axes and one rounded bar in its own colour.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvobex.tennislocker.DailyEvalPresenter;
import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.models.DailyEval;
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass;
import com.velvobex.tennislocker.ui.custom.charts.renderers.SinglePointBarRenderer;
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DailyEvalLinesFragment extends Fragment implements DailyEvalPresenter {

    @BindView(R.id.chart_bar_competitiveness)
    RadCartesianChartView mCompetitivenessBar;
    @BindView(R.id.chart_bar_effort)
    RadCartesianChartView mEffortBar;
    @BindView(R.id.chart_bar_attitude)
    RadCartesianChartView mAttitudeBar;
    @BindView(R.id.chart_bar_engagement)
    RadCartesianChartView mEngagementBar;

    @BindView(R.id.tv_attitude_index)
    TextView mAttitudeIndexTv;
    @BindView(R.id.tv_competitiveness_index)
    TextView mCompetitiveIndexTv;
    @BindView(R.id.tv_effort_index)
    TextView mEffortIndexTv;
    @BindView(R.id.tv_engagement_index)
    TextView mEngagementIndexTv;

    /**
     * Holds the latest evaluation. It exists from construction, so setDailyEval works even before
     * onCreateView.
     */
    private MutableLiveData<DailyEval> mDailyEval = new MutableLiveData<>();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DailyEvalLinesFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // false leaves attaching the view to container to the fragment manager; ButterKnife.bind
        // must then fill the @BindView fields before the observer can use them.
        View rootView = inflater.inflate(R.layout.fragment_daily_evals_chart, container, false);
        ButterKnife.bind(this, rootView);
        // With the fragment as lifecycle owner, values arrive only while it is at least started; a
        // null value is skipped and the previous charts and labels stay as they were.
        mDailyEval.observe(this, new Observer<DailyEval>() {
            @Override
            public void onChanged(DailyEval dailyEval) {
                if (dailyEval != null) {
                    prepareBarCharts(dailyEval);
                    prepareIndexes(dailyEval);
                }
            }
        });
        return rootView;
    }

    private void prepareIndexes(DailyEval dailyEval) {
        // %d needs an integral value from each getter and formats with the device locale, so an
        // effort of 7 shows as "7" in English but may use other digit shapes in locales that have
        // their own digits.
        mEffortIndexTv.setText(String.format(Locale.getDefault(), "%d", dailyEval.getEffort()));
        mEngagementIndexTv.setText(String.format(Locale.getDefault(), "%d", dailyEval.getEngagement()));
        mAttitudeIndexTv.setText(String.format(Locale.getDefault(), "%d", dailyEval.getAttitude()));
        mCompetitiveIndexTv.setText(String.format(Locale.getDefault(), "%d", dailyEval.getCompeteLevel()));
    }


    private void prepareBarCharts(DailyEval dailyEval) {
        // Clearing first keeps one series per chart; otherwise each update would add another bar
        // on top of the old ones.
        mEffortBar.getSeries().clear();
        mEngagementBar.getSeries().clear();
        mCompetitivenessBar.getSeries().clear();
        mAttitudeBar.getSeries().clear();

        // Effort
        CategoricalAxis lCategoricalAxis = new CategoricalAxis();
        // The value axis is horizontal and the category axis vertical, so the single bar grows
        // sideways; labels, lines and the axes themselves are hidden so only the bar shows.
        LinearAxis lLinearAxis = new LinearAxis();
        lCategoricalAxis.setShowLabels(false);
        lCategoricalAxis.setShowLine(false);
        lCategoricalAxis.setVisible(false);
        lLinearAxis.setShowLabels(false);
        lLinearAxis.setShowLine(false);
        lLinearAxis.setMajorStep(6);
        lLinearAxis.setVisible(false);
        mEffortBar.setHorizontalAxis(lLinearAxis);
        mEffortBar.setVerticalAxis(lCategoricalAxis);
        mEffortBar.setChartPadding(0);

        // One BarSeries per chart with rounded ends and no labels; SinglePointBarRenderer paints
        // the bar in the colour passed to it, here light_red.
        BarSeries lDataSeries = new BarSeries();
        lDataSeries.setAreBarsRounded(true);
        lDataSeries.setRoundBarsRadius(20);
        lDataSeries.setDataPointRenderer(new SinglePointBarRenderer(lDataSeries, getResources().getColor(R.color.light_red)));
        lDataSeries.setShowLabels(false);
        // FieldNameDataPointBinding reads the property named value from each item, so the bar
        // length is the number given to DoubleDataClass; for example, an effort of 7 gives one bar
        // of length 7 with the effort string as its category.
        lDataSeries.setValueBinding(new FieldNameDataPointBinding("value"));
        List<DoubleDataClass> dataClasses = new ArrayList<>();
        // The list holds exactly one item, which is why each chart shows a single bar.
        dataClasses.add(new DoubleDataClass(getString(R.string.effort), dailyEval.getEffort()));
        lDataSeries.setData(dataClasses);

        mEffortBar.getSeries().add(lDataSeries);

        //Engagement
        lCategoricalAxis = new CategoricalAxis();
        // New axis and series objects are built for this chart instead of reusing the effort ones;
        // only the renderer colour and the data differ.
        lLinearAxis = new LinearAxis();
        lCategoricalAxis.setShowLabels(false);
        lCategoricalAxis.setShowLine(false);
        lCategoricalAxis.setVisible(false);
        lLinearAxis.setShowLabels(false);
        lLinearAxis.setShowLine(false);
        lLinearAxis.setMajorStep(6);
        lLinearAxis.setVisible(false);

        lDataSeries = new BarSeries();
        lDataSeries.setAreBarsRounded(true);
        lDataSeries.setRoundBarsRadius(20);
        lDataSeries.setDataPointRenderer(new SinglePointBarRenderer(lDataSeries, getResources().getColor(R.color.light_yellow)));

        mEngagementBar.setHorizontalAxis(lLinearAxis);
        mEngagementBar.setVerticalAxis(lCategoricalAxis);
        mEngagementBar.setChartPadding(0);

        lDataSeries.setShowLabels(false);
        lDataSeries.setValueBinding(new FieldNameDataPointBinding("value"));
        dataClasses = new ArrayList<>();
        dataClasses.add(new DoubleDataClass(getString(R.string.engagement), dailyEval.getEngagement()));
        lDataSeries.setData(dataClasses);

        mEngagementBar.getSeries().add(lDataSeries);

        //Competitiveness
        lCategoricalAxis = new CategoricalAxis();
        lLinearAxis = new LinearAxis();
        lCategoricalAxis.setShowLabels(false);
        lCategoricalAxis.setShowLine(false);
        lCategoricalAxis.setVisible(false);
        lLinearAxis.setShowLabels(false);
        lLinearAxis.setShowLine(false);
        lLinearAxis.setMajorStep(6);
        lLinearAxis.setVisible(false);

        lDataSeries = new BarSeries();
        lDataSeries.setAreBarsRounded(true);
        lDataSeries.setRoundBarsRadius(20);
        lDataSeries.setDataPointRenderer(new SinglePointBarRenderer(lDataSeries, getResources().getColor(R.color.light_blue)));

        mCompetitivenessBar.setHorizontalAxis(lLinearAxis);
        mCompetitivenessBar.setVerticalAxis(lCategoricalAxis);
        mCompetitivenessBar.setChartPadding(0);

        lDataSeries.setShowLabels(false);
        lDataSeries.setValueBinding(new FieldNameDataPointBinding("value"));
        dataClasses = new ArrayList<>();
        // Uses getCompeteLevel, the same value that prepareIndexes writes to mCompetitiveIndexTv.
        dataClasses.add(new DoubleDataClass(getString(R.string.competitiveness), dailyEval.getCompeteLevel()));
        lDataSeries.setData(dataClasses);

        mCompetitivenessBar.getSeries().add(lDataSeries);

        //Attitude
        lCategoricalAxis = new CategoricalAxis();
        lLinearAxis = new LinearAxis();
        lCategoricalAxis.setShowLabels(false);
        lCategoricalAxis.setShowLine(false);
        lCategoricalAxis.setVisible(false);
        lLinearAxis.setShowLabels(false);
        lLinearAxis.setShowLine(false);
        lLinearAxis.setMajorStep(6);
        lLinearAxis.setVisible(false);

        lDataSeries = new BarSeries();
        lDataSeries.setAreBarsRounded(true);
        lDataSeries.setRoundBarsRadius(20);
        lDataSeries.setDataPointRenderer(new SinglePointBarRenderer(lDataSeries, getResources().getColor(R.color.light_green)));

        mAttitudeBar.setHorizontalAxis(lLinearAxis);
        mAttitudeBar.setVerticalAxis(lCategoricalAxis);
        mAttitudeBar.setChartPadding(0);

        lDataSeries.setShowLabels(false);
        lDataSeries.setValueBinding(new FieldNameDataPointBinding("value"));
        dataClasses = new ArrayList<>();
        dataClasses.add(new DoubleDataClass(getString(R.string.attitude), dailyEval.getAttitude()));
        lDataSeries.setData(dataClasses);

        mAttitudeBar.getSeries().add(lDataSeries);
    }

    @Override
    public void setDailyEval(DailyEval dailyEval) {
        // This method comes from DailyEvalPresenter. Like LiveData.setValue, it must be called on
        // the main thread, and it redraws through the observer rather than drawing directly.
        mDailyEval.setValue(dailyEval);
    }
}
