/*
 * Binds the views of the event-details screen into PlayerCalendarEventDetailsFragment and releases
 * them again through ButterKnife's Unbinder. The constructor resolves thirteen views by id under
 * source. These are the start and end date texts and labels, two MaterialCalendarView pickers, an
 * event-type spinner, a description field, delete and save controls, a progress bar, a
 * NestedScrollView and a root view. unbind clears the stored fragment and then nulls each of those
 * thirteen fields, and it throws if it is called a second time.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velvobex.tennislocker.R;

public final class PlayerCalendarEventDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private PlayerCalendarEventDetailsFragment target;

  public PlayerCalendarEventDetailsFragment_ViewBinding(PlayerCalendarEventDetailsFragment target,
      View source) {
    this.target = target;

    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'startDateTv'", TextView.class);
    // Start and end each get a text view, a label and a calendar, bound in separate calls, so all
    // six ids must exist in the layout.
    target.startDateCal = Utils.findRequiredViewAsType(source, R.id.cal_start_date, "field 'startDateCal'", MaterialCalendarView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'endDateTv'", TextView.class);
    target.startDateLbl = Utils.findRequiredViewAsType(source, R.id.lbl_start_date, "field 'startDateLbl'", TextView.class);
    target.endDateLbl = Utils.findRequiredViewAsType(source, R.id.lbl_end_date, "field 'endDateLbl'", TextView.class);
    target.endDateCal = Utils.findRequiredViewAsType(source, R.id.cal_end_date, "field 'endDateCal'", MaterialCalendarView.class);
    target.eventTypesSp = Utils.findRequiredViewAsType(source, R.id.sp_event_type, "field 'eventTypesSp'", AppCompatSpinner.class);
    target.eventDescriptionEt = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'eventDescriptionEt'", EditText.class);
    // The delete control is bound as a TextView, not a Button, so any TextView subclass, Button
    // included, satisfies the type check under this id.
    target.btDeleteEvent = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDeleteEvent'", TextView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save_event, "field 'btSave'", Button.class);
    // Only the presence of this id under source is checked here, with no cast, so the field stays
    // a plain View.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PlayerCalendarEventDetailsFragment target = this.target;
    // Stops a second unbind before it can touch fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated call reach the exception above.
    this.target = null;

    target.startDateTv = null;
    target.startDateCal = null;
    target.endDateTv = null;
    target.startDateLbl = null;
    target.endDateLbl = null;
    target.endDateCal = null;
    target.eventTypesSp = null;
    target.eventDescriptionEt = null;
    target.btDeleteEvent = null;
    target.btSave = null;
    target.layoutRoot = null;
    target.progressBar = null;
    target.nestedScrollView = null;
  }
}
