/*
 * Concrete binding for the media layout. A static table maps the toolbar and list ids to slots 1
 * and 2 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * constructor casts those slots into the base fields, tags the root and marks the binding dirty.
 * hasPendingBindings then reports true until executeBindings clears the flags. Setting the view
 * model only records it, and no view is updated from it.
 */
package com.velvobex.androidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

public class FragmentMediaExpandedBindingImpl extends FragmentMediaExpandedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. mapBindings is told the array has 3
        // slots, so indexes must stay within 0 to 2, and 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_tool_bar, 1);
        sViewsWithIds.put(R.id.contents, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMediaExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMediaExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the top layout's tag once it has been located; setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so after a full invalidation hasPendingBindings returns true.
                // The flags change under the lock, and requestRebind is called after the lock is
                // released.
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
        // Only this one variable id is recognised. Any other id leaves the binding unchanged and
        // returns false, telling the caller the value was not applied.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.media.MediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.media.MediaViewModel ViewModel) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count passed up is 0), so no change is
        // ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the model, so running the bindings only clears the flags. For example,
            // 0x2 becomes 0 and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
