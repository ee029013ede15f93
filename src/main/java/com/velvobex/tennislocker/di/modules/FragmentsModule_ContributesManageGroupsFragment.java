/*
 * Registers ManageGroupsFragment for member injection. This subcomponent's factory is contributed
 * to the class-keyed map, so the dispatching injector can find it by the fragment's class, build a
 * subcomponent and inject fields using the parent component's bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ManageGroupsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesManageGroupsFragment.ManageGroupsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesManageGroupsFragment {
  private FragmentsModule_ContributesManageGroupsFragment() {}

  /**
   * Removing this entry leaves ManageGroupsFragment without a factory in the map, so injecting it
   * would fail at run time rather than at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageGroupsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageGroupsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageGroupsFragmentSubcomponent extends AndroidInjector<ManageGroupsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageGroupsFragment> {}
  }
}
