/*
 * Binds a ChatLocation and a send-at visibility flag onto an outgoing location chat item whose
 * root layout includes a send-at sub-binding and a reaction sub-binding. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views and the two included bindings. Bit
 * 1 tracks the visibility flag, bit 2 the location, bit 0 a change reported by the send-at binding
 * and bit 3 a full invalidation; bits 4 and 5 are set only in executeBindings's local copy, to
 * choose the branch of the address-visibility expression.
 */
package com.velvobex.androidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

public class CustomChatLocationOutItemBindingImpl extends CustomChatLocationOutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both included layouts hang under view index 0, the root: the send-at layout fills
        // binding slot 5 and the reaction layout fills slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at", "custom_chat_reaction"},
            new int[] {5, 6},
            new int[] {R.layout.custom_chat_send_at,
                R.layout.custom_chat_reaction});
        // These views are found by id rather than by tag: the location layout lands in slot 7 and
        // the mask in slot 8, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_layout, 7);
        sViewsWithIds.put(R.id.mask, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velvobex.androidchat.databinding.CustomChatReactionBinding mboundView01;

    public CustomChatLocationOutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array from the layout tags and the
        // two tables above; the private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomChatLocationOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the table of observed local fields, matching onFieldChange, which handles
        // only local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.velvobex.androidchat.ui.custom.CustomMapPreview) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.address.setTag(null);
        this.addressName.setTag(null);
        this.bgAddress.setTag(null);
        // Links the included send-at binding to this one as its parent, so its rebinds are driven
        // from here.
        setContainedBinding(this.layoutSendAt);
        this.locationPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must be assigned before invalidateAll runs below, because invalidateAll calls
        // mboundView01.invalidateAll and would fail on a null field.
        this.mboundView01 = (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces a first full bind, so the views get the initial null, zero or false values before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 3 alone instead of OR-ing it in; masks 0xc and 0xa both
        // contain bit 3, so the next executeBindings recomputes every value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutSendAt.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has dirty bits.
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
        if (8257554 == variableId) {
            setSendAtVisible((java.lang.Boolean) variable);
        }
        else if (8257542 == variableId) {
            setChatLocation((com.velvobex.androidchat.model.ChatLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendAtVisible(@Nullable java.lang.Boolean SendAtVisible) {
        // The field is written outside the lock; only the dirty-bit update is synchronized with
        // executeBindings.
        this.mSendAtVisible = SendAtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }
    @Override
    public void setChatLocation(@Nullable com.velvobex.androidchat.model.ChatLocation ChatLocation) {
        this.mChatLocation = ChatLocation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257542);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both included bindings so all three use the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendAt(com.velvobex.androidchat.databinding.CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true; no mask tested in executeBindings contains
            // bit 0, so the resulting pass does not rewrite the location views. Every other id
            // reports no change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a setter that runs during binding leaves
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean sendAtVisible = mSendAtVisible;
        // These defaults stand when chatLocation is null: the reaction counts stay 0, and the
        // name, address and date stay null.
        java.lang.Boolean addressVisible = false;
        com.velvobex.androidchat.model.ChatLocation chatLocation = mChatLocation;
        int android___internal_usage_chatLocationReactionHeartNumber = 0;
        java.lang.String android___internal_usage_chatLocationLocationName = null;
        int android___internal_usage_chatLocationReactionSmileNumber = 0;
        java.util.Date android___internal_usage_chatLocationSendDate = null;
        int android___internal_usage_chatLocationReactionLikeNumber = 0;
        int android___internal_usage_chatLocationReactionStarNumber = 0;
        java.lang.Boolean addressVisible2 = false;
        java.lang.String android___internal_usage_chatLocationLocationAddress = null;
        java.lang.Boolean addressVisible1 = false;

        // Mask 0xc means the location changed (bit 2) or invalidateAll ran (bit 3).
        if ((dirtyFlags & 0xcL) != 0) {



                if (chatLocation != null) {
                    // read chatLocation.reactionHeartNumber
                    android___internal_usage_chatLocationReactionHeartNumber = chatLocation.getReactionHeartNumber();
                    // read chatLocation.locationName
                    android___internal_usage_chatLocationLocationName = chatLocation.getLocationName();
                    // read chatLocation.reactionSmileNumber
                    android___internal_usage_chatLocationReactionSmileNumber = chatLocation.getReactionSmileNumber();
                    // read chatLocation.sendDate
                    android___internal_usage_chatLocationSendDate = chatLocation.getSendDate();
                    // read chatLocation.reactionLikeNumber
                    android___internal_usage_chatLocationReactionLikeNumber = chatLocation.getReactionLikeNumber();
                    // read chatLocation.reactionStarNumber
                    android___internal_usage_chatLocationReactionStarNumber = chatLocation.getReactionStarNumber();
                    // read chatLocation.locationAddress
                    android___internal_usage_chatLocationLocationAddress = chatLocation.getLocationAddress();
                }


                // read chatLocation.locationAddress != null
                addressVisible2 = (android___internal_usage_chatLocationLocationAddress) != (null);
            // Bit 5 is chosen when an address exists and bit 4 otherwise; these bits exist only in
            // the local dirtyFlags and never reach mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(addressVisible2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The name is read only when the address is null, matching the short circuit of the
        // expression.
        if ((dirtyFlags & 0x10L) != 0) {

                // read chatLocation.locationName != null
                addressVisible1 = (android___internal_usage_chatLocationLocationName) != (null);
        }
        // Example: a null address with the name "Cafe" set bit 4, so addressVisible1 and then
        // addressVisible are true. A null address and a null name give false. Any non-null address
        // gives true without the name being read.
        if ((dirtyFlags & 0xcL) != 0) {

                // read (chatLocation.locationAddress != null) ? (true) : (chatLocation.locationName != null)
                addressVisible = ((addressVisible2) ? (true) : (addressVisible1));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, android___internal_usage_chatLocationLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressName, android___internal_usage_chatLocationLocationName);
            com.velvobex.androidchat.extension.ViewKt.visible(this.bgAddress, addressVisible);
            // The included bindings only receive new values here; they apply them to their own
            // views in their own executeBindings.
            this.layoutSendAt.setSendAt(android___internal_usage_chatLocationSendDate);
            com.velvobex.androidchat.extension.ViewKt.updateLocation(this.locationPreview, chatLocation);
            this.mboundView01.setHeartNumber(android___internal_usage_chatLocationReactionHeartNumber);
            this.mboundView01.setLikeNumber(android___internal_usage_chatLocationReactionLikeNumber);
            this.mboundView01.setSmileNumber(android___internal_usage_chatLocationReactionSmileNumber);
            this.mboundView01.setStarNumber(android___internal_usage_chatLocationReactionStarNumber);
        }
        // Send-at visibility is rewritten only when its setter ran (bit 1) or on a full
        // invalidation (bit 3).
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutSendAt.setVisible(sendAtVisible);
        }
        // Runs the included bindings' pending work after they were handed values above, so the
        // send-at and reaction views update in the same pass.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = layoutSendAt
        bit 1 = sendAtVisible
        bit 2 = chatLocation
        bit 3 = null
        bit 4 = (chatLocation.locationAddress != null) ? (true) : (chatLocation.locationName != null) FALSE
        bit 5 = (chatLocation.locationAddress != null) ? (true) : (chatLocation.locationName != null) TRUE
    flag mapping end*/
}
