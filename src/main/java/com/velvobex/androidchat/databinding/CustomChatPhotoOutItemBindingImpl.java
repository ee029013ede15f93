/*
 * Binds an outgoing photo message item. Setters record the chat index, ChatPhoto and send-time
 * visibility and set dirty bits. executeBindings then pushes the photo URL, send date and reaction
 * counts into the photo view and the two included bindings, hands the chat index to
 * ViewKt.setTopRight, and runs both included bindings. Flags are set under synchronized(this)
 * before a rebind is requested, and executeBindings snapshots and clears them in one locked step.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds custom_chat_photo_out_item: a photo the current user sent, with its reactions and send time.
 */
public class CustomChatPhotoOutItemBindingImpl extends CustomChatPhotoOutItemBinding {

    /**
     * Both included layouts hang off the root at slot 0, placing send time at slot 2 and reactions
     * at slot 3 of the 4-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at", "custom_chat_reaction"},
            new int[] {2, 3},
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_send_at, com.velvobex.androidchat.R.layout.custom_chat_reaction});
        // No views are looked up by id; every slot comes from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velvobex.androidchat.databinding.CustomChatReactionBinding mboundView01;

    public CustomChatPhotoOutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 covers slots 0 through 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomChatPhotoOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields, one per included binding, matching the two onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[2]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[1]
            );
        // Slot 3 is not passed to the superclass, so the reaction binding is held here.
        this.mboundView01 = (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[3];
        setContainedBinding(this.layoutSendAt);
        setContainedBinding(this.mboundView01);
        this.photo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the whole-binding flag so the first pass runs even with every variable still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 is the whole-binding bit; executeBindings checks only that the flags are
                // non-zero.
                mDirtyFlags = 0x20L;
        }
        layoutSendAt.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if its own flags or either included binding still have changes to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSendAt.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Null passes each cast, a wrongly typed value throws ClassCastException, and an unknown
        // id returns false with nothing changed.
        if (8257541 == variableId) {
            setChatIndex((java.lang.Integer) variable);
        }
        else if (8257544 == variableId) {
            setChatPhoto((com.velvobex.androidchat.model.ChatPhoto) variable);
        }
        else if (8257554 == variableId) {
            setSendAtVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value and sets a bit (chatIndex 0x4, chatPhoto 0x8, sendAtVisible
     * 0x10). It then notifies with the matching id and requests a rebind.
     */
    public void setChatIndex(@Nullable java.lang.Integer chatIndex) {
        this.mChatIndex = chatIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }

    public void setChatPhoto(@Nullable com.velvobex.androidchat.model.ChatPhoto chatPhoto) {
        this.mChatPhoto = chatPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257544);
        super.requestRebind();
    }

    public void setSendAtVisible(@Nullable java.lang.Boolean sendAtVisible) {
        this.mSendAtVisible = sendAtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutSendAt and 1 is the reaction binding; only a whole-object change
        // (fieldId 0) sets a bit.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter racing with this pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer chatIndex = mChatIndex;
        com.velvobex.androidchat.model.ChatPhoto chatPhoto = mChatPhoto;
        java.lang.Boolean sendAtVisible = mSendAtVisible;
        if (dirtyFlags != 0) {
            // A null ChatPhoto leaves the photo, send date and reaction counts as the last pass
            // set them.
            if (chatPhoto != null) {
                this.layoutSendAt.setSendAt(chatPhoto.getSendDate());
                this.mboundView01.setHeartNumber(chatPhoto.getReactionHeartNumber());
                this.mboundView01.setLikeNumber(chatPhoto.getReactionLikeNumber());
                this.mboundView01.setSmileNumber(chatPhoto.getReactionSmileNumber());
                this.mboundView01.setStarNumber(chatPhoto.getReactionStarNumber());
                com.velvobex.androidchat.extension.ViewKt.loadChatPhoto(this.photo, chatPhoto.getPhotoUrl());
            }
            this.layoutSendAt.setVisible(sendAtVisible);
            // A null chatIndex is unboxed to 0, so setTopRight receives 0 both for the first
            // position and for an unset index.
            com.velvobex.androidchat.extension.ViewKt.setTopRight(this.photo, androidx.databinding.ViewDataBinding.safeUnbox(chatIndex));
        }
        // Executes the included bindings so the send date and counts set above show in this pass.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSendAt
        flag 1 (0x2L): mboundView01
        flag 2 (0x4L): chatIndex
        flag 3 (0x8L): chatPhoto
        flag 4 (0x10L): sendAtVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
