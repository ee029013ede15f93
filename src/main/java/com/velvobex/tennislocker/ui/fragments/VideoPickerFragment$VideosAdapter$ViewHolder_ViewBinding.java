/*
 * Looks up the thumbnail, check-mark and progress views in a VideosAdapter.ViewHolder's item
 * layout and stores them in the holder's fields; unbind clears those fields again. The holder's
 * ButterKnife.bind call in its init is what reaches this constructor, and findRequiredViewAsType
 * throws if a view is missing or of another type.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class VideoPickerFragment$VideosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoPickerFragment.VideosAdapter.ViewHolder target;

  public VideoPickerFragment$VideosAdapter$ViewHolder_ViewBinding(VideoPickerFragment.VideosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail,
        "field 'imgThumbnail'", ImageView.class);
    target.imgIsChecked = Utils.findRequiredViewAsType(source, R.id.img_is_checked,
        "field 'imgIsChecked'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress,
        "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VideoPickerFragment.VideosAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
    target.imgIsChecked = null;
    target.progress = null;
  }
}
