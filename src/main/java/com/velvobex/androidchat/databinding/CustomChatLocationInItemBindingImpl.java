/*
 * Binds an incoming location message item. The constructor maps the inflated view tree into an
 * array of views and included bindings. Each setter stores one variable and sets a bit in
 * mDirtyFlags. executeBindings later copies the stored ChatLocation, privacy flag, chat index and
 * send-time visibility onto the map preview, texts, avatar and two included bindings. Every read
 * and write of the flags goes through synchronized(this), and invalidation, lifecycle owner and
 * each execution pass are all forwarded to the included send-time and reaction bindings.
 */
package com.velvobex.androidchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds custom_chat_location_in_item: a location another member shared, on a map, with its address, sender and send time.
 */
public class CustomChatLocationInItemBindingImpl extends CustomChatLocationInItemBinding {

    /**
     * Describes the two layouts included under the root view: custom_chat_send_at lands at
     * bindings index 7 and custom_chat_reaction at index 8 of the 11-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at", "custom_chat_reaction"},
            new int[] {7, 8},
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_send_at, com.velvobex.androidchat.R.layout.custom_chat_reaction});
        // These views are found by id rather than by binding tag; their ids map to slots 9 and 10,
        // after the tagged slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.location_layout, 9);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.mask, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velvobex.androidchat.databinding.CustomChatReactionBinding mboundView01;

    public CustomChatLocationInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 11 passed to mapBindings must cover every index the private constructor reads, 0
        // through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomChatLocationInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of local observed fields, matching the two onFieldChange cases for
        // the included bindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.velvobex.androidchat.ui.custom.CustomMapPreview) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 8 is not passed to the superclass, so the reaction binding is kept as this class's
        // own field.
        this.mboundView01 = (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[8];
        // Clears the tags that mapBindings used to locate these views.
        this.address.setTag(null);
        this.addressName.setTag(null);
        this.avatar.setTag(null);
        this.bgAddress.setTag(null);
        // Registers the included send-time binding as contained in this one; the reaction binding
        // is registered the same way below.
        setContainedBinding(this.layoutSendAt);
        this.locationPreview.setTag(null);
        setContainedBinding(this.mboundView01);
        this.name.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Queues a first full pass so the views take their initial state before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Flag 6 alone marks the whole binding, and
                // because executeBindings only tests for a non-zero value, it is enough to reapply
                // every view.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated outside the synchronized block, so this binding's lock is
        // not held while each child takes its own.
        layoutSendAt.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has unapplied changes,
        // checking its own flags first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSendAt.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter. A null variable passes the cast, while a value of another
        // type throws ClassCastException. An unknown id changes nothing and returns false.
        if (8257549 == variableId) {
            setIsPrivate((java.lang.Boolean) variable);
        }
        else if (8257541 == variableId) {
            setChatIndex((java.lang.Integer) variable);
        }
        else if (8257542 == variableId) {
            setChatLocation((com.velvobex.androidchat.model.ChatLocation) variable);
        }
        else if (8257554 == variableId) {
            setSendAtVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value and sets its own bit (isPrivate 0x4, chatIndex 0x8,
     * chatLocation 0x10, sendAtVisible 0x20). It then notifies with the same id setVariable maps
     * to it and requests a rebind, even when the new value equals the old one.
     */
    public void setIsPrivate(@Nullable java.lang.Boolean isPrivate) {
        this.mIsPrivate = isPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257549);
        super.requestRebind();
    }

    public void setChatIndex(@Nullable java.lang.Integer chatIndex) {
        this.mChatIndex = chatIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }

    public void setChatLocation(@Nullable com.velvobex.androidchat.model.ChatLocation chatLocation) {
        this.mChatLocation = chatLocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257542);
        super.requestRebind();
    }

    public void setSendAtVisible(@Nullable java.lang.Boolean sendAtVisible) {
        this.mSendAtVisible = sendAtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so they observe under the same lifecycle as
        // this item.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutSendAt and 1 is the reaction binding. Only a fieldId of 0, a
        // whole-object change, sets the matching bit; any other property change returns false and
        // causes no rebind.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs after this point sets
        // a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrivate = mIsPrivate;
        java.lang.Integer chatIndex = mChatIndex;
        com.velvobex.androidchat.model.ChatLocation chatLocation = mChatLocation;
        java.lang.Boolean sendAtVisible = mSendAtVisible;
        // Any dirty bit reapplies every view; the bits are not tested one by one.
        if (dirtyFlags != 0) {
            // safeUnbox turns null into false and 0, so the name is shown only for a non-private
            // chat at index 0. For example, isPrivate null with chatIndex null gives true, while
            // isPrivate true or chatIndex 3 gives false.
            boolean nameShown = !androidx.databinding.ViewDataBinding.safeUnbox(isPrivate) && androidx.databinding.ViewDataBinding.safeUnbox(chatIndex) == 0;
            // With a null ChatLocation, the avatar, texts, map and included values keep what the
            // last pass set; only the name and send-time visibility below are still applied.
            if (chatLocation != null) {
                com.velvobex.androidchat.extension.ViewKt.setChatAvatar(this.avatar, chatLocation.getSenderAvatar());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, chatLocation.getSenderName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, chatLocation.getLocationAddress());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressName, chatLocation.getLocationName());
                // The address background is passed true when either text is non-null, so a null
                // address with a non-null name still gives true.
                com.velvobex.androidchat.extension.ViewKt.visible(this.bgAddress, chatLocation.getLocationAddress() != null || chatLocation.getLocationName() != null);
                com.velvobex.androidchat.extension.ViewKt.updateLocation(this.locationPreview, chatLocation);
                this.layoutSendAt.setSendAt(chatLocation.getSendDate());
                this.mboundView01.setHeartNumber(chatLocation.getReactionHeartNumber());
                this.mboundView01.setLikeNumber(chatLocation.getReactionLikeNumber());
                this.mboundView01.setSmileNumber(chatLocation.getReactionSmileNumber());
                this.mboundView01.setStarNumber(chatLocation.getReactionStarNumber());
            }
            this.name.setVisibility(nameShown ? android.view.View.VISIBLE : android.view.View.GONE);
            // Passes the Boolean unchanged, null included, and leaves the handling of null to the
            // included binding.
            this.layoutSendAt.setVisible(sendAtVisible);
        }
        // Runs the included bindings so the values set above reach their views in this same pass.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSendAt
        flag 1 (0x2L): mboundView01
        flag 2 (0x4L): isPrivate
        flag 3 (0x8L): chatIndex
        flag 4 (0x10L): chatLocation
        flag 5 (0x20L): sendAtVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
