/*
 * Shows a member row: a User's avatar and name, a check mark, and whether the name is enabled.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the object lock, fires a
 * property change and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. invalidateAll sets a bit that every update mask
 * includes, so the pass it schedules refreshes all views.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.model.User;

public class CustomAddMemberItemBindingImpl extends CustomAddMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Both lookup tables are null, so mapBindings collects all four views into the array without
     * an id table.
     */
    public CustomAddMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomAddMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the array slots: 0 is the layout, 1 the avatar, 3 the check mark
        // and 2 the name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.addMemberLayout.setTag(null);
        this.avatar.setTag(null);
        this.check.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Called last so the first pending pass fills every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0x9, 0xa and 0xc masks tested in executeBindings, so this one
                // bit forces all three view groups to refresh.
                mDirtyFlags = 0x8L;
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
        // Each id is the same constant its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (8257557 == variableId) {
            setUser((User) variable);
        }
        else if (8257547 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (8257552 == variableId) {
            setSelectable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Example: calling setChecked alone leaves flags at 0x2. In executeBindings, 0x2 & 0x9
            // is 0 and 0x2 & 0xc is 0, but 0x2 & 0xa is non-zero, so only the check mark's
            // visibility is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257557);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257547);
        super.requestRebind();
    }
    @Override
    public void setSelectable(@Nullable Boolean Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257552);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a setter that runs
            // during this pass sets its bit again for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.User user = mUser;
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean selectable = mSelectable;
        java.lang.String userName = null;
        java.lang.String userAvatar = null;
        boolean userChecked = false;
        boolean userSelectable = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null user, both strings stay null and are still pushed to the avatar and
                // the name below.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset checked hides the check mark.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(checked)
                userChecked = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(selectable)
                userSelectable = ViewDataBinding.safeUnbox(selectable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setChatAvatar(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.check, userChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null or false selectable disables the name view.
            this.name.setEnabled(userSelectable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): checked
        flag 2 (0x4L): selectable
        flag 3 (0x8L): null
    flag mapping end*/
}
