/*
 * Registers AddOrUpdateCoachSimpleFragment for dagger.android injection by binding its
 * subcomponent factory into the injector map keyed by the fragment class; each injection of such a
 * fragment creates an AddOrUpdateCoachSimpleFragmentSubcomponent through that factory.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddOrUpdateCoachSimpleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment.AddOrUpdateCoachSimpleFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment {
  private FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly, since the map lookup is by
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddOrUpdateCoachSimpleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddOrUpdateCoachSimpleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddOrUpdateCoachSimpleFragmentSubcomponent extends AndroidInjector<AddOrUpdateCoachSimpleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrUpdateCoachSimpleFragment> {}
  }
}
