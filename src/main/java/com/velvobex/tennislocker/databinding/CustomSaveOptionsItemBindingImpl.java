/*
 * Concrete binding for the save-options row. It maps the root ConstraintLayout, the text item and
 * the info image, then copies a SaveOptionsItem's title into the text item whenever the item
 * changes. setSaveOptions sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * and clears both bits under a lock on this before writing the title. The info image is located
 * here but never written by this class.
 */
package com.velvobex.tennislocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;

public class CustomSaveOptionsItemBindingImpl extends CustomSaveOptionsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imv_info has an id but no binding expression, so this entry places it in slot 2 of the
        // mapped array.
        sViewsWithIds.put(R.id.imv_info, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomSaveOptionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the text item, and 2 is the info
        // image, as placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomSaveOptionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the layout-assigned tags on the text item and the root once both have been
        // mapped.
        this.item.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one executeBindings pass, which sets the text to null if no item has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 4 is the generated id of the saveOptions variable
            if (4 == variableId) {
                setSaveOptions((com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSaveOptions(@Nullable com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItem SaveOptions) {
        this.mSaveOptions = SaveOptions;
        // Set under the same lock that executeBindings uses to read and clear the flags. A change
        // made during a pass is therefore kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches setVariable, so property listeners on this binding see the saveOptions
        // change.
        notifyPropertyChanged(4);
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
            // Taking and zeroing the flags together means each pending bit triggers exactly one
            // write of the title.
            mDirtyFlags = 0;
        }
        com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItem saveOptions = mSaveOptions;
        java.lang.String saveOptionsTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, which clears the text item instead of keeping
                // an old title.
                if (saveOptions != null) {
                    // read saveOptions.title
                    saveOptionsTitle = saveOptions.getTitle();
                }
        }
        // After setSaveOptions alone, the flags are 0x1, and 0x1 & 0x3 = 1, so the text is
        // written. After invalidateAll, 0x2 also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item, saveOptionsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveOptions
        flag 1 (0x2L): null
    flag mapping end*/
}
