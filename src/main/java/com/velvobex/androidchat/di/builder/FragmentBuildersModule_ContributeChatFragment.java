/*
 * Registers ChatFragment for dagger.android member injection, mapping its class to a factory for a
 * subcomponent whose only job is to inject that fragment.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.chat.ChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeChatFragment {

  private FragmentBuildersModule_ContributeChatFragment() {}

  /**
   * Binds widens the concrete Factory to the wildcard type the map holds, so no provider method or
   * module instance is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<com.velvobex.androidchat.ui.chat.ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<com.velvobex.androidchat.ui.chat.ChatFragment> {}
  }
}
