/*
 * Binds a ChatPhoto plus isPrivate, chatIndex and sendAtVisible to a layout with avatar, name and
 * photo views and two included child bindings: send time and reaction counts. Each setter ORs its
 * own bit into mDirtyFlags under the lock and requests a rebind. executeBindings snapshots the
 * mask, recomputes only the values whose bits are set and pushes them into the views and children.
 * It then runs the children's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both children, keeping them in step with this binding.
 */
package com.velvobex.androidchat.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvobex.androidchat.R;

public class CustomChatPhotoInItemBindingImpl extends CustomChatPhotoInItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0, the root, contains two included layouts: custom_chat_send_at
        // in slot 4 and custom_chat_reaction in slot 5. mapBindings places their child bindings
        // there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at", "custom_chat_reaction"},
            new int[] {4, 5},
            new int[] {R.layout.custom_chat_send_at, R.layout.custom_chat_reaction});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velvobex.androidchat.databinding.CustomChatReactionBinding mboundView01;

    public CustomChatPhotoInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private CustomChatPhotoInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and the slot order must match sIncludes: 2 avatar, 4
        // send-time child, 1 name, 3 photo. The root (0) and the reaction child (5) are taken
        // below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[3]
            );
        this.avatar.setTag(null);
        setContainedBinding(this.layoutSendAt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.name.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and masks 0x26, 0x24, 0x28 and 0x30 all include it,
                // so a full invalidation recomputes every view. The children are invalidated as
                // well.
                mDirtyFlags = 0x20L;
        }
        layoutSendAt.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings is what
        // runs the children's bindings.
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
        // Each of the four ids is the one its setter passes to notifyPropertyChanged. An unknown
        // id returns false and stores nothing.
        if (8257549 == variableId) {
            setIsPrivate((java.lang.Boolean) variable);
        }
        else if (8257541 == variableId) {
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

    public void setIsPrivate(@Nullable java.lang.Boolean IsPrivate) {
        // Each setter stores its value before setting its bit under the lock, so a pass that
        // starts after the lock is released sees the new value.
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257549);
        super.requestRebind();
    }
    public void setChatIndex(@Nullable java.lang.Integer ChatIndex) {
        this.mChatIndex = ChatIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }
    public void setChatPhoto(@Nullable com.velvobex.androidchat.model.ChatPhoto ChatPhoto) {
        this.mChatPhoto = ChatPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257544);
        super.requestRebind();
    }
    public void setSendAtVisible(@Nullable java.lang.Boolean SendAtVisible) {
        this.mSendAtVisible = SendAtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and the cast shows it is the send-time child. Any other
        // local field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendAt(CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        switch (fieldId) {
            // For fieldId 0, bit 0x1 is set and true is returned, which the base class treats as a
            // change needing a rebind. Other field ids return false.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; any setter that runs mid-pass re-marks its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrivate = mIsPrivate;
        java.lang.Integer chatIndex = mChatIndex;
        com.velvobex.androidchat.model.ChatPhoto chatPhoto = mChatPhoto;
        int androidxDatabindingViewDataBindingSafeUnboxChatIndex = 0;
        java.lang.Boolean sendAtVisible = mSendAtVisible;
        boolean chatIndexEqualsZero = false;
        boolean isPrivateNot = false;
        int chatPhotoReactionSmileNumber = 0;
        java.lang.String chatPhotoSenderAvatar = null;
        int chatPhotoReactionLikeNumber = 0;
        java.util.Date chatPhotoSendDate = null;
        int chatPhotoReactionHeartNumber = 0;
        int nameVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPrivate = false;
        java.lang.String chatPhotoPhotoUrl = null;
        java.lang.String chatPhotoSenderName = null;
        int chatPhotoReactionStarNumber = 0;

        // Mask 0x26 = full rebind 0x20 + chatIndex 0x4 + isPrivate 0x2, because name visibility
        // depends on both values. safeUnbox turns a null isPrivate into false, so null counts as
        // not private.
        if ((dirtyFlags & 0x26L) != 0) {


                // read ViewDataBinding.safeUnbox(isPrivate)
                androidxDatabindingViewDataBindingSafeUnboxIsPrivate = androidx.databinding.ViewDataBinding.safeUnbox(isPrivate);
                // read !ViewDataBinding.safeUnbox(isPrivate)
                isPrivateNot = !androidxDatabindingViewDataBindingSafeUnboxIsPrivate;
            if((dirtyFlags & 0x26L) != 0) {
                // The branch bit records which side of !isPrivate is taken. 0x80 lets the block
                // below compare chatIndex with zero; 0x40 skips that comparison.
                if(isPrivateNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0x24 covers chatIndex and full rebind. A null chatIndex unboxes to 0, and
        // setBottomLeft receives that 0.
        if ((dirtyFlags & 0x24L) != 0) {


                // read ViewDataBinding.safeUnbox(chatIndex)
                androidxDatabindingViewDataBindingSafeUnboxChatIndex = androidx.databinding.ViewDataBinding.safeUnbox(chatIndex);
        }
        // Mask 0x28 covers the photo bit and full rebind, and all eight photo fields are read
        // together. With a null photo they keep their defaults: null strings and date, zero
        // counts.
        if ((dirtyFlags & 0x28L) != 0) {



                if (chatPhoto != null) {
                    // read  chatPhoto.reactionSmileNumber
                    chatPhotoReactionSmileNumber = chatPhoto.getReactionSmileNumber();
                    // read  chatPhoto.senderAvatar
                    chatPhotoSenderAvatar = chatPhoto.getSenderAvatar();
                    // read  chatPhoto.photoUrl
                    chatPhotoPhotoUrl = chatPhoto.getPhotoUrl();
                    // read  chatPhoto.sendDate
                    chatPhotoSendDate = chatPhoto.getSendDate();
                    // read  chatPhoto.senderName
                    chatPhotoSenderName = chatPhoto.getSenderName();
                    // read  chatPhoto.reactionLikeNumber
                    chatPhotoReactionLikeNumber = chatPhoto.getReactionLikeNumber();
                    // read  chatPhoto.reactionHeartNumber
                    chatPhotoReactionHeartNumber = chatPhoto.getReactionHeartNumber();
                    // read  chatPhoto.reactionStarNumber
                    chatPhotoReactionStarNumber = chatPhoto.getReactionStarNumber();
                }
        }
        // Reached only when !isPrivate is true, so chatIndex is compared with zero only when the
        // result depends on it.
        if ((dirtyFlags & 0x80L) != 0) {


                // read ViewDataBinding.safeUnbox(chatIndex)
                androidxDatabindingViewDataBindingSafeUnboxChatIndex = androidx.databinding.ViewDataBinding.safeUnbox(chatIndex);
                // read ViewDataBinding.safeUnbox(chatIndex) == 0
                chatIndexEqualsZero = ((androidxDatabindingViewDataBindingSafeUnboxChatIndex) == (0)) ? true : false;
        }
        // Worked cases: isPrivate false with chatIndex 0 gives true, so VISIBLE; isPrivate false
        // with chatIndex 3 gives false, so GONE. With isPrivate true the comparison is skipped and
        // chatIndexEqualsZero stays false, so GONE. The variable named for the unboxed isPrivate
        // is reused to hold this combined result.
        if ((dirtyFlags & 0x26L) != 0) {



                // read !isPrivate ? (chatIndex == 0) : false
                androidxDatabindingViewDataBindingSafeUnboxIsPrivate = ((isPrivateNot) ? (chatIndexEqualsZero) : (false));
            if((dirtyFlags & 0x26L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPrivate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (!isPrivate && chatIndex == 0) ? (View.VISIBLE) : (View.GONE)
            nameVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsPrivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The child setters run before executeBindingsOn at the end, so the send-time and
            // reaction children bind these values in the same pass.
            com.velvobex.androidchat.extension.ViewKt.setChatAvatar(this.avatar, chatPhotoSenderAvatar);
            this.layoutSendAt.setSendAt(chatPhotoSendDate);
            this.mboundView01.setHeartNumber(chatPhotoReactionHeartNumber);
            this.mboundView01.setLikeNumber(chatPhotoReactionLikeNumber);
            this.mboundView01.setSmileNumber(chatPhotoReactionSmileNumber);
            this.mboundView01.setStarNumber(chatPhotoReactionStarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, chatPhotoSenderName);
            com.velvobex.androidchat.extension.ViewKt.loadChatPhoto(this.photo, chatPhotoPhotoUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 = sendAtVisible bit + full rebind. The boxed value, null included, is
            // passed unchanged to the child.
            this.layoutSendAt.setVisible(sendAtVisible);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.name.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setBottomLeft(this.photo, androidxDatabindingViewDataBindingSafeUnboxChatIndex);
        }
        // The children run last so they apply everything set on them above. Their own dirty flags
        // decide what they rebind.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutSendAt
        flag 1 (0x2L): isPrivate
        flag 2 (0x4L): chatIndex
        flag 3 (0x8L): chatPhoto
        flag 4 (0x10L): sendAtVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): !isPrivate == false
        flag 7 (0x80L): !isPrivate == true
        flag 8 (0x100L): name hidden
        flag 9 (0x200L): name visible
    flag mapping end*/
}
