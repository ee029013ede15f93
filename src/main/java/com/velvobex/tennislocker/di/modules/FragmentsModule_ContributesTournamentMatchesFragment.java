/*
 * Registers member injection for TournamentMatchesListFragment with dagger.android. The nested
 * subcomponent injects the fragment, and its factory is placed in the multibound map keyed by that
 * fragment class, so the dispatching injector can find it at injection time.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.TournamentMatchesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTournamentMatchesFragment.TournamentMatchesListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesTournamentMatchesFragment {
  private FragmentsModule_ContributesTournamentMatchesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TournamentMatchesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TournamentMatchesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TournamentMatchesListFragmentSubcomponent extends AndroidInjector<TournamentMatchesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TournamentMatchesListFragment> {}
  }
}
