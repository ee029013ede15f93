/*
 * Fills the three views of a document grid cell into the holder's fields, looking each one up by
 * id under the given root view and failing at once if a view is missing or has the wrong type.
 * unbind empties those fields so the holder stops referencing the cell's views.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class DocPickerFragment$DocumentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DocPickerFragment.DocumentsAdapter.ViewHolder target;

    public DocPickerFragment$DocumentsAdapter$ViewHolder_ViewBinding(DocPickerFragment.DocumentsAdapter.ViewHolder target,
            View source) {
        this.target = target;
        target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imgThumbnail'", ImageView.class);
        target.imgIsChecked = Utils.findRequiredViewAsType(source, R.id.img_is_checked, "field 'imgIsChecked'", ImageView.class);
        target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    }

    @Override
    public void unbind() {
        DocPickerFragment.DocumentsAdapter.ViewHolder target = this.target;
        if (target == null) {
            // Target is nulled by the first call, so a second unbind throws instead of silently
            // doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgThumbnail = null;
        target.imgIsChecked = null;
        target.tvDocName = null;
    }
}
