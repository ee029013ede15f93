/*
 * Finds the views of an add-event screen by resource id, stores them in AddPlayerEventFragment
 * fields and clears them in unbind. The constructor must run first. unbind works only once and
 * throws on a repeat, because the first call nulls the target reference.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velvobex.tennislocker.R;

public final class AddPlayerEventFragment_ViewBinding implements Unbinder {
  private AddPlayerEventFragment target;

  /**
   * Any id missing from source makes the required lookup throw with the quoted field name. The
   * typed lookups also fail if the view is not the stated class, such as a
   * non-MaterialCalendarView under cal_events.
   */
  public AddPlayerEventFragment_ViewBinding(AddPlayerEventFragment target, View source) {
    this.target = target;

    target.eventTypeSp = Utils.findRequiredViewAsType(source, R.id.sp_event_type, "field 'eventTypeSp'", Spinner.class);
    target.eventDescriptionEt = Utils.findRequiredViewAsType(source, R.id.et_event_description, "field 'eventDescriptionEt'", TextInputEditText.class);
    target.eventDescriptionTil = Utils.findRequiredViewAsType(source, R.id.til_event_description, "field 'eventDescriptionTil'", TextInputLayout.class);
    target.btSaveEvent = Utils.findRequiredViewAsType(source, R.id.bt_save_event, "field 'btSaveEvent'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.cal_events, "field 'calendarView'", MaterialCalendarView.class);
    // This lookup is untyped, so layoutRoot holds a plain View.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
  }

  @Override
  public void unbind() {
    AddPlayerEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above instead of
    // running again.
    this.target = null;

    target.eventTypeSp = null;
    target.eventDescriptionEt = null;
    target.eventDescriptionTil = null;
    target.btSaveEvent = null;
    target.progressBar = null;
    target.calendarView = null;
    target.layoutRoot = null;
  }
}
