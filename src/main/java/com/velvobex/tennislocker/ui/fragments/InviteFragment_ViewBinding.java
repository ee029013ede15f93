/*
 * Binds an InviteFragment's email field and progress bar from the root view into its fields, and
 * nulls both in unbind, which throws once the binding is already cleared.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  public InviteFragment_ViewBinding(InviteFragment target, View source) {
    this.target = target;

    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEt'", AppCompatEditText.class);
    // If the layout lacks the pb id, construction throws after mEmailEt has already been set.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEt = null;
    target.mProgressBar = null;
  }
}
