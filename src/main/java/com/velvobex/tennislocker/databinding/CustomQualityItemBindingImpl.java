/*
 * Binds one QualityItem to a single checked text view that is the whole layout. setQualityItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later reads both bits, clears them and copies the item's text and checked state
 * onto the view. mDirtyFlags is shared between these methods and is read and written only under a
 * lock on this.
 */
package com.velvobex.tennislocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomQualityItemBindingImpl extends CustomQualityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CustomQualityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot. There are no includes and no id map, so slot 0 holds
        // the root checked text view, which the private constructor casts to the item field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CustomQualityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0]
            );
        // Clears the layout-assigned tag on the view once it has been mapped.
        this.item.setTag(null);
        setRootTag(root);
        // Invalidating here guarantees a first executeBindings pass even if no item is ever set.
        // That pass writes null text and an unchecked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2. executeBindings
                // tests the mask 0x3, so either bit still forces a full refresh.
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
            // 3 is the generated id of the qualityItem variable
            if (3 == variableId) {
                setQualityItem((com.velvobex.tennislocker.ui.analysis.model.QualityItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setQualityItem(@Nullable com.velvobex.tennislocker.ui.analysis.model.QualityItem QualityItem) {
        this.mQualityItem = QualityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts, so observers of this binding's qualityItem
        // property hear of the change before the rebind runs.
        notifyPropertyChanged(3);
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
            // Reading and zeroing the flags in one locked block means each change is consumed by
            // exactly one pass. A setter that runs after this block sets its bit again, so its
            // change is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.velvobex.tennislocker.ui.analysis.model.QualityItem qualityItem = mQualityItem;
        java.lang.String qualityItemText = null;
        boolean qualityItemChecked = false;

        // Mask 0x3 covers both bits. After construction, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so
        // the values are read even though no item was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the text stays null and checked stays false, so the view is
                // cleared rather than left showing an old item.
                if (qualityItem != null) {
                    // read qualityItem.text
                    qualityItemText = qualityItem.getText();
                    // read qualityItem.checked
                    qualityItemChecked = qualityItem.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.item.setChecked(qualityItemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item, qualityItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qualityItem
        flag 1 (0x2L): null
    flag mapping end*/
}
