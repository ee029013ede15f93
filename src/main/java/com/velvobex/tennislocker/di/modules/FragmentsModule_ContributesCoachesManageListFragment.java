/*
 * Registers ManageCoachesFragment for Dagger Android member injection; its class is the map key
 * and the nested subcomponent's factory is the bound value.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ManageCoachesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesCoachesManageListFragment.ManageCoachesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesCoachesManageListFragment {
  private FragmentsModule_ContributesCoachesManageListFragment() {}

  /**
   * The key class matches the type the subcomponent below injects, so the factory found for a
   * ManageCoachesFragment builds an injector of that type.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageCoachesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageCoachesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageCoachesFragmentSubcomponent extends AndroidInjector<ManageCoachesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageCoachesFragment> {}
  }
}
