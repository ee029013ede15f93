/*
 * Provides dagger.android injection for MutedSelectionFragment; the dispatching injector looks up
 * the fragment's class in the map this module contributes to and asks the bound factory for an
 * injector.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here attaches it under the component that installs this module.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeMutedSelectionFragment.MutedSelectionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMutedSelectionFragment {

  private FragmentBuildersModule_ContributeMutedSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MutedSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MutedSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MutedSelectionFragmentSubcomponent extends AndroidInjector<MutedSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MutedSelectionFragment> {}
  }
}
