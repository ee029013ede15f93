/*
 * Fills the incoming audio row's views from the bound ChatAudio, chat index, private flag and
 * send-at flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, and writes them to the views and the two included bindings. The included
 * reaction and send-at bindings receive the same invalidation and lifecycle owner, are included in
 * the pending check, and are executed at the end of each pass.
 */
package com.velvobex.androidchat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.extension.ViewKt;
import com.velvobex.androidchat.model.ChatAudio;

import java.util.Date;

public class CustomChatAudioInItemBindingImpl extends CustomChatAudioInItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots. The root, slot 0, includes custom_chat_send_at into slot 10, and
        // slot 3, the text content column, includes custom_chat_reaction into slot 11.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"custom_chat_send_at"}, new int[]{10}, new int[]{R.layout.custom_chat_send_at});
        sIncludes.setIncludes(3, new String[]{"custom_chat_reaction"}, new int[]{11}, new int[]{R.layout.custom_chat_reaction});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit map: 0x1 reaction include, 0x2 send-at include, 0x4 chatIndex, 0x8 isPrivate, 0x10
     * chatAudio, 0x20 sendAtVisible and 0x40 full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 0x40.
     */
    private long mDirtyFlags = -1L;

    public CustomChatAudioInItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the twelve-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CustomChatAudioInItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two includes handled in onFieldChange. The slot
        // indexes must agree with sIncludes, which puts send-at in 10 and reactions in 11.
        super(bindingComponent, root, 2
                , (ProgressBar) bindings[6]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (CustomChatReactionBinding) bindings[11]
                , (CustomChatSendAtBinding) bindings[10]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (ImageButton) bindings[5]
                , (TextView) bindings[9]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[7]
        );
        this.audioPreparing.setTag(null);
        this.avatar.setTag(null);
        this.layoutContent.setTag(null);
        // Marks each include as owned by this binding, so its rebinds run through this binding's
        // pass instead of being scheduled on their own.
        setContainedBinding(this.layoutReact);
        setContainedBinding(this.layoutSendAt);
        this.layoutTextContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.playPause.setTag(null);
        this.playPosition.setTag(null);
        this.playProgress.setTag(null);
        this.textContent.setTag(null);
        // Tags the root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // The first pass must fill every view, so construction ends by forcing a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 falls inside every mask tested in executeBindings (0x44, 0x4c, 0x50, 0x60), so
            // the next pass rewrites every view. Assigning it replaces any pending bits, which are
            // all covered by it.
            mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately before the
        // rebind request.
        layoutSendAt.invalidateAll();
        layoutReact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported when this binding or either include still has dirty bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. An unknown id returns
        // false so the caller knows the variable does not belong to this layout, and a value of
        // the wrong type throws ClassCastException.
        if (8257541 == variableId) {
            setChatIndex((Integer) variable);
        } else if (8257549 == variableId) {
            setIsPrivate((Boolean) variable);
        } else if (8257540 == variableId) {
            setChatAudio((ChatAudio) variable);
        } else if (8257554 == variableId) {
            setSendAtVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatIndex(@Nullable Integer ChatIndex) {
        this.mChatIndex = ChatIndex;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified first, then a pass is scheduled, and the views change only when
        // executeBindings runs.
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }

    @Override
    public void setIsPrivate(@Nullable Boolean IsPrivate) {
        this.mIsPrivate = IsPrivate;
        synchronized (this) {
            // Bit 0x8 feeds only the name visibility, which is computed under mask 0x4c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257549);
        super.requestRebind();
    }

    @Override
    public void setChatAudio(@Nullable ChatAudio ChatAudio) {
        this.mChatAudio = ChatAudio;
        synchronized (this) {
            // Bit 0x10 drives everything read from ChatAudio: avatar, name text, reactions, send
            // date, play state and progress maximum.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257540);
        super.requestRebind();
    }

    @Override
    public void setSendAtVisible(@Nullable Boolean SendAtVisible) {
        this.mSendAtVisible = SendAtVisible;
        synchronized (this) {
            // Bit 0x20 affects only the send-at include's visibility, under mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257554);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so they observe with the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSendAt.setLifecycleOwner(lifecycleOwner);
        layoutReact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reaction include and 1 is the send-at include. Any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutReact((CustomChatReactionBinding) object, fieldId);
            case 1:
                return onChangeLayoutSendAt((CustomChatSendAtBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutReact(CustomChatReactionBinding LayoutReact, int fieldId) {
        // Only field id 0, the include changing as a whole, sets bit 0x1. Changes to a single
        // property return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutSendAt(CustomChatSendAtBinding LayoutSendAt, int fieldId) {
        // Same rule as the reaction include, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees one consistent set
        // of values.
        Integer chatIndex = mChatIndex;
        Boolean isPrivate = mIsPrivate;
        ChatAudio chatAudio = mChatAudio;
        Boolean sendAtVisible = mSendAtVisible;

        // These defaults stand for a null ChatAudio: no text, zero counts, not playing and not
        // preparing.
        boolean chatIndexNot2 = false;
        Drawable layoutContentBackground = null;
        boolean notPrivate = false;
        String chatAudioSenderAvatar = null;
        int chatAudioProgressDuration = 0;
        Date chatAudioSendDate = null;
        String chatAudioFileName = null;
        int chatAudioReactionStarNumber = 0;
        int chatAudioReactionLikeNumber = 0;
        int chatAudioReactionHeartNumber = 0;
        boolean chatAudioIsPreparing = false;
        String chatAudioSenderName = null;
        boolean chatAudioIsPlaying = false;
        int chatAudioReactionSmileNumber = 0;
        boolean notPlaying = false;
        Drawable playPauseDrawable = null;
        boolean showName = false;
        boolean preparingNotPlaying = false;
        int nameVisibility = 0;

        // Mask 0x44 means chatIndex changed or a full refresh is pending. safeUnbox turns a null
        // index into 0, so null, 0 or 1 gives the begin ripple background and only 2 gives the end
        // one.
        if ((dirtyFlags & 0x44L) != 0) {
            // read chatIndex != 2
            chatIndexNot2 = ViewDataBinding.safeUnbox(chatIndex) != 2;
            if ((dirtyFlags & 0x44L) != 0) {
                if (chatIndexNot2) {
                    // Bits 0x80 and above record which branch each condition took. Of these, only
                    // 0x1000 is read later, to decide whether the name is shown.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read chatIndex != 2 ? custom_bg_chat_in_begin_ripple : custom_bg_chat_in_end_ripple
            layoutContentBackground = chatIndexNot2 ? AppCompatResources.getDrawable(layoutContent.getContext(), R.drawable.custom_bg_chat_in_begin_ripple) : AppCompatResources.getDrawable(layoutContent.getContext(), R.drawable.custom_bg_chat_in_end_ripple);
        }
        // safeUnbox maps a null isPrivate to false, so a row with no private flag counts as not
        // private.
        if ((dirtyFlags & 0x4cL) != 0) {
            // read !isPrivate
            notPrivate = !ViewDataBinding.safeUnbox(isPrivate);
            if ((dirtyFlags & 0x4cL) != 0) {
                if (notPrivate) {
                    // 0x1000 is set only when this block runs and the row is not private, which is
                    // the first half of the showName test.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null ChatAudio the reads are skipped and the defaults above are bound.
            if (chatAudio != null) {
                chatAudioSenderAvatar = chatAudio.getSenderAvatar();
                chatAudioProgressDuration = chatAudio.getProgressDuration();
                chatAudioSendDate = chatAudio.getSendDate();
                chatAudioFileName = chatAudio.getFileName();
                chatAudioReactionStarNumber = chatAudio.getReactionStarNumber();
                chatAudioReactionLikeNumber = chatAudio.getReactionLikeNumber();
                chatAudioReactionHeartNumber = chatAudio.getReactionHeartNumber();
                chatAudioIsPreparing = chatAudio.isPreparing();
                chatAudioSenderName = chatAudio.getSenderName();
                chatAudioIsPlaying = chatAudio.isPlaying();
                chatAudioReactionSmileNumber = chatAudio.getReactionSmileNumber();
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (chatAudioIsPreparing) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read !chatAudio.isPlaying()
            notPlaying = !chatAudioIsPlaying;
            if ((dirtyFlags & 0x50L) != 0) {
                if (notPlaying) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read !chatAudio.isPlaying() ? ic_chat_play : ic_chat_pause
            playPauseDrawable = AppCompatResources.getDrawable(playPause.getContext(), notPlaying ? R.drawable.ic_chat_play : R.drawable.ic_chat_pause);
        }
        // read !isPrivate && chatIndex == 0
        showName = (dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(chatIndex) == 0;
        // The spinner shows only while preparing and not playing. If isPlaying is true, the
        // progress views take over even while isPreparing is still true.
        if ((dirtyFlags & 0x50L) != 0) {
            // read chatAudio.isPreparing() && !chatAudio.isPlaying()
            preparingNotPlaying = chatAudioIsPreparing && notPlaying;
        }
        // showName is true only when this pass set 0x1000 and chatIndex unboxes to 0. For example,
        // a non-private row with chatIndex null or 0 shows the name, while chatIndex 1 or 2, or a
        // private row, hides it with GONE.
        if ((dirtyFlags & 0x4cL) != 0) {
            if (!notPrivate) {
                showName = false;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (showName) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // read !isPrivate && chatIndex == 0 ? View.VISIBLE : View.GONE
            nameVisibility = showName ? View.VISIBLE : View.GONE;
        }
        // All ChatAudio-derived views are written together under bit 0x10. While playing, the
        // position and progress show and the file name hides; otherwise it is the reverse.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewKt.visible(this.audioPreparing, preparingNotPlaying);
            ViewKt.setChatAvatar(this.avatar, chatAudioSenderAvatar);
            // Reaction counts go into the include's own variables, which it binds when
            // executeBindingsOn runs below.
            this.layoutReact.setHeartNumber(chatAudioReactionHeartNumber);
            this.layoutReact.setLikeNumber(chatAudioReactionLikeNumber);
            this.layoutReact.setSmileNumber(chatAudioReactionSmileNumber);
            this.layoutReact.setStarNumber(chatAudioReactionStarNumber);
            this.layoutSendAt.setSendAt(chatAudioSendDate);
            TextViewBindingAdapter.setText(this.name, chatAudioSenderName);
            ImageViewBindingAdapter.setImageDrawable(this.playPause, playPauseDrawable);
            ViewKt.visible(this.playPosition, chatAudioIsPlaying);
            ViewKt.visible(this.playProgress, chatAudioIsPlaying);
            // This binding sets only the progress maximum, from the audio's progress duration, and
            // never the current progress.
            this.playProgress.setMax(chatAudioProgressDuration);
            ViewKt.visible(this.textContent, notPlaying);
            TextViewBindingAdapter.setText(this.textContent, chatAudioFileName);
        }
        // The background is replaced only when chatIndex changed or a full refresh is pending, so
        // a ChatAudio update keeps the current bubble shape.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutContent, layoutContentBackground);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The Boolean is passed through unchanged, null included, for the send-at include to
            // interpret.
            this.layoutSendAt.setVisible(sendAtVisible);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.name.setVisibility(nameVisibility);
        }
        // The includes run after their variables were set above, so they bind the values just
        // pushed into them.
        executeBindingsOn(layoutSendAt);
        executeBindingsOn(layoutReact);
    }
}
