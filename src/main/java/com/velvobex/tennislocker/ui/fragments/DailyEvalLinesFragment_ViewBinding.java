/*
 * Connects the eight chart and text fields of a DailyEvalLinesFragment to views in an inflated
 * layout, and later disconnects them. The constructor looks up each id under source, checks its
 * type and assigns the view straight into the fragment's package-visible fields. unbind sets those
 * same fields and the stored fragment to null, and it works only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;

public class DailyEvalLinesFragment_ViewBinding implements Unbinder {
  private DailyEvalLinesFragment target;

  /**
   * Runs on the UI thread. Each lookup is required and type-checked, so a missing id or a view of
   * another class throws with the field name in the message.
   */
  @UiThread
  public DailyEvalLinesFragment_ViewBinding(DailyEvalLinesFragment target, View source) {
    this.target = target;

    target.mCompetitivenessBar = Utils.findRequiredViewAsType(source, R.id.chart_bar_competitiveness, "field 'mCompetitivenessBar'", RadCartesianChartView.class);
    target.mEffortBar = Utils.findRequiredViewAsType(source, R.id.chart_bar_effort, "field 'mEffortBar'", RadCartesianChartView.class);
    target.mAttitudeBar = Utils.findRequiredViewAsType(source, R.id.chart_bar_attitude, "field 'mAttitudeBar'", RadCartesianChartView.class);
    target.mEngagementBar = Utils.findRequiredViewAsType(source, R.id.chart_bar_engagement, "field 'mEngagementBar'", RadCartesianChartView.class);
    target.mAttitudeIndexTv = Utils.findRequiredViewAsType(source, R.id.tv_attitude_index, "field 'mAttitudeIndexTv'", TextView.class);
    target.mCompetitiveIndexTv = Utils.findRequiredViewAsType(source, R.id.tv_competitiveness_index, "field 'mCompetitiveIndexTv'", TextView.class);
    target.mEffortIndexTv = Utils.findRequiredViewAsType(source, R.id.tv_effort_index, "field 'mEffortIndexTv'", TextView.class);
    target.mEngagementIndexTv = Utils.findRequiredViewAsType(source, R.id.tv_engagement_index, "field 'mEngagementIndexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the fields can still be cleared after this.target is set to
    // null; a second call sees null and throws.
    DailyEvalLinesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops referring to the layout's views, so any later use of these fields needs a
    // new binding.
    target.mCompetitivenessBar = null;
    target.mEffortBar = null;
    target.mAttitudeBar = null;
    target.mEngagementBar = null;
    target.mAttitudeIndexTv = null;
    target.mCompetitiveIndexTv = null;
    target.mEffortIndexTv = null;
    target.mEngagementIndexTv = null;
  }
}
