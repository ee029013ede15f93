/*
 * Binds a photo preview screen to its view model: the constructor maps the layout's views into
 * slots and schedules a first pass, and executeBindings reads the view model's photo URL LiveData
 * and hands its value to the large-size photo loader for the image view. mDirtyFlags holds three
 * bits: 0x1 when the URL LiveData emits, 0x2 when a view model is set, and 0x4 for a full
 * invalidation. Each write to the flags is made under the instance lock.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

public class FragmentChatPhotoPreviewBindingImpl extends FragmentChatPhotoPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is looked up by id, into slot 2; slot 0 is the root frame and slot
        // 1 the image view, giving the 3 passed to mapBindings.
        sViewsWithIds.put(R.id.pb_loading, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentChatPhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChatPhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, field 0, which is the photo URL LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.velvobex.androidchat.ui.custom.TouchImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // bit 0x4, which the 0x7 mask in executeBindings still catches.
                mDirtyFlags = 0x4L;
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
        // Any other variable id leaves the binding untouched and returns false.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With flags at 0x2, the test 0x2 & 0x7 is nonzero, so the next pass fetches the
            // LiveData from the new view model, or from none if it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhotoUrl, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a change during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhotoUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhotoUrl = null;
        com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
                // Moves observation to the current LiveData, or drops it when there is none, so
                // only the latest URL source can set bit 0x1.
                updateLiveDataRegistration(0, viewModelPhotoUrl);


                if (viewModelPhotoUrl != null) {
                    // read viewModel.photoUrl.getValue()
                    viewModelPhotoUrlGetValue = viewModelPhotoUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL may be null when the view model, its LiveData or its value is absent, so the
            // loader has to accept null.
            com.velvobex.androidchat.extension.ViewKt.loadChatPhotoBigSize(this.photoPreview, viewModelPhotoUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
