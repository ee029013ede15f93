/*
 * Registers AddCoachFragment for dagger.android injection: the subcomponent factory is bound into
 * the map keyed by AddCoachFragment.class, and the injector creates an
 * AddCoachFragmentSubcomponent from it for each fragment instance.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddCoachFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddCoachFragment.AddCoachFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddCoachFragment {
  private FragmentsModule_ContributesAddCoachFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddCoachFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCoachFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddCoachFragmentSubcomponent extends AndroidInjector<AddCoachFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCoachFragment> {}
  }
}
