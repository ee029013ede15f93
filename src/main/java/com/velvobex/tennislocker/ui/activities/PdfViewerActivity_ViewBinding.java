/*
 * Binds the PDF viewer screen's toolbar to the activity's field, searching the decor view or a
 * given root, and sets the field back to null on unbind.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PdfViewerActivity_ViewBinding implements Unbinder {
  private PdfViewerActivity target;

  public PdfViewerActivity_ViewBinding(PdfViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfViewerActivity_ViewBinding(PdfViewerActivity target, View source) {
    this.target = target;

    // Required lookup, so it throws if the id is missing or the view there is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PdfViewerActivity target = this.target;
    // Blocks a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
