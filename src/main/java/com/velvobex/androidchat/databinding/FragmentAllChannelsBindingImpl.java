/*
 * Wires the all-channels layout to its binding. The constructor maps the root hierarchy into a
 * five-slot array, passes slots 1 to 4 to the parent's view fields, keeps slot 0 as the
 * NestedScrollView root and then marks itself dirty. The dirty flags are a long guarded by
 * synchronized(this): invalidateAll sets them, hasPendingBindings reads them and executeBindings
 * clears them. No expression here writes to a view, so a rebind changes nothing on screen.
 * setVariable routes a single variable id to setViewModel, which only stores the model.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvobex.androidchat.R;

public class FragmentAllChannelsBindingImpl extends FragmentAllChannelsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_title, 1);
        sViewsWithIds.put(R.id.channels, 2);
        sViewsWithIds.put(R.id.direct_message_title, 3);
        sViewsWithIds.put(R.id.direct_channels, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAllChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the four mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which matches onFieldChange always returning
        // false. Slot 4 (direct_channels) is passed before slot 3 because the parent lists
        // directChannels before directMessageTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared here and then set by setRootTag so that it refers to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with the single bit 0x2 instead of adding to them, and
                // it holds the same lock used by hasPendingBindings and executeBindings.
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
        // Only this one id is accepted. Any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable isn't declared for this layout.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.all.AllChannelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.all.AllChannelsViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind, because no view
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Executing bindings amounts to resetting the flags to 0. After this, hasPendingBindings
        // returns false until invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
