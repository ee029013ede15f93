/*
 * Connects a notes row's view holder to its name and subtitle text views. Both fields are set when
 * the binding is constructed, and unbind() clears both, along with the binding's own reference.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerNotesFragment$NotesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlayerNotesFragment.NotesAdapter.ViewHolder target;

    public PlayerNotesFragment$NotesAdapter$ViewHolder_ViewBinding(PlayerNotesFragment.NotesAdapter.ViewHolder target,
                                                                   View source) {
        this.target = target;
        // Both lookups are required: a missing id or a view that isn't a TextView fails with an
        // error naming the field.
        target.tvNoteName = Utils.findRequiredViewAsType(source, R.id.tv_note_name, "field 'tvNoteName'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayerNotesFragment.NotesAdapter.ViewHolder target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvNoteName = null;
        target.tvSubtitle = null;
    }
}
