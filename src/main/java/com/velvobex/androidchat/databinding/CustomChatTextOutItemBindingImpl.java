/*
 * Binds an outgoing text chat message to its item layout: the message text, a link preview (title,
 * URL and image), a reaction counter block and a send-time block. Each setter stores a variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits, then updates only the views whose inputs changed. The send-time and reaction blocks are
 * included layouts with their own bindings, so invalidation, pending checks, the lifecycle owner
 * and each binding pass are forwarded to both. chatIndex picks the bubble background.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomChatTextOutItemBindingImpl extends CustomChatTextOutItemBinding {

    /**
     * Describes the two included layouts: custom_chat_send_at, nested in view slot 0, lands at
     * bindings[7], and custom_chat_reaction, nested in slot 1, lands at bindings[8]; 11 is the
     * total number of slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at"},
            new int[] {7},
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_send_at});
        sIncludes.setIncludes(1, 
            new String[] {"custom_chat_reaction"},
            new int[] {8},
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_reaction});
        // Views located only by id go to binding slots 9 and 10, after the tagged views in slots 0
        // to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.link_bg_content, 9);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.linearLayout2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wrapper of the link preview; it receives the same image-present flag as the link title and
     * URL.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public CustomChatTextOutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns an array of 11 entries, indexed by
        // the slot numbers the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomChatTextOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is layoutSendAt and field 1 is
        // layoutReact, matching the cases in onFieldChange. Each cast relies on the layout placing
        // that view type at that slot.
        super(bindingComponent, root, 2
            , (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[8]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.layoutReact);
        setContainedBinding(this.layoutSendAt);
        // Clearing the tags removes the markers the layout used to locate these views, leaving the
        // tags free for other use.
        this.layoutTextContent.setTag(null);
        this.linkContentTitle.setTag(null);
        this.linkContentUrl.setTag(null);
        this.linkImagePreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textContent.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutSendAt.invalidateAll();
        layoutReact.invalidateAll();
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
        if (layoutReact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257545 == variableId) {
            setChatText((com.velvobex.androidchat.model.ChatText) variable);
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

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of the property id, then request a rebind. Views change only when
     * executeBindings runs, not inside the setter. chatText uses bit 0x4.
     */
    public void setChatText(@Nullable com.velvobex.androidchat.model.ChatText ChatText) {
        this.mChatText = ChatText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257545);
        super.requestRebind();
    }
    /**
     * Bit 0x8; it drives only the background choice.
     */
    public void setChatIndex(@Nullable java.lang.Integer ChatIndex) {
        this.mChatIndex = ChatIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }
    /**
     * Bit 0x10; the value is only forwarded to the send-time include.
     */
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
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        layoutReact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReact((com.velvobex.androidchat.databinding.CustomChatReactionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty, with bit 0x1; any other id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeLayoutSendAt(com.velvobex.androidchat.databinding.CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReact(com.velvobex.androidchat.databinding.CustomChatReactionBinding LayoutReact, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.ChatText chatText = mChatText;
        java.lang.Integer chatIndex = mChatIndex;
        java.lang.Boolean sendAtVisible = mSendAtVisible;
        int chatTextReactionLikeNumber = 0;
        boolean chatTextCurrentActiveImageJavaLangObjectNull = false;
        int chatTextReactionStarNumber = 0;
        java.lang.String chatTextCurrentActiveImage = null;
        java.util.Date chatTextSendDate = null;
        java.lang.String chatTextCurrentActiveTitle = null;
        java.lang.String chatTextText = null;
        android.graphics.drawable.Drawable layoutTextContentJavaLangObjectNoneDrawable = null;
        int chatTextReactionSmileNumber = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatIndex0 = false;
        int chatTextReactionHeartNumber = 0;
        java.lang.String chatTextCurrentActiveLink = null;

        if ((dirtyFlags & 0x24L) != 0) {



                // With a null chatText every value keeps its default: the counts are 0, the text,
                // date, title, link and image are null, and the image-present flag is false.
                if (chatText != null) {
                    // read chatText.reactionLikeNumber
                    chatTextReactionLikeNumber = chatText.getReactionLikeNumber();
                    // read chatText.reactionSmileNumber
                    chatTextReactionSmileNumber = chatText.getReactionSmileNumber();
                    // read chatText.reactionStarNumber
                    chatTextReactionStarNumber = chatText.getReactionStarNumber();
                    // read chatText.text
                    chatTextText = chatText.getText();
                    // read chatText.sendDate
                    chatTextSendDate = chatText.getSendDate();
                    // read chatText.currentActiveTitle
                    chatTextCurrentActiveTitle = chatText.getCurrentActiveTitle();
                    // read chatText.reactionHeartNumber
                    chatTextReactionHeartNumber = chatText.getReactionHeartNumber();
                    // read chatText.currentActiveLink
                    chatTextCurrentActiveLink = chatText.getCurrentActiveLink();
                    // read chatText.currentActiveImage
                    chatTextCurrentActiveImage = chatText.getCurrentActiveImage();
                }


                // read chatText.currentActiveImage != null
                chatTextCurrentActiveImageJavaLangObjectNull = (chatTextCurrentActiveImage) != (null);
        }
        // safeUnbox turns a null chatIndex into 0, so a missing index picks the begin background.
        // For example, chatIndex 0 or null gives custom_bg_chat_out_begin_ripple, and chatIndex 2
        // gives custom_bg_chat_out_middle_ripple.
        if ((dirtyFlags & 0x28L) != 0) {

                // read ((chatIndex) == (0))
                androidxDatabindingViewDataBindingSafeUnboxChatIndex0 = ((androidx.databinding.ViewDataBinding.safeUnbox(chatIndex)) == (0));
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChatIndex0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ((chatIndex) == (0)) ? @drawable/custom_bg_chat_out_begin_ripple : @drawable/custom_bg_chat_out_middle_ripple
                layoutTextContentJavaLangObjectNoneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(textContent.getContext(), androidxDatabindingViewDataBindingSafeUnboxChatIndex0 ? com.velvobex.androidchat.R.drawable.custom_bg_chat_out_begin_ripple : com.velvobex.androidchat.R.drawable.custom_bg_chat_out_middle_ripple);
        }
        // Pushes the chatText values into the reaction and send-time includes and into this
        // layout's views. The link title, URL and preview wrapper all receive the same
        // image-present flag, so a message whose currentActiveImage is null passes false for all
        // three even when a title or link is set.
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutReact.setHeartNumber(chatTextReactionHeartNumber);
            this.layoutReact.setLikeNumber(chatTextReactionLikeNumber);
            this.layoutReact.setSmileNumber(chatTextReactionSmileNumber);
            this.layoutReact.setStarNumber(chatTextReactionStarNumber);
            this.layoutSendAt.setSendAt(chatTextSendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkContentTitle, chatTextCurrentActiveTitle);
            com.velvobex.androidchat.extension.ViewKt.visible(this.linkContentTitle, chatTextCurrentActiveImageJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkContentUrl, chatTextCurrentActiveLink);
            com.velvobex.androidchat.extension.ViewKt.visible(this.linkContentUrl, chatTextCurrentActiveImageJavaLangObjectNull);
            com.velvobex.androidchat.extension.ViewKt.loadChatPhoto(this.linkImagePreview, chatTextCurrentActiveImage);
            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView3, chatTextCurrentActiveImageJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, chatTextText);
        }
        // 0x30 is sendAtVisible (0x10) plus the full-rebind bit.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutSendAt.setVisible(sendAtVisible);
        }
        // Uses the same 0x28 mask as the block that loaded the drawable, so the background is only
        // set in a pass that computed it.
        if ((dirtyFlags & 0x28L) != 0) {

            // The drawable was loaded with textContent's context and is applied to the
            // layoutTextContent container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTextContent, layoutTextContentJavaLangObjectNoneDrawable);
        }
        // Runs the included bindings' pending work now, after their variables were set above, so
        // the whole item is current when this pass returns.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(layoutReact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSendAt
        flag 1 (0x2L): layoutReact
        flag 2 (0x4L): chatText
        flag 3 (0x8L): chatIndex
        flag 4 (0x10L): sendAtVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(chatIndex) == 0 ? @drawable/custom_bg_chat_out_begin_ripple : @drawable/custom_bg_chat_out_middle_ripple
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(chatIndex) == 0 ? @drawable/custom_bg_chat_out_begin_ripple : @drawable/custom_bg_chat_out_middle_ripple
    flag mapping end*/
}
