/*
 * Binds fragment_media by finding its twelve section views by id and handing them to
 * FragmentMediaBinding: a layout, a title and a list for each of photos, videos, audios and
 * documents. It also holds the MediaViewModel variable. No view takes a value from an expression,
 * so no field is observed. Setting the view model or invalidating only raises a bit in mDirtyFlags
 * and asks for a rebind, and executeBindings clears the bits under this object's lock.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of fragment_media to its variables.
 */
public class FragmentMediaBindingImpl extends FragmentMediaBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by its id, and each id is given its own slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.audio_title, 8);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.audios_content, 9);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.audios_layout, 7);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.document_title, 11);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.documents_content, 12);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.documents_layout, 10);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.photo_title, 2);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.photos_content, 3);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.photos_layout, 1);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.video_title, 5);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.videos_content, 6);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.videos_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots: 0 for the root LinearLayout and 1 to 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are 0 observed slots, since nothing in the layout is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root, so the binding marker no longer
        // sits on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x2 starts the first pass, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.media.MediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.media.MediaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x1 records the new view model; the pass runs later, once requestRebind
            // schedules it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots no change can arrive here, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while this pass runs
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.ui.channel.media.MediaViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
