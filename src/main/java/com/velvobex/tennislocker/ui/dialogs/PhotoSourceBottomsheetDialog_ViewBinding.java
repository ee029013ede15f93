/*
 * Binds the camera and gallery choices of a PhotoSourceBottomsheetDialog to TextView views in its
 * layout and releases both in unbind.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PhotoSourceBottomsheetDialog_ViewBinding implements Unbinder {
  private PhotoSourceBottomsheetDialog target;

  public PhotoSourceBottomsheetDialog_ViewBinding(PhotoSourceBottomsheetDialog target,
      View source) {
    this.target = target;

    // Throws if bt_camera is absent from source or is not a TextView.
    target.btCamera = Utils.findRequiredViewAsType(source, R.id.bt_camera, "field 'btCamera'", TextView.class);
    target.btGallery = Utils.findRequiredViewAsType(source, R.id.bt_gallery, "field 'btGallery'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoSourceBottomsheetDialog target = this.target;
    // After the first unbind, target is null, so a repeated call throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCamera = null;
    target.btGallery = null;
  }
}
