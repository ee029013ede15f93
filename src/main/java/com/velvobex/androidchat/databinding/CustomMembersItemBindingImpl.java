/*
 * Binds a member row inside a SwipeRevealLayout to one User and owns the included action panel as
 * a child binding. setUser marks bit 0x2. The included panel is observed as local field 0 and
 * marks bit 0x1 when it changes as a whole. invalidateAll marks bit 0x4 and also invalidates the
 * child. executeBindings applies avatar, name, type and the admin label whenever any bit is set,
 * then always runs the child's pass. The lifecycle owner and pending checks are passed to the
 * child in the same way.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of custom_members_item to its variables.
 */
public class CustomMembersItemBindingImpl extends CustomMembersItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The root at slot 0 includes custom_member_swipe_func, and that child
        // binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"custom_member_swipe_func"},
            new int[] {5},
            new int[] {com.velvobex.androidchat.R.layout.custom_member_swipe_func});
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner ConstraintLayout is mapped by id to slot 6, after the tagged views and the
        // include at 0 to 5.
        sViewsWithIds.put(com.velvobex.androidchat.R.id.root, 6);
    }

    public CustomMembersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomMembersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: field 0 is the included layoutSwipe binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.velvobex.androidchat.databinding.CustomMemberSwipeFuncBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.velvobex.androidchat.ui.custom.swipe.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.adminTitle.setTag(null);
        this.avatar.setTag(null);
        // The child is a binding, not a view, so it is registered as contained instead of having a
        // tag cleared.
        setContainedBinding(this.layoutSwipe);
        this.name.setTag(null);
        this.swipeLayout.setTag(null);
        this.userType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks the child dirty too, so hasPendingBindings reports true for the pair until the
        // next pass runs.
        layoutSwipe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this row pending even when its own flags are clear.
        if (layoutSwipe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is used by setUser's notifyPropertyChanged. A non-User object passed with it
        // makes the cast throw.
        if (8257557 == variableId) {
            setUser((com.velvobex.androidchat.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.velvobex.androidchat.model.User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257557);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSwipe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0, a change of the whole child binding, sets bit 0x1. Any other
                // field id returns false and marks nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.User user = mUser;
        // Any bit reapplies all four views, including bit 0x1 from the child. For example, a child
        // change alone sets 0x1 and still rebinds avatar, name, type and label from the current
        // user.
        if (dirtyFlags != 0) {
            java.lang.String userAvatar = null;
            java.lang.String userName = null;
            java.util.List<java.lang.String> userUserType = null;
            if (user != null) {
                userAvatar = user.getAvatar();
                userName = user.getName();
                userUserType = user.getUserType();
            }
            com.velvobex.androidchat.extension.ViewKt.setChatAvatar(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            com.velvobex.androidchat.extension.ViewKt.setUserType(this.userType, userUserType);
            // The label shows when the user is an admin, an owner or both, and is hidden for a
            // null user because of the null check. For example, admin false with owner true shows
            // it.
            com.velvobex.androidchat.extension.ViewKt.visible(this.adminTitle, user != null && (user.isAdmin() || user.isOwner()));
        }
        // This call sits outside the dirty check, so the child's pass runs on every pass of this
        // row.
        executeBindingsOn(layoutSwipe);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSwipe
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
