/*
 * Registers the injector for PlayerCalendarEventDetailsFragment, the class the key names despite
 * the module saying calendar details. Its subcomponent factory sits in the class-keyed map, and
 * the dispatching injector uses it to create a subcomponent that injects the fragment from
 * bindings inherited from the parent.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerCalendarEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerCalendarDetailsFragment.PlayerCalendarEventDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerCalendarDetailsFragment {
  private FragmentsModule_ContributesPlayerCalendarDetailsFragment() {}

  /**
   * Dagger fails the build if another module also binds a factory under
   * PlayerCalendarEventDetailsFragment in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerCalendarEventDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerCalendarEventDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerCalendarEventDetailsFragmentSubcomponent extends AndroidInjector<PlayerCalendarEventDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerCalendarEventDetailsFragment> {}
  }
}
