/*
 * Registers GroupRepsTestFragment for injection. Its subcomponent factory goes into the
 * class-keyed map, and the dispatching injector uses the fragment's class to fetch the factory,
 * create a subcomponent and populate the fragment's injected members from parent-component
 * bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.GroupRepsTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesGroupRepsTestFragment.GroupRepsTestFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesGroupRepsTestFragment {
  private FragmentsModule_ContributesGroupRepsTestFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupRepsTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupRepsTestFragmentSubcomponent.Factory builder);

  /**
   * Each injection request builds a new subcomponent instance for the one fragment it is given, so
   * nothing here is shared between fragment instances.
   */
  @Subcomponent
  public interface GroupRepsTestFragmentSubcomponent extends AndroidInjector<GroupRepsTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupRepsTestFragment> {}
  }
}
