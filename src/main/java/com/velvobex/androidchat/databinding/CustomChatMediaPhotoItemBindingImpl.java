/*
 * Binds a ChatPhoto to a one-image layout. setChatPhoto stores the photo and sets a dirty bit,
 * then requestRebind schedules executeBindings, which reads the photo URL and passes it to
 * loadChatPhoto on photoItemImage. The setters and the binding pass share one state: a long bit
 * mask guarded by synchronized(this). invalidateAll sets the bit that forces a full rebind.
 */
package com.velvobex.androidchat.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomChatMediaPhotoItemBindingImpl extends CustomChatMediaPhotoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CustomChatMediaPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots, with 0 for the ConstraintLayout root and 1 for
        // the photo view; the private constructor casts by exactly this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private CustomChatMediaPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.photoItemImage.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer left the mask at -1. invalidateAll replaces it with 0x2, so the
        // first pass loads the image even if setChatPhoto is never called.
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
        // The id is the one setChatPhoto passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (8257544 == variableId) {
            setChatPhoto((com.velvobex.androidchat.model.ChatPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatPhoto(@Nullable com.velvobex.androidchat.model.ChatPhoto ChatPhoto) {
        this.mChatPhoto = ChatPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257544);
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
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.ChatPhoto chatPhoto = mChatPhoto;
        java.lang.String chatPhotoPhotoUrl = null;

        // Mask 0x3 covers the photo bit and the full-rebind bit. After invalidateAll the mask is
        // 0x2, and 0x2 & 0x3 = 2, so the image loads; with no photo set, loadChatPhoto receives a
        // null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatPhoto != null) {
                    // read  chatPhoto.photoUrl
                    chatPhotoPhotoUrl = chatPhoto.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.loadChatPhoto(this.photoItemImage, chatPhotoPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): chatPhoto
        flag 1 (0x2L): null
    flag mapping end*/
}
