/*
 * Makes PlayerPracticeMatchesFragment injectable. The binding files this subcomponent's factory
 * under the fragment class in the injector map; the dispatching injector retrieves it when the
 * fragment asks to be injected, creates a subcomponent and injects members from inherited
 * bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerPracticeMatchesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerPracticeMatchesFragment.PlayerPracticeMatchesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerPracticeMatchesFragment {
  private FragmentsModule_ContributesPlayerPracticeMatchesFragment() {}

  /**
   * This entry is separate from the filter dialog's entry; the two classes are looked up
   * independently by their own keys.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerPracticeMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerPracticeMatchesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerPracticeMatchesFragmentSubcomponent extends AndroidInjector<PlayerPracticeMatchesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerPracticeMatchesFragment> {}
  }
}
