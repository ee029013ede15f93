/*
 * Attaches the entry-count seek bar, the metrics spinner, the last-entries label and the apply
 * button of an AnalyticPlayerEvalsFilterDialogFragment by looking up their ids in the source view.
 * unbind detaches them again. The two steps must pair up: construct once per inflated view, then
 * unbind once.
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

public final class AnalyticPlayerEvalsFilterDialogFragment_ViewBinding implements Unbinder {
  private AnalyticPlayerEvalsFilterDialogFragment target;

  public AnalyticPlayerEvalsFilterDialogFragment_ViewBinding(
      AnalyticPlayerEvalsFilterDialogFragment target, View source) {
    this.target = target;

    // Each lookup searches source by resource id and expects the given class. The quoted text
    // names the field for the message produced when the view cannot be bound.
    target.seekbarEntryCount = Utils.findRequiredViewAsType(source, R.id.seekbar_entry_count, "field 'seekbarEntryCount'", AppCompatSeekBar.class);
    target.spDailyEvalMetrics = Utils.findRequiredViewAsType(source, R.id.sp_daily_eval_metrics, "field 'spDailyEvalMetrics'", Spinner.class);
    target.tvLastEntries = Utils.findRequiredViewAsType(source, R.id.tv_last_x_entries, "field 'tvLastEntries'", TextView.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    AnalyticPlayerEvalsFilterDialogFragment target = this.target;
    // Throws if unbind is called again after a completed unbind, because the target has already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared only after the target reference is dropped, so a failed second call
    // never touches the fragment.
    target.seekbarEntryCount = null;
    target.spDailyEvalMetrics = null;
    target.tvLastEntries = null;
    target.btApplyFilter = null;
  }
}
