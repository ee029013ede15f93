/*
 * Implements the save-options binding: the constructor gathers the views into a two-slot array,
 * hands the RecyclerView in slot 1 to the parent and requests a first rebind. setVariable routes
 * id 7 to setVm, and mDirtyFlags is set by invalidateAll and cleared by executeBindings, which
 * updates no view.
 */
package com.velvobex.tennislocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;

/**
 * Concrete binding for fragment_save_options (processed layout: root tag "layout/fragment_save_options_0"). It has no observed
 * fields, so vm drives no view here.
 */
public class FragmentSaveOptionsBindingImpl extends FragmentSaveOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // save_options lands in slot 1, the slot the constructor casts to RecyclerView; slot 0
        // holds the root LinearLayout.
        sViewsWithIds.put(R.id.save_options, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSaveOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, one slot for the root and one for save_options.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSaveOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 makes hasPendingBindings return true until executeBindings resets the
                // flags to 0.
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
        // Only id 7 is taken; a variable of another type throws ClassCastException, and any other
        // id returns false.
        if (7 == variableId) {
            setVm((com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsViewModel Vm) {
        // Stores the reference only; no rebind is requested and no view reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
