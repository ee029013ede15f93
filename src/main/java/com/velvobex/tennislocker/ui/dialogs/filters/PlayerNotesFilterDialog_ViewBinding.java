/*
 * Attaches the three note-type toggles, the note-type list and the apply button of a
 * PlayerNotesFilterDialog by resource id from a source view. The binding stores the dialog until
 * unbind, which nulls the stored dialog and all five fields. Calling unbind twice is an error.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerNotesFilterDialog_ViewBinding implements Unbinder {
  private PlayerNotesFilterDialog target;

  public PlayerNotesFilterDialog_ViewBinding(PlayerNotesFilterDialog target, View source) {
    this.target = target;

    // The all, private and shared toggles are typed as plain TextView, so any TextView subclass at
    // these ids satisfies the lookup.
    target.btAllNotes = Utils.findRequiredViewAsType(source, R.id.bt_all_notes, "field 'btAllNotes'", TextView.class);
    target.btPrivateNotes = Utils.findRequiredViewAsType(source, R.id.bt_private_notes, "field 'btPrivateNotes'", TextView.class);
    target.btSharedNotes = Utils.findRequiredViewAsType(source, R.id.bt_shared_notes, "field 'btSharedNotes'", TextView.class);
    // rvNoteTypes must be a RecyclerView, and filling it with items is left to the dialog.
    target.rvNoteTypes = Utils.findRequiredViewAsType(source, R.id.rv_note_types, "field 'rvNoteTypes'", RecyclerView.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    PlayerNotesFilterDialog target = this.target;
    // The null check on target both detects a repeated unbind and prevents clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAllNotes = null;
    target.btPrivateNotes = null;
    target.btSharedNotes = null;
    target.rvNoteTypes = null;
    target.btApplyFilter = null;
  }
}
