/*
 * Binds fragment_quality_picker, a recycler view and a text view inside a relative layout, and
 * accepts one variable, a QualityPickerViewModel. mapBindings gathers the views into an array
 * whose slots feed the parent constructor, invalidateAll then marks the binding dirty and requests
 * a rebind, and executeBindings only resets the dirty flags.
 */
package com.velvobex.tennislocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;

/**
 * Concrete binding for fragment_quality_picker (processed layout: root tag "layout/fragment_quality_picker_0"). It has no observed
 * fields, so viewModel drives no view here.
 */
public class FragmentQualityPickerBindingImpl extends FragmentQualityPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // qualities goes to slot 1, cast to RecyclerView, and title to slot 2, cast to TextView; a
        // new view here needs a matching slot, array size and cast.
        sViewsWithIds.put(R.id.qualities, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentQualityPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slot 0 for the root RelativeLayout and one slot for each of the two
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQualityPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings returns true (2 is not 0) until executeBindings
                // resets the flags.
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
        // Only id 6 is taken; the cast means a variable of another type throws ClassCastException,
        // and any other id returns false without storing anything.
        if (6 == variableId) {
            setViewModel((com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerViewModel ViewModel) {
        // Only stores the reference; it requests no rebind, and executeBindings reads nothing from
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
