/*
 * Registers PracticeSessionsFragment with dagger.android: its subcomponent is installed through
 * this module's subcomponents attribute, and its factory is exposed in the injector map under the
 * fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PracticeSessionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPracticeSessionsFragmentInjector.PracticeSessionsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPracticeSessionsFragmentInjector {
  private FragmentsModule_ContributesPracticeSessionsFragmentInjector() {}

  /**
   * Without this binding the subcomponent stays declared but unreachable, and injecting the
   * fragment fails its map lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeSessionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeSessionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PracticeSessionsFragmentSubcomponent extends AndroidInjector<PracticeSessionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PracticeSessionsFragment> {}
  }
}
