/*
 * Binds the consent message text and progress bar from the fragment's inflated view and clears
 * them on unbind. The progress bar comes from the shared progress id but is stored under the name
 * mProgressBar.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ConsentFragment_ViewBinding implements Unbinder {
  private ConsentFragment target;

  public ConsentFragment_ViewBinding(ConsentFragment target, View source) {
    this.target = target;

    target.mConsentMessage = Utils.findRequiredViewAsType(source, R.id.tv_consent_message, "field 'mConsentMessage'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ConsentFragment target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsentMessage = null;
    target.mProgressBar = null;
  }
}
