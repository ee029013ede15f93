/*
 * Lets InviteFragment be injected through Dagger Android. Its subcomponent factory is bound into
 * the class-keyed map; on injection the dispatcher picks it by the fragment's class, builds a
 * subcomponent and fills injected fields from parent bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.InviteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesInviteFragment.InviteFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesInviteFragment {
  private FragmentsModule_ContributesInviteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InviteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules, so it can inject only what its parent component already
   * binds.
   */
  @Subcomponent
  public interface InviteFragmentSubcomponent extends AndroidInjector<InviteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteFragment> {}
  }
}
