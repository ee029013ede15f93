/*
 * Binds fifteen views of the calendar evaluations screen into fields of the fragment, and nulls
 * them again in unbind. The views are state texts, a progress bar, a calendar, two pagers with
 * their indicators, a pie chart with its animation panel, two cards and a full-screen button.
 * Every lookup is mandatory, so a layout that lacks one of these ids, or has a view of another
 * class under it, fails in the constructor and not later. After unbind the binding holds no
 * fragment and cannot be used again.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velvobex.tennislocker.R;
import com.telerik.widget.chart.visualization.behaviors.ChartAnimationPanel;
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView;
import com.viewpagerindicator.CirclePageIndicator;

public final class CalendarEvalsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null marks the released state.
   */
  private CalendarEvalsFragment target;

  public CalendarEvalsFragment_ViewBinding(CalendarEvalsFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.calendarPlayerEvals = Utils.findRequiredViewAsType(source, R.id.calendarview_player_evals, "field 'calendarPlayerEvals'", MaterialCalendarView.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_view_pager, "field 'topViewPager'", ViewPager.class);
    target.topPagerIndicator = Utils.findRequiredViewAsType(source, R.id.top_pager_indicator, "field 'topPagerIndicator'", CirclePageIndicator.class);
    // Field names and ids differ here: bottomViewPager is bound to vp_weekly_stats and
    // bottomPagerIndicator to weekly_pager_indicator, so renaming those ids in the layout means
    // editing these lines.
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.vp_weekly_stats, "field 'bottomViewPager'", ViewPager.class);
    target.bottomPagerIndicator = Utils.findRequiredViewAsType(source, R.id.weekly_pager_indicator, "field 'bottomPagerIndicator'", CirclePageIndicator.class);
    // The chart and the animation panel are typed with charting library classes; a different class
    // declared under these ids makes the type check throw.
    target.currentEvalChart = Utils.findRequiredViewAsType(source, R.id.current_eval_chart, "field 'currentEvalChart'", RadPieChartView.class);
    target.tvEvalsAverage = Utils.findRequiredViewAsType(source, R.id.tv_evals_average, "field 'tvEvalsAverage'", TextView.class);
    target.tvEvalDate = Utils.findRequiredViewAsType(source, R.id.tv_evals_date, "field 'tvEvalDate'", TextView.class);
    target.animationPanel = Utils.findRequiredViewAsType(source, R.id.animationPanel, "field 'animationPanel'", ChartAnimationPanel.class);
    target.cardViewDailyEval = Utils.findRequiredViewAsType(source, R.id.cv_daily_evals, "field 'cardViewDailyEval'", CardView.class);
    target.cardViewWeeklyEvals = Utils.findRequiredViewAsType(source, R.id.cv_weekly_evals, "field 'cardViewWeeklyEvals'", CardView.class);
    target.btGoFullScreen = Utils.findRequiredViewAsType(source, R.id.bt_go_full_screen, "field 'btGoFullScreen'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method drop this object's reference first and still
    // null the fragment's views afterwards.
    CalendarEvalsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the views from staying reachable through the fragment once its view
    // hierarchy is gone.
    target.tvNoData = null;
    target.tvErrorMessage = null;
    target.progress = null;
    target.calendarPlayerEvals = null;
    target.topViewPager = null;
    target.topPagerIndicator = null;
    target.bottomViewPager = null;
    target.bottomPagerIndicator = null;
    target.currentEvalChart = null;
    target.tvEvalsAverage = null;
    target.tvEvalDate = null;
    target.animationPanel = null;
    target.cardViewDailyEval = null;
    target.cardViewWeeklyEvals = null;
    target.btGoFullScreen = null;
  }
}
