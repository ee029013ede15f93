/*
 * Fills a chat text row from a ChatText, an index and two flags, deferring all view work to
 * executeBindings. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind; executeBindings takes and clears those bits, recomputes only the values
 * whose inputs changed, writes them to the views, then flushes the nested send-time and reaction
 * bindings. The index picks the text background and, with the private flag, whether the sender
 * name shows; a preview image URL decides whether the link title, URL and preview frame are
 * visible.
 */
package com.velvobex.androidchat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.extension.ViewKt;
import com.velvobex.androidchat.model.ChatText;

import java.util.Date;

public class CustomChatTextInItemBindingImpl extends CustomChatTextInItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover every view and nested binding in the bindings array; index 0 (the
        // root) includes the send-time layout into slot 9, and index 3 (the text content layout)
        // includes the reaction layout into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at"},
            new int[] {9},
            new int[] {R.layout.custom_chat_send_at});
        sIncludes.setIncludes(3, 
            new String[] {"custom_chat_reaction"},
            new int[] {10},
            new int[] {R.layout.custom_chat_reaction});
        sViewsWithIds = new SparseIntArray();
        // The link background view carries no binding tag, so it is located by its id and stored
        // in slot 11.
        sViewsWithIds.put(R.id.link_bg_content, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Frame around the link image preview; its visibility follows whether a preview image URL
     * exists.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public CustomChatTextInItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and nested bindings
        // indexed as described in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomChatTextInItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves ids 0 and 1 for the send-time and reaction bindings
        // handled in onFieldChange; each cast index must match the slot mapBindings filled, e.g.
        // slot 1 is the sender name and slot 4 the message text.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[10]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.velvobex.androidchat.ui.custom.ChatPhotoImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find these views during mapping; linkBgContent is skipped
        // because it was found by id.
        this.avatar.setTag(null);
        // Makes the nested binding contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutReact);
        setContainedBinding(this.layoutSendAt);
        this.layoutTextContent.setTag(null);
        this.linkContentTitle.setTag(null);
        this.linkContentUrl.setTag(null);
        this.linkImagePreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.textContent.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings pass to write every value, including nulls and
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so every derived value is
                // recomputed; assigning it replaces any pending bits, which 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        // Nested bindings keep their own flags, so they are invalidated separately.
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
        // Pending work in either nested binding also counts, since executeBindings flushes them
        // too.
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
        // Each numeric id routes to its typed setter; an unknown id returns false and changes
        // nothing, and a value of the wrong type fails in the cast.
        if (8257549 == variableId) {
            setIsPrivate((Boolean) variable);
        }
        else if (8257545 == variableId) {
            setChatText((com.velvobex.androidchat.model.ChatText) variable);
        }
        else if (8257541 == variableId) {
            setChatIndex((Integer) variable);
        }
        else if (8257554 == variableId) {
            setSendAtVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrivate(@Nullable Boolean isPrivate) {
        this.mIsPrivate = isPrivate;
        synchronized(this) {
            // Bit 0x4 is covered by the 0x54 mask, which recomputes the name visibility.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding see the change at once, while the view update waits for the
        // scheduled executeBindings pass.
        notifyPropertyChanged(8257549);
        super.requestRebind();
    }
    @Override
    public void setChatText(@Nullable ChatText chatText) {
        this.mChatText = chatText;
        synchronized(this) {
            // Bit 0x8 is covered by the 0x48 mask, which rereads every ChatText field and rewrites
            // the avatar, texts, link preview, reactions and send time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257545);
        super.requestRebind();
    }
    @Override
    public void setChatIndex(@Nullable Integer chatIndex) {
        this.mChatIndex = chatIndex;
        synchronized(this) {
            // Bit 0x10 is covered by both 0x54 (name visibility) and 0x50 (text background).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }
    @Override
    public void setSendAtVisible(@Nullable Boolean sendAtVisible) {
        this.mSendAtVisible = sendAtVisible;
        synchronized(this) {
            // Bit 0x20 is covered only by the 0x60 mask, which updates the send-time layout's
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner so anything lifecycle-aware they observe follows this
        // row's lifecycle.
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        layoutReact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the send-time binding and 1 the reaction binding; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReact((com.velvobex.androidchat.databinding.CustomChatReactionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendAt(com.velvobex.androidchat.databinding.CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Records the change in bit 0x1 and reports it as handled; other field ids are
            // ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReact(com.velvobex.androidchat.databinding.CustomChatReactionBinding LayoutReact, int fieldId) {
        // field id 0 means the whole included binding changed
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter racing with this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPrivate = mIsPrivate;
        ChatText chatText = mChatText;
        Integer chatIndex = mChatIndex;
        Boolean sendAtVisible = mSendAtVisible;
        boolean notPrivate = false;
        boolean chatIndexNot2 = false;
        boolean nameShown = false;
        int nameVisibility = 0;
        Drawable textContentBackground = null;
        String chatTextSenderName = null;
        String chatTextSenderAvatar = null;
        String chatTextText = null;
        Date chatTextSendDate = null;
        String chatTextCurrentActiveTitle = null;
        String chatTextCurrentActiveLink = null;
        String chatTextCurrentActiveImage = null;
        int chatTextReactionLikeNumber = 0;
        int chatTextReactionSmileNumber = 0;
        int chatTextReactionStarNumber = 0;
        int chatTextReactionHeartNumber = 0;
        boolean hasActiveImage = false;

        // 0x54 covers isPrivate, chatIndex and invalidate-all; safeUnbox turns a null flag into
        // false, so a null isPrivate counts as not private, and the 0x100 bit set for a
        // non-private row gates the index check below.
        if ((dirtyFlags & 0x54L) != 0) {
                // read !isPrivate
                notPrivate = !ViewDataBinding.safeUnbox(isPrivate);
                if(notPrivate) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // 0x50 covers chatIndex and invalidate-all; a null index unboxes to 0, so only index 2
        // selects custom_bg_chat_in_end_ripple, while e.g. 0, 1 or 3 select the begin ripple.
        if ((dirtyFlags & 0x50L) != 0) {
                // read ChatIndex != 2
                chatIndexNot2 = (ViewDataBinding.safeUnbox(chatIndex)) != (2);
            if(chatIndexNot2) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read AppCompatResources.getDrawable(textContent.getContext(), chatIndex != 2 ? R.drawable.custom_bg_chat_in_begin_ripple : R.drawable.custom_bg_chat_in_end_ripple)
            textContentBackground = AppCompatResources.getDrawable(this.textContent.getContext(), chatIndexNot2 ? R.drawable.custom_bg_chat_in_begin_ripple : R.drawable.custom_bg_chat_in_end_ripple);
        }
        // 0x48 covers chatText and invalidate-all; with a null ChatText every string stays null
        // and every count 0, so the row is cleared, and hasActiveImage is false, hiding the link
        // preview.
        if ((dirtyFlags & 0x48L) != 0) {
                if (chatText != null) {
                    // read ChatText.getReactionLikeNumber()
                    chatTextReactionLikeNumber = chatText.getReactionLikeNumber();
                    // read ChatText.getReactionSmileNumber()
                    chatTextReactionSmileNumber = chatText.getReactionSmileNumber();
                    // read ChatText.getSenderName()
                    chatTextSenderName = chatText.getSenderName();
                    // read ChatText.getSenderAvatar()
                    chatTextSenderAvatar = chatText.getSenderAvatar();
                    // read ChatText.getReactionStarNumber()
                    chatTextReactionStarNumber = chatText.getReactionStarNumber();
                    // read ChatText.getText()
                    chatTextText = chatText.getText();
                    // read ChatText.getSendDate()
                    chatTextSendDate = chatText.getSendDate();
                    // read ChatText.getCurrentActiveTitle()
                    chatTextCurrentActiveTitle = chatText.getCurrentActiveTitle();
                    // read ChatText.getReactionHeartNumber()
                    chatTextReactionHeartNumber = chatText.getReactionHeartNumber();
                    // read ChatText.getCurrentActiveLink()
                    chatTextCurrentActiveLink = chatText.getCurrentActiveLink();
                    // read ChatText.getCurrentActiveImage()
                    chatTextCurrentActiveImage = chatText.getCurrentActiveImage();
                }

                // read ChatText.getCurrentActiveImage() != null
                hasActiveImage = (chatTextCurrentActiveImage) != (null);
        }
        // Runs only when the pass above found the row not private; e.g. isPrivate false and
        // chatIndex 0 give nameShown true, so the name is VISIBLE.
        if ((dirtyFlags & 0x100L) != 0) {
                // read ChatIndex == 0
                nameShown = (ViewDataBinding.safeUnbox(chatIndex)) == (0);
        }
        // Forces the name hidden for a private row at any index; e.g. isPrivate true with
        // chatIndex 0 leaves nameShown false and the name GONE, as does isPrivate false with
        // chatIndex 1.
        if ((dirtyFlags & 0x54L) != 0) {
                // read !isPrivate && ChatIndex == 0
                if (!notPrivate) {
                    nameShown = false;
                }
                if(nameShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read nameShown ? View.VISIBLE : View.GONE
            nameVisibility = ((nameShown) ? (View.VISIBLE) : (View.GONE));
        }

        // View writes come only after all values are computed; the link title, URL and preview
        // frame share hasActiveImage, so they appear together only when a preview image URL
        // exists.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewKt.setChatAvatar(this.avatar, chatTextSenderAvatar);
            this.layoutReact.setHeartNumber(chatTextReactionHeartNumber);
            this.layoutReact.setLikeNumber(chatTextReactionLikeNumber);
            this.layoutReact.setSmileNumber(chatTextReactionSmileNumber);
            this.layoutReact.setStarNumber(chatTextReactionStarNumber);
            // Values handed to the nested bindings here are drawn when executeBindingsOn runs for
            // them at the end of this pass.
            this.layoutSendAt.setSendAt(chatTextSendDate);
            TextViewBindingAdapter.setText(this.linkContentTitle, chatTextCurrentActiveTitle);
            ViewKt.visible(this.linkContentTitle, hasActiveImage);
            TextViewBindingAdapter.setText(this.linkContentUrl, chatTextCurrentActiveLink);
            ViewKt.visible(this.linkContentUrl, hasActiveImage);
            ViewKt.loadChatPhoto(this.linkImagePreview, chatTextCurrentActiveImage);
            ViewKt.visible(this.mboundView5, hasActiveImage);
            TextViewBindingAdapter.setText(this.name, chatTextSenderName);
            TextViewBindingAdapter.setText(this.textContent, chatTextText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The visibility is passed on as a nullable Boolean; how null is shown is left to the
            // send-time binding.
            this.layoutSendAt.setVisible(sendAtVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.name.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Applies the ripple drawable chosen by index above.
            ViewBindingAdapter.setBackground(this.textContent, textContentBackground);
        }
        // Flushed last so values set on the nested bindings above are drawn in this same pass
        // rather than on their own later rebind.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(layoutReact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutSendAt
        0x2L: layoutReact
        0x4L: isPrivate
        0x8L: chatText
        0x10L: chatIndex
        0x20L: sendAtVisible
        0x40L: invalidate all
        0x80L / 0x100L: !isPrivate
        0x200L / 0x400L: chatIndex != 2
        0x800L / 0x1000L: !isPrivate && chatIndex == 0
    */
}
