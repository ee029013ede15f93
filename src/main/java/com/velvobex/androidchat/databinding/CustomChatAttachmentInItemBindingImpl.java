/*
 * Binds one incoming chat attachment row. It maps the inflated view tree into fields, holds four
 * bindable inputs (attachment, isPrivate, chatIndex, sendAtVisible) and pushes them into the views
 * and two included sub-bindings. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose inputs changed. Bit 0x40 stands for a full refresh and is part of
 * every mask that executeBindings checks. The child bindings share this binding's lifecycle owner
 * and are flushed at the end of each pass.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomChatAttachmentInItemBindingImpl extends CustomChatAttachmentInItemBinding  {

    /**
     * Describes the two layouts included under root slot 0, which mapBindings places in slots 6
     * and 7 as child bindings. The 9 is the total number of binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at", "custom_chat_reaction"},
            new int[] {6, 7},
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_send_at,
                com.velvobex.androidchat.R.layout.custom_chat_reaction});
        // The download button has no expression bound to it, so it is found by its view id into
        // slot 8 rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.download, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomChatAttachmentInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 9-slot array whose indices match the casts
        // in the private constructor. A layout whose tree does not match those slots fails at
        // those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomChatAttachmentInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, which
        // onFieldChange receives as indices 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[7]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used for slot lookup leaves no binding tag on the
        // bound views.
        this.attachmentLayout.setTag(null);
        this.avatar.setTag(null);
        // Registering the children routes their change notifications back into onFieldChange.
        setContainedBinding(this.layoutReact);
        setContainedBinding(this.layoutSendAt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.textContent.setTag(null);
        this.textSize.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x40 alone makes every update block in
        // executeBindings run, so older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full refresh also redraws the send-time and
        // reaction sub-layouts.
        layoutSendAt.invalidateAll();
        layoutReact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's bits are set or if either child still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSendAt.hasPendingBindings()) {
            return true;
        }
        if (layoutReact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by numeric id. An unknown id returns false, so the
        // caller can see that the variable does not belong to this layout. A value of the wrong
        // type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (8257539 == variableId) {
            setChatAttachment((com.velvobex.androidchat.model.ChatAttachment) variable);
        }
        else if (8257549 == variableId) {
            setIsPrivate((java.lang.Boolean) variable);
        }
        else if (8257541 == variableId) {
            setChatIndex((java.lang.Integer) variable);
        }
        else if (8257554 == variableId) {
            setSendAtVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatAttachment(@Nullable com.velvobex.androidchat.model.ChatAttachment ChatAttachment) {
        // The value is stored before the bit is set, so a pass that sees bit 0x4 reads the new
        // attachment. notifyPropertyChanged informs observers, and requestRebind schedules
        // executeBindings.
        this.mChatAttachment = ChatAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257539);
        super.requestRebind();
    }
    @Override
    public void setIsPrivate(@Nullable java.lang.Boolean IsPrivate) {
        // Bit 0x8 feeds only the name-visibility blocks, which also depend on chatIndex.
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257549);
        super.requestRebind();
    }
    @Override
    public void setChatIndex(@Nullable java.lang.Integer ChatIndex) {
        // Bit 0x10 drives both the background choice and the name visibility.
        this.mChatIndex = ChatIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }
    @Override
    public void setSendAtVisible(@Nullable java.lang.Boolean SendAtVisible) {
        // Bit 0x20 affects only the send-time sub-layout's visibility.
        this.mSendAtVisible = SendAtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so observable data inside the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        layoutReact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is layoutSendAt and index 1 is layoutReact. A true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReact((com.velvobex.androidchat.databinding.CustomChatReactionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendAt(com.velvobex.androidchat.databinding.CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1 so hasPendingBindings reports work, and any
        // other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReact(com.velvobex.androidchat.databinding.CustomChatReactionBinding LayoutReact, int fieldId) {
        // Same as for layoutSendAt, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setter that runs during this
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals, so all views in this pass use one consistent set of
        // values even if a setter runs meanwhile.
        com.velvobex.androidchat.model.ChatAttachment chatAttachment = mChatAttachment;
        java.lang.Boolean isPrivate = mIsPrivate;
        java.lang.Integer chatIndex = mChatIndex;
        java.lang.Boolean sendAtVisible = mSendAtVisible;

        // These defaults apply when the attachment is null: null strings and zero reaction counts.
        java.util.Date _chatAttachmentSendDate = null;
        android.graphics.drawable.Drawable attachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatInBeginRippleAttachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatInEndRipple = null;
        int _chatAttachmentReactionStarNumber = 0;
        int nameVisibleBooleanTrueNameVisibleBooleanFalse = 0;
        java.lang.String _chatAttachmentSenderAvatar = null;
        boolean isPrivate_8 = false;
        java.lang.String _chatAttachmentFileSize = null;
        boolean chatIndexIntZeroChatIndexIntZero = false;
        int textSizeAndroidVisibilityTextSizeVisibility = 0;
        java.lang.String _chatAttachmentFileName = null;
        int _chatAttachmentReactionHeartNumber = 0;
        int _chatAttachmentReactionLikeNumber = 0;
        java.lang.String _chatAttachmentSenderName = null;
        int _chatAttachmentReactionSmileNumber = 0;

        // This block runs when the attachment changed (0x4) or on a full refresh (0x40).
        if ((dirtyFlags & 0x44) != 0) {

                // With a null attachment every value keeps its default, so fileSize is null and
                // the size text becomes INVISIBLE.
                if (chatAttachment != null) {
                    // read chatAttachment.sendDate
                    _chatAttachmentSendDate = chatAttachment.getSendDate();
                    // read chatAttachment.fileSize
                    _chatAttachmentFileSize = chatAttachment.getFileSize();
                    // read chatAttachment.reaction.heartNumber
                    _chatAttachmentReactionHeartNumber = chatAttachment.getReactionHeartNumber();
                    // read chatAttachment.fileName
                    _chatAttachmentFileName = chatAttachment.getFileName();
                    // read chatAttachment.reaction.starNumber
                    _chatAttachmentReactionStarNumber = chatAttachment.getReactionStarNumber();
                    // read chatAttachment.senderName
                    _chatAttachmentSenderName = chatAttachment.getSenderName();
                    // read chatAttachment.senderAvatar
                    _chatAttachmentSenderAvatar = chatAttachment.getSenderAvatar();
                    // read chatAttachment.reaction.smileNumber
                    _chatAttachmentReactionSmileNumber = chatAttachment.getReactionSmileNumber();
                    // read chatAttachment.reaction.likeNumber
                    _chatAttachmentReactionLikeNumber = chatAttachment.getReactionLikeNumber();
                }


                // read ChatAttachment.fileSize == null
                boolean ChatAttachmentFileSizeNull = (_chatAttachmentFileSize) == (null);
            // The extra bits only record which branch was taken, in the local copy. The visibility
            // itself comes from the boolean: a null fileSize gives INVISIBLE, which keeps its
            // layout space, and a non-null value such as "2 MB" gives VISIBLE.
            if((dirtyFlags & 0x44) != 0) {
                if(ChatAttachmentFileSizeNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ChatAttachment.fileSize == null ? View.INVISIBLE : View.VISIBLE
                textSizeAndroidVisibilityTextSizeVisibility = (ChatAttachmentFileSizeNull) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        // This block reruns for isPrivate, chatIndex or a full refresh. safeUnbox maps null to
        // false, so a null isPrivate counts as not private and isPrivate_8 ends up true.
        if ((dirtyFlags & 0x58L) != 0) {

                // read safeUnbox(isPrivate)
                isPrivate_8 = androidx.databinding.ViewDataBinding.safeUnbox(isPrivate);
                // read !safeUnbox(isPrivate)
                isPrivate_8 = !isPrivate_8;
            if((dirtyFlags & 0x58L) != 0) {
                if(isPrivate_8) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // safeUnbox maps a null chatIndex to 0, so a null index picks the begin-ripple background.
        // For example, chatIndex 3 gives false and picks the end-ripple drawable, loaded with
        // attachmentLayout's context.
        if ((dirtyFlags & 0x50L) != 0) {

                // read chatIndex == 0
                boolean chatIndex_8 = (androidx.databinding.ViewDataBinding.safeUnbox(chatIndex)) == (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(chatIndex_8) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read chatIndex == 0 ? @drawable/custom_bg_chat_in_begin_ripple : @drawable/custom_bg_chat_in_end_ripple
                attachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatInBeginRippleAttachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatInEndRipple = (chatIndex_8) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(attachmentLayout.getContext(), com.velvobex.androidchat.R.drawable.custom_bg_chat_in_begin_ripple)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(attachmentLayout.getContext(), com.velvobex.androidchat.R.drawable.custom_bg_chat_in_end_ripple));
        }
        // Bit 0x400 is set above only when isPrivate_8 is true, so chatIndex is compared only for
        // non-private items. Otherwise chatIndexIntZeroChatIndexIntZero stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read chatIndex == 0
                chatIndexIntZeroChatIndexIntZero = (androidx.databinding.ViewDataBinding.safeUnbox(chatIndex)) == (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(chatIndexIntZeroChatIndexIntZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Worked cases: isPrivate false with chatIndex 0 gives nameVisible true and VISIBLE;
        // isPrivate true gives GONE whatever the index; chatIndex 2 gives GONE. GONE also removes
        // the name from the layout.
        if ((dirtyFlags & 0x58L) != 0) {

                // read !safeUnbox(isPrivate) ? chatIndex == 0 : false
                boolean nameVisible = (isPrivate_8) ? (chatIndexIntZeroChatIndexIntZero) : (false);
            if((dirtyFlags & 0x58L) != 0) {
                if(nameVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (!safeUnbox(isPrivate) ? chatIndex == 0 : false) ? View.VISIBLE : View.GONE
                nameVisibleBooleanTrueNameVisibleBooleanFalse = (nameVisible) ? (View.VISIBLE) : (View.GONE);
        }
        // The background is replaced only when chatIndex changed or on a full refresh, so
        // attachment updates do not reload the drawable.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attachmentLayout, attachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatInBeginRippleAttachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatInEndRipple);
        }
        // Text, the avatar and the four reaction counts are written together from the attachment
        // snapshot. Null strings and zero counts are written when there is no attachment.
        if ((dirtyFlags & 0x44) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setChatAvatar(this.avatar, _chatAttachmentSenderAvatar);
            this.layoutReact.setHeartNumber(_chatAttachmentReactionHeartNumber);
            this.layoutReact.setLikeNumber(_chatAttachmentReactionLikeNumber);
            this.layoutReact.setSmileNumber(_chatAttachmentReactionSmileNumber);
            this.layoutReact.setStarNumber(_chatAttachmentReactionStarNumber);
            this.layoutSendAt.setSendAt(_chatAttachmentSendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, _chatAttachmentSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, _chatAttachmentFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSize, _chatAttachmentFileSize);
            this.textSize.setVisibility(textSizeAndroidVisibilityTextSizeVisibility);
        }
        // sendAtVisible is passed through unchanged, including null, so the child binding decides
        // how to treat a missing value.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutSendAt.setVisible(sendAtVisible);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.name.setVisibility(nameVisibleBooleanTrueNameVisibleBooleanFalse);
        }
        // The children run their pending bindings last, after this pass has given them new values,
        // so the sub-layouts update within the same pass.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(layoutReact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSendAt
        flag 1 (0x2L): layoutReact
        flag 2 (0x4L): chatAttachment
        flag 3 (0x8L): isPrivate
        flag 4 (0x10L): chatIndex
        flag 5 (0x20L): sendAtVisible
        flag 6 (0x40L): null
        flag 7 (0x80L): chatIndex == 0 ? @drawable/custom_bg_chat_in_begin_ripple : @drawable/custom_bg_chat_in_end_ripple
        flag 8 (0x100L): chatIndex == 0 ? @drawable/custom_bg_chat_in_begin_ripple : @drawable/custom_bg_chat_in_end_ripple
        flag 9 (0x200L): !isPrivate ? chatIndex == 0 : false
        flag 10 (0x400L): !isPrivate ? chatIndex == 0 : false
        flag 11 (0x800L): chatAttachment.fileSize == null ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): chatAttachment.fileSize == null ? View.INVISIBLE : View.VISIBLE
        flag 13 (0x2000L): (!isPrivate ? chatIndex == 0 : false) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (!isPrivate ? chatIndex == 0 : false) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
