/*
 * Binds views from an inflated layout to GiveEvalFragment fields when constructed, and clears them
 * when unbind is called. The constructor looks up each view by id in source and casts it to the
 * field's type where one is given. unbind nulls the stored target first, so a second call fails,
 * and then nulls every field it set.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class GiveEvalFragment_ViewBinding implements Unbinder {
  private GiveEvalFragment target;

  /**
   * source must be the root the fragment's layout was inflated into; every lookup searches under
   * it.
   */
  public GiveEvalFragment_ViewBinding(GiveEvalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.seekbarEffort = Utils.findRequiredViewAsType(source, R.id.seekbar_effort, "field 'seekbarEffort'", IndicatorSeekBar.class);
    target.seekbarAttitude = Utils.findRequiredViewAsType(source, R.id.seekbar_attitude, "field 'seekbarAttitude'", IndicatorSeekBar.class);
    target.seekbarCompetitiveness = Utils.findRequiredViewAsType(source, R.id.seekbar_competitiveness, "field 'seekbarCompetitiveness'", IndicatorSeekBar.class);
    target.seekbarEngagement = Utils.findRequiredViewAsType(source, R.id.seekbar_engagement, "field 'seekbarEngagement'", IndicatorSeekBar.class);
    target.tvAverageScore = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'tvAverageScore'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // rootLayout is looked up as a plain View without a cast, so any view type under that id is
    // accepted.
    target.rootLayout = Utils.findRequiredView(source, R.id.clMainLayout, "field 'rootLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GiveEvalFragment target = this.target;
    // The first unbind nulls target, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without keeping the old hierarchy
    // reachable.
    target.seekbarEffort = null;
    target.seekbarAttitude = null;
    target.seekbarCompetitiveness = null;
    target.seekbarEngagement = null;
    target.tvAverageScore = null;
    target.etComment = null;
    target.rootLayout = null;
    target.progressBar = null;
  }
}
