/*
 * Fills a member row from one User variable. setUser stores the user, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later reads avatar, name and user type from that user and
 * passes them to the ViewKt setters and to TextViewBindingAdapter. Flags are set, copied and
 * cleared under the object lock, so each pass works on a snapshot. invalidateAll sets bit 0x2,
 * which forces the same pass with whatever user is current.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of custom_direct_message_member_item to its variables.
 */
public class CustomDirectMessageMemberItemBindingImpl extends CustomDirectMessageMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomDirectMessageMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: index 0 is cast to the ConstraintLayout field and indexes 1 to 3 hold
        // avatar, name and type. Both lookup tables are null, so every slot comes from a binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomDirectMessageMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, so the User is a plain variable and is not observed. A change inside
        // the same User object is not applied until setUser or invalidateAll marks the row dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.userType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits rather than adding to them. This loses
                // nothing, because executeBindings treats any nonzero value the same.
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
        // Only this id maps to the user. Passing a non-User object with it makes the cast throw
        // ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(8257557);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.User user = mUser;
        // Any set bit rebinds all three views. There is no per-bit mask, because bit 0x1 and bit
        // 0x2 lead to the same work.
        if (dirtyFlags != 0) {
            java.lang.String userAvatar = null;
            java.lang.String userName = null;
            java.util.List<java.lang.String> userUserType = null;
            // With a null user all three values stay null, and the setters below are still called
            // with those nulls rather than being skipped.
            if (user != null) {
                userAvatar = user.getAvatar();
                userName = user.getName();
                userUserType = user.getUserType();
            }
            com.velvobex.androidchat.extension.ViewKt.setChatAvatar(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            com.velvobex.androidchat.extension.ViewKt.setUserType(this.userType, userUserType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
