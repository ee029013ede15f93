/*
 * Registers ChangePassSuccessFragment with Dagger Android: a subcomponent for the fragment is
 * listed in the module annotation, and its factory is bound into the multibound injector map keyed
 * by the fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ChangePassSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesChangePassSuccessFragment.ChangePassSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesChangePassSuccessFragment {
  private FragmentsModule_ContributesChangePassSuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePassSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePassSuccessFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent instance injects one ChangePassSuccessFragment; it can use bindings from its
   * parent component.
   */
  @Subcomponent
  public interface ChangePassSuccessFragmentSubcomponent extends AndroidInjector<ChangePassSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePassSuccessFragment> {}
  }
}
