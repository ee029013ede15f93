/*
 * Connects an AddRetroAttendanceDialog's view fields to views in an inflated layout and later
 * releases them. The constructor resolves each id under source and casts the view to the field's
 * type. unbind nulls every field and may run only once per binding.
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

public final class AddRetroAttendanceDialog_ViewBinding implements Unbinder {
  private AddRetroAttendanceDialog target;

  public AddRetroAttendanceDialog_ViewBinding(AddRetroAttendanceDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubtitle'", TextView.class);
    target.spSessions = Utils.findRequiredViewAsType(source, R.id.sp_sessions, "field 'spSessions'", Spinner.class);
    // The early and late containers are bound as plain View, so any layout type works for them.
    target.layoutEarlyBy = Utils.findRequiredView(source, R.id.layout_early_by, "field 'layoutEarlyBy'");
    target.layoutLateBy = Utils.findRequiredView(source, R.id.layout_late_by, "field 'layoutLateBy'");
    target.switchWasLate = Utils.findRequiredViewAsType(source, R.id.switch_was_late, "field 'switchWasLate'", SwitchCompat.class);
    target.spWasLateMinutes = Utils.findRequiredViewAsType(source, R.id.sp_was_late_minutes, "field 'spWasLateMinutes'", Spinner.class);
    target.switchLeftEarly = Utils.findRequiredViewAsType(source, R.id.switch_left_early, "field 'switchLeftEarly'", SwitchCompat.class);
    target.spLeftEarlyMinutes = Utils.findRequiredViewAsType(source, R.id.sp_left_early_minutes, "field 'spLeftEarlyMinutes'", Spinner.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddRetroAttendanceDialog target = this.target;
    // A second unbind call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding holds no reference to the dialog while the fields
    // are reset.
    this.target = null;

    target.tvSubtitle = null;
    target.spSessions = null;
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
