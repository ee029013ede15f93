/*
 * Registers PlayerPracticeMatchesFilterDialogFragment, which lives in the filters dialog package,
 * for member injection. Its subcomponent factory is contributed to the class-keyed map, and on
 * injection the dispatcher selects it by class, creates a subcomponent and fills injected fields
 * from parent-component bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.filters.PlayerPracticeMatchesFilterDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog.PlayerPracticeMatchesFilterDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog {
  private FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog() {}

  /**
   * The key names the filter dialog class, not the practice-matches fragment, so each of the two
   * needs its own entry, and the fragment has one in its own module.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerPracticeMatchesFilterDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerPracticeMatchesFilterDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent's bindings and adds none, so any dependency the dialog
   * injects must already be bound upstream.
   */
  @Subcomponent
  public interface PlayerPracticeMatchesFilterDialogFragmentSubcomponent extends AndroidInjector<PlayerPracticeMatchesFilterDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerPracticeMatchesFilterDialogFragment> {}
  }
}
