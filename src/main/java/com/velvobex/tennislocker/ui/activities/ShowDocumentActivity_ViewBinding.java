/*
 * Binds the document screen's WebView to the activity's field, searching the decor view or a given
 * root, and nulls the field on unbind.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ShowDocumentActivity_ViewBinding implements Unbinder {
  private ShowDocumentActivity target;

  public ShowDocumentActivity_ViewBinding(ShowDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowDocumentActivity_ViewBinding(ShowDocumentActivity target, View source) {
    this.target = target;

    // The id is tv_text_to_show, but the lookup expects a WebView, so the layout must place a
    // WebView under this id or the cast fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_text_to_show, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShowDocumentActivity target = this.target;
    // Blocks a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
