/*
 * Registers TourFragment for Dagger Android injection by binding the nested subcomponent's factory
 * into the injector map under TourFragment.class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.TourFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAppTourFragment.TourFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAppTourFragment {
  private FragmentsModule_ContributesAppTourFragment() {}

  /**
   * The map key is TourFragment.class and the value is the generated factory for the subcomponent
   * below; the parameter type decides which factory is bound.
   */
  @Binds
  @IntoMap
  @ClassKey(TourFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TourFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TourFragmentSubcomponent extends AndroidInjector<TourFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourFragment> {}
  }
}
