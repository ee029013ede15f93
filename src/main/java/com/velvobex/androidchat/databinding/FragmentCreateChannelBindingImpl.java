/*
 * Connects the create-channel screen's views to a CreateChannelViewModel through data binding.
 * Five LiveData values of the view model are observed as local fields 0 to 4: member text,
 * private-mode flag, channel type, channel name and channel colour. Each change sets one bit in
 * mDirtyFlags; setViewModel adds 0x20 and invalidateAll sets 0x40. executeBindings takes and
 * clears those bits under the lock, rereads only the LiveData whose masks overlap them, and pushes
 * the values into the text views, the switch, the root's visibility and a background tint. User
 * input flows back the other way: the name field writes into channelName, and the switch and the
 * add-member row call into the view model.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvobex.androidchat.R;

public class FragmentCreateChannelBindingImpl extends FragmentCreateChannelBinding implements com.velvobex.androidchat.generated.callback.OnCheckedChangeListener.Listener, com.velvobex.androidchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go to slots 6 to 17 of the bindings array. Slots 0 to
        // 5 hold the views that carry expressions, which are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.channel_color_layout, 7);
        sViewsWithIds.put(R.id.channel_color, 8);
        sViewsWithIds.put(R.id.channel_color_more, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.channel_mode_layout, 11);
        sViewsWithIds.put(R.id.channel_mode, 12);
        sViewsWithIds.put(R.id.channel_mode_info, 13);
        sViewsWithIds.put(R.id.channel_mode_more, 14);
        sViewsWithIds.put(R.id.divider_3, 15);
        sViewsWithIds.put(R.id.channel_member_more, 16);
        sViewsWithIds.put(R.id.divider_4, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener channelNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the name field: each text change is copied into
        // viewModel.channelName, and the edit is dropped when the view model or that LiveData is
        // null. Setting the LiveData marks local field 3 dirty, so a later executeBindings writes
        // that value back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.channelName.getValue()
            //         is viewModel.channelName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(channelName);
            // localize variables for thread safety
            // viewModel
            com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel viewModel = mViewModel;
            // viewModel.channelName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChannelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.channelName != null
            boolean viewModelJavaLangObjectNull_1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChannelName = viewModel.getChannelName();

                viewModelJavaLangObjectNull_1 = (viewModelChannelName) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModelChannelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array, indexed as in sViewsWithIds,
     * which the private constructor then unpacks into typed fields.
     */
    public FragmentCreateChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreateChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, one per observed LiveData, matching cases 0 to 4 of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.Switch) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so app code sees a
        // null tag on them.
        this.channelAddMemberLayout.setTag(null);
        this.channelMember.setTag(null);
        this.channelName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.switchMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.velvobex.androidchat.generated.callback.OnCheckedChangeListener(this, 1);
        // Ids 1 and 2 come back as sourceId to the two callback stubs below, which do not consult
        // them.
        mCallback5 = new com.velvobex.androidchat.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, and only that pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so only bit 0x40 is left and the all-ones
                // starting value of mDirtyFlags is overwritten. Every group mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so the next pass
                // rereads all five LiveData and also installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a LiveData change, a new view model or
            // invalidateAll, means executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so the next pass rereads and re-registers all
            // five LiveData from the new instance. A null view model is allowed: the texts are
            // then set to null, the switch to false, and the channel-type int to 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, and
        // each index maps to one dirty bit from 0x1 to 0x10. An unknown index returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChannelModePrivate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChannelType((com.velvobex.androidchat.util.SingleLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelChannelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChannelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMemberText, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the caller schedule a rebind. The
        // four handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelModePrivate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChannelModePrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelType(com.velvobex.androidchat.util.SingleLiveData<java.lang.Integer> ViewModelChannelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChannelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a change arriving during this
        // pass sets a fresh bit and leads to another pass, rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelNameJavaLangStringViewModelChannelNameGetValue = null;
        java.lang.Integer channelColorJavaLangIntegerViewModelChannelColorGetValue = null;
        // The view model is read once, so every group in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChannelColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMemberText = null;
        boolean viewModelChannelTypeJavaLangIntegerInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChannelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChannelModePrivate = null;
        boolean viewModelChannelModePrivateJavaLangBooleanBoolean = false;
        com.velvobex.androidchat.util.SingleLiveData<java.lang.Integer> viewModelChannelType = null;
        java.lang.Integer viewModelChannelTypeJavaLangInteger = null;
        java.lang.String viewModelMemberTextValue = null;
        int viewModelChannelTypeJavaLangIntegerInt = 0;

        // 0x7f covers all seven bits. Each group below runs only when its own LiveData bit, 0x20
        // or 0x40 is set. Example: a channel-name change sets 0x8, so only the 0x68 group passes,
        // and the other four LiveData are neither reread nor written to their views.
        if (((dirtyFlags & 0x7fL) != 0)) {


            if (((dirtyFlags & 0x61L) != 0)) {

                    if ((viewModel) != (null)) {
                        // read viewModel.memberText
                        viewModelMemberText = viewModel.getMemberText();
                    }
                    // This runs even when viewModelMemberText is null, so a replaced or cleared
                    // view model no longer has its old LiveData observed as field 0.
                    updateLiveDataRegistration(0, viewModelMemberText);


                    if (viewModelMemberText != null) {
                        // read viewModel.memberText.getValue()
                        viewModelMemberTextValue = viewModelMemberText.getValue();
                    }
            }
            // A null LiveData or a null value unboxes to false, which leaves the switch unchecked.
            if (((dirtyFlags & 0x62L) != 0)) {

                    if ((viewModel) != (null)) {
                        // read viewModel.channelModePrivate
                        viewModelChannelModePrivate = viewModel.getChannelModePrivate();
                    }
                    updateLiveDataRegistration(1, viewModelChannelModePrivate);


                    // read safeUnbox(viewModel.channelModePrivate.getValue())
                    viewModelChannelModePrivateJavaLangBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChannelModePrivate != null ? viewModelChannelModePrivate.getValue() : null);
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if ((viewModel) != (null)) {
                        // read viewModel.channelType
                        viewModelChannelType = viewModel.getChannelType();
                    }
                    updateLiveDataRegistration(2, viewModelChannelType);


                    if (viewModelChannelType != null) {
                        // read viewModel.channelType.getValue()
                        viewModelChannelTypeJavaLangInteger = viewModelChannelType.getValue();
                    }

                // When the LiveData or its value is null the int stays 0, so the comparison below
                // is true. Only a value of exactly 2 gives false. Example: type 1 gives 1 != 2,
                // which is true; type 2 gives false.
                if (viewModelChannelTypeJavaLangInteger != null) {
                    // read safeUnbox(viewModel.channelType.getValue())
                    viewModelChannelTypeJavaLangIntegerInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChannelTypeJavaLangInteger);
                }

                    // read (safeUnbox(viewModel.channelType.getValue())) != (2)
                    viewModelChannelTypeJavaLangIntegerInt2 = ((viewModelChannelTypeJavaLangIntegerInt) != (2));

                }
            if (((dirtyFlags & 0x68L) != 0)) {
                    // read viewModel
                    if ((viewModel) != (null)) {
                        // read viewModel.channelName
                        viewModelChannelName = viewModel.getChannelName();
                    }
                    updateLiveDataRegistration(3, viewModelChannelName);


                    // read viewModel.channelName.getValue()
                    if (viewModelChannelName != null) {
                        channelNameJavaLangStringViewModelChannelNameGetValue = viewModelChannelName.getValue();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    // read viewModel
                    if (viewModel != null) {
                        // read viewModel.channelColor
                        viewModelChannelColor = viewModel.getChannelColor();
                    }
                    updateLiveDataRegistration(4, viewModelChannelColor);


                    // read viewModel.channelColor.getValue()
                    if (viewModelChannelColor != null) {
                        channelColorJavaLangIntegerViewModelChannelColorGetValue = viewModelChannelColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.channelAddMemberLayout.setOnClickListener(mCallback5);
            // The listeners read mViewModel only when they fire, so they are installed just on a
            // full rebind (0x40), not on every view-model or LiveData change.
            // channelNameandroidTextAttrChanged is the only text callback attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.channelName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, channelNameandroidTextAttrChanged);
            // mCallback4 reports each checked change to the view model. No inverse listener is
            // given, so the switch does not write channelModePrivate directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMode, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelMember, viewModelMemberTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelNameJavaLangStringViewModelChannelNameGetValue);
        }
        // ViewKt.visible receives the comparison worked out above, which is true for every channel
        // type except 2.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            com.velvobex.androidchat.extension.ViewKt.visible(this.mboundView0, viewModelChannelTypeJavaLangIntegerInt2);
        }
        // setBackgroundTintList exists only from API 21, so on older builds the colour is read
        // here but not applied.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(channelColorJavaLangIntegerViewModelChannelColorGetValue));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMode, viewModelChannelModePrivateJavaLangBooleanBoolean);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel viewModel = mViewModel;



        // sourceId is not consulted because this stub serves only mCallback4. The new checked
        // state goes to the view model, and the toggle is ignored when no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.modePrivateCheckedChanged(callbackArg_1);
        }
    }
    // callback impl #2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When no view model is bound, a tap on the add-member row does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.actionAddMember();
        }
    }
    // Listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
}
