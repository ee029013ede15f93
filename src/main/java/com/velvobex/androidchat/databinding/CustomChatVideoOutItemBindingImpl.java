/*
 * Binds a ChatVideo, a chat index and a send-time visibility flag onto the outgoing video item's
 * views. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads those bits and pushes only the affected values. Two included
 * layouts, send-time and reaction, are bound from the same video, and their own pending bindings
 * run at the end of this binding's pass. The dirty bits, shared with the setters, are guarded by
 * locking on this object.
 */
package com.velvobex.androidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatVideo;

public class CustomChatVideoOutItemBindingImpl extends CustomChatVideoOutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table has five entries, one per binding slot. Slot 0 (the root)
        // contains two includes, whose bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at", "custom_chat_reaction"},
            new int[] {2, 3},
            new int[] {R.layout.custom_chat_send_at, R.layout.custom_chat_reaction});
        sViewsWithIds = new SparseIntArray();
        // The play button is found by its id and stored in slot 4; the photo in slot 1 is found by
        // its tag instead.
        sViewsWithIds.put(R.id.play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velvobex.androidchat.databinding.CustomChatReactionBinding mboundView01;

    public CustomChatVideoOutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-entry array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomChatVideoOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, slot 0, which onFieldChange uses
        // for layoutSendAt.
        super(bindingComponent, root, 1
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[2]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            );
        // Links the included binding to this one, so its updates are run through this binding's
        // passes.
        setContainedBinding(this.layoutSendAt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.photo.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass has all views and
        // rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it: 0x10 is part of every mask tested in
                // executeBindings (0x12, 0x14, 0x18), so each view update runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        layoutSendAt.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either include counts; the includes are checked outside the
            // lock because they use their own flags.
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
        // An unknown id returns false, so a caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (8257554 == variableId) {
            setSendAtVisible((Boolean) variable);
        }
        else if (8257546 == variableId) {
            setChatVideo((ChatVideo) variable);
        }
        else if (8257541 == variableId) {
            setChatIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several setter calls before the next pass only OR more bits into mDirtyFlags, so they are
     * merged into one executeBindings run.
     */
    public void setSendAtVisible(@Nullable Boolean SendAtVisible) {
        this.mSendAtVisible = SendAtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }
    public void setChatVideo(@Nullable ChatVideo ChatVideo) {
        this.mChatVideo = ChatVideo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }
    public void setChatIndex(@Nullable Integer ChatIndex) {
        this.mChatIndex = ChatIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257541);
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observed layoutSendAt binding registered by the constructor's
                // field count of 1.
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendAt(CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks bit 0x1; any other field id returns false and
                        // marks nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under one lock, so a setter called during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean sendAtVisible = mSendAtVisible;
        int chatVideoReactionStarNumber = 0;
        int chatVideoReactionLikeNumber = 0;
        int chatVideoReactionHeartNumber = 0;
        java.lang.String chatVideoVideoUrl = null;
        com.velvobex.androidchat.model.ChatVideo chatVideo = mChatVideo;
        java.util.Date chatVideoSendDate = null;
        int chatVideoReactionSmileNumber = 0;
        int androidxDatabindingViewDataBindingSafeUnboxChatIndex = 0;
        java.lang.Integer chatIndex = mChatIndex;

        // Mask 0x14 is the chatVideo bit 0x4 or the invalidate bit 0x10. A null chatVideo leaves
        // the counts at 0 and the URL and date null, so old values are cleared from the views.
        if ((dirtyFlags & 0x14L) != 0) {



                if (chatVideo != null) {
                    // read chatVideo.reactionStarNumber
                    chatVideoReactionStarNumber = chatVideo.getReactionStarNumber();
                    // read chatVideo.reactionLikeNumber
                    chatVideoReactionLikeNumber = chatVideo.getReactionLikeNumber();
                    // read chatVideo.reactionHeartNumber
                    chatVideoReactionHeartNumber = chatVideo.getReactionHeartNumber();
                    // read chatVideo.videoUrl
                    chatVideoVideoUrl = chatVideo.getVideoUrl();
                    // read chatVideo.sendDate
                    chatVideoSendDate = chatVideo.getSendDate();
                    // read chatVideo.reactionSmileNumber
                    chatVideoReactionSmileNumber = chatVideo.getReactionSmileNumber();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(chatIndex)
                androidxDatabindingViewDataBindingSafeUnboxChatIndex = androidx.databinding.ViewDataBinding.safeUnbox(chatIndex);
        }
        // Mask 0x12: the sendAtVisible bit 0x2 or the invalidate bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layoutSendAt.setVisible(sendAtVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutSendAt.setSendAt(chatVideoSendDate);
            this.mboundView01.setStarNumber(chatVideoReactionStarNumber);
            this.mboundView01.setHeartNumber(chatVideoReactionHeartNumber);
            this.mboundView01.setSmileNumber(chatVideoReactionSmileNumber);
            this.mboundView01.setLikeNumber(chatVideoReactionLikeNumber);
            // The photo view is loaded from the video's URL.
            com.velvobex.androidchat.extension.ViewKt.loadChatPhoto(this.photo, chatVideoVideoUrl);
        }
        // Mask 0x18: the chatIndex bit 0x8 or the invalidate bit 0x10; for example, only
        // setChatIndex gives 0x8, so this branch runs and the 0x12 and 0x14 branches are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setTopRight(this.photo, androidxDatabindingViewDataBindingSafeUnboxChatIndex);
        }
        // Runs the includes' own pending bindings after the setters above, so the values just
        // passed to them appear in this same pass.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSendAt
        flag 1 (0x2L): sendAtVisible
        flag 2 (0x4L): chatVideo
        flag 3 (0x8L): chatIndex
        flag 4 (0x10L): null
    flag mapping end*/
}
