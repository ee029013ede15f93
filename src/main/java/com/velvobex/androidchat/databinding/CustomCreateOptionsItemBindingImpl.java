/*
 * Pushes a ChatOptionsItem's icon and label into an image view and a text view of the options
 * item. setChatOptions stores the item, sets bit 0x1 and asks for a rebind. executeBindings then
 * reads the icon and label and applies both, treating a null item as icon 0 and label null. The
 * layout has no includes and no observed fields, so only bits 0x1 and 0x2 are used.
 */
package com.velvobex.androidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.model.ChatOptionsItem;

public class CustomCreateOptionsItemBindingImpl extends CustomCreateOptionsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views found only by id, so
        // every view is reached through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public CustomCreateOptionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the LinearLayout root, 1 the image view, 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomCreateOptionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no field is observed, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty once all three views are assigned, so the first pass shows the
        // current item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and it is part of the 0x3 mask, so both views are
                // rebound.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id, leaving the item unchanged.
        if (8257543 == variableId) {
            setChatOptions((ChatOptionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatOptions(@Nullable ChatOptionsItem ChatOptions) {
        this.mChatOptions = ChatOptions;
        synchronized(this) {
            // ORs into pending bits, so calls made before the next pass are merged into one
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257543);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running concurrently marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.ChatOptionsItem chatOptions = mChatOptions;
        int chatOptionsIcon = 0;
        java.lang.String chatOptionsLabel = null;

        // Mask 0x3 covers the chatOptions bit 0x1 and the invalidate bit 0x2. A null item leaves
        // icon 0 and label null, and those values are written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatOptions != null) {
                    // read chatOptions.icon
                    chatOptionsIcon = chatOptions.getIcon();
                    // read chatOptions.label
                    chatOptionsLabel = chatOptions.getLabel();
                }
        }
        // Both views share the one mask, so they always update together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setImageRes(this.mboundView1, chatOptionsIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chatOptionsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatOptions
        flag 1 (0x2L): null
    flag mapping end*/
}
