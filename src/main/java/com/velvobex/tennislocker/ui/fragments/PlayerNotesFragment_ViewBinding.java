/*
 * Holds a PlayerNotesFragment and fills its notes list, progress bar and two status text fields
 * from the inflated view, then nulls them all on unbind. Each lookup is required and typed, so a
 * missing id or a view of another class fails the constructor.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerNotesFragment_ViewBinding implements Unbinder {
  private PlayerNotesFragment target;

  public PlayerNotesFragment_ViewBinding(PlayerNotesFragment target, View source) {
    // Kept so that unbind can reach the fragment, and so that a second unbind call can be
    // recognised by its null value.
    this.target = target;

    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rvNotes'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerNotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotes = null;
    target.progress = null;
    target.tvSomethingWrong = null;
    target.tvNoData = null;
  }
}
