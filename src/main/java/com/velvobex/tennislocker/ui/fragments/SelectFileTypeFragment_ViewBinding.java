/*
 * Ties SelectFileTypeFragment's view fields to an inflated layout and releases them on demand. The
 * constructor fills all five fields and fails fast on the first view that is missing or of the
 * wrong type. unbind clears the fields so the fragment stops holding those views.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.views.CheckableCardView;

/**
 * Binds the four file-type cards and the send button. btSend is found under R.id.bt_send, so the
 * layout must keep that id.
 */
public final class SelectFileTypeFragment_ViewBinding implements Unbinder {
  private SelectFileTypeFragment target;

  public SelectFileTypeFragment_ViewBinding(SelectFileTypeFragment target, View source) {
    this.target = target;

    // The card fields are named like buttons, but they receive CheckableCardView instances found
    // under the layout_ ids.
    target.btSendVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'btSendVideo'", CheckableCardView.class);
    target.btSendPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'btSendPhoto'", CheckableCardView.class);
    target.btSendDoc = Utils.findRequiredViewAsType(source, R.id.layout_doc, "field 'btSendDoc'", CheckableCardView.class);
    target.btSendWeblink = Utils.findRequiredViewAsType(source, R.id.layout_weblink, "field 'btSendWeblink'", CheckableCardView.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
  }

  @Override
  public void unbind() {
    SelectFileTypeFragment target = this.target;
    // Because target is cleared before the fields, a second unbind call always throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSendVideo = null;
    target.btSendPhoto = null;
    target.btSendDoc = null;
    target.btSendWeblink = null;
    target.btSend = null;
  }
}
