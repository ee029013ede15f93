/*
 * Concrete fragment_chat binding that keeps the chat views in step with five LiveData fields of
 * ChatViewModel and writes typed text back into the model. Each LiveData change or setViewModel
 * call sets a bit in mDirtyFlags and requests a rebind. executeBindings takes the bits under a
 * lock and rereads and re-registers only the LiveData whose masks match. It then applies the
 * results: the send button's enabled state, visibility values for the send button, the two
 * spinners and the function row, and the input text. The text watcher installed on a full
 * invalidate feeds edits back into the message LiveData, closing a two-way loop.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expression, so mapBindings finds them by id and
        // stores them at slots 6 to 11. The bound views take slots 0 to 5.
        sViewsWithIds.put(com.velvobex.androidchat.R.id.refresh, 6);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.chats, 7);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.func_camera, 8);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.func_file, 9);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.func_location, 10);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.input_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chatInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when chatInput's text changes through the watcher installed in executeBindings. It
        // reads the current text and writes it into viewModel.message. If the model or its
        // LiveData is null, it does nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(chatInput);
            // localize variables for thread safety
            // viewModel
            com.velvobex.androidchat.ui.chat.ChatViewModel viewModel = mViewModel;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // setValue must run on the main thread, and text watchers fire there. The
                    // write calls onChangeViewModelMessage, which sets 0x2, so the next pass sets
                    // the same text back on chatInput. TextViewBindingAdapter.setText skips
                    // unchanged text, which ends the loop.
                    viewModelMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: six views that are bound and six that are only found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one for each observed LiveData, numbered as in onFieldChange: loading 0,
        // message 1, sendEnable 2, channelLocked 3 and uploading 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.actionSend.setTag(null);
        this.chatInput.setTag(null);
        this.funcLayout.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploading.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass sets every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and no listener sets it. It is inside each of the masks 0x61,
                // 0x62, 0x64, 0x68 and 0x70, so a full invalidate rereads everything. It is also
                // the only bit that gates setTextWatcher.
                mDirtyFlags = 0x40L;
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
        // Only the view-model id is accepted. Any other id returns false and changes nothing.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is present in each of the five masks, so a new or null model makes the next
            // pass fetch and re-register every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Each handler
        // sets that slot's bit, 1 shifted left by the slot number: slot 3 gives 0x8, for example.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChannelLocked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUploading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * In each handler only fieldId 0 counts as a change. Any other id returns false, and no rebind
     * is requested.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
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
    private boolean onChangeViewModelSendEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChannelLocked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChannelLocked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUploading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUploading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // The bits are taken and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and lead to another pass.
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.ui.chat.ChatViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSendEnableGetValue = null;
        java.lang.Boolean viewModelChannelLockedGetValueUnboxViewModelChannelLockedGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChannelLocked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelChannelLockedGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.Boolean viewModelUploadingGetValue = null;
        java.lang.Boolean viewModelChannelLockedGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValueInvViewModelUploadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUploading = null;
        boolean viewModelChannelLockedGetValueJavaLangBooleanFalse = false;
        boolean viewModelChannelLockedGetValueJavaLangObjectNullTrueViewModelChannelLockedGetValue = false;

        // 0x7f covers flags 0 to 6. Flags 7 and 8 are set inside this pass on the local copy, not
        // by listeners.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Loading is read again when its own LiveData changed (0x1), when the model changed
            // (0x20) or on a full invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves observation of slot 0 onto the current LiveData. Passing null stops
                    // observing the previous one.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null model, LiveData or value leaves the Boolean null, and safeUnbox then
                    // turns it into false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // Mask 0x62 means a new message value, a new model or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // The value is unboxed safely below, so a missing sendEnable value becomes false and
            // the send button is passed false.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendEnable
                        viewModelSendEnable = viewModel.getSendEnable();
                    }
                    updateLiveDataRegistration(2, viewModelSendEnable);


                    if (viewModelSendEnable != null) {
                        // read viewModel.sendEnable.getValue()
                        viewModelSendEnableGetValue = viewModelSendEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnableGetValue);
            }
            // Mask 0x68 means a new channelLocked value, a new model or a full invalidate.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.channelLocked
                        viewModelChannelLocked = viewModel.getChannelLocked();
                    }
                    updateLiveDataRegistration(3, viewModelChannelLocked);


                    if (viewModelChannelLocked != null) {
                        // read viewModel.channelLocked.getValue()
                        viewModelChannelLockedGetValue = viewModelChannelLocked.getValue();
                    }


                    // read viewModel.channelLocked.getValue() == null
                    viewModelChannelLockedGetValueJavaLangObjectNull = (viewModelChannelLockedGetValue) == (null);
                // Records which branch of the null check applies: 0x100 for a null value and 0x80
                // otherwise. Only the local copy changes, and these bits never reach mDirtyFlags.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelChannelLockedGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null value is answered with true before the value is read, so the unboxing in
                // the other branch never meets null.
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.channelLocked.getValue() == null ? true : viewModel.channelLocked.getValue()
                        viewModelChannelLockedGetValueUnboxViewModelChannelLockedGetValueJavaLangBooleanFalse = (viewModelChannelLockedGetValueJavaLangObjectNull) ? (true) : (viewModelChannelLockedGetValue);
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.uploading
                        viewModelUploading = viewModel.getUploading();
                    }
                    updateLiveDataRegistration(4, viewModelUploading);


                    if (viewModelUploading != null) {
                        // read viewModel.uploading.getValue()
                        viewModelUploadingGetValue = viewModelUploading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValueInvViewModelUploadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue;
            }
        }
        // Runs only when the value was non-null (0x80), so negating it is safe from null.
        if ((dirtyFlags & 0x80L) != 0) {

            // read !viewModel.channelLocked.getValue()
            viewModelChannelLockedGetValueJavaLangBooleanFalse = !viewModelChannelLockedGetValueUnboxViewModelChannelLockedGetValueJavaLangBooleanFalse;
        }
        // The row's value is true for a null value and !locked otherwise. Example: locked true
        // sets 0x80, the negation gives false, and funcLayout is passed false. A null value sets
        // 0x100, and funcLayout is passed true.
        if ((dirtyFlags & 0x68L) != 0) {

            // read viewModel.channelLocked.getValue() == null ? true : !viewModel.channelLocked.getValue()
            viewModelChannelLockedGetValueJavaLangObjectNullTrueViewModelChannelLockedGetValue = (viewModelChannelLockedGetValueJavaLangObjectNull) ? (true) : (viewModelChannelLockedGetValueJavaLangBooleanFalse);
        }
        // The enabled state depends only on the sendEnable, model and full-invalidate bits.
        if ((dirtyFlags & 0x64L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setEnable(this.actionSend, androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnableGetValue);
        }
        // One read of uploading feeds both views with opposite values. Uploading true passes false
        // for actionSend and true for the spinner, and a null value unboxes to false, so
        // actionSend is passed true.
        if ((dirtyFlags & 0x70L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.actionSend, androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValueInvViewModelUploadingGetValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.uploading, androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // May pass null when the model or message is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatInput, viewModelMessageGetValue);
        }
        // Only flag 6 installs the watcher. It is attached on the first pass and after
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chatInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chatInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.funcLayout, viewModelChannelLockedGetValueJavaLangObjectNullTrueViewModelChannelLockedGetValue);
        }
        // Mask 0x61 matches the reads done for the loading branch above.
        if ((dirtyFlags & 0x61L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.loading, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.sendEnable
        flag 3 (0x8L): viewModel.channelLocked
        flag 4 (0x10L): viewModel.uploading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.channelLocked.getValue() != null
        flag 8 (0x100L): viewModel.channelLocked.getValue() == null
    flag mapping end*/
}
