/*
 * Connects the view fields of an AddOrUpdateCoachNoteActivity to the widgets in its layout through
 * ButterKnife. The constructor looks up twelve views by id and stores them on the activity, and
 * unbind sets all twelve back to null. A binding can be unbound only once.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class AddOrUpdateCoachNoteActivity_ViewBinding implements Unbinder {
  private AddOrUpdateCoachNoteActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public AddOrUpdateCoachNoteActivity_ViewBinding(AddOrUpdateCoachNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrUpdateCoachNoteActivity_ViewBinding(AddOrUpdateCoachNoteActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent from the layout
    // or the view has another type. A layout missing any of these ids cannot be bound.
    target.etNoteTitle = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'etNoteTitle'", TextInputEditText.class);
    target.etNoteDetails = Utils.findRequiredViewAsType(source, R.id.et_note_description, "field 'etNoteDetails'", TextInputEditText.class);
    target.spNoteTypes = Utils.findRequiredViewAsType(source, R.id.sp_note_types, "field 'spNoteTypes'", Spinner.class);
    target.rvAttachedFiles = Utils.findRequiredViewAsType(source, R.id.rv_attached_files, "field 'rvAttachedFiles'", RecyclerView.class);
    target.switchShareWithCoaches = Utils.findRequiredViewAsType(source, R.id.switch_share_with_coaches, "field 'switchShareWithCoaches'", SwitchCompat.class);
    target.switchShareWithParents = Utils.findRequiredViewAsType(source, R.id.switch_share_with_parents, "field 'switchShareWithParents'", SwitchCompat.class);
    target.switchShareWithPlayer = Utils.findRequiredViewAsType(source, R.id.switch_share_with_player, "field 'switchShareWithPlayer'", SwitchCompat.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // rootLayout is looked up as a plain View, so no type check is made on it.
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddOrUpdateCoachNoteActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so code that runs after unbind
    // must not use them.
    target.etNoteTitle = null;
    target.etNoteDetails = null;
    target.spNoteTypes = null;
    target.rvAttachedFiles = null;
    target.switchShareWithCoaches = null;
    target.switchShareWithParents = null;
    target.switchShareWithPlayer = null;
    target.tvErrorMessage = null;
    target.progress = null;
    target.rootLayout = null;
    target.btSave = null;
    target.toolbar = null;
  }
}
