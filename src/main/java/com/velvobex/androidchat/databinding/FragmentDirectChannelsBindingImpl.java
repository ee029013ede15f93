/*
 * Binding for the direct-channels screen that feeds the view model's archivedNumber LiveData into
 * the included archived-item binding. Local field 0 is the included binding and field 1 is the
 * LiveData. Together with setViewModel (0x4) and invalidateAll (0x8), they set the four bits of
 * mDirtyFlags. Every pass of executeBindings ends by running the included binding's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to the included
 * binding, so the two bindings stay in step.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvobex.androidchat.R;

public class FragmentDirectChannelsBindingImpl extends FragmentDirectChannelsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has three slots: the include at slot 1 sits inside the root at slot
        // 0, and the RecyclerView, which has no expressions, goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custom_archived_item"},
            new int[] {1},
            new int[] {R.layout.custom_archived_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.directChannels, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDirectChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDirectChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (com.velvobex.androidchat.databinding.CustomArchivedItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks archiveLayout as nested in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.archiveLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is left, and because 0x8 is inside the 0xe mask, the next pass reads
                // archivedNumber and pushes it to the child.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full rebind also redraws the archived
        // row.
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
        // Pending work in the included binding also counts as pending here.
        if (archiveLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.directs.DirectMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.directs.DirectMessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xe, so the next pass rereads archivedNumber from the new view model
            // and moves the observer onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        archiveLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArchiveLayout((com.velvobex.androidchat.databinding.CustomArchivedItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelArchivedNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArchiveLayout(com.velvobex.androidchat.databinding.CustomArchivedItemBinding ArchiveLayout, int fieldId) {
        // A change from the included binding sets 0x1, which lies outside 0xe. No value is reread
        // here, and the pass only runs executeBindingsOn for the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchivedNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelArchivedNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.Integer viewModelArchivedNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelArchivedNumber = null;
        com.velvobex.androidchat.ui.channel.directs.DirectMessagesViewModel viewModel = mViewModel;

        // 0xe covers 0x2, 0x4 and 0x8. Example: with only 0x1 set, 0x1 & 0xe = 0, so
        // archivedNumber is left alone. With 0x2 set, the value is reread and handed to the child.
        // A null view model or LiveData hands over null.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.archivedNumber
                    viewModelArchivedNumber = viewModel.getArchivedNumber();
                }
                // Passing null drops the observer on a previous view model's LiveData.
                updateLiveDataRegistration(1, viewModelArchivedNumber);


                if (viewModelArchivedNumber != null) {
                    // read viewModel.archivedNumber.getValue()
                    viewModelArchivedNumberGetValue = viewModelArchivedNumber.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.archiveLayout.setArchivedNumber(viewModelArchivedNumberGetValue);
        }
        // This runs whatever the dirty bits are, so the child's pending changes, including a
        // number just set above, are applied in this same pass.
        executeBindingsOn(archiveLayout);
    }
}
