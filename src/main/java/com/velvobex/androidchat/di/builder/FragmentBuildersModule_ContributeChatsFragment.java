/*
 * Makes ChatsFragment injectable through dagger.android: its class maps to this subcomponent's
 * factory, and the dispatching injector uses that entry whenever such a fragment is injected.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.main.ChatsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeChatsFragment.ChatsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeChatsFragment {

  /**
   * The module is abstract and holds only bindings, so Dagger never needs an instance of it.
   */
  private FragmentBuildersModule_ContributeChatsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatsFragmentSubcomponent extends AndroidInjector<ChatsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatsFragment> {}
  }
}
