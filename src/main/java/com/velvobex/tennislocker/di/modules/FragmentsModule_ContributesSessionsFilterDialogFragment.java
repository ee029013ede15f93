/*
 * Binds the subcomponent factory for SessionsFilterDialogFragment into the dagger.android injector
 * map, so the filter dialog can be injected by class lookup.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.filters.SessionsFilterDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSessionsFilterDialogFragment.SessionsFilterDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesSessionsFilterDialogFragment {
  private FragmentsModule_ContributesSessionsFilterDialogFragment() {}

  /**
   * A second binding for the same class anywhere in the graph would be rejected as a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(SessionsFilterDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionsFilterDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SessionsFilterDialogFragmentSubcomponent extends AndroidInjector<SessionsFilterDialogFragment> {
    /**
     * Each create call yields a fresh injector for one dialog instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionsFilterDialogFragment> {}
  }
}
