/*
 * Connects the archived direct messages screen's RecyclerView and its view model to the binding
 * base class. mapBindings fills a two-slot array holding the root ConstraintLayout and the list. A
 * lock-guarded dirty-flag word marks view-model changes with 0x1 and full invalidations with 0x2.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes the bits
 * and resets them to zero.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of fragment_direct_message_archived to its variables.
 */
public class FragmentDirectMessageArchivedBindingImpl extends FragmentDirectMessageArchivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is the only view mapped by id, so it takes slot 1 after the root.
        sViewsWithIds.put(com.velvobex.androidchat.R.id.direct_channels, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDirectMessageArchivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: the root ConstraintLayout at index 0 and the direct_channels RecyclerView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDirectMessageArchivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the whole-layout bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, whether view model or full invalidation, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257558 == variableId) {
            // The cast runs before the field is stored, so a wrong type passed with this id throws
            // and leaves mViewModel unchanged.
            setViewModel((com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: with no pass run yet, flags go from 0x2 to 0x3; a second setViewModel keeps
            // them at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257558);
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
            // Copies the flags and zeroes them inside the lock, so a concurrent setViewModel is
            // never half-seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
