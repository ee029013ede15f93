/*
 * Declares the view handles and bound state for the outgoing audio message row inflated from
 * custom_chat_audio_out_item. Unlike the incoming row, it has no avatar, sender name or private
 * flag. Callers get an instance from inflate or bind and set the chat audio, chat index and
 * send-at visibility through the abstract setters. The getters just return the stored fields.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatAudio;

/**
 * Abstract base class. The views are final fields assigned once in the constructor, and the bound
 * values are protected fields that a subclass writes from its setters.
 */
@SuppressWarnings("unchecked")
public abstract class CustomChatAudioOutItemBinding extends ViewDataBinding {

    /**
     * Preparing spinner, separate from the playback progress bar below.
     */
    public final ProgressBar audioPreparing;

    public final ConstraintLayout layoutContent;

    /**
     * Nested bindings for the included reaction and send-time layouts. Their values are set
     * through their own setters, not through plain views.
     */
    public final CustomChatReactionBinding layoutReact;

    public final CustomChatSendAtBinding layoutSendAt;

    public final LinearLayout layoutTextContent;

    public final ImageButton playPause;

    public final TextView playPosition;

    public final ProgressBar playProgress;

    public final TextView textContent;

    /**
     * Bound values start as null until the matching setter runs, and each getter returns null
     * until then.
     */
    @Bindable
    protected ChatAudio mChatAudio;

    @Bindable
    protected Integer mChatIndex;

    @Bindable
    protected Boolean mSendAtVisible;

    /**
     * Views arrive in a fixed order from the inflated hierarchy. _localFieldCount sets how many
     * observed slots the base class tracks.
     */
    protected CustomChatAudioOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar audioPreparing, ConstraintLayout layoutContent, CustomChatReactionBinding layoutReact, CustomChatSendAtBinding layoutSendAt, LinearLayout layoutTextContent, ImageButton playPause, TextView playPosition, ProgressBar playProgress, TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPreparing = audioPreparing;
        this.layoutContent = layoutContent;
        this.layoutReact = layoutReact;
        this.layoutSendAt = layoutSendAt;
        this.layoutTextContent = layoutTextContent;
        this.playPause = playPause;
        this.playPosition = playPosition;
        this.playProgress = playProgress;
        this.textContent = textContent;
    }

    /**
     * The implementing subclass stores the value and schedules a rebind, so the views update on
     * the next pass rather than during the call.
     */
    public abstract void setChatAudio(@Nullable ChatAudio ChatAudio);

    @Nullable
    public ChatAudio getChatAudio() {
        return mChatAudio;
    }

    public abstract void setChatIndex(@Nullable Integer ChatIndex);

    @Nullable
    public Integer getChatIndex() {
        return mChatIndex;
    }

    public abstract void setSendAtVisible(@Nullable Boolean SendAtVisible);

    @Nullable
    public Boolean getSendAtVisible() {
        return mSendAtVisible;
    }

    /**
     * Inflates a fresh row with the default component. With attachToRoot false, the parent only
     * supplies layout parameters and the caller must add the view.
     */
    @NonNull
    public static CustomChatAudioOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomChatAudioOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed outgoing layout resource.
        return (CustomChatAudioOutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_chat_audio_out_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters.
     */
    @NonNull
    public static CustomChatAudioOutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomChatAudioOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CustomChatAudioOutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_chat_audio_out_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one. The view must come from
     * custom_chat_audio_out_item.
     */
    public static CustomChatAudioOutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomChatAudioOutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomChatAudioOutItemBinding) bind(component, view, R.layout.custom_chat_audio_out_item);
    }
}
