/*
 * Concrete binding for custom_delay_item that copies a DelayItem's checked flag and text onto the
 * single checked text view. Setting the item sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * either one makes executeBindings, run on the next rebind, read the item and push both values to
 * the view. The dirty bits live in mDirtyFlags, guarded by synchronizing on this binding, and are
 * cleared in one step before the view is updated.
 */
package com.velvobex.tennislocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvobex.tennislocker.ui.analysis.model.DelayItem;

public class CustomDelayItemBindingImpl extends CustomDelayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CustomDelayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 view; slot 0 of the array is the root, which is also the
        // checked text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CustomDelayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckedTextView) bindings[0]
            );
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing, so a pending 0x1 is dropped; 0x2 alone
                // still passes the 0x3 mask in executeBindings, so the item is still read.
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
        // 2 is the binding id of the delayItem variable
        if (2 == variableId) {
            setDelayItem((DelayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelayItem(@Nullable DelayItem delayItem) {
        this.mDelayItem = delayItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2 before asking for a rebind; a null item is accepted
        // and later shows unchecked with null text.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DelayItem delayItem = mDelayItem;
        String delayItemText = null;
        boolean delayItemChecked = false;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either change refreshes the
        // view; with a null item the defaults false and null are applied, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (delayItem != null) {
                    // read delayItem.checked
                    delayItemChecked = delayItem.getChecked();
                    // read delayItem.text
                    delayItemText = delayItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.item.setChecked(delayItemChecked);
            TextViewBindingAdapter.setText(this.item, delayItemText);
        }
    }
}
