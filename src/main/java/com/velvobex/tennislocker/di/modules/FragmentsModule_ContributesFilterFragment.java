/*
 * Registers LeaderboardFilterDialogFragment for Dagger Android member injection; the dialog
 * fragment's class is the map key, and the value is the factory of the subcomponent declared in
 * this module.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.filters.LeaderboardFilterDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFilterFragment.LeaderboardFilterDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesFilterFragment {
  private FragmentsModule_ContributesFilterFragment() {}

  /**
   * The key is LeaderboardFilterDialogFragment.class, the same type the subcomponent below
   * injects, so the stored factory builds injectors for that dialog.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaderboardFilterDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderboardFilterDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaderboardFilterDialogFragmentSubcomponent extends AndroidInjector<LeaderboardFilterDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderboardFilterDialogFragment> {}
  }
}
