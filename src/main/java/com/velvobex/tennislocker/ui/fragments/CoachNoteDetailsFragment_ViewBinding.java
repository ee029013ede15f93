/*
 * Looks up the seven views that the coach note details fragment reads and stores them on its
 * fields, then clears them again on unbind. The constructor does every lookup at once against the
 * root view it is given, so it must run after that view is inflated. unbind sets this binding's
 * target and each field back to null, and a second unbind throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class CoachNoteDetailsFragment_ViewBinding implements Unbinder {
  private CoachNoteDetailsFragment target;

  public CoachNoteDetailsFragment_ViewBinding(CoachNoteDetailsFragment target, View source) {
    this.target = target;

    // Looked up without a class check, unlike the six typed lookups that follow.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_title, "field 'tvNoteTitle'", TextView.class);
    target.tvNoteDescription = Utils.findRequiredViewAsType(source, R.id.tv_note_description, "field 'tvNoteDescription'", TextView.class);
    target.tvNoteSharedWith = Utils.findRequiredViewAsType(source, R.id.tv_note_sharedwith, "field 'tvNoteSharedWith'", TextView.class);
    target.rvAttachedFiles = Utils.findRequiredViewAsType(source, R.id.rv_attached_files, "field 'rvAttachedFiles'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoachNoteDetailsFragment target = this.target;
    // The target is read into a local and the field nulled before any clearing, so a repeated
    // unbind fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.progress = null;
    target.tvSubtitle = null;
    target.tvNoteTitle = null;
    target.tvNoteDescription = null;
    target.tvNoteSharedWith = null;
    target.rvAttachedFiles = null;
  }
}
