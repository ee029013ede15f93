/*
 * Binds the channel-info screen's views to a ChannelInfoViewModel and keeps them in step with its
 * eight LiveData values. A view model change or an observed LiveData change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then re-reads only the values whose bits are
 * set and pushes them into the views. Edits flow back the other way: typing in the channel-name
 * EditText writes into the channelName LiveData, and text-change and private-switch events are
 * forwarded to the view model. All three paths do nothing while no view model is set.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvobex.androidchat.R;

/**
 * Implements both callback listener interfaces so that the two callback objects built in the
 * constructor can call back into this instance's _internalCallback methods.
 */
public class FragmentChannelInfoBindingImpl extends FragmentChannelInfoBinding implements com.velvobex.androidchat.generated.callback.OnTextChanged.Listener, com.velvobex.androidchat.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get fixed slots 13 to 27 of the 28-entry
        // bindings array. Slots 0 to 12 hold the root and the views that executeBindings writes
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 13);
        sViewsWithIds.put(R.id.channel_color, 14);
        sViewsWithIds.put(R.id.channel_color_more, 15);
        sViewsWithIds.put(R.id.divider_2, 16);
        sViewsWithIds.put(R.id.channel_mute_layout, 17);
        sViewsWithIds.put(R.id.channel_mute, 18);
        sViewsWithIds.put(R.id.divider_3, 19);
        sViewsWithIds.put(R.id.channel_mode, 20);
        sViewsWithIds.put(R.id.channel_mode_info, 21);
        sViewsWithIds.put(R.id.divider_4, 22);
        sViewsWithIds.put(R.id.channel_attachment_count_more, 23);
        sViewsWithIds.put(R.id.divider_5, 24);
        sViewsWithIds.put(R.id.channel_member_more, 25);
        sViewsWithIds.put(R.id.divider_6, 26);
        sViewsWithIds.put(R.id.divider_7, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-3 view has no field in the base class. Only its background tint is bound, following
     * channelColor.
     */
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * Source id 2. Neither callback method reads its source id, so the ids only tell the two
     * objects apart.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 28-slot array, one slot per view the layout
     * or sViewsWithIds assigns an index to.
     */
    public FragmentChannelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentChannelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one per observed LiveData, matching ids 0 to 7 in
        // onFieldChange. The casts must follow the base constructor's parameter order, so
        // reordering slots silently binds the wrong views.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[6]
            , (com.velvobex.androidchat.ui.custom.TouchSwitch) bindings[4]
            );
        // Resets the tag on each bound view, slots 0 to 12, before setRootTag attaches this
        // binding to the root view.
        this.archiveChannel.setTag(null);
        this.channelAttachmentCount.setTag(null);
        this.channelAttachmentCountLayout.setTag(null);
        this.channelColorLayout.setTag(null);
        this.channelMember.setTag(null);
        this.channelMembersLayout.setTag(null);
        this.channelModeLayout.setTag(null);
        this.channelName.setTag(null);
        this.leaveChannel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.switchMode.setTag(null);
        this.switchMute.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velvobex.androidchat.generated.callback.OnTextChanged(this, 1);
        mCallback3 = new com.velvobex.androidchat.generated.callback.OnCheckedChangeListener(this, 2);
        // Runs last, so the first binding pass is scheduled only after every view and callback
        // field has been assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200. That bit is part of every mask in executeBindings (0x3ff and
     * each 0x3xx), so one pass recomputes every value and also installs the listeners. For
     * example, 0x200 & 0x301 is nonzero, so the attachment count is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true from any flag being set until executeBindings takes its snapshot and zeroes the
     * field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the one variable id shown is accepted; any other id returns false and changes nothing.
     * A value of the wrong type fails with a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257558 == variableId) {
            setViewModel((com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is included in every 0x3xx mask, so the next pass re-fetches all eight LiveData
     * objects from the new model and moves the observers to them.
     */
    public void setViewModel(@Nullable com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8257558);
        super.requestRebind();
    }

    /**
     * Maps local field id n (0 to 7) to dirty bit 1 << n, so 0x1 is attachmentCount and 0x80 is
     * channelColor. Ids outside that range return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMuteEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChannelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrivateEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelArchived((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMemberNumbers((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelChannelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which is a change of the whole LiveData value, marks a bit and returns true.
     * Any other fieldId leaves mDirtyFlags untouched. The same pattern holds for each of the eight
     * handlers below.
     */
    private boolean onChangeViewModelAttachmentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAttachmentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMuteEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOwner, int fieldId) {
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
    private boolean onChangeViewModelPrivateEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrivateEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchived(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelArchived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberNumbers(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMemberNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChannelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or one of its LiveData objects
        // is null: null text and counts, and false for every unboxed boolean.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAttachmentCount = null;
        java.lang.String archiveChannelArchivedAndroidr0xcedb52 = null;
        com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPrivateEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrivateEnableValue = false;
        java.lang.Boolean privateEnable1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMuteEnable = null;
        java.lang.Integer viewModelChannelColorValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelArchivedValue = false;
        java.lang.Integer viewModelAttachmentCountValue = null;
        java.lang.Boolean viewModelMuteEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelMuteEnableValue = null;
        java.lang.String channelNameandroidTextAndroidx = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOwner = null;
        boolean viewModelMuteEnable1 = false;
        java.lang.Boolean viewModelOwnerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMemberNumbers = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateEnableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrivateEnable = null;
        java.lang.Integer viewModelMemberNumbersAndroidxDatabindingViewDataBindingSafeUnboxViewModelMemberNumbersValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChannelName = null;
        java.lang.Boolean viewModelArchivedAndroidxDatabindingViewDataBindingSafeUnboxViewModelArchivedValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelArchived = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChannelColor = null;
        boolean viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxNotViewModelOwnerValue = false;
        boolean viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue = false;

        // 0x3ff covers bits 0 to 9: the eight fields, the view model (0x100) and full invalidation
        // (0x200).
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means attachmentCount, the view model, or full invalidation changed. Each
            // later block uses the same pattern with its own field bit.
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.attachmentCount
                        viewModelAttachmentCount = viewModel.getAttachmentCount();
                    }
                    // Moves the observer for local field 0 to the current LiveData. Passing null,
                    // as when viewModel is null, leaves the field unobserved.
                    updateLiveDataRegistration(0, viewModelAttachmentCount);


                    if (viewModelAttachmentCount != null) {
                        // read viewModel.attachmentCount.getValue()
                        viewModelAttachmentCountValue = viewModelAttachmentCount.getValue();
                    }
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.muteEnable
                        viewModelMuteEnable = viewModel.getMuteEnable();
                    }
                    updateLiveDataRegistration(1, viewModelMuteEnable);


                    if (viewModelMuteEnable != null) {
                        // read viewModel.muteEnable.getValue()
                        viewModelMuteEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelMuteEnableValue = viewModelMuteEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.muteEnable.getValue())
                    viewModelMuteEnable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelMuteEnableValue);
            }
            // The mask includes privateEnable (0x10) as well as owner (0x4), because the clickable
            // value computed below depends on both. A privateEnable-only change therefore also
            // re-reads owner.
            if (((dirtyFlags & 0x314L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.owner
                        viewModelOwner = viewModel.getOwner();
                    }
                    updateLiveDataRegistration(2, viewModelOwner);


                    if (viewModelOwner != null) {
                        // read viewModel.owner.getValue()
                        viewModelOwnerValue = viewModelOwner.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.owner.getValue())
                    viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOwnerValue);
                // Records which branch the owner ternary will take: 0x2000 for owner and 0x1000
                // for non-owner. These bits live only in the local snapshot. The 0x1000 branch is
                // the one that needs privateEnable read below.
                if((dirtyFlags & 0x314L) != 0) {
                    if(viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The negated owner is needed only for leaveChannel's visibility, which the 0x304
                // block updates. A change to privateEnable alone does not recompute it.
                if (((dirtyFlags & 0x304L) != 0)) {

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.owner.getValue())
                        viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxNotViewModelOwnerValue = !viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue;
                }
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.channelName
                        viewModelChannelName = viewModel.getChannelName();
                    }
                    updateLiveDataRegistration(3, viewModelChannelName);


                    if (viewModelChannelName != null) {
                        // read viewModel.channelName.getValue()
                        channelNameandroidTextAndroidx = viewModelChannelName.getValue();
                    }
            }
            // Supplies switchMode's checked state. A null LiveData or a null value unboxes to
            // false.
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.privateEnable
                        viewModelPrivateEnable = viewModel.getPrivateEnable();
                    }
                    updateLiveDataRegistration(4, viewModelPrivateEnable);


                    if (viewModelPrivateEnable != null) {
                        // read viewModel.privateEnable.getValue()
                        viewModelPrivateEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrivateEnableValue = viewModelPrivateEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privateEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivateEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelPrivateEnableValue);
            }
            // The archived value picks the button label: true shows the unarchive_chat string and
            // false shows archive_chat.
            if (((dirtyFlags & 0x320L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.archived
                        viewModelArchived = viewModel.getArchived();
                    }
                    updateLiveDataRegistration(5, viewModelArchived);


                    if (viewModelArchived != null) {
                        // read viewModel.archived.getValue()
                        viewModelArchivedAndroidxDatabindingViewDataBindingSafeUnboxViewModelArchivedValue = viewModelArchived.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.archived.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelArchivedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArchivedAndroidxDatabindingViewDataBindingSafeUnboxViewModelArchivedValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelArchivedValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelArchived ? @string/unarchive_chat : @string/archive_chat
                    archiveChannelArchivedAndroidr0xcedb52 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelArchivedValue) ? (archiveChannel.getResources().getString(R.string.unarchive_chat)) : (archiveChannel.getResources().getString(R.string.archive_chat)));
            }
            // A null count is passed to setMemberCount as is; it is not unboxed.
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.memberNumbers
                        viewModelMemberNumbers = viewModel.getMemberNumbers();
                    }
                    updateLiveDataRegistration(6, viewModelMemberNumbers);


                    if (viewModelMemberNumbers != null) {
                        // read viewModel.memberNumbers.getValue()
                        viewModelMemberNumbersAndroidxDatabindingViewDataBindingSafeUnboxViewModelMemberNumbersValue = viewModelMemberNumbers.getValue();
                    }
            }
            // A null color unboxes to 0 when the tint is applied below.
            if (((dirtyFlags & 0x380L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.channelColor
                        viewModelChannelColor = viewModel.getChannelColor();
                    }
                    updateLiveDataRegistration(7, viewModelChannelColor);


                    if (viewModelChannelColor != null) {
                        // read viewModel.channelColor.getValue()
                        viewModelChannelColorValue = viewModelChannelColor.getValue();
                    }
            }
        }

        // Starts false, so when the owner branch is not taken the non-owner path contributes
        // nothing.
        boolean notViewModelPrivateEnableValue = false;
        // Reached only when owner is false. privateEnable is read again here so the value is
        // available even if its own 0x310 block did not run.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.privateEnable
                    viewModelPrivateEnable = viewModel.getPrivateEnable();
                }
                updateLiveDataRegistration(4, viewModelPrivateEnable);


                if (viewModelPrivateEnable != null) {
                    // read viewModel.privateEnable.getValue()
                    privateEnable1 = viewModelPrivateEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privateEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(privateEnable1);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privateEnable.getValue())
                notViewModelPrivateEnableValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateEnableValue;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue1 = false;
        // Owners can always tap the attachment and member rows. Otherwise the rows are tappable
        // only when private mode is off. Trace: owner false, privateEnable true gives
        // notViewModelPrivateEnableValue false, so both rows are not clickable.
        if ((dirtyFlags & 0x314L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.owner.getValue()) ? true : !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privateEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue1 = ((viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue) ? (true) : (notViewModelPrivateEnableValue));
        }
        // Owner-only controls: the archive button, the color row and the mode row are shown, the
        // color row is clickable, the name is editable and the mode switch is enabled.
        // leaveChannel takes the opposite visibility.
        if ((dirtyFlags & 0x304L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.archiveChannel, viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.channelColorLayout, viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue);
            this.channelColorLayout.setClickable(viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.channelModeLayout, viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue);
            com.velvobex.androidchat.extension.ViewKt.setEditable(this.channelName, viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue);
            com.velvobex.androidchat.extension.ViewKt.visible(this.leaveChannel, viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxNotViewModelOwnerValue);
            this.switchMode.setEnabled(viewModelOwnerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archiveChannel, archiveChannelArchivedAndroidr0xcedb52);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Hands a possibly null Integer to setAttachmentCount, which decides how to show it.
            com.velvobex.androidchat.extension.ViewKt.setAttachmentCount(this.channelAttachmentCount, viewModelAttachmentCountValue);
        }
        if ((dirtyFlags & 0x314L) != 0) {

            // Uses the value from the 0x314 block above. When that block did not run, this block
            // does not run either.
            this.channelAttachmentCountLayout.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue1);
            this.channelMembersLayout.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerValue1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.setMemberCount(this.channelMember, viewModelMemberNumbersAndroidxDatabindingViewDataBindingSafeUnboxViewModelMemberNumbersValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Pushes the LiveData text into the EditText. The inverse listener below carries edits
            // the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelNameandroidTextAndroidx);
        }
        // The text watcher and the checked listener are attached only on a full invalidation,
        // normally once after construction. A view model swap (0x100) keeps the existing
        // listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            // The listeners read mViewModel when an event fires, so they keep working after
            // setViewModel without being reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.channelName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, channelNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMode, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Background tint lists need SDK 21 or higher. Below that, the channel color is never
            // applied to this view.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelChannelColorValue)));
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Called whenever privateEnable, the view model or the whole binding is dirty. The
            // owner path at 426 does not drive it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMode, androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateEnableValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMute, viewModelMuteEnable1);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. Text events are dropped while no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Forwards the changed text together with the three int arguments as they were
            // received.
            viewModel.channelNameChangeListener(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // callback impl #1
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Checked-state events are dropped while no view model is set.
        if (viewModelJavaLangObjectNull) {




            // Passes the switch and its new checked state. This binding does not write the state
            // into privateEnable itself.
            viewModel.onPrivateCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener channelNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the EditText text changes and copies the current text into the channelName
        // LiveData. Nothing is written if the model or its LiveData is null. When an observed
        // value is set, the next pass writes it back via setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.channelName
            java.lang.String channelNameandroidTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(channelName);
            // localize variables for thread safety
            // viewModel.channelName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChannelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.channelName != null
            boolean viewModelChannelNameJavaLangObjectNull = false;
            // viewModel
            com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChannelName = viewModel.getChannelName();

                viewModelChannelNameJavaLangObjectNull = (viewModelChannelName) != (null);
                if (viewModelChannelNameJavaLangObjectNull) {




                    viewModelChannelName.setValue(((java.lang.String) (channelNameandroidTextAttrGet)));
                }
            }
        }
    };
}
