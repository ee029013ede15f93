/*
 * Binds the photo grid item's three views onto a ViewHolder's fields and clears them again. The
 * constructor looks up each view by id in the item view and casts it, throwing if one is missing
 * or of the wrong type. unbind nulls those fields and the stored target, so a second call throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PhotoPickerFragment$PhotosAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by the first unbind, which is how a repeated unbind is detected.
     */
    private PhotoPickerFragment.PhotosAdapter.ViewHolder target;

    public PhotoPickerFragment$PhotosAdapter$ViewHolder_ViewBinding(
            PhotoPickerFragment.PhotosAdapter.ViewHolder target,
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
        PhotoPickerFragment.PhotosAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;

            target.imgThumbnail = null;
            target.imgIsChecked = null;
            target.progress = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }


}
