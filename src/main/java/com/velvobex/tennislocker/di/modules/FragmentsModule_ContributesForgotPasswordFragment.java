/*
 * Registers ForgotPasswordFragment, imported from the app's root package, with Dagger Android by
 * binding the nested subcomponent's factory into the injector map under its class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesForgotPasswordFragment {
  private FragmentsModule_ContributesForgotPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    /**
     * Empty body: create(instance) is inherited from AndroidInjector.Factory, and Dagger generates
     * the implementation that builds the subcomponent for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
