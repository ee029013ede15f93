/*
 * LoginFragment gets its members through a subcomponent whose factory Dagger stores in its
 * injector map under LoginFragment.class, to be looked up when that fragment is injected.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeLoginFragmentInjector {
  /**
   * Never instantiated; only the abstract binding and nested interfaces are used.
   */
  private FragmentsModule_ContributeLoginFragmentInjector() {}

  /**
   * Map keys must be unique, so only one binding for LoginFragment.class may exist.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
