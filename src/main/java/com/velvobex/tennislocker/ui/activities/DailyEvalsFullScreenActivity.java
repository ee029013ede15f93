/*
 * Shows a player's daily evaluation history as full-screen charts, with a spinner to pick a metric
 * and six buttons to pick a range of days. The player arrives in the launching intent. Metrics
 * load from the lookup view model, and an extra average entry is put at the head of that list.
 * Choosing a metric or a range calls getEvalsUntilToday, which asks the player view model for
 * either averages or one metric's trend, sorts the result by date and hands the same points to the
 * line chart page and the bar chart page of a view pager. mMetrics, mLastXDays and mEvalsLiveData
 * are the state that the listeners and the loader share.
 */
package com.velvobex.tennislocker.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvobex.coachapp.lib.extension.CalendarKt;
import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.Resource;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.DailyEval;
import com.velvobex.tennislocker.models.DailyEvalMetric;
import com.velvobex.tennislocker.models.DailyEvalMetricTrendEntry;
import com.velvobex.tennislocker.models.Player;
import com.velvobex.tennislocker.ui.adapters.ViewPagerAdapter;
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass;
import com.velvobex.tennislocker.ui.fragments.StatsBarFragment;
import com.velvobex.tennislocker.ui.fragments.StatsLineFragment;
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel;
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel;
import com.telerik.widget.chart.visualization.behaviors.ChartSelectionChangeListener;
import com.telerik.widget.chart.visualization.behaviors.ChartSelectionContext;
import com.telerik.widget.chart.visualization.common.ChartSeries;
import com.viewpagerindicator.CirclePageIndicator;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DailyEvalsFullScreenActivity extends AppCompatActivity implements ChartSelectionChangeListener {

    /**
     * Intent key for the Parcelable Player; onCreate throws if it is absent, so mSavedPlayer is
     * non-null after onCreate.
     */
    public static final String EXTRA_PLAYER = "extra-player";

    private static final int MAX_ALLOWED_DATES = 30;
    /**
     * Sentinel id for the average entry inserted at spinner position 0; getEvalsUntilToday
     * compares a metric's id against it to choose average data over a single metric's trend.
     */
    private static final long AVG_EVAL_ID = -1L;

    @BindView(R.id.tv_week_bt) TextView mWeekBt;
    @BindView(R.id.tv_two_week_bt) TextView mTwoWeekBt;
    @BindView(R.id.tv_month_bt) TextView mMonthBt;
    @BindView(R.id.tv_quarter_bt) TextView mQuarterBt;
    @BindView(R.id.tv_six_months_bt) TextView mSixMonthsBt;
    @BindView(R.id.tv_year_bt) TextView mYearBt;
    @BindView(R.id.sp_evals_types) Spinner mEvalMetricsSp;
    @BindView(R.id.viewpager_chart)
    ViewPager viewPager;
    @BindView(R.id.pager_indicator) CirclePageIndicator pagerIndicator;

    @BindView(R.id.progress) ProgressBar progress;

    @Inject ViewModelFactory mViewModelFactory;

    private PlayerViewModel mPlayerViewModel;
    private LookupViewModel mLookupViewModel;

    private List<DailyEval> mDailyEvals;
    private List<DailyEvalMetricTrendEntry> mEvalTrendEntries;
    /**
     * Holds the request observed most recently, so that the next request can detach its observer;
     * the wildcard type lets it hold either average or trend data.
     */
    private LiveData<?> mEvalsLiveData;

    /**
     * The range button currently highlighted; it starts as the week button.
     */
    private TextView mSelectedButton;
    private Drawable mSelectedDrawable;
    private Player mSavedPlayer;
    /**
     * After a successful load this holds the same items in the same order as mMetricsAdapter, so a
     * spinner position indexes straight into this list.
     */
    private List<DailyEvalMetric> mMetrics = new ArrayList<>();
    private ArrayAdapter<DailyEvalMetric> mMetricsAdapter;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Window length in days. The default of 7 matches the week button that starts out selected.
     */
    private int mLastXDays = 7;


    private StatsLineFragment lineCharFragment = new StatsLineFragment();
    private StatsBarFragment barChartFragment = new StatsBarFragment();
    /**
     * Page order matters: getEvalsUntilToday casts index 0 to the line chart and index 1 to the
     * bar chart.
     */
    private List<Fragment> fragments = Arrays.asList(lineCharFragment, barChartFragment);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that mViewModelFactory is set before the ViewModelProviders
        // calls below use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The full-screen flags are set before setContentView lays out the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mSavedPlayer = getIntent().getParcelableExtra(EXTRA_PLAYER);
        if (mSavedPlayer == null) {
            throw new IllegalArgumentException("DailyEvalsFullScreenActivity didn't recieve a player");
        }

        setContentView(R.layout.activity_weekly_stats_landscape);
        ButterKnife.bind(this);

        // The adapter starts empty and is filled only when metrics load successfully.
        mMetricsAdapter = new ArrayAdapter<>(this, R.layout.spinner_textview_fullscreen_daily_evals, R.id.tv_text, new ArrayList<>());
        mEvalMetricsSp.setAdapter(mMetricsAdapter);

        // Both chart fragments become pages of the pager, and the circle indicator tracks which
        // page is showing.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, null);
        viewPager.setAdapter(viewPagerAdapter);
        pagerIndicator.setViewPager(viewPager);


        mPlayerViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PlayerViewModel.class);
        mLookupViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LookupViewModel.class);


        // This observer is never removed, so each new status from the metrics request runs this
        // switch again for the life of the activity.
        final LiveData<Resource<List<DailyEvalMetric>>> metricsLiveData = mLookupViewModel.loadDailyEvalMetrics();
        metricsLiveData.observe(this, resource -> {
            switch (resource.getStatus()){
                case LOADING:
                    showProgress(true);
                    break;
                case IDLE:
                    showProgress(false);
                    break;
                case ERROR:
                    showProgress(false);
                    Toast.makeText(this, resource.getMessage(), Toast.LENGTH_LONG).show();
                    break;
                case SUCCESS:
                    showProgress(false);
                    // Copies into a fresh list so the average entry can be inserted without
                    // changing the resource's list. Null data becomes an empty list, which still
                    // receives the average entry.
                    mMetrics = new ArrayList<>(resource.getData() == null ? Collections.emptyList() : resource.getData());
                    // Example: loaded metrics [A, B] become [Average, A, B], so spinner position 0
                    // means averages and A moves to position 1.
                    mMetrics.add(0, new DailyEvalMetric(getString(R.string.daily_eval_avg), null, AVG_EVAL_ID));

                    // Clearing and then adding keeps the adapter's items in step with mMetrics.
                    mMetricsAdapter.clear();
                    mMetricsAdapter.addAll(mMetrics);
                    break;
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.setTitle(R.string.evals);


        // The blue oval that is drawn behind whichever range button is selected.
        mSelectedDrawable = getResources().getDrawable(R.drawable.bg_oval_blue_button);
        mWeekBt.setOnClickListener(mOnDateRangeClickListener);
        mTwoWeekBt.setOnClickListener(mOnDateRangeClickListener);
        mMonthBt.setOnClickListener(mOnDateRangeClickListener);
        mQuarterBt.setOnClickListener(mOnDateRangeClickListener);
        mSixMonthsBt.setOnClickListener(mOnDateRangeClickListener);
        mYearBt.setOnClickListener(mOnDateRangeClickListener);

        // Records the week as selected, which matches the default mLastXDays of 7.
        mSelectedButton = mWeekBt;

        mEvalMetricsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Ignores a selection made before any metrics have loaded.
                if(mMetrics == null || mMetrics.isEmpty()) {
                    return;
                }

                // Uses the spinner's current position, which indexes mMetrics because both lists
                // hold the same order.
                DailyEvalMetric metric = mMetrics.get(mEvalMetricsSp.getSelectedItemPosition());
                getEvalsUntilToday(metric.getId(), mLastXDays);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent){
            }
        });
    }


    private void showProgress(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's up arrow ends this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);

        }
    }

    /**
     * Each of the six checks either clears one button's highlight or, for the tapped button, sets
     * mLastXDays. For example, tapping the quarter button sets mLastXDays to 90 and greys out the
     * other five buttons.
     */
    private View.OnClickListener mOnDateRangeClickListener = v -> {
        mSelectedButton = (TextView) v;

        if(mWeekBt != mSelectedButton){
            mWeekBt.setBackground(null);
            mWeekBt.setTextColor(getResources().getColor(R.color.light_grey_text));
        } else {
            mLastXDays = 7;
        }

        if(mTwoWeekBt != mSelectedButton){
            mTwoWeekBt.setBackground(null);
            mTwoWeekBt.setTextColor(getResources().getColor(R.color.light_grey_text));
        } else {
            mLastXDays = 14;
        }

        if(mMonthBt != mSelectedButton){
            mMonthBt.setBackground(null);
            mMonthBt.setTextColor(getResources().getColor(R.color.light_grey_text));
        } else {
            mLastXDays = 30;
        }

        if(mQuarterBt != mSelectedButton){
            mQuarterBt.setBackground(null);
            mQuarterBt.setTextColor(getResources().getColor(R.color.light_grey_text));
        } else {
            mLastXDays = 90;
        }

        if(mSixMonthsBt != mSelectedButton) {
            mSixMonthsBt.setBackground(null);
            mSixMonthsBt.setTextColor(getResources().getColor(R.color.light_grey_text));
        } else {
            mLastXDays = 182;
        }

        if(mYearBt != mSelectedButton) {
            mYearBt.setBackground(null);
            mYearBt.setTextColor(getResources().getColor(R.color.light_grey_text));
        } else {
            mLastXDays = 365;
        }

        // The highlight is applied after the resets so the tapped button ends with the blue oval
        // and white text.
        mSelectedButton.setBackground(mSelectedDrawable);
        mSelectedButton.setTextColor(getResources().getColor(R.color.white));

        // Metrics may not be loaded yet
        if(mMetrics == null || mMetrics.isEmpty()) {
            return;
        }

        // Reloads data for the metric now in the spinner over the new range.
        DailyEvalMetric metric = mMetrics.get(mEvalMetricsSp.getSelectedItemPosition());
        getEvalsUntilToday(metric.getId(), mLastXDays);
    };

    /**
     * Loads data from numOfDays before now up to now. For example, 14 gives a window starting two
     * weeks ago. Each call observes a new LiveData, and its observer removes itself on SUCCESS.
     * A new call also removes the observer of the previous call, so only the latest request
     * updates the charts.
     */
    private void getEvalsUntilToday(long metricId, int numOfDays){
        if (mEvalsLiveData != null) {
            mEvalsLiveData.removeObservers(this);
        }
        // Both calendars come from the same helper, and only fromDate is moved back. For example,
        // the month button passes 30, giving a window from 30 days ago up to now.
        final Calendar fromDate = CalendarKt.getDefaultCalendar(false);
        fromDate.add(Calendar.DAY_OF_YEAR, (-1) * numOfDays);
        final Calendar endDate = CalendarKt.getDefaultCalendar(false);

        // The average entry is sent to a separate request that returns DailyEval rows; any other
        // id fetches that metric's trend entries.
        if(metricId == AVG_EVAL_ID) {
            final LiveData<Resource<List<DailyEval>>> liveData = mPlayerViewModel.loadEvalsAverage(mSavedPlayer.getPlayerId(), fromDate, endDate);
            mEvalsLiveData = liveData;
            liveData.observe(this, resource -> {
                switch (resource.getStatus()){
                    case LOADING:
                        showProgress(true);
                        break;
                    case IDLE:
                        showProgress(false);
                        break;
                    case ERROR:
                        showProgress(false);
                        Toast.makeText(this, resource.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        showProgress(false);
                        // Null data becomes an empty list, so the charts receive an empty list
                        // instead of null.
                        mDailyEvals = resource.getData() == null ? Collections.emptyList() : resource.getData();

                        Log.i("Test123", "Entry size " + mDailyEvals.size());
                        ((StatsLineFragment) fragments.get(0)).setDatas(getData(mDailyEvals), false);
                        ((StatsBarFragment) fragments.get(1)).setDatas(getData(mDailyEvals), false);
                        viewPagerAdapter.notifyDataSetChanged();
                        // Detaching after SUCCESS means later emissions from this request are
                        // ignored; while the status is LOADING or ERROR the observer stays
                        // attached until a success or the next request.
                        liveData.removeObservers(this);
                        break;
                }
            });

        } else {
            // Trend branch. It uses the same status handling, but the data is converted with
            // getData1.
            LiveData<Resource<List<DailyEvalMetricTrendEntry>>> liveData = mPlayerViewModel.loadEvalTrendForMetric(mSavedPlayer.getPlayerId(), metricId, fromDate, endDate);
            mEvalsLiveData = liveData;
            liveData.observe(this, resource -> {
                switch (resource.getStatus()){
                    case LOADING:
                        showProgress(true);
                        break;
                    case IDLE:
                        showProgress(false);
                        break;
                    case ERROR:
                        showProgress(false);
                        Toast.makeText(this, resource.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        showProgress(false);
                        // Null data becomes an empty list here as well.
                        mEvalTrendEntries = resource.getData() == null ? Collections.emptyList() : resource.getData();
                        Log.i("Test123", "Entry size " + mEvalTrendEntries.size());
                        ((StatsLineFragment) fragments.get(0)).setDatas(getData1(mEvalTrendEntries), false);
                        ((StatsBarFragment) fragments.get(1)).setDatas(getData1(mEvalTrendEntries), false);
                        viewPagerAdapter.notifyDataSetChanged();
                        liveData.removeObservers(this);
                        break;
                }
            });
        }
    }

    /**
     * Sorts a copy by ascending date and leaves the caller's list unchanged, then turns each eval
     * into one chart point. An entry with a null date compares as equal to any other entry. Empty
     * input gives an empty list.
     */
    List<DoubleDataClass> getData(List<DailyEval> mDailyEvals) {
        List<DoubleDataClass> doubleDataClasses = new ArrayList<>();
        List<DailyEval> evals = new ArrayList<>(mDailyEvals);
        Collections.sort(evals, (eval1, eval2) -> {
            Calendar d1 = eval1.getDate();
            Calendar d2 = eval2.getDate();
            if (d1 == null || d2 == null) {
                return 0;
            } else {
                return d1.compareTo(d2);
            }
        });

        if (!evals.isEmpty()) {
            for (DailyEval eval : evals) {
                doubleDataClasses.add(eval.toSeriesData());
            }
        }
        return doubleDataClasses;
    }

    /**
     * Does the same as getData, but for one metric's trend entries.
     */
    List<DoubleDataClass> getData1(List<DailyEvalMetricTrendEntry> mDailyEvals) {
        List<DoubleDataClass> doubleDataClasses = new ArrayList<>();
        List<DailyEvalMetricTrendEntry> evals = new ArrayList<>(mDailyEvals);
        Collections.sort(evals, (eval1, eval2) -> {
            Calendar d1 = eval1.getDate();
            Calendar d2 = eval2.getDate();
            if (d1 == null || d2 == null) {
                return 0;
            } else {
                return d1.compareTo(d2);
            }
        });

        if (!evals.isEmpty()) {
            for (DailyEvalMetricTrendEntry eval : evals) {
                doubleDataClasses.add(eval.toSeriesData());
            }
        }
        return doubleDataClasses;
    }

    /**
     * Chooses the cached list from the selected spinner metric: mDailyEvals for the average entry,
     * mEvalTrendEntries otherwise. The points keep their stored order, and a null cache gives an
     * empty list. mMetrics must be non-empty when this is called.
     */
    private List<DoubleDataClass> getData() {
        List<DoubleDataClass> doubleDataClasses = new ArrayList<>();
        DailyEvalMetric metric = mMetrics.get(mEvalMetricsSp.getSelectedItemPosition());
        if(metric.getId() == AVG_EVAL_ID) {
            if(mDailyEvals != null){
                for(int i=0; i<mDailyEvals.size(); i++) {
                    doubleDataClasses.add(mDailyEvals.get(i).toSeriesData());
                }
            }
        }
        else {
            if(mEvalTrendEntries != null){
                for (int i = 0; i < mEvalTrendEntries.size(); i++) {
                    doubleDataClasses.add(mEvalTrendEntries.get(i).toSeriesData());
                }
            }
        }
        return doubleDataClasses;
    }

    /**
     * Shows value labels on the series that was just selected and hides them on the series that
     * was just deselected; either one may be null.
     */
    @Override
    public void onSelectionChanged(ChartSelectionContext chartSelectionContext) {
        ChartSeries selectedSeries = chartSelectionContext.selectedSeries();
        if (selectedSeries != null) {
            selectedSeries.setShowLabels(true);
        }

        ChartSeries deselectedSeries = chartSelectionContext.deselectedSeries();
        if (deselectedSeries != null) {
            deselectedSeries.setShowLabels(false);
        }
    }
}
