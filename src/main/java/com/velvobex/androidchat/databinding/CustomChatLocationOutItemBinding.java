/*
 * Declares the binding for an outgoing location chat item: seven view references (address texts,
 * map preview, card, mask, address background and a send-at include) and two bindable variables
 * for the location and send-at visibility. Unlike the incoming item, it has no avatar, name, index
 * or privacy variable. Setters are abstract and supplied by the concrete binding; the getters
 * return the stored fields. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class CustomChatLocationOutItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressName;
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
    /**
     * Both variables are written by the concrete setters and returned unchanged by the getters;
     * either may be null.
     */
    @Bindable
    protected ChatLocation mChatLocation;
    @Bindable
    protected Boolean mSendAtVisible;

    /**
     * Parameter order must match the order in which the concrete binding passes its views.
     */
    protected CustomChatLocationOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, TextView addressName, View bgAddress,
        CustomChatSendAtBinding layoutSendAt, CardView locationLayout,
        CustomMapPreview locationPreview, View mask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressName = addressName;
        this.bgAddress = bgAddress;
        this.layoutSendAt = layoutSendAt;
        this.locationLayout = locationLayout;
        this.locationPreview = locationPreview;
        this.mask = mask;
    }
    /**
     * The concrete class chosen by the factories below provides this setter.
     */
    public abstract void setChatLocation(@Nullable ChatLocation ChatLocation);

    @Nullable
    public ChatLocation getChatLocation() {
        return mChatLocation;
    }

    public abstract void setSendAtVisible(@Nullable Boolean SendAtVisible);

    @Nullable
    public Boolean getSendAtVisible() {
        return mSendAtVisible;
    }

    @NonNull
    public static CustomChatLocationOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatLocationOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and attaches the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.<CustomChatLocationOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_location_out_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomChatLocationOutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatLocationOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching.
        return ViewDataBinding.<CustomChatLocationOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_location_out_item, null, false, component);
    }
    public static CustomChatLocationOutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomChatLocationOutItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (CustomChatLocationOutItemBinding)bind(component, view, R.layout.custom_chat_location_out_item);
    }
}
