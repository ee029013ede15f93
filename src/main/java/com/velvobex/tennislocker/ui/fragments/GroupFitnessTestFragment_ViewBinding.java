/*
 * Binds four views from a GroupFitnessTestFragment's layout to the fragment's fields on
 * construction, and nulls them again in unbind. Each instance binds one fragment and can be
 * unbound only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.views.ChronometerView;

public final class GroupFitnessTestFragment_ViewBinding implements Unbinder {
  private GroupFitnessTestFragment target;

  public GroupFitnessTestFragment_ViewBinding(GroupFitnessTestFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw, with the
    // quoted field name in the message, so the layout must hold all four ids with these types.
    target.chronometerView = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometerView'", ChronometerView.class);
    target.rvPlayersTest = Utils.findRequiredViewAsType(source, R.id.rv_players_test, "field 'rvPlayersTest'", RecyclerView.class);
    target.btFinishTest = Utils.findRequiredViewAsType(source, R.id.bt_finish_test, "field 'btFinishTest'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GroupFitnessTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the null check above and throws instead of
    // touching the fragment again.
    this.target = null;

    target.chronometerView = null;
    target.rvPlayersTest = null;
    target.btFinishTest = null;
    target.progress = null;
  }
}
