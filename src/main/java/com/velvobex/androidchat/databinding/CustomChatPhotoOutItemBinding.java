/*
 * Declares the binding type for the custom_chat_photo_out_item layout. It exposes the included
 * send-time child binding and the photo view. It holds three @Bindable values, a ChatPhoto, a chat
 * index and send-time visibility, whose abstract setters a concrete subclass implements. Unlike
 * CustomChatPhotoInItemBinding it has no avatar, name or privacy value. All static inflate and
 * bind factories resolve to R.layout.custom_chat_photo_out_item.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatPhoto;
import com.velvobex.androidchat.ui.custom.ChatPhotoImageView;

public abstract class CustomChatPhotoOutItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomChatSendAtBinding layoutSendAt;
    @NonNull
    public final ChatPhotoImageView photo;
    @Bindable
    protected ChatPhoto mChatPhoto;
    @Bindable
    protected Integer mChatIndex;
    @Bindable
    protected Boolean mSendAtVisible;

    /**
     * The subclass supplies the child binding and the photo view already located and cast; each is
     * assigned once here.
     */
    protected CustomChatPhotoOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomChatSendAtBinding layoutSendAt
        , ChatPhotoImageView photo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSendAt = layoutSendAt;
        this.photo = photo;
    }

    public abstract void setChatPhoto(@Nullable ChatPhoto chatPhoto);

    public abstract void setChatIndex(@Nullable Integer chatIndex);

    public abstract void setSendAtVisible(@Nullable Boolean sendAtVisible);

    /**
     * Each getter returns null until its setter has been called.
     */
    @Nullable
    public ChatPhoto getChatPhoto() {
        return mChatPhoto;
    }

    @Nullable
    public Integer getChatIndex() {
        return mChatIndex;
    }

    @Nullable
    public Boolean getSendAtVisible() {
        return mSendAtVisible;
    }

    @NonNull
    public static CustomChatPhotoOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent. With false the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatPhotoOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomChatPhotoOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_photo_out_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomChatPhotoOutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatPhotoOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomChatPhotoOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_photo_out_item, null, false, component);
    }

    public static CustomChatPhotoOutItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the overload below casts the result to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomChatPhotoOutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomChatPhotoOutItemBinding)bind(component, view, R.layout.custom_chat_photo_out_item);
    }
}
