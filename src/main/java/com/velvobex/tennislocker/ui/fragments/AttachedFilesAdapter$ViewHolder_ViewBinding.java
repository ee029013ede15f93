/*
 * Wires the three views of an attached-file row into the ViewHolder's fields by id, failing if any
 * view is missing or of the wrong type. Later it clears those fields so the holder stops
 * referencing the views.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvobex.tennislocker.R;

public final class AttachedFilesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttachedFilesAdapter.ViewHolder target;

  public AttachedFilesAdapter$ViewHolder_ViewBinding(AttachedFilesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imgThumbnail'", ImageView.class);
    target.btPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'btPlay'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AttachedFilesAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of being ignored, because the first call has already
    // nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgThumbnail = null;
    target.btPlay = null;
    target.progressBar = null;
  }
}
