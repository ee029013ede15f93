/*
 * Attaches the views of the fitness-test screen to PlayerFitnessTestFragment and clears them
 * through ButterKnife's Unbinder. The constructor finds five views by id under source and assigns
 * them to the progress bar, two message texts, a RadCartesianChartView and a RecyclerView. unbind
 * releases the fragment and then nulls each of the five fields, throwing if the bindings were
 * already cleared.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;

public final class PlayerFitnessTestFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards.
   */
  private PlayerFitnessTestFragment target;

  public PlayerFitnessTestFragment_ViewBinding(PlayerFitnessTestFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    // The chart must be a RadCartesianChartView under this id, or the typed lookup fails with an
    // error naming chartFitnessTestTrend.
    target.chartFitnessTestTrend = Utils.findRequiredViewAsType(source, R.id.chart_fitness_test_trend, "field 'chartFitnessTestTrend'", RadCartesianChartView.class);
    target.rvFitnessTest = Utils.findRequiredViewAsType(source, R.id.rv_fitness_tests, "field 'rvFitnessTest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayerFitnessTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields ensures a second unbind is rejected by the check
    // above.
    this.target = null;

    target.progress = null;
    target.tvNoData = null;
    target.tvSomethingWrong = null;
    target.chartFitnessTestTrend = null;
    target.rvFitnessTest = null;
  }
}
