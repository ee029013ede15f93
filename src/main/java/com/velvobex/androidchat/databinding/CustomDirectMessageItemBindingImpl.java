/*
 * Binds one channel row of a chat list: a swipe-reveal root holding the title, last message, its
 * time, lock, mute and unread-count views, plus an included swipe-actions layout. The channel set
 * through setChannel or setVariable raises a dirty flag and requests a rebind; executeBindings
 * then reads the channel once and pushes the derived values into the views. The included binding
 * is invalidated, given the lifecycle owner and executed along with this one, so both stay in
 * step.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomDirectMessageItemBindingImpl extends CustomDirectMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: the included layout sits at slot 8 and hangs off the root view at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"custom_channel_swipe_func"},
            new int[] {8},
            new int[] {com.velvobex.androidchat.R.layout.custom_channel_swipe_func});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so they get fixed slots 9 and 10 after the
        // tagged views 0 and 2–8 (slot 1 is not used in this row).
        sViewsWithIds.put(com.velvobex.androidchat.R.id.root, 9);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.channel_member_more, 10);
    }

    public CustomDirectMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array by tag and id; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomDirectMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 1 is the included swipe-actions binding, which onFieldChange
        // observes as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.velvobex.androidchat.databinding.CustomChannelSwipeFuncBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.velvobex.androidchat.ui.custom.swipe.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags keeps these views from being mapped again if the tree is
        // re-scanned.
        this.channelTitle.setTag(null);
        this.lastMessage.setTag(null);
        this.lastMessageDuration.setTag(null);
        // Registers the included binding as a child, so it is not treated as a separate root
        // binding.
        setContainedBinding(this.layoutFunc);
        this.lock.setTag(null);
        this.mute.setTag(null);
        this.swipeLayout.setTag(null);
        this.unreadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 means a full invalidation; executeBindings treats it like a channel
                // change, through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The included binding is marked dirty too, so its own views refresh on the next pass.
        layoutFunc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row is also pending while only its included binding still has work.
        if (layoutFunc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable id this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        if (8257537 == variableId) {
            setChannel((com.velvobex.androidchat.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannel(@Nullable com.velvobex.androidchat.model.Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying after the flag is set lets observers of this binding read the new channel.
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares the same lifecycle owner.
        layoutFunc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFunc((com.velvobex.androidchat.databinding.CustomChannelSwipeFuncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFunc(com.velvobex.androidchat.databinding.CustomChannelSwipeFuncBinding LayoutFunc, int fieldId) {
        // A field change on the included binding sets flag 0x1, and returning true makes the
        // binding request a rebind.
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
        // The flags are copied and cleared under the lock, so a setChannel that arrives during the
        // pass schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.Channel channel = mChannel;
        java.lang.Integer channelChannelColor = null;
        java.util.Date channelLatestMessageTimestamp = null;
        boolean channelMuted = false;
        java.lang.String channelTitle = null;
        int channelIsPrivate = 0;
        boolean channelIsPrivateInt0 = false;
        int channelUnreadMessageCount = 0;
        java.lang.String channelUnreadMessageCountInt = null;
        boolean channelIsPrivateInt0InverseBindingAdapterIsInt0 = false;

        // Mask 0x6 covers a channel change or a full invalidation. With a null channel the
        // defaults apply: no title, the lock and mute hidden, and the unread count shown as "0"
        // but hidden.
        if ((dirtyFlags & 0x6L) != 0) {


            if (channel != null) {
                // read channel.isPrivate()
                channelIsPrivate = channel.isPrivate();
                // read channel.channelColor
                channelChannelColor = channel.getChannelColor();
                // read channel.latestMessageTimestamp
                channelLatestMessageTimestamp = channel.getLatestMessageTimestamp();
                // read channel.unreadMessageCount
                channelUnreadMessageCount = channel.getUnreadMessageCount();
                // read channel.title
                channelTitle = channel.getTitle();
                // read channel.muted
                channelMuted = channel.getMuted();
            }


            // read channel.isPrivate() > 0
            channelIsPrivateInt0 = channelIsPrivate > 0;
            // read String.valueOf(channel.unreadMessageCount)
            channelUnreadMessageCountInt = java.lang.String.valueOf(channelUnreadMessageCount);
            // read channel.unreadMessageCount > 0
            channelIsPrivateInt0InverseBindingAdapterIsInt0 = channelUnreadMessageCount > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTitle, channelTitle);
            this.channelTitle.setEnabled(channelIsPrivateInt0InverseBindingAdapterIsInt0);
            com.velvobex.androidchat.extension.ViewKt.lastMessageForChannel(this.lastMessage, channel);
            com.velvobex.androidchat.extension.ViewKt.setDateTime(this.lastMessageDuration, channelLatestMessageTimestamp);
            // The same channel is handed to the included swipe actions; their views update when
            // executeBindingsOn runs below.
            this.layoutFunc.setChannel(channel);
            com.velvobex.androidchat.extension.ViewKt.visible(this.lock, channelIsPrivateInt0);
            com.velvobex.androidchat.extension.ViewKt.visible(this.mute, channelMuted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCount, channelUnreadMessageCountInt);
            com.velvobex.androidchat.extension.ViewKt.visible(this.unreadCount, channelIsPrivateInt0InverseBindingAdapterIsInt0);
        }
        // Runs on every pass, whatever the flags, so pending work in the included layout is
        // applied here.
        executeBindingsOn(layoutFunc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFunc
        flag 1 (0x2L): channel
        flag 2 (0x4L): null
    flag mapping end*/
}
