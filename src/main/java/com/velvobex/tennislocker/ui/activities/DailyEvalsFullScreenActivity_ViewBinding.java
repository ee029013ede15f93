package com.velvobex.tennislocker.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Holds the target only until unbind, so the bindings can be cleared once.
 */
public class DailyEvalsFullScreenActivity_ViewBinding implements Unbinder {
  private DailyEvalsFullScreenActivity target;

  public DailyEvalsFullScreenActivity_ViewBinding(DailyEvalsFullScreenActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and casts it to the field's type. findRequiredViewAsType throws
   * if an id is missing or has the wrong type, and the quoted field name is used only in that
   * error message.
   */
  public DailyEvalsFullScreenActivity_ViewBinding(DailyEvalsFullScreenActivity target,
      View source) {
    this.target = target;

    target.mWeekBt = Utils.findRequiredViewAsType(source, R.id.tv_week_bt, "field 'mWeekBt'", TextView.class);
    target.mTwoWeekBt = Utils.findRequiredViewAsType(source, R.id.tv_two_week_bt, "field 'mTwoWeekBt'", TextView.class);
    target.mMonthBt = Utils.findRequiredViewAsType(source, R.id.tv_month_bt, "field 'mMonthBt'", TextView.class);
    target.mQuarterBt = Utils.findRequiredViewAsType(source, R.id.tv_quarter_bt, "field 'mQuarterBt'", TextView.class);
    target.mSixMonthsBt = Utils.findRequiredViewAsType(source, R.id.tv_six_months_bt, "field 'mSixMonthsBt'", TextView.class);
    target.mYearBt = Utils.findRequiredViewAsType(source, R.id.tv_year_bt, "field 'mYearBt'", TextView.class);
    target.mEvalMetricsSp = Utils.findRequiredViewAsType(source, R.id.sp_evals_types, "field 'mEvalMetricsSp'", Spinner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_chart, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", CirclePageIndicator.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DailyEvalsFullScreenActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so the binding cannot be used again even
    // though the fields are still nulled below.
    this.target = null;

    target.mWeekBt = null;
    target.mTwoWeekBt = null;
    target.mMonthBt = null;
    target.mQuarterBt = null;
    target.mSixMonthsBt = null;
    target.mYearBt = null;
    target.mEvalMetricsSp = null;
    target.viewPager = null;
    target.pagerIndicator = null;
    target.progress = null;
  }
}
