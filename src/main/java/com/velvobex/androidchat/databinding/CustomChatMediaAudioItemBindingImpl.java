/*
 * Concrete binding for the audio item. setChatAudio stores the audio and sets dirty bit 0, and
 * invalidateAll sets bit 1. executeBindings writes the file name into the text view whenever
 * either bit is set, but sets the play icon only on a full invalidation.
 */
package com.velvobex.androidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

public class CustomChatMediaAudioItemBindingImpl extends CustomChatMediaAudioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CustomChatMediaAudioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the root layout, 1 the play/pause button and 2 the text view. There
        // are no included layouts or views found only by id, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomChatMediaAudioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.playPause.setTag(null);
        this.root.setTag(null);
        this.textContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone sets off both the icon branch and the text branch on the next pass.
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
        // Any id other than the audio id returns false and leaves the binding unchanged.
        if (8257540 == variableId) {
            setChatAudio((com.velvobex.androidchat.model.ChatAudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatAudio(@Nullable com.velvobex.androidchat.model.ChatAudio ChatAudio) {
        this.mChatAudio = ChatAudio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257540);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock, so a setter racing with binding keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvobex.androidchat.model.ChatAudio chatAudio = mChatAudio;
        java.lang.String chatAudioFileName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null audio leaves chatAudioFileName null, which clears the text.
                if (chatAudio != null) {
                    // read chatAudio.fileName
                    chatAudioFileName = chatAudio.getFileName();
                }
        }
        // Only invalidateAll (bit 1) writes the ic_chat_play drawable, so another drawable placed
        // on the button stays there when only the audio changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPause, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playPause.getContext(), R.drawable.ic_chat_play));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, chatAudioFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = chatAudio
        bit 1 = null
    flag mapping end*/
}
