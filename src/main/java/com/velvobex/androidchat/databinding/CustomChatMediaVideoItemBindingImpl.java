/*
 * Binds a ChatVideo to the media video item. setChatVideo stores the value, sets bit 0x1 under the
 * lock and requests a rebind. executeBindings then reads the video URL and passes it to
 * loadChatPhoto for the preview image. The play button is mapped into the binding, but no
 * expression sets anything on it.
 */
package com.velvobex.androidchat.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvobex.androidchat.R;

public class CustomChatMediaVideoItemBindingImpl extends CustomChatMediaVideoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ic_play is looked up by its id into slot 2; no binding expression uses it.
        sViewsWithIds.put(R.id.ic_play, 2);
    }

    public CustomChatMediaVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 is the root, 1 the preview image and 2 the play button. The private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private CustomChatMediaVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[1]
            );
        // Tags are cleared only on the root and the preview image; the play button's tag is left
        // as it is.
        this.root.setTag(null);
        this.videoItemImage.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with the full-rebind bit 0x2, so the preview loads on the
        // first pass even with no video set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id that setChatVideo notifies is accepted; other ids return false.
        if (8257546 == variableId) {
            setChatVideo((com.velvobex.androidchat.model.ChatVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatVideo(@Nullable com.velvobex.androidchat.model.ChatVideo ChatVideo) {
        this.mChatVideo = ChatVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields: nothing observed here can change.
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setChatVideo call during the pass marks a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.ChatVideo chatVideo = mChatVideo;
        java.lang.String chatVideoVideoUrl = null;

        // Mask 0x3 = video bit 0x1 + full-rebind bit 0x2. If only invalidateAll ran and mChatVideo
        // is null, the URL stays null and the preview is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatVideo != null) {
                    // read  chatVideo.videoUrl
                    chatVideoVideoUrl = chatVideo.getVideoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The video URL goes through the same loadChatPhoto helper the photo item uses, so the
            // preview shows whatever that helper loads from this URL.
            com.velvobex.androidchat.extension.ViewKt.loadChatPhoto(this.videoItemImage, chatVideoVideoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): chatVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
