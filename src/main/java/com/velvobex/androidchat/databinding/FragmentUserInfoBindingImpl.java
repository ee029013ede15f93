/*
 * Binds the user-info layout to a UserInfoViewModel and keeps its views in step with eleven
 * LiveData sources on that model. The constructor maps seventeen views out of the inflated tree,
 * passes fourteen to the superclass, keeps three itself and marks everything dirty. Setting the
 * view model, or a change in an observed LiveData, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads and
 * re-registers only the affected LiveData, and writes the values through visibility, text and
 * image helpers. actionCall gets mCallback1, built around this binding as its listener, and
 * _internalCallbackOnClick forwards clicks to the view model's actionDial.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvobex.androidchat.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements com.velvobex.androidchat.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 14, 15 and 16 of the
        // bindings array; mapBindings finds the remaining slots, 0 to 13, through the view tags
        // that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar, 14);
        sViewsWithIds.put(R.id.layout_name, 15);
        sViewsWithIds.put(R.id.line_1, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container from slot 2 whose visibility is driven by the negation of loading, so it always
     * receives the opposite value to the progress bar.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Image from slot 3 that receives the avatar string through setChatAvatar.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Works on an already inflated root: mapBindings walks the tree into a 17-slot array (indices
     * 0 to 16), which the private constructor then unpacks.
     */
    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching registration ids 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange. The array indices must line up with the
        // superclass parameters in order; for example, slot 16 is the view found by R.id.line_1
        // and slot 1 is the ProgressBar.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Once a bound view is captured, its tag is cleared because it only served to locate the
        // view during mapBindings.
        this.actionCall.setTag(null);
        this.actionChat.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.line4.setTag(null);
        // Slots 0, 2 and 3 are not exposed by the superclass, so they are kept in private fields
        // here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.numberPlayers.setTag(null);
        this.progress.setTag(null);
        this.userMail.setTag(null);
        this.userName.setTag(null);
        this.userPhoneNumber.setTag(null);
        this.userType.setTag(null);
        // Stores this binding as the root's tag so the same view can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvobex.androidchat.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills all views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 (0x1000) lies outside the per-source bits 0 to 11, and every mask tested
                // in executeBindings includes it, so this one bit forces a full pass. It is also
                // the only bit that attaches the click listener. Plain assignment rather than OR
                // is enough because 0x1000 already reaches every block.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Before the first executeBindings
        // the field still holds all ones, so this reports true.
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
        // 8257558 is the id that setViewModel also reports through notifyPropertyChanged, and it
        // is the only variable this binding accepts. Any other id returns false without changing
        // state; a value of the wrong type fails the cast with ClassCastException, while null
        // clears the view model.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.user.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvobex.androidchat.ui.user.UserInfoViewModel ViewModel) {
        // The field is written before the flag is set so the rebind sees the new model. Bit 11
        // (0x800) is in every LiveData mask in executeBindings, so replacing the model re-reads
        // and re-registers all eleven sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which executeBindings registered the LiveData, 0 to 10, and
        // the cast in each case must match the type registered there; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChatEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberPlayers((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUserType((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNumberEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNumberPlayersEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEmailEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData's whole value changed: the handler ORs in the bit for its
     * local id and returns true to report a change. Any other fieldId leaves the flags untouched
     * and returns false. Every handler below follows this pattern with bit 1 << localFieldId, so
     * id 5 (phoneNumber) sets 0x20 and id 10 (avatar) sets 0x400.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChatEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberPlayers(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumberPlayers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserType(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelUserType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneNumberEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberPlayersEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNumberPlayersEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmailEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while
        // bindings run sets fresh bits and is handled on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When the view model or a LiveData is missing, or its
        // value is null, safeUnbox turns the Boolean into false, so the matching views are driven
        // with false. For example, with no view model set, progress gets false and mboundView2
        // gets true.
        java.lang.Boolean viewModelChatEnableGetValue = false;
        java.lang.String viewModelAvatarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhoneNumberEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChatEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.Integer viewModelNumberPlayersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNumberPlayersEnable1 = null;
        java.lang.Boolean viewModelNumberPlayersEnableGetValue = false;
        java.lang.Boolean viewModelPhoneNumberEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
        java.lang.Boolean viewModelEmailEnableGetValue = false;
        com.velvobex.androidchat.ui.user.UserInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumberPlayers = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChatEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNumberPlayersEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailEnableGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelUserType = null;
        java.util.List<java.lang.String> viewModelUserTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;

        // 0x1fff covers bits 0 to 12, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block below tests 0x1800 (view model replaced or full invalidation) plus its
            // own source bit; here 0x1801 adds bit 0, loading. A change to emailEnable alone
            // (0x80) therefore skips this block.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even when viewModelLoading is null, so the registration under id 0
                    // always tracks the current model's LiveData; passing null drops the observer
                    // of the previous one.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // The negated value goes to mboundView2, so it and the progress bar always
                    // receive opposite values.
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        viewModelChatEnable = viewModel.getChatEnable();
                    }
                    updateLiveDataRegistration(1, viewModelChatEnable);


                    if (viewModelChatEnable != null) {
                        viewModelChatEnableGetValue = viewModelChatEnable.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChatEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatEnableGetValue);
            }
            // The Integer is not unboxed, so a null count reaches setTextForPlayers as null.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        viewModelNumberPlayers = viewModel.getNumberPlayers();
                    }
                    updateLiveDataRegistration(2, viewModelNumberPlayers);


                    if (viewModelNumberPlayers != null) {
                        viewModelNumberPlayersGetValue = viewModelNumberPlayers.getValue();
                    }
            }
            // The list is passed on as-is, possibly null, to setUserType.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        viewModelUserType = viewModel.getUserType();
                    }
                    updateLiveDataRegistration(3, viewModelUserType);


                    if (viewModelUserType != null) {
                        viewModelUserTypeGetValue = viewModelUserType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        viewModelPhoneNumberEnable = viewModel.getPhoneNumberEnable();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneNumberEnable);


                    if (viewModelPhoneNumberEnable != null) {
                        viewModelPhoneNumberEnableGetValue = viewModelPhoneNumberEnable.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneNumberEnableGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(5, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        viewModelNumberPlayersEnable1 = viewModel.getNumberPlayersEnable();
                    }
                    updateLiveDataRegistration(6, viewModelNumberPlayersEnable1);


                    if (viewModelNumberPlayersEnable1 != null) {
                        viewModelNumberPlayersEnableGetValue = viewModelNumberPlayersEnable1.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNumberPlayersEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberPlayersEnableGetValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        viewModelEmailEnable = viewModel.getEmailEnable();
                    }
                    updateLiveDataRegistration(7, viewModelEmailEnable);


                    if (viewModelEmailEnable != null) {
                        viewModelEmailEnableGetValue = viewModelEmailEnable.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailEnableGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(8, viewModelUserName);


                    if (viewModelUserName != null) {
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(9, viewModelEmail);


                    if (viewModelEmail != null) {
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateLiveDataRegistration(10, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        viewModelAvatarGetValue = viewModelAvatar.getValue();
                    }
            }
        }
        // Each write below uses the same mask as the block that read its value, so a view is only
        // touched when its source was read in this pass; a local still holding its default is
        // never written out.
        if ((dirtyFlags & 0x1810L) != 0) {

            // phoneNumberEnable controls three views together: actionCall, line3 and
            // userPhoneNumber.
            com.velvobex.androidchat.extension.ViewKt.visible(this.actionCall, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberEnableGetValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.line3, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberEnableGetValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.userPhoneNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberEnableGetValue);
        }
        // The click listener depends on no LiveData, so it is attached only on a full
        // invalidation. Replacing the view model does not require reattaching it, because the
        // callback reads mViewModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.actionCall.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.actionChat, androidxDatabindingViewDataBindingSafeUnboxViewModelChatEnableGetValue);
        }
        // emailEnable drives line2 and userMail together; numberPlayersEnable below does the same
        // for line4 and numberPlayers.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.line2, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailEnableGetValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.userMail, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailEnableGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.line4, androidxDatabindingViewDataBindingSafeUnboxViewModelNumberPlayersEnableGetValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.numberPlayers, androidxDatabindingViewDataBindingSafeUnboxViewModelNumberPlayersEnableGetValue);
        }
        // loading goes to progress and its negation to mboundView2.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView2, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setChatAvatar(this.mboundView3, viewModelAvatarGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setTextForPlayers(this.numberPlayers, viewModelNumberPlayersGetValue);
        }
        // setTextUnderLine receives the raw email string, which may be null.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setTextUnderLine(this.userMail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // userName and phoneNumber go through the library TextViewBindingAdapter, unlike the
            // other values, which use the ViewKt helpers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setUserType(this.userType, viewModelUserTypeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velvobex.androidchat.ui.user.UserInfoViewModel viewModel = mViewModel;



        // With no view model set, the click is dropped. The single read of mViewModel keeps the
        // null check and the actionDial call on the same object even if setViewModel runs in
        // between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not consulted, so every callback routed here dials; the clicked view is
            // passed through to actionDial.
            viewModel.actionDial(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.chatEnable
        flag 2 (0x4L): viewModel.numberPlayers
        flag 3 (0x8L): viewModel.userType
        flag 4 (0x10L): viewModel.phoneNumberEnable
        flag 5 (0x20L): viewModel.phoneNumber
        flag 6 (0x40L): viewModel.numberPlayersEnable
        flag 7 (0x80L): viewModel.emailEnable
        flag 8 (0x100L): viewModel.userName
        flag 9 (0x200L): viewModel.email
        flag 10 (0x400L): viewModel.avatar
        flag 11 (0x800L): viewModel
    flag mapping end*/
}
