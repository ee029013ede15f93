/*
 * Declares the binding for the default chat item layout, carrying one bindable Chat whose setter
 * the concrete class supplies. The static inflate and bind methods pass the layout id and a
 * component to ViewDataBinding, which builds or finds the concrete binding for that layout.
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
import com.velvobex.androidchat.model.Chat;

public abstract class CustomChatItemDefaultBinding extends ViewDataBinding {
    /**
     * Written by the concrete setChat and returned as is by getChat.
     */
    @Bindable
    protected Chat mChat;

    /**
     * The field count is the number of observed local fields the concrete class passes.
     */
    protected CustomChatItemDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setChat(@Nullable Chat Chat);

    @Nullable
    public Chat getChat() {
        return mChat;
    }

    @NonNull
    public static CustomChatItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<CustomChatItemDefaultBinding>inflateInternal(inflater, R.layout.custom_chat_item_default, root, attachToRoot, component);
    }
    @NonNull
    public static CustomChatItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomChatItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<CustomChatItemDefaultBinding>inflateInternal(inflater, R.layout.custom_chat_item_default, null, false, component);
    }
    public static CustomChatItemDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomChatItemDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout; the result is cast to this type.
        return (CustomChatItemDefaultBinding)bind(component, view, R.layout.custom_chat_item_default);
    }
}
