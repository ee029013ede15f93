/*
 * Concrete binding for the attachment item. setChatAttachment sets dirty bit 0, setPosition sets
 * bit 1 and invalidateAll sets bit 2. executeBindings splits its work by mask: the date and title
 * are rewritten for an attachment change (0x5), the thumbnail icon for a position change (0x6),
 * and both on a full invalidation.
 */
package com.velvobex.androidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomChatMediaOtherItemBindingImpl extends CustomChatMediaOtherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CustomChatMediaOtherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 holds the root layout, 1 the thumbnail, 2 the title and 3 the date. There
        // are no includes and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomChatMediaOtherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.documentItemCreateAt.setTag(null);
        this.documentItemThumb.setTag(null);
        this.documentItemTitle.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in both masks, 0x5 and 0x6, so a full invalidation refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
        // Only the attachment and position ids are accepted; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (8257539 == variableId) {
            setChatAttachment((com.velvobex.androidchat.model.ChatAttachment) variable);
        }
        else if (8257551 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatAttachment(@Nullable com.velvobex.androidchat.model.ChatAttachment ChatAttachment) {
        this.mChatAttachment = ChatAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257539);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stored boxed; the null case is resolved only at bind time.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257551);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock, so a setter that runs during binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.ChatAttachment chatAttachment = mChatAttachment;
        java.util.Date chatAttachmentSendDate = null;
        java.lang.Integer position = mPosition;
        java.lang.String chatAttachmentFileName = null;
        int positionBox = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null attachment the date and file name stay null and are passed on as
                // null.
                if (chatAttachment != null) {
                    // read chatAttachment.sendDate
                    chatAttachmentSendDate = chatAttachment.getSendDate();
                    // read chatAttachment.fileName
                    chatAttachmentFileName = chatAttachment.getFileName();
                }
        }
        // safeUnbox turns a null position into 0, so setPosition(null) picks the same icon as
        // position 0, while position 3 passes 3.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(position)
                positionBox = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        // The date and title depend only on the attachment, so setting just the position skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setDateTimeForChatMessage(this.documentItemCreateAt, chatAttachmentSendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemTitle, chatAttachmentFileName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setDocumentIconResource(this.documentItemThumb, positionBox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = chatAttachment
        bit 1 = position
        bit 2 = null
    flag mapping end*/
}
