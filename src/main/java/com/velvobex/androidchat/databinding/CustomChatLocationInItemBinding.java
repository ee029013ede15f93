/*
 * Declares the binding for an incoming location chat item: nine view references (address texts,
 * avatar, name, map preview, card, mask, address background and a send-at include) and four
 * bindable variables for the location, the item index, send-at visibility and privacy. Each
 * variable has a getter here and an abstract setter that the concrete binding supplies. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which returns the concrete
 * binding. The constructor only stores the views it is handed, in parameter order.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatLocation;
import com.velvobex.androidchat.ui.custom.CustomMapPreview;

public abstract class CustomChatLocationInItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressName;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View bgAddress;
    /**
     * The nested binding of the included send-at layout.
     */
    @NonNull
    public final CustomChatSendAtBinding layoutSendAt;
    @NonNull
    public final CardView locationLayout;
    @NonNull
    public final CustomMapPreview locationPreview;
    @NonNull
    public final View mask;
    @NonNull
    public final TextView name;
    /**
     * The four variables are written by the concrete setters and returned as they are by the
     * getters; each may be null.
     */
    @Bindable
    protected ChatLocation mChatLocation;
    @Bindable
    protected Integer mChatIndex;
    @Bindable
    protected Boolean mSendAtVisible;
    @Bindable
    protected Boolean mIsPrivate;

    /**
     * Parameter order must match the order in which the concrete binding passes its views.
     */
    protected CustomChatLocationInItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, TextView addressName, ImageView avatar, View bgAddress,
        CustomChatSendAtBinding layoutSendAt, CardView locationLayout,
        CustomMapPreview locationPreview, View mask, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressName = addressName;
        this.avatar = avatar;
        this.bgAddress = bgAddress;
        this.layoutSendAt = layoutSendAt;
        this.locationLayout = locationLayout;
        this.locationPreview = locationPreview;
        this.mask = mask;
        this.name = name;
    }
    /**
     * The concrete class chosen by the factories below provides this setter.
     */
    public abstract void setChatLocation(@Nullable ChatLocation ChatLocation);

    @Nullable
    public ChatLocation getChatLocation() {
        return mChatLocation;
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
     * The concrete class provides this setter as well; getIsPrivate only returns the stored value.
     */
    public abstract void setIsPrivate(@Nullable Boolean IsPrivate);

    @Nullable
    public Boolean getIsPrivate() {
        return mIsPrivate;
    }

    @NonNull
    public static CustomChatLocationInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatLocationInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and attaches the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.<CustomChatLocationInItemBinding>inflateInternal(inflater, R.layout.custom_chat_location_in_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomChatLocationInItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatLocationInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching.
        return ViewDataBinding.<CustomChatLocationInItemBinding>inflateInternal(inflater, R.layout.custom_chat_location_in_item, null, false, component);
    }
    public static CustomChatLocationInItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomChatLocationInItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (CustomChatLocationInItemBinding)bind(component, view, R.layout.custom_chat_location_in_item);
    }
}
