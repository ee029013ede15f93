/*
 * Concrete fragment_channels binding that keeps the included archive row showing the view model's
 * archived count. setViewModel and the LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the flags under a lock, re-registers the
 * archivedNumber LiveData, pushes its current value into the archive layout and runs that child
 * binding's pending work. invalidateAll and hasPendingBindings also forward to the child, so the
 * parent and the child stay in step.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChannelsBindingImpl extends FragmentChannelsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, which contains the include, and the included
        // custom_archived_item binding is stored at slot 1. The 3 is the total number of slots
        // that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custom_archived_item"},
            new int[] {1},
            new int[] {com.velvobex.androidchat.R.layout.custom_archived_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is found by id and stored at
        // slot 2.
        sViewsWithIds.put(com.velvobex.androidchat.R.id.channels, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches the archive child binding and slot 1 watches the
        // archivedNumber LiveData. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velvobex.androidchat.databinding.CustomArchivedItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks archiveLayout as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.archiveLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the whole binding dirty, so the first executeBindings pushes the current
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and no listener sets it. It still falls inside the 0xe mask in
                // executeBindings, so a full invalidate rereads the view model.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated on its own as well.
        archiveLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while the child has work, because executeBindings
        // ends by running the child.
        if (archiveLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted. Any other id returns false and changes nothing.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.channels.ChannelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.channels.ChannelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask, so the next pass fetches archivedNumber again from
            // the new model. This also happens when the new model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        archiveLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArchiveLayout((com.velvobex.androidchat.databinding.CustomArchivedItemBinding) object, fieldId);
            case 1 :
                // Slot 1 only ever holds the LiveData registered in executeBindings, so this
                // unchecked cast matches what was registered.
                return onChangeViewModelArchivedNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArchiveLayout(com.velvobex.androidchat.databinding.CustomArchivedItemBinding ArchiveLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the flag dirty. Any other id returns false, and no rebind
            // follows.
            case 0: {
                synchronized(this) {
                        // 0x1 lies outside the 0xe mask, so a change in the child does not reread
                        // archivedNumber. The child is only rebound at the end of executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelArchivedNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelArchivedNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock. Changes that arrive during binding then set
            // fresh bits and lead to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.ui.channel.channels.ChannelsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelArchivedNumber = null;
        java.lang.Integer viewModelArchivedNumberGet = null;

        // Mask 0xe covers flags 1 to 3: a new count, a new model or a full invalidate. For
        // example, flags 0x2 give 0x2 & 0xe = 0x2, so the value is read again. Flags 0x1 alone
        // skip straight to the child rebind.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.archivedNumber
                    viewModelArchivedNumber = viewModel.getArchivedNumber();
                }
                // Registering slot 1 with the current LiveData moves observation onto it. When the
                // model or its LiveData is null, null is passed and the old LiveData is no longer
                // observed.
                updateLiveDataRegistration(1, viewModelArchivedNumber);


                if (viewModelArchivedNumber != null) {
                    // read viewModel.archivedNumber.getValue()
                    viewModelArchivedNumberGet = viewModelArchivedNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // May pass null when the model, its LiveData or the value is null. The child receives
            // it unchanged.
            this.archiveLayout.setArchivedNumber(viewModelArchivedNumberGet);
        }
        // Runs the child's pending bindings right after its variable is set, so the new count is
        // applied in this same pass.
        executeBindingsOn(archiveLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): archiveLayout
        flag 1 (0x2L): viewModel.archivedNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
