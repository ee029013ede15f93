/*
 * Concrete binding that copies a VideoItem onto the editor list card. The selected flag toggles
 * the check mark, the thumbnail string is loaded into the image, and name and createdAtText become
 * the footer title and subtitle. setVideoItem marks bit 0x1 and invalidateAll marks bit 0x2 in
 * mDirtyFlags. executeBindings, run on the next rebind, takes and clears the flags under a lock on
 * this object and then updates all four views together.
 */
package com.velvobex.tennislocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.extension.ViewKt;
import com.velvobex.tennislocker.ui.analysis.model.VideoItem;

public class CustomListVideoEditorItemBindingImpl extends CustomListVideoEditorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CustomListVideoEditorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the card root, 1 the thumbnail, 2 the footer toolbar
        // and 3 the check mark, and they are passed in the order the super constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomListVideoEditorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.checked.setTag(null);
        this.rootView.setTag(null);
        this.thumbnail.setTag(null);
        this.videoItemFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2; this still passes the 0x3 test, so a queued
                // item change is not lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the videoItem variable
        if (5 == variableId) {
            setVideoItem((VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable VideoItem videoItem) {
        this.mVideoItem = videoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is notified before requestRebind, so observers hear of the change before
        // the views are refreshed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a setVideoItem arriving during
        // this pass sets a new bit and causes another rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoItem videoItem = mVideoItem;
        String videoItemCreatedAtText = null;
        String videoItemName = null;
        String videoItemThumbnail = null;
        boolean videoItemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (videoItem != null) {
                    // read videoItem.createdAtText
                    videoItemCreatedAtText = videoItem.getCreatedAtText();
                    // read videoItem.name
                    videoItemName = videoItem.getName();
                    // read videoItem.selected
                    videoItemSelected = videoItem.getSelected();
                    // read videoItem.thumbnail
                    videoItemThumbnail = videoItem.getThumbnail();
                }
        }
        // Both bits fall inside 0x3, so a new item or a full invalidate rewrites every view; for a
        // null item selected is false, and the thumbnail, name and date are null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewKt.visible(this.checked, videoItemSelected);
            ViewKt.loadFromUrl(this.thumbnail, videoItemThumbnail);
            this.videoItemFooter.setSubtitle(videoItemCreatedAtText);
            this.videoItemFooter.setTitle(videoItemName);
        }
    }
}
