/*
 * Registers ConsentFragment with Dagger Android by binding the factory of a per-fragment
 * subcomponent into the injector map under ConsentFragment.class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ConsentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesConsentFragment.ConsentFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesConsentFragment {
  private FragmentsModule_ContributesConsentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConsentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConsentFragmentSubcomponent extends AndroidInjector<ConsentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentFragment> {}
  }
}
