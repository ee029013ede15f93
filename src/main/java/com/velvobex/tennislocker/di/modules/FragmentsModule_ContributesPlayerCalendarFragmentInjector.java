/*
 * Hooks PlayerCalendarFragment into Dagger Android's dispatching injector. The nested
 * subcomponent's factory is contributed to a map keyed by class; injecting the fragment looks up
 * that factory, creates a subcomponent and fills the fragment's members from parent-component
 * bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerCalendarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerCalendarFragmentInjector.PlayerCalendarFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerCalendarFragmentInjector {
  private FragmentsModule_ContributesPlayerCalendarFragmentInjector() {}

  /**
   * This entry is separate from the calendar-details one; each fragment class needs its own key
   * even when the screens are related.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerCalendarFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerCalendarFragmentSubcomponent extends AndroidInjector<PlayerCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerCalendarFragment> {}
  }
}
