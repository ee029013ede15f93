/*
 * Keeps the direct-message info screen in step with its view model. The attachment count, the mute
 * switch and the archive button label each follow a LiveData from that view model. Setting the
 * view model, or a change in any of those LiveData values, raises a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes the bits, re-registers the three LiveData observers and
 * writes all three views. The setter, the LiveData callbacks and the binding pass all share
 * mDirtyFlags, so each read and write of it holds this object's lock.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of fragment_direct_message_info to its variables.
 */
public class FragmentDirectMessageInfoBindingImpl extends FragmentDirectMessageInfoBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression its slot in the bindings array;
        // slots 0 to 3 are the views mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.channel_attachment_count_layout, 5);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.members, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDirectMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the size of the bindings array, one slot per view from index 0 (the root
        // LinearLayout) to index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDirectMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed slots, one per LiveData passed to updateLiveDataRegistration
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velvobex.androidchat.ui.custom.TouchSwitch) bindings[2]
            );
        // Clears the tags that mapBindings matched to find these views, so the binding marker no
        // longer sits on them.
        this.archiveChannel.setTag(null);
        this.channelAttachmentCount.setTag(null);
        this.switchMute.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first pass writes every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag with no variable behind it; any nonzero value makes
                // executeBindings rewrite all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's id is accepted here; any other id returns false, so the caller can
        // tell the variable was not taken.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x8 records the new view model; the views are written on the next pass, not in
            // this call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 attachment count, 1
        // mute, 2 archived), and fieldId 0 is a change of the LiveData's value; returning true
        // asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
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
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets them again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAttachmentCount = null;
        java.lang.Integer viewModelAttachmentCountValue = null;
        if (viewModel != null) {
            viewModelAttachmentCount = viewModel.getAttachmentCount();
        }
        // Registering on every pass moves the observer to the LiveData of the current view model;
        // with no view model the slot is given null and nothing stays observed.
        updateLiveDataRegistration(0, viewModelAttachmentCount);
        if (viewModelAttachmentCount != null) {
            viewModelAttachmentCountValue = viewModelAttachmentCount.getValue();
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMuteEnable = null;
        java.lang.Boolean viewModelMuteEnableValue = null;
        if (viewModel != null) {
            viewModelMuteEnable = viewModel.getMuteEnable();
        }
        updateLiveDataRegistration(1, viewModelMuteEnable);
        if (viewModelMuteEnable != null) {
            viewModelMuteEnableValue = viewModelMuteEnable.getValue();
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelArchived = null;
        java.lang.Boolean viewModelArchivedValue = null;
        if (viewModel != null) {
            viewModelArchived = viewModel.getArchived();
        }
        updateLiveDataRegistration(2, viewModelArchived);
        if (viewModelArchived != null) {
            viewModelArchivedValue = viewModelArchived.getValue();
        }
        // Any set flag rewrites all three views, whichever value changed.
        if (dirtyFlags != 0) {
            com.velvobex.androidchat.extension.ViewKt.setAttachmentCount(this.channelAttachmentCount, viewModelAttachmentCountValue);
            // A null or unset value unboxes to false, so the switch shows off until the LiveData
            // has a value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMute, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteEnableValue));
            // Archived true shows the unarchive_chat text; false or null shows archive_chat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archiveChannel, this.archiveChannel.getResources().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelArchivedValue) ? com.velvobex.androidchat.R.string.unarchive_chat : com.velvobex.androidchat.R.string.archive_chat));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attachmentCount
        flag 1 (0x2L): viewModel.muteEnable
        flag 2 (0x4L): viewModel.archived
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
