/*
 * Provides the per-instance injector for GroupDetailsFragment. The map binding below files this
 * subcomponent's factory under the fragment class; when the fragment requests injection, the
 * dispatcher fetches that factory, creates a subcomponent and fills the fragment's injected
 * members.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.GroupDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesGroupDetailsFragment.GroupDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesGroupDetailsFragment {
  private FragmentsModule_ContributesGroupDetailsFragment() {}

  /**
   * Dagger merges this entry with those of the other modules into one map, so each class key may
   * be bound only once across all of them.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupDetailsFragmentSubcomponent extends AndroidInjector<GroupDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupDetailsFragment> {}
  }
}
