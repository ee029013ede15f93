/*
 * Binds the attendance adjustment dialog to its layout. The constructor resolves nine required
 * views by id from source: a subtitle, two container views, two switches, the two minute spinners
 * beside them, a save button and a progress bar. It assigns each one to a dialog field. unbind
 * nulls all nine fields. No listeners are set here, so the dialog handles switch and button events
 * itself.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class TakeAttendanceAdjustmentDialog_ViewBinding implements Unbinder {
  private TakeAttendanceAdjustmentDialog target;

  public TakeAttendanceAdjustmentDialog_ViewBinding(TakeAttendanceAdjustmentDialog target,
      View source) {
    this.target = target;

    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubtitle'", TextView.class);
    // The two layout containers use findRequiredView without a type, so they are stored as plain
    // View and only need to exist in the layout.
    target.layoutEarlyBy = Utils.findRequiredView(source, R.id.layout_early_by, "field 'layoutEarlyBy'");
    target.layoutLateBy = Utils.findRequiredView(source, R.id.layout_late_by, "field 'layoutLateBy'");
    // The late switch pairs with spWasLateMinutes, and the early switch with spLeftEarlyMinutes;
    // this binding does not link them beyond assigning fields.
    target.switchWasLate = Utils.findRequiredViewAsType(source, R.id.switch_was_late, "field 'switchWasLate'", SwitchCompat.class);
    target.spWasLateMinutes = Utils.findRequiredViewAsType(source, R.id.sp_was_late_minutes, "field 'spWasLateMinutes'", Spinner.class);
    target.switchLeftEarly = Utils.findRequiredViewAsType(source, R.id.switch_left_early, "field 'switchLeftEarly'", SwitchCompat.class);
    target.spLeftEarlyMinutes = Utils.findRequiredViewAsType(source, R.id.sp_left_early_minutes, "field 'spLeftEarlyMinutes'", Spinner.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TakeAttendanceAdjustmentDialog target = this.target;
    // Throws on a repeated unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any dialog code that touches these fields gets null, so view access must
    // stop once unbind has run.
    target.tvSubtitle = null;
    target.layoutEarlyBy = null;
    target.layoutLateBy = null;
    target.switchWasLate = null;
    target.spWasLateMinutes = null;
    target.switchLeftEarly = null;
    target.spLeftEarlyMinutes = null;
    target.btSave = null;
    target.progress = null;
  }
}
