/*
 * Implements the text-picker binding: the constructor gathers the root and two views into a
 * three-slot array, passes the Button and EditText to the parent and requests a first rebind.
 * setVariable routes id 6 to setViewModel, and the dirty flags are set by invalidateAll and reset
 * by executeBindings, which writes no view.
 */
package com.velvobex.tennislocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;

/**
 * Concrete binding for fragment_text_picker (processed layout: root tag "layout/fragment_text_picker_0"). It has no observed
 * fields, so viewModel drives no view here.
 */
public class FragmentTextPickerBindingImpl extends FragmentTextPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // done goes to slot 1, cast to Button, and input to slot 2, cast to EditText; the slots
        // and casts must stay aligned.
        sViewsWithIds.put(R.id.done, 1);
        sViewsWithIds.put(R.id.input, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTextPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root LinearLayout in slot 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTextPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 makes hasPendingBindings true until executeBindings resets the flags
                // to 0.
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
        // Only id 6 is taken; a variable of another type throws ClassCastException, and any other
        // id returns false.
        if (6 == variableId) {
            setViewModel((com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerViewModel ViewModel) {
        // Stores the reference only; no rebind is requested and executeBindings reads nothing from
        // it.
        this.mViewModel = ViewModel;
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
