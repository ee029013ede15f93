/*
 * Binds the send-time label row. setSendAt and setVisible each store a value and set a dirty bit.
 * executeBindings later passes the visibility flag for the row and the date for the label to
 * ViewKt helpers. State is the two values plus mDirtyFlags, changed only under synchronized(this).
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of custom_chat_send_at to its variables.
 */
public class CustomChatSendAtBindingImpl extends CustomChatSendAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or id lookups; both views come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomChatSendAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: the root LinearLayout at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomChatSendAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the whole-binding bit; any non-zero value reapplies both views.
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
        boolean variableSet = true;
        // A null value passes the cast, a wrong type throws ClassCastException, and unknown ids
        // return false.
        if (8257553 == variableId) {
            setSendAt((java.util.Date) variable);
        }
        else if (8257559 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 for sendAt, while setVisible below uses 0x2; both setters notify and request a
     * rebind.
     */
    public void setSendAt(@Nullable java.util.Date sendAt) {
        this.mSendAt = sendAt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257553);
        super.requestRebind();
    }

    public void setVisible(@Nullable java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257559);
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
            // The flags are taken and cleared together, so a concurrent setter schedules a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date sendAt = mSendAt;
        java.lang.Boolean visible = mVisible;
        if (dirtyFlags != 0) {
            // safeUnbox maps a null visible to false, so the row receives false until a host sets
            // true. The date is passed as is, null included.
            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(visible));
            com.velvobex.androidchat.extension.ViewKt.chatSendAt(this.label, sendAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendAt
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
