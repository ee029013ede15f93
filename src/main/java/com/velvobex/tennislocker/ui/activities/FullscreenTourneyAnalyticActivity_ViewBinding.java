/*
 * Binds the toolbar of the fullscreen tournament analytics screen to the activity's field and
 * clears it again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any given root.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class FullscreenTourneyAnalyticActivity_ViewBinding implements Unbinder {
  private FullscreenTourneyAnalyticActivity target;

  public FullscreenTourneyAnalyticActivity_ViewBinding(FullscreenTourneyAnalyticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullscreenTourneyAnalyticActivity_ViewBinding(FullscreenTourneyAnalyticActivity target,
      View source) {
    this.target = target;

    // The toolbar is required, so binding fails with an exception if the layout lacks this id or
    // the view there is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FullscreenTourneyAnalyticActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
