/*
 * Builds the concrete binding for the reaction popup. The public constructor collects the layout's
 * views into an array, and the private one hands the four image views to the base class. A single
 * dirty-flag word records whether a rebind is pending. There are no variables or observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear that word.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of custom_popup_reaction to its variables.
 */
public class CustomPopupReactionBindingImpl extends CustomPopupReactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root layout, so these ids use slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.bg_heart, 1);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.bg_like, 2);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.bg_smile, 3);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.bg_star, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomPopupReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root LinearLayout at index 0 plus the four image views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomPopupReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's layout tag, then setRootTag attaches this binding to the root so
        // a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x1 flag so that the first binding pass runs even though nothing has been
        // assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is accepted here, so every id returns false and the caller can tell that
        // nothing was set.
        variableSet = false;
            return variableSet;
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
            // Reads and resets the flags in one locked step, so a flag set by another thread after
            // this point triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
