/*
 * Fills the swipe actions of a channel row from a Channel. The archive action is shown only to the
 * owner and the leave action only to others, and the mute and archive labels and the archive
 * background switch with the channel's muted and archived state. setChannel sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and rebinds all four
 * views when either bit is set. The binding observes no fields of its own, so onFieldChange
 * reports no change.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

public class CustomChannelSwipeFuncBindingImpl extends CustomChannelSwipeFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: slots 0 to 4 of the 7-slot array come from tagged views
        // and slots 5 and 6 from the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvobex.androidchat.R.id.layout_info, 5);
        sViewsWithIds.put(com.velvobex.androidchat.R.id.layout_mute, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CustomChannelSwipeFuncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomChannelSwipeFuncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.layoutArchive.setTag(null);
        this.layoutLeave.setTag(null);
        // Slots 0, 1 and 4 have no public field, so they are kept here; slot 1 shows the mute
        // label and slot 4 the archive label.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rebinds every view even if no
                // channel has been set.
                mDirtyFlags = 0x2L;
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
        // Only the channel id is accepted; any other id returns false and changes nothing.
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
        // Storing the channel before setting 0x1 lets the scheduled pass read the new value.
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The channel is read once into a local, so every field in this pass comes from the same
        // object.
        com.velvobex.androidchat.model.Channel channel = mChannel;
        boolean channelMuted = false;
        boolean channelIsOwner = false;
        boolean channelIsNotOwner = false;
        boolean channelArchived = false;
        boolean channelNotArchived = false;
        int channelArchiveColor = 0;
        java.lang.String channelArchiveText = null;
        java.lang.String channelMuteText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null channel leaves owner, archived and muted all false. Archive is then hidden,
            // leave is shown, and the labels come from R.string.archive and R.string.mute.
            if (channel != null) {
                // read channel.isOwner()
                channelIsOwner = channel.isOwner();
                // read channel.archived
                channelArchived = channel.getArchived();
                // read channel.muted
                channelMuted = channel.getMuted();
            }


            // read !channel.isOwner()
            channelIsNotOwner = !channelIsOwner;
            // read !channel.archived
            channelNotArchived = !channelArchived;
            if ((dirtyFlags & 0x3L) != 0) {
                if (channelNotArchived) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (channelMuted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read (!channel.archived) ? (@string/archive) : (@string/unarchive)
            channelArchiveText = ((channelNotArchived) ? (mboundView4.getResources().getString(R.string.archive)) : (mboundView4.getResources().getString(R.string.unarchive)));
            // read (channel.muted) ? (@string/unmute) : (@string/mute)
            channelMuteText = ((channelMuted) ? (mboundView1.getResources().getString(R.string.unmute)) : (mboundView1.getResources().getString(R.string.mute)));
            if ((dirtyFlags & 0x3L) != 0) {
                if (channelNotArchived) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read (!channel.archived) ? (@color/bg_channel_swipe_archive_color) : (@color/bg_channel_swipe_unarchive_color)
            channelArchiveColor = ((channelNotArchived) ? (getColorFromResource(layoutArchive, R.color.bg_channel_swipe_archive_color)) : (getColorFromResource(layoutArchive, R.color.bg_channel_swipe_unarchive_color)));
        }
        // Example: an owner's archived, muted channel shows the archive action with
        // R.string.unarchive and the unarchive colour, hides leave, and labels mute with
        // R.string.unmute; a non-owner sees leave instead of archive.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velvobex.androidchat.extension.ViewKt.visible(this.layoutArchive, channelIsOwner);
            // The colour int is turned into a drawable so it replaces the whole background of the
            // archive container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutArchive, androidx.databinding.adapters.Converters.convertColorToDrawable(channelArchiveColor));
            com.velvobex.androidchat.extension.ViewKt.visible(this.layoutLeave, channelIsNotOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, channelMuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, channelArchiveText);
        }
    }

    /**
     * No local fields are observed, so every field change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}
