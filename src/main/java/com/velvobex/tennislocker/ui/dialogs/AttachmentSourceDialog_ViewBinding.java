/*
 * Wires the three source-choice buttons of an AttachmentSourceDialog to views in its layout and
 * releases them on unbind. All three are looked up as TextView, so the layout views need only
 * extend TextView, and a missing id makes the constructor throw.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class AttachmentSourceDialog_ViewBinding implements Unbinder {
  private AttachmentSourceDialog target;

  public AttachmentSourceDialog_ViewBinding(AttachmentSourceDialog target, View source) {
    this.target = target;

    target.btCamera = Utils.findRequiredViewAsType(source, R.id.bt_camera, "field 'btCamera'", TextView.class);
    target.btBrowse = Utils.findRequiredViewAsType(source, R.id.bt_browse, "field 'btBrowse'", TextView.class);
    target.btBrowseDoc = Utils.findRequiredViewAsType(source, R.id.bt_browse_doc, "field 'btBrowseDoc'", TextView.class);
  }

  @Override
  public void unbind() {
    AttachmentSourceDialog target = this.target;
    // Guards against calling unbind twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCamera = null;
    target.btBrowse = null;
    target.btBrowseDoc = null;
  }
}
