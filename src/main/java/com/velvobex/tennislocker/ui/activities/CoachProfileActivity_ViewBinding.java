/*
 * Gives a CoachProfileActivity its toolbar from the R.id.toolbar view through ButterKnife. unbind
 * sets the toolbar back to null and may be called only once.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class CoachProfileActivity_ViewBinding implements Unbinder {
  private CoachProfileActivity target;

  public CoachProfileActivity_ViewBinding(CoachProfileActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CoachProfileActivity_ViewBinding(CoachProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CoachProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
