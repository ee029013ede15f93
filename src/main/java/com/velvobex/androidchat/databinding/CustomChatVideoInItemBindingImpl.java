/*
 * Binds an incoming video chat message to its item layout: the sender avatar and name, a video
 * preview photo, a send-time include and a reaction include. Each setter records a dirty bit and
 * requests a rebind; executeBindings copies the bits and refreshes only the views whose inputs
 * changed. The sender name is visible only when isPrivate is not true and chatIndex is 0, so it
 * depends on both variables. chatIndex alone is passed to setBottomLeft for the photo. Only the
 * send-time include is an observed field, but both includes are invalidated, checked and rebound
 * together with this binding.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomChatVideoInItemBindingImpl extends CustomChatVideoInItemBinding {

    /**
     * Both includes sit inside view slot 0: custom_chat_send_at at bindings[4] and
     * custom_chat_reaction at bindings[5]; 7 is the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at", "custom_chat_reaction"},
            new int[] {4, 5},
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_send_at, com.velvobex.androidchat.R.layout.custom_chat_reaction});
        // The play button is found only by id, at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.play, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The reaction include has no public handle, so its counts are set only from chatVideo in
     * executeBindings.
     */
    @NonNull
    private final com.velvobex.androidchat.databinding.CustomChatReactionBinding mboundView01;

    public CustomChatVideoInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomChatVideoInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observed local field, the send-time include, which matches the one
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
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
        if (8257549 == variableId) {
            setIsPrivate((java.lang.Boolean) variable);
        }
        else if (8257541 == variableId) {
            setChatIndex((java.lang.Integer) variable);
        }
        else if (8257554 == variableId) {
            setSendAtVisible((java.lang.Boolean) variable);
        }
        else if (8257546 == variableId) {
            setChatVideo((com.velvobex.androidchat.model.ChatVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter bits are isPrivate 0x2, chatIndex 0x4, sendAtVisible 0x8 and chatVideo 0x10. Each
     * setter stores the value, sets its bit, notifies the property id and requests a rebind.
     */
    public void setIsPrivate(@Nullable java.lang.Boolean IsPrivate) {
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
    public void setSendAtVisible(@Nullable java.lang.Boolean SendAtVisible) {
        this.mSendAtVisible = SendAtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }
    public void setChatVideo(@Nullable com.velvobex.androidchat.model.ChatVideo ChatVideo) {
        this.mChatVideo = ChatVideo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257546);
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
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendAt(com.velvobex.androidchat.databinding.CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any bit set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrivate = mIsPrivate;
        java.lang.Integer chatIndex = mChatIndex;
        java.lang.Boolean sendAtVisible = mSendAtVisible;
        com.velvobex.androidchat.model.ChatVideo chatVideo = mChatVideo;
        int chatVideoReactionLikeNumber = 0;
        int chatVideoReactionStarNumber = 0;
        java.lang.String chatVideoVideoUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatIndex0 = false;
        java.lang.String chatVideoSenderAvatar = null;
        int chatVideoReactionHeartNumber = 0;
        java.lang.String chatVideoSenderName = null;
        int androidxDatabindingViewDataBindingSafeUnboxChatIndex = 0;
        java.util.Date chatVideoSendDate = null;
        int chatVideoReactionSmileNumber = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPrivate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPrivateIsPri = false;
        int isPrivateNameVisibl = 0;

        // 0x26 covers isPrivate, chatIndex and the full rebind, because name visibility depends on
        // both variables. safeUnbox turns a null isPrivate into false, so null counts as not
        // private.
        if ((dirtyFlags & 0x26L) != 0) {

                // read !ViewDataBinding.safeUnbox(isPrivate)
                androidxDatabindingViewDataBindingSafeUnboxIsPrivate = !androidx.databinding.ViewDataBinding.safeUnbox(isPrivate);
            if((dirtyFlags & 0x26L) != 0) {
                // 0x80 marks the not-private branch, the only case where chatIndex is compared to
                // 0 below; 0x40 marks the private branch.
                if(androidxDatabindingViewDataBindingSafeUnboxIsPrivate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x24 covers chatIndex changes; a null index becomes 0 before it reaches setBottomLeft.
        if ((dirtyFlags & 0x24L) != 0) {

                // read ViewDataBinding.safeUnbox(chatIndex)
                androidxDatabindingViewDataBindingSafeUnboxChatIndex = androidx.databinding.ViewDataBinding.safeUnbox(chatIndex);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null chatVideo the counts stay 0 and the avatar, name, date and URL stay
                // null.
                if (chatVideo != null) {
                    // read chatVideo.sendDate
                    chatVideoSendDate = chatVideo.getSendDate();
                    // read chatVideo.reactionSmileNumber
                    chatVideoReactionSmileNumber = chatVideo.getReactionSmileNumber();
                    // read chatVideo.senderAvatar
                    chatVideoSenderAvatar = chatVideo.getSenderAvatar();
                    // read chatVideo.senderName
                    chatVideoSenderName = chatVideo.getSenderName();
                    // read chatVideo.reactionStarNumber
                    chatVideoReactionStarNumber = chatVideo.getReactionStarNumber();
                    // read chatVideo.reactionLikeNumber
                    chatVideoReactionLikeNumber = chatVideo.getReactionLikeNumber();
                    // read chatVideo.reactionHeartNumber
                    chatVideoReactionHeartNumber = chatVideo.getReactionHeartNumber();
                    // read chatVideo.videoUrl
                    chatVideoVideoUrl = chatVideo.getVideoUrl();
                }
        }
        // Evaluated only on the not-private branch; otherwise the comparison stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read ViewDataBinding.safeUnbox(chatIndex) == 0
                androidxDatabindingViewDataBindingSafeUnboxChatIndex = androidx.databinding.ViewDataBinding.safeUnbox(chatIndex);
                androidxDatabindingViewDataBindingSafeUnboxChatIndex0 = (androidxDatabindingViewDataBindingSafeUnboxChatIndex == 0);
        }
        // Worked cases: isPrivate false with chatIndex 0 gives VISIBLE; isPrivate false with
        // chatIndex 3 gives GONE; isPrivate true gives GONE for any index. The 0x100 and 0x200
        // bits record which result was chosen.
        if ((dirtyFlags & 0x26L) != 0) {

                // read !ViewDataBinding.safeUnbox(isPrivate) ? (ViewDataBinding.safeUnbox(chatIndex) == 0) : false
                androidxDatabindingViewDataBindingSafeUnboxIsPrivateIsPri = androidxDatabindingViewDataBindingSafeUnboxIsPrivate ? androidxDatabindingViewDataBindingSafeUnboxChatIndex0 : false;
            if((dirtyFlags & 0x26L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPrivateIsPri) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !ViewDataBinding.safeUnbox(isPrivate) ? (ViewDataBinding.safeUnbox(chatIndex) == 0) : false ? View.VISIBLE : View.GONE
                isPrivateNameVisibl = (androidxDatabindingViewDataBindingSafeUnboxIsPrivateIsPri) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Writes all chatVideo-derived values; the video URL goes to loadChatPhoto for the preview
        // image.
        if ((dirtyFlags & 0x30L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setChatAvatar(this.avatar, chatVideoSenderAvatar);
            this.layoutSendAt.setSendAt(chatVideoSendDate);
            this.mboundView01.setStarNumber(chatVideoReactionStarNumber);
            this.mboundView01.setHeartNumber(chatVideoReactionHeartNumber);
            this.mboundView01.setSmileNumber(chatVideoReactionSmileNumber);
            this.mboundView01.setLikeNumber(chatVideoReactionLikeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, chatVideoSenderName);
            com.velvobex.androidchat.extension.ViewKt.loadChatPhoto(this.photo, chatVideoVideoUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutSendAt.setVisible(sendAtVisible);
        }
        // Uses the same 0x26 mask as the visibility computation, so the value written here was
        // computed in this pass.
        if ((dirtyFlags & 0x26L) != 0) {

            this.name.setVisibility(isPrivateNameVisibl);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setBottomLeft(this.photo, androidxDatabindingViewDataBindingSafeUnboxChatIndex);
        }
        // Runs the includes' pending bindings now that their inputs are set, so the item is
        // current when this pass returns.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSendAt
        flag 1 (0x2L): isPrivate
        flag 2 (0x4L): chatIndex
        flag 3 (0x8L): sendAtVisible
        flag 4 (0x10L): chatVideo
        flag 5 (0x20L): null
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(isPrivate) ? (androidx.databinding.ViewDataBinding.safeUnbox(chatIndex) == 0) : false
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(isPrivate) ? (androidx.databinding.ViewDataBinding.safeUnbox(chatIndex) == 0) : false
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(isPrivate) ? (androidx.databinding.ViewDataBinding.safeUnbox(chatIndex) == 0) : false ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !androidx.databinding.ViewDataBinding.safeUnbox(isPrivate) ? (androidx.databinding.ViewDataBinding.safeUnbox(chatIndex) == 0) : false ? View.VISIBLE : View.GONE
    flag mapping end*/
}
