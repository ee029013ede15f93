/*
 * Binds the seven views used by an IndividualFitnessTestFragment from its root view into the
 * fragment's fields, and releases them all in unbind, which throws if called a second time.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.views.ChronometerView;

public final class IndividualFitnessTestFragment_ViewBinding implements Unbinder {
  private IndividualFitnessTestFragment target;

  public IndividualFitnessTestFragment_ViewBinding(IndividualFitnessTestFragment target,
      View source) {
    this.target = target;

    target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
    target.imgUserProfile = Utils.findRequiredViewAsType(source, R.id.img_user_profile, "field 'imgUserProfile'", ImageView.class);
    // chronCurrentScore is bound to the tv_current_score id and cast to ChronometerView, so that
    // id must belong to a ChronometerView in the layout or construction fails.
    target.chronCurrentScore = Utils.findRequiredViewAsType(source, R.id.tv_current_score, "field 'chronCurrentScore'", ChronometerView.class);
    target.btSwitchTest = Utils.findRequiredViewAsType(source, R.id.bt_start_finish_test, "field 'btSwitchTest'", Button.class);
    // btPlayerSelect and layoutRoot use findRequiredView, which checks only that the id exists and
    // returns a plain View with no cast to a subtype.
    target.btPlayerSelect = Utils.findRequiredView(source, R.id.bt_player_select, "field 'btPlayerSelect'");
    target.layoutRoot = Utils.findRequiredView(source, R.id.root_layout, "field 'layoutRoot'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    IndividualFitnessTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayerName = null;
    target.imgUserProfile = null;
    target.chronCurrentScore = null;
    target.btSwitchTest = null;
    target.btPlayerSelect = null;
    target.layoutRoot = null;
    target.progress = null;
  }
}
