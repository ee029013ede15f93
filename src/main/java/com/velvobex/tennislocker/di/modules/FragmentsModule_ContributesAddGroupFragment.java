/*
 * Registers AddGroupFragment with dagger.android; the @Binds @IntoMap method files the
 * AddGroupFragmentSubcomponent factory under AddGroupFragment.class, where the injector looks it
 * up.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddGroupFragment.AddGroupFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddGroupFragment {
  private FragmentsModule_ContributesAddGroupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddGroupFragmentSubcomponent.Factory builder);

  /**
   * Declares the subcomponent that injects one AddGroupFragment; it lists no modules of its own,
   * so it relies on the parent's bindings.
   */
  @Subcomponent
  public interface AddGroupFragmentSubcomponent extends AndroidInjector<AddGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddGroupFragment> {}
  }
}
