/*
 * Binds the toolbar field of an AnalyticPresentationActivity to the R.id.toolbar view through
 * ButterKnife, and unbind clears that field again.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class AnalyticPresentationActivity_ViewBinding implements Unbinder {
  private AnalyticPresentationActivity target;

  public AnalyticPresentationActivity_ViewBinding(AnalyticPresentationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnalyticPresentationActivity_ViewBinding(AnalyticPresentationActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no R.id.toolbar view or that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AnalyticPresentationActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
