/*
 * Abstract binding for the fragment_chat layout. It holds eleven final view references and the
 * bound ChatViewModel: the message list, the input field with its send button, the camera, file
 * and location buttons and their row, the input container, the pull-to-refresh container and two
 * progress bars. Subclasses pass in the views already looked up, and the constructor assigns each
 * one once. The static inflate and bind overloads go to ViewDataBinding with
 * R.layout.fragment_chat, and setViewModel is left to the subclass, which refreshes the bindings.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.chat.ChatViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Views are final and non-null. They are fixed at construction and reused on every rebind.
   */
  @NonNull
  public final ImageButton actionSend;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final RecyclerView chats;

  @NonNull
  public final ImageButton funcCamera;

  @NonNull
  public final ImageButton funcFile;

  @NonNull
  public final LinearLayout funcLayout;

  @NonNull
  public final ImageButton funcLocation;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ProgressBar uploading;

  /**
   * Holds the model last passed to setViewModel. It is null until one is set, and getViewModel
   * returns it directly.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Parameter order must match the subclass call exactly. Swapping two views of the same type,
   * such as two ImageButtons or the two ProgressBars, would still compile but would wire the wrong
   * view.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionSend, EditText chatInput, RecyclerView chats, ImageButton funcCamera,
      ImageButton funcFile, LinearLayout funcLayout, ImageButton funcLocation,
      FrameLayout inputLayout, ProgressBar loading, SwipeRefreshLayout refresh,
      ProgressBar uploading) {
    // _localFieldCount sizes the observer slots that the subclass uses for its observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSend = actionSend;
    this.chatInput = chatInput;
    this.chats = chats;
    this.funcCamera = funcCamera;
    this.funcFile = funcFile;
    this.funcLayout = funcLayout;
    this.funcLocation = funcLocation;
    this.inputLayout = inputLayout;
    this.loading = loading;
    this.refresh = refresh;
    this.uploading = uploading;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true the inflated
    // layout is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller has to add the returned root to a view
    // tree itself.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_chat layout, because the lookup uses
    // that layout id.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
