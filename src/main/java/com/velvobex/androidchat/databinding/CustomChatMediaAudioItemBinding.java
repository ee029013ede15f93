/*
 * Abstract holder for the audio media item layout. It exposes the play/pause button, the root
 * layout and the text view as final fields, plus the bindable ChatAudio. All static inflate and
 * bind factories go through ViewDataBinding with the custom_chat_media_audio_item layout, and the
 * concrete subclass supplies setChatAudio.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatAudio;

public abstract class CustomChatMediaAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textContent;

  /**
   * Written only by the subclass setter; getChatAudio returns it directly, so it stays null until
   * a value is set.
   */
  @Bindable
  protected ChatAudio mChatAudio;

  protected CustomChatMediaAudioItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton playPause, ConstraintLayout root, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playPause = playPause;
    this.root = root;
    this.textContent = textContent;
  }

  public abstract void setChatAudio(@Nullable ChatAudio chatAudio);

  @Nullable
  public ChatAudio getChatAudio() {
    return mChatAudio;
  }

  @NonNull
  public static CustomChatMediaAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component held by DataBindingUtil, which may be null,
    // and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatMediaAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for its top view.
    return ViewDataBinding.<CustomChatMediaAudioItemBinding>inflateInternal(inflater, R.layout.custom_chat_media_audio_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatMediaAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatMediaAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CustomChatMediaAudioItemBinding>inflateInternal(inflater, R.layout.custom_chat_media_audio_item, null, false, component);
  }

  public static CustomChatMediaAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChatMediaAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the audio item layout; the binding found or created
    // for it is cast to this type.
    return (CustomChatMediaAudioItemBinding)bind(component, view, R.layout.custom_chat_media_audio_item);
  }
}
