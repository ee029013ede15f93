/*
 * Wires a DocPickerFragment's document list and its next and previous buttons to views found under
 * one root view, then clears those fields on unbind. Unbind only works after the constructor has
 * run, and only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class DocPickerFragment_ViewBinding implements Unbinder {
  private DocPickerFragment target;

  public DocPickerFragment_ViewBinding(DocPickerFragment target, View source) {
    this.target = target;

    target.rvDocuments = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rvDocuments'", RecyclerView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.btPrevious = Utils.findRequiredViewAsType(source, R.id.bt_previous, "field 'btPrevious'", Button.class);
  }

  @Override
  public void unbind() {
    DocPickerFragment target = this.target;
    // The target is copied to a local first, so this.target can be nulled right away while its
    // fields are still reachable for clearing; a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocuments = null;
    target.btNext = null;
    target.btPrevious = null;
  }
}
