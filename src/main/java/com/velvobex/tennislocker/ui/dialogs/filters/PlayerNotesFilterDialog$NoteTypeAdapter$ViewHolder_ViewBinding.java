/*
 * Connects a note-type row holder to its row view: the constructor looks up the name text and the
 * check icon by id in the row and stores them in the holder's two fields. unbind clears them
 * again, and Utils.findRequiredViewAsType fails at bind time if either view is missing.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerNotesFilterDialog$NoteTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlayerNotesFilterDialog.NoteTypeAdapter.ViewHolder target;

    public PlayerNotesFilterDialog$NoteTypeAdapter$ViewHolder_ViewBinding(PlayerNotesFilterDialog.NoteTypeAdapter.ViewHolder target,
                                                                          View source) {
        this.target = target;
        target.tvNoteType = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvNoteType'", TextView.class);
        target.checkSelected = Utils.findRequiredViewAsType(source, R.id.check_selected, "field 'checkSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlayerNotesFilterDialog.NoteTypeAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvNoteType = null;
        target.checkSelected = null;
    }
}
