/*
 * Provides the injector for ManageParentsFragment. The binding below stores this subcomponent's
 * factory under the fragment class; the dispatching injector looks it up on injection, creates a
 * subcomponent and fills the fragment's injected members from inherited bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ManageParentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesManageParentsFragment.ManageParentsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesManageParentsFragment {
  private FragmentsModule_ContributesManageParentsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ManageParentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageParentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageParentsFragmentSubcomponent extends AndroidInjector<ManageParentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageParentsFragment> {}
  }
}
