/*
 * Registers AddSessionFragment with Dagger Android so its members can be injected; a map binding
 * keyed by the fragment class points to the factory of the nested subcomponent.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddSessionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddSessionFragment.AddSessionFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddSessionFragment {
  private FragmentsModule_ContributesAddSessionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddSessionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddSessionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddSessionFragmentSubcomponent extends AndroidInjector<AddSessionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddSessionFragment> {}
  }
}
