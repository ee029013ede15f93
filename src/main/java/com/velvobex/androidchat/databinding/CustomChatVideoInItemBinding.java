/*
 * Declares the typed view handles and bindable variables for an incoming video chat item, plus the
 * static entry points that inflate the custom_chat_video_in_item layout or attach to an inflated
 * one. Subclasses supply the setters, which store each variable and schedule a rebind. The getters
 * here only return the last stored value.
 */
package com.velvobex.androidchat.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.ui.custom.ChatPhotoImageView;

public abstract class CustomChatVideoInItemBinding extends ViewDataBinding {

    /**
     * The view handles are assigned once in the constructor from the slots the layout binder
     * resolved; layoutSendAt is the included send-time binding rather than a plain view.
     */
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final CustomChatSendAtBinding layoutSendAt;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final ChatPhotoImageView photo;
    @NonNull
    public final ImageButton play;
    /**
     * Bindable inputs; each may be null, and the getters return them exactly as stored.
     */
    @Bindable
    protected com.velvobex.androidchat.model.ChatVideo mChatVideo;
    @Bindable
    protected java.lang.Integer mChatIndex;
    @Bindable
    protected java.lang.Boolean mSendAtVisible;
    @Bindable
    protected java.lang.Boolean mIsPrivate;

    /**
     * _localFieldCount tells the base class how many observed fields this binding tracks; the
     * remaining arguments fill the final handles in order.
     */
    protected CustomChatVideoInItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , CustomChatSendAtBinding layoutSendAt
        , android.widget.TextView name
        , ChatPhotoImageView photo
        , ImageButton play
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.layoutSendAt = layoutSendAt;
        this.name = name;
        this.photo = photo;
        this.play = play;
    }
    public abstract void setChatVideo(@Nullable com.velvobex.androidchat.model.ChatVideo ChatVideo);
    @Nullable
    public com.velvobex.androidchat.model.ChatVideo getChatVideo() {
        return mChatVideo;
    }
    public abstract void setChatIndex(@Nullable java.lang.Integer ChatIndex);
    @Nullable
    public java.lang.Integer getChatIndex() {
        return mChatIndex;
    }
    public abstract void setSendAtVisible(@Nullable java.lang.Boolean SendAtVisible);
    @Nullable
    public java.lang.Boolean getSendAtVisible() {
        return mSendAtVisible;
    }
    public abstract void setIsPrivate(@Nullable java.lang.Boolean IsPrivate);
    @Nullable
    public java.lang.Boolean getIsPrivate() {
        return mIsPrivate;
    }
    @NonNull
    public static CustomChatVideoInItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatVideoInItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CustomChatVideoInItemBinding>inflateInternal(inflater, com.velvobex.androidchat.R.layout.custom_chat_video_in_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomChatVideoInItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatVideoInItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CustomChatVideoInItemBinding>inflateInternal(inflater, com.velvobex.androidchat.R.layout.custom_chat_video_in_item, null, false, component);
    }
    @NonNull
    public static CustomChatVideoInItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatVideoInItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from custom_chat_video_in_item, the layout id
        // passed to the base bind.
        return (CustomChatVideoInItemBinding)bind(component, view, com.velvobex.androidchat.R.layout.custom_chat_video_in_item);
    }
}
