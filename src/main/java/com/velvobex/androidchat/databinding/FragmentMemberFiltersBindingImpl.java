/*
 * Concrete binding for the member filters layout. Only the list needs an id entry, because the top
 * ConstraintLayout comes from slot 0 of the two-slot array built by mapBindings and is stored in
 * the inherited root field. Construction tags the root, marks the binding dirty and requests a
 * rebind. executeBindings later only clears the flags, because no view reads the model.
 */
package com.velvobex.androidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.firebaseChat.R;

public class FragmentMemberFiltersBindingImpl extends FragmentMemberFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 of a 2-slot array; slot 0 is reserved for the top ConstraintLayout.
        sViewsWithIds.put(R.id.members, 1);
    }

    public FragmentMemberFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMemberFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // this.root is the inherited ConstraintLayout field, while the bare root passed to
        // setRootTag is the constructor's View parameter. Both refer to slot 0's view only if
        // mapping placed the root there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x2 is the value used for a full
                // invalidation.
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
        // Returns true only for this id; every other id returns false and leaves the model
        // untouched.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersViewModel ViewModel) {
        // Stores the model without setting a dirty flag, so this call does not rebind any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x2; once this runs they are 0, so
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
