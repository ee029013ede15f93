/*
 * Declares the typed view handles and bound state for the incoming audio message row inflated from
 * custom_chat_audio_in_item. Callers get an instance from inflate or bind. They then assign the
 * chat audio, chat index, send-at visibility and private flag through the abstract setters, whose
 * concrete implementation refreshes the views. The getters only return the last values stored in
 * the protected fields. The two included layouts, reaction counts and send time, are exposed as
 * nested bindings rather than as plain views.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Abstract base class. The row's views are final fields assigned once in the constructor, and the
 * bound values are protected fields that a subclass writes from its setters.
 */
@SuppressWarnings("unchecked")
public abstract class CustomChatAudioInItemBinding extends ViewDataBinding {

    /**
     * Spinner that the implementation shows only while the audio is preparing and not yet playing.
     */
    public final ProgressBar audioPreparing;

    public final ImageView avatar;

    public final ConstraintLayout layoutContent;

    /**
     * Nested binding for the included reaction layout. Its counts are pushed through its own
     * setters rather than through views held here.
     */
    public final CustomChatReactionBinding layoutReact;

    /**
     * Nested binding for the included send-time layout, which receives the send date and its own
     * visibility flag.
     */
    public final CustomChatSendAtBinding layoutSendAt;

    public final LinearLayout layoutTextContent;

    public final TextView name;

    public final ImageButton playPause;

    public final TextView playPosition;

    public final ProgressBar playProgress;

    public final TextView textContent;

    /**
     * Bound values start as null. The implementation unboxes null Integer and Boolean values to 0
     * and false, and treats a null ChatAudio as empty and not playing.
     */
    @Bindable
    protected ChatAudio mChatAudio;

    @Bindable
    protected Integer mChatIndex;

    @Bindable
    protected Boolean mSendAtVisible;

    @Bindable
    protected Boolean mIsPrivate;

    /**
     * Receives views already located in the inflated hierarchy, in a fixed order. _localFieldCount
     * tells the base class how many observed slots to track; the implementation passes two, one
     * for each included binding.
     */
    protected CustomChatAudioInItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar audioPreparing, ImageView avatar, ConstraintLayout layoutContent, CustomChatReactionBinding layoutReact, CustomChatSendAtBinding layoutSendAt, LinearLayout layoutTextContent, TextView name, ImageButton playPause, TextView playPosition, ProgressBar playProgress, TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPreparing = audioPreparing;
        this.avatar = avatar;
        this.layoutContent = layoutContent;
        this.layoutReact = layoutReact;
        this.layoutSendAt = layoutSendAt;
        this.layoutTextContent = layoutTextContent;
        this.name = name;
        this.playPause = playPause;
        this.playPosition = playPosition;
        this.playProgress = playProgress;
        this.textContent = textContent;
    }

    /**
     * The implementations store the value and schedule a rebind, so the views change on the next
     * binding pass, not during the call.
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

    public abstract void setIsPrivate(@Nullable Boolean IsPrivate);

    @Nullable
    public Boolean getIsPrivate() {
        return mIsPrivate;
    }

    /**
     * Inflates a fresh row with the default binding component. With attachToRoot false, the parent
     * only supplies layout parameters and the caller must add the view.
     */
    @NonNull
    public static CustomChatAudioInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomChatAudioInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the fixed layout resource, so the returned object is
        // always bound to custom_chat_audio_in_item.
        return (CustomChatAudioInItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_chat_audio_in_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static CustomChatAudioInItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomChatAudioInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CustomChatAudioInItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_chat_audio_in_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one. The view must come from
     * custom_chat_audio_in_item.
     */
    public static CustomChatAudioInItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomChatAudioInItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomChatAudioInItemBinding) bind(component, view, R.layout.custom_chat_audio_in_item);
    }
}
