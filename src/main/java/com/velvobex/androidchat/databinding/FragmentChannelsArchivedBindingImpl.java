/*
 * Implements the archived-channels binding for a layout whose only id-mapped child is the
 * RecyclerView. The layout binds no expressions. The view model is stored, but executeBindings
 * only clears the pending flag, so no view ever reads the model. The flag starts as all ones and
 * is reset to 0x2 by invalidateAll during construction.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvobex.androidchat.R;

public class FragmentChannelsArchivedBindingImpl extends FragmentChannelsArchivedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the RecyclerView in slot 1 of the two-slot bindings array; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.channels, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChannelsArchivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChannelsArchivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit ever set. It is enough to make hasPendingBindings true until the next
     * executeBindings.
     */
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

    /**
     * Only the one variable id shown is accepted; for any other id this returns false without
     * storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind, since no view
     * depends on it.
     */
    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and updates no views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
