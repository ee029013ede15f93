/*
 * Binds one outgoing chat attachment row. It works like the incoming row but has no sender name,
 * no avatar and no privacy input. The setters for attachment, chatIndex and sendAtVisible each set
 * a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and refreshes only the views tied to them. Bit 0x20 means a full refresh and is part of
 * every mask checked there. The reaction sub-binding, held in the field include, and layoutSendAt
 * share this binding's lifecycle owner and are flushed at the end of each pass.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomChatAttachmentOutItemBindingImpl extends CustomChatAttachmentOutItemBinding  {

    /**
     * Places the send-time and reaction layouts under root slot 0 in slots 4 and 5, out of 7 slots
     * in all.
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
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_send_at,
                com.velvobex.androidchat.R.layout.custom_chat_reaction});
        // The download button is found by its view id into slot 6, since no expression is bound to
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.download, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomChatAttachmentOutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the slot indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomChatAttachmentOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed children. Here local field 0 is include and 1 is layoutSendAt, the reverse
        // of the incoming row.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[5]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the lookup tags on the bound views leaves no binding tag behind.
        this.attachmentLayout.setTag(null);
        // Registering both children routes their changes into onFieldChange.
        setContainedBinding(this.include);
        setContainedBinding(this.layoutSendAt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textSize.setTag(null);
        // The root is tagged with this binding, then the first full bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 alone is enough for a full refresh, since every mask in executeBindings includes
        // it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Both children are invalidated too, so they redraw on a full refresh.
        layoutSendAt.invalidateAll();
        include.invalidateAll();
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by numeric id. Unknown ids return false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (8257539 == variableId) {
            setChatAttachment((com.velvobex.androidchat.model.ChatAttachment) variable);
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
        // The value is stored before bit 0x4 is set, and the same id given to setVariable is
        // passed to notifyPropertyChanged.
        this.mChatAttachment = ChatAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257539);
        super.requestRebind();
    }
    @Override
    public void setChatIndex(@Nullable java.lang.Integer ChatIndex) {
        // Bit 0x8 drives only the background choice.
        this.mChatIndex = ChatIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }
    @Override
    public void setSendAtVisible(@Nullable java.lang.Boolean SendAtVisible) {
        // Bit 0x10 drives only the send-time visibility.
        this.mSendAtVisible = SendAtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both included layouts observe data under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field index 0 maps to include and 1 to layoutSendAt.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.velvobex.androidchat.databinding.CustomChatReactionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.velvobex.androidchat.databinding.CustomChatReactionBinding Include, int fieldId) {
        // Only field id 0 sets a bit (0x1); any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSendAt(com.velvobex.androidchat.databinding.CustomChatSendAtBinding LayoutSendAt, int fieldId) {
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
        // The bits are taken and cleared in one locked step, so updates that arrive during the
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of inputs for the whole pass.
        com.velvobex.androidchat.model.ChatAttachment chatAttachment = mChatAttachment;
        java.lang.Integer chatIndex = mChatIndex;
        java.lang.Boolean sendAtVisible = mSendAtVisible;

        // These defaults stand when the attachment is null: null texts, a null date and zero
        // counts.
        java.util.Date _chatAttachmentSendDate = null;
        android.graphics.drawable.Drawable attachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatOutBeginNormalAttachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatOutMiddleNormal = null;
        int _chatAttachmentReactionStarNumber = 0;
        int textSizeAndroidVisibilityTextSizeVisibility = 0;
        java.lang.String _chatAttachmentFileName = null;
        int _chatAttachmentReactionHeartNumber = 0;
        int _chatAttachmentReactionLikeNumber = 0;
        int _chatAttachmentReactionSmileNumber = 0;
        java.lang.String _chatAttachmentFileSize = null;

        // This block runs when the attachment changed (0x4) or on a full refresh (0x20).
        if ((dirtyFlags & 0x24) != 0) {

                // The sender name and avatar are not read here, because this row has no views for
                // them.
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
                    // read chatAttachment.reaction.smileNumber
                    _chatAttachmentReactionSmileNumber = chatAttachment.getReactionSmileNumber();
                    // read chatAttachment.reaction.likeNumber
                    _chatAttachmentReactionLikeNumber = chatAttachment.getReactionLikeNumber();
                }


                // read ChatAttachment.fileSize == null
                boolean ChatAttachmentFileSizeNull = (_chatAttachmentFileSize) == (null);
            // The 0x40 and 0x80 bits only record the branch in the local copy. A null fileSize
            // makes the size text INVISIBLE, and any non-null size makes it VISIBLE.
            if((dirtyFlags & 0x24) != 0) {
                if(ChatAttachmentFileSizeNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ChatAttachment.fileSize == null ? View.INVISIBLE : View.VISIBLE
                textSizeAndroidVisibilityTextSizeVisibility = (ChatAttachmentFileSizeNull) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        // safeUnbox maps a null chatIndex to 0, so null gives the begin drawable. For example,
        // chatIndex 0 gives custom_bg_chat_out_begin_normal and chatIndex 4 gives
        // custom_bg_chat_out_middle_normal.
        if ((dirtyFlags & 0x28L) != 0) {

                // read chatIndex == 0
                boolean chatIndex_8 = (androidx.databinding.ViewDataBinding.safeUnbox(chatIndex)) == (0);
            if((dirtyFlags & 0x28L) != 0) {
                if(chatIndex_8) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read chatIndex == 0 ? @drawable/custom_bg_chat_out_begin_normal : @drawable/custom_bg_chat_out_middle_normal
                attachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatOutBeginNormalAttachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatOutMiddleNormal = (chatIndex_8) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(attachmentLayout.getContext(), com.velvobex.androidchat.R.drawable.custom_bg_chat_out_begin_normal)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(attachmentLayout.getContext(), com.velvobex.androidchat.R.drawable.custom_bg_chat_out_middle_normal));
        }
        // The background is set only when chatIndex changed or on a full refresh, so attachment
        // updates do not reload the drawable.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attachmentLayout, attachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatOutBeginNormalAttachmentLayoutBackgroundAndroidDrawableDrawableCustomBgChatOutMiddleNormal);
        }
        // The reaction counts and send date go to the child bindings, and the file name and size
        // go to this row's text views.
        if ((dirtyFlags & 0x24) != 0) {

            this.include.setHeartNumber(_chatAttachmentReactionHeartNumber);
            this.include.setLikeNumber(_chatAttachmentReactionLikeNumber);
            this.include.setSmileNumber(_chatAttachmentReactionSmileNumber);
            this.include.setStarNumber(_chatAttachmentReactionStarNumber);
            this.layoutSendAt.setSendAt(_chatAttachmentSendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, _chatAttachmentFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSize, _chatAttachmentFileSize);
            this.textSize.setVisibility(textSizeAndroidVisibilityTextSizeVisibility);
        }
        // sendAtVisible is passed through unchanged, including null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutSendAt.setVisible(sendAtVisible);
        }
        // The children run their own pending bindings after receiving this pass's values.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): layoutSendAt
        flag 2 (0x4L): chatAttachment
        flag 3 (0x8L): chatIndex
        flag 4 (0x10L): sendAtVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): chatAttachment.fileSize == null ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): chatAttachment.fileSize == null ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): chatIndex == 0 ? @drawable/custom_bg_chat_out_begin_normal : @drawable/custom_bg_chat_out_middle_normal
        flag 9 (0x200L): chatIndex == 0 ? @drawable/custom_bg_chat_out_begin_normal : @drawable/custom_bg_chat_out_middle_normal
    flag mapping end*/
}
