/*
 * Puts the four views of the tournament matches list screen into fields of the fragment when the
 * binding is built, and clears them again on unbind. The constructor looks up each view by
 * resource id under the given root view and casts it to the field's type. unbind nulls the same
 * four fields, so the fragment no longer holds the view tree after it is called.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class TournamentMatchesListFragment_ViewBinding implements Unbinder {
  private TournamentMatchesListFragment target;

  public TournamentMatchesListFragment_ViewBinding(TournamentMatchesListFragment target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type makes ButterKnife's
    // Utils throw, and the quoted field name appears in the message.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.rvMatches = Utils.findRequiredViewAsType(source, R.id.rv_matches, "field 'rvMatches'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TournamentMatchesListFragment target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.tvSomethingWrong = null;
    target.rvMatches = null;
    target.progressBar = null;
  }
}
