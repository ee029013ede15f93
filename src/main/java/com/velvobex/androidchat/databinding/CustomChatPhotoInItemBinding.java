/*
 * Declares the binding type for the custom_chat_photo_in_item layout. Public final fields expose
 * the avatar, the sender name, the photo view and the included send-time child binding. Four
 * @Bindable values have abstract setters and plain getters: a ChatPhoto, a chat index, send-time
 * visibility and a privacy flag. Static inflate and bind factories tie it to the layout.
 * CustomChatPhotoInItemBindingImpl implements the setters and decides how each value reaches the
 * views.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatPhoto;

public abstract class CustomChatPhotoInItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @Bindable
    protected ChatPhoto mChatPhoto;
    @Bindable
    protected Integer mChatIndex;
    @Bindable
    protected Boolean mSendAtVisible;
    @Bindable
    protected Boolean mIsPrivate;

    /**
     * The subclass passes the views already located and cast. _localFieldCount goes to the base
     * class, which tracks that many observed fields.
     */
    protected CustomChatPhotoInItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , CustomChatSendAtBinding layoutSendAt
        , TextView name
        , com.velvobex.androidchat.ui.custom.ChatPhotoImageView photo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.layoutSendAt = layoutSendAt;
        this.name = name;
        this.photo = photo;
    }
    /**
     * This is a child binding for the included send-time layout, not a view; setSendAt and
     * setVisible are called on it.
     */
    @NonNull
    public final CustomChatSendAtBinding layoutSendAt;
    @NonNull
    public final TextView name;
    @NonNull
    public final com.velvobex.androidchat.ui.custom.ChatPhotoImageView photo;

    public abstract void setChatPhoto(@Nullable ChatPhoto chatPhoto);

    public abstract void setChatIndex(@Nullable Integer chatIndex);

    public abstract void setSendAtVisible(@Nullable Boolean sendAtVisible);

    public abstract void setIsPrivate(@Nullable Boolean isPrivate);

    /**
     * Getters return the last stored values and may be null. The subclass turns a null Integer or
     * Boolean into 0 or false with safeUnbox before using it.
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

    @Nullable
    public Boolean getIsPrivate() {
        return mIsPrivate;
    }

    @NonNull
    public static CustomChatPhotoInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; all inflate overloads end in inflateInternal with
        // R.layout.custom_chat_photo_in_item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatPhotoInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomChatPhotoInItemBinding>inflateInternal(inflater, R.layout.custom_chat_photo_in_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomChatPhotoInItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatPhotoInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false.
        return ViewDataBinding.<CustomChatPhotoInItemBinding>inflateInternal(inflater, R.layout.custom_chat_photo_in_item, null, false, component);
    }

    public static CustomChatPhotoInItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomChatPhotoInItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class returns for the view under this layout id.
        return (CustomChatPhotoInItemBinding)bind(component, view, R.layout.custom_chat_photo_in_item);
    }
}
