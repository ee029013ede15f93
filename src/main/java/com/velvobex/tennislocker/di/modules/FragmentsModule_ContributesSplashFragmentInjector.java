/*
 * Gives SplashFragment an injector by declaring a subcomponent for it and binding that
 * subcomponent's factory into the dagger.android map keyed by SplashFragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.SplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSplashFragmentInjector.SplashFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesSplashFragmentInjector {
  private FragmentsModule_ContributesSplashFragmentInjector() {}

  /**
   * If this entry is missing, SplashFragment's injection fails at runtime rather than at build
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
