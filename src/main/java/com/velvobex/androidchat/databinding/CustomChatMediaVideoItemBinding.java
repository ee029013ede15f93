/*
 * Declares the binding type for the custom_chat_media_video_item layout. It exposes the play
 * button, the root ConstraintLayout and the preview image as final fields and holds one @Bindable
 * ChatVideo with an abstract setter. Its static inflate and bind factories create the binding or
 * attach it to an existing view. CustomChatMediaVideoItemBindingImpl supplies the setter and the
 * rebind logic.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatVideo;
import com.velvobex.androidchat.ui.custom.ChatPhotoImageView;

public abstract class CustomChatMediaVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton icPlay;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ChatPhotoImageView videoItemImage;
    @Bindable
    protected ChatVideo mChatVideo;

    /**
     * The subclass constructor passes the views in already located and cast; each is assigned once
     * here.
     */
    protected CustomChatMediaVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton icPlay
        , ConstraintLayout root
        , ChatPhotoImageView videoItemImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPlay = icPlay;
        this.root = root;
        this.videoItemImage = videoItemImage;
    }

    public abstract void setChatVideo(@Nullable ChatVideo chatVideo);

    @Nullable
    public ChatVideo getChatVideo() {
        return mChatVideo;
    }

    @NonNull
    public static CustomChatMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(). All of them end
        // in inflateInternal with this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomChatMediaVideoItemBinding>inflateInternal(inflater, R.layout.custom_chat_media_video_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomChatMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomChatMediaVideoItemBinding>inflateInternal(inflater, R.layout.custom_chat_media_video_item, null, false, component);
    }

    public static CustomChatMediaVideoItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout. The cast in the overload below depends on
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomChatMediaVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomChatMediaVideoItemBinding)bind(component, view, R.layout.custom_chat_media_video_item);
    }
}
