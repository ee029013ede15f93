/*
 * Binds the seek bar, the last-entries label, the test-type spinner and the apply button of an
 * AnalyticPlayerFitnessTestFilterDialogFragment from an inflated view. The ids are shared with the
 * evals filter layout, except for the test-type spinner. unbind releases the fragment and nulls
 * these four fields, and it allows only one call.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class AnalyticPlayerFitnessTestFilterDialogFragment_ViewBinding implements Unbinder {
  private AnalyticPlayerFitnessTestFilterDialogFragment target;

  public AnalyticPlayerFitnessTestFilterDialogFragment_ViewBinding(
      AnalyticPlayerFitnessTestFilterDialogFragment target, View source) {
    this.target = target;

    // The seek bar is typed as AppCompatSeekBar, so the view at that id must be that class or a
    // subclass.
    target.seekbarEntryCount = Utils.findRequiredViewAsType(source, R.id.seekbar_entry_count, "field 'seekbarEntryCount'", AppCompatSeekBar.class);
    target.tvLastEntries = Utils.findRequiredViewAsType(source, R.id.tv_last_x_entries, "field 'tvLastEntries'", TextView.class);
    target.spTestTypes = Utils.findRequiredViewAsType(source, R.id.sp_test_types, "field 'spTestTypes'", Spinner.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    AnalyticPlayerFitnessTestFilterDialogFragment target = this.target;
    // A repeated unbind is rejected here with an IllegalStateException instead of being silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same four fields that the constructor set, which lets the old views be
    // garbage-collected while the fragment lives on.
    target.seekbarEntryCount = null;
    target.tvLastEntries = null;
    target.spTestTypes = null;
    target.btApplyFilter = null;
  }
}
