/*
 * Binds one audio chat item to its views: a ChatAudio drives the play/pause icon, the progress bar
 * and its maximum, the position text, the file-name text, a preparing spinner, and the send date
 * and reaction counts in two included layouts. A chatIndex picks the content background, and
 * sendAtVisible toggles the send-at include. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and recomputes only the groups whose bits are set. After pushing values, it runs the
 * two included bindings in the same pass.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.extension.ViewKt;

public class CustomChatAudioOutItemBindingImpl extends CustomChatAudioOutItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the count passed to mapBindings; index 0 (the root) holds the
        // send-at include at slot 8, and index 1 (layoutTextContent) holds the reaction include at
        // slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"custom_chat_send_at"},
            new int[] {8},
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_send_at});
        sIncludes.setIncludes(1, 
            new String[] {"custom_chat_reaction"},
            new int[] {9},
            new int[] {com.velvobex.androidchat.R.layout.custom_chat_reaction});
        // No view is found by id alone; every one of the ten slots is filled from the layout's
        // tagged views and the two includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CustomChatAudioOutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomChatAudioOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the two includes, match localFieldId 0 and 1 in
        // onFieldChange; each argument casts one array slot to the type the superclass constructor
        // expects at that position, so the order must not change.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.velvobex.androidchat.databinding.CustomChatReactionBinding) bindings[9]
            , (com.velvobex.androidchat.databinding.CustomChatSendAtBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the layout's binding marker once the view has been captured.
        this.audioPreparing.setTag(null);
        this.layoutContent.setTag(null);
        // Marks each include as contained by this binding, so it is executed from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.layoutReact);
        setContainedBinding(this.layoutSendAt);
        this.layoutTextContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playPause.setTag(null);
        this.playPosition.setTag(null);
        this.playProgress.setTag(null);
        this.textContent.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a full first bind before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 instead of OR-ing replaces any pending bits; 0x20 lies inside each group
        // mask (0x24, 0x28, 0x30), so the next pass recomputes all three groups, e.g. 0x20 & 0x28
        // = 0x20, which is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        layoutSendAt.invalidateAll();
        layoutReact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each include; any pending work in any of the three
            // reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSendAt.hasPendingBindings()) {
            return true;
        }
        if (layoutReact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching state; a value of the wrong type for a
        // known id fails at the cast.
        if (8257540 == variableId) {
            setChatAudio((com.velvobex.androidchat.model.ChatAudio) variable);
        }
        else if (8257541 == variableId) {
            setChatIndex((java.lang.Integer) variable);
        }
        else if (8257554 == variableId) {
            setSendAtVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatAudio(@Nullable com.velvobex.androidchat.model.ChatAudio ChatAudio) {
        // The field is written outside the lock; only mDirtyFlags is guarded.
        this.mChatAudio = ChatAudio;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x24, so only the audio-derived values and views are redone.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told of the change, then a rebind is scheduled.
        notifyPropertyChanged(8257540);
        super.requestRebind();
    }
    @Override
    public void setChatIndex(@Nullable java.lang.Integer ChatIndex) {
        this.mChatIndex = ChatIndex;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x28, which recomputes only the content background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }
    @Override
    public void setSendAtVisible(@Nullable java.lang.Boolean SendAtVisible) {
        this.mSendAtVisible = SendAtVisible;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x30, which only pushes the visibility to the send-at
            // include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their observation follows this item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        layoutReact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two includes registered by the constructor's field count; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendAt((com.velvobex.androidchat.databinding.CustomChatSendAtBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReact((com.velvobex.androidchat.databinding.CustomChatReactionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendAt(com.velvobex.androidchat.databinding.CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        // Only fieldId 0 marks this binding dirty with bit 0x1; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeLayoutReact(com.velvobex.androidchat.databinding.CustomChatReactionBinding LayoutReact, int fieldId) {
        // Same rule as for the send-at include, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a setter that runs during this
        // pass sets new bits for a later pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.ChatAudio chatAudio = mChatAudio;
        java.lang.Integer chatIndex = mChatIndex;
        java.lang.Boolean sendAtVisible = mSendAtVisible;
        java.lang.String chatAudioFileName = null;
        android.graphics.drawable.Drawable playPauseAndroidDrawablePlayPause = null;
        boolean chatAudioIsPreparing = false;
        java.util.Date chatAudioSendDate = null;
        boolean chatAudioIsPlaying = false;
        boolean isZero = false;
        boolean chatAudioIsPreparingIsZero = false;
        android.graphics.drawable.Drawable layoutContentAndroidDrawableCustomBgChatOutMiddleRippleLayoutContentAndroidDrawableCustomBgChatOutBeginRipple = null;
        boolean chatIndexInt0 = false;
        int chatAudioProgressDuration = 0;
        int chatAudioReactionSmileNumber = 0;
        int chatAudioReactionStarNumber = 0;
        int chatAudioReactionLikeNumber = 0;
        int chatAudioReactionHeartNumber = 0;

        // Mask 0x24 means chatAudio changed or all was invalidated; with a null chatAudio every
        // value keeps its default (false, 0, null), so the play icon shows, the progress maximum
        // is 0 and the text is null.
        if ((dirtyFlags & 0x24L) != 0) {
                if (chatAudio != null) {
                    // read chatAudio.progressDuration
                    chatAudioProgressDuration = chatAudio.getProgressDuration();
                    // read chatAudio.reactionSmileNumber
                    chatAudioReactionSmileNumber = chatAudio.getReactionSmileNumber();
                    // read chatAudio.reactionStarNumber
                    chatAudioReactionStarNumber = chatAudio.getReactionStarNumber();
                    // read chatAudio.reactionLikeNumber
                    chatAudioReactionLikeNumber = chatAudio.getReactionLikeNumber();
                    // read chatAudio.reactionHeartNumber
                    chatAudioReactionHeartNumber = chatAudio.getReactionHeartNumber();
                    // read chatAudio.sendDate
                    chatAudioSendDate = chatAudio.getSendDate();
                    // read chatAudio.isPreparing
                    chatAudioIsPreparing = chatAudio.isPreparing();
                    // read chatAudio.isPlaying
                    chatAudioIsPlaying = chatAudio.isPlaying();
                    // read chatAudio.fileName
                    chatAudioFileName = chatAudio.getFileName();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(chatAudioIsPreparing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !chatAudio.isPlaying
                isZero = !chatAudioIsPlaying;
            if((dirtyFlags & 0x24L) != 0) {
                if(isZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !chatAudio.isPlaying ? @drawable/ic_chat_play : @drawable/ic_chat_pause
                playPauseAndroidDrawablePlayPause = AppCompatResources.getDrawable(playPause.getContext(), isZero ? R.drawable.ic_chat_play : R.drawable.ic_chat_pause);
                // read chatAudio.isPreparing ? !chatAudio.isPlaying : false
                chatAudioIsPreparingIsZero = chatAudioIsPreparing ? isZero : false;
        }

        if ((dirtyFlags & 0x28L) != 0) {

                // read ViewDataBinding.safeUnbox(chatIndex) == 0
                chatIndexInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(chatIndex)) == (0);
            if((dirtyFlags & 0x28L) != 0) {
                if(chatIndexInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(chatIndex) == 0 ? @drawable/custom_bg_chat_out_begin_ripple : @drawable/custom_bg_chat_out_middle_ripple
                layoutContentAndroidDrawableCustomBgChatOutMiddleRippleLayoutContentAndroidDrawableCustomBgChatOutBeginRipple = AppCompatResources.getDrawable(layoutContent.getContext(), chatIndexInt0 ? R.drawable.custom_bg_chat_out_begin_ripple : R.drawable.custom_bg_chat_out_middle_ripple);
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // The views are written only for the groups whose bits are set, using the values
            // computed above.
            ViewKt.visible(this.audioPreparing, chatAudioIsPreparingIsZero);
            this.layoutReact.setHeartNumber(chatAudioReactionHeartNumber);
            this.layoutReact.setLikeNumber(chatAudioReactionLikeNumber);
            this.layoutReact.setSmileNumber(chatAudioReactionSmileNumber);
            this.layoutReact.setStarNumber(chatAudioReactionStarNumber);
            this.layoutSendAt.setSendAt(chatAudioSendDate);
            android.widget.ImageView view = this.playPause;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(view, playPauseAndroidDrawablePlayPause);
            ViewKt.visible(this.playPosition, chatAudioIsPlaying);
            // The maximum comes from progressDuration; the bar and position show only while
            // playing, and the file name only while not playing, so the two swap places.
            this.playProgress.setMax(chatAudioProgressDuration);
            ViewKt.visible(this.playProgress, chatAudioIsPlaying);
            ViewKt.visible(this.textContent, isZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, chatAudioFileName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutContent, layoutContentAndroidDrawableCustomBgChatOutMiddleRippleLayoutContentAndroidDrawableCustomBgChatOutBeginRipple);
        }
        // Mask 0x30 means sendAtVisible changed or all was invalidated; the Boolean is passed on
        // as is, null included.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutSendAt.setVisible(sendAtVisible);
        }
        // The includes run after the reaction counts, send date and visibility were set on them,
        // so they draw in the same pass.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(layoutReact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSendAt
        flag 1 (0x2L): layoutReact
        flag 2 (0x4L): chatAudio
        flag 3 (0x8L): chatIndex
        flag 4 (0x10L): sendAtVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): chatAudio.preparing ? !chatAudio.playing : false
        flag 7 (0x80L): chatAudio.preparing ? !chatAudio.playing : false
        flag 8 (0x100L): chatIndex == 0 ? begin : middle
        flag 9 (0x200L): chatIndex == 0 ? begin : middle
        flag 10 (0x400L): !chatAudio.playing ? play : pause
        flag 11 (0x800L): !chatAudio.playing ? play : pause
    flag mapping end*/
}
