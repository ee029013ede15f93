/*
 * Provides member injection for ProfileSettingsFragment by adding its subcomponent factory to the
 * injector map keyed on the fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ProfileSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesProfileSettingsFragment {
  private FragmentsModule_ContributesProfileSettingsFragment() {}

  /**
   * The map value type is a wildcard factory so that entries for different fragment types can
   * share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileSettingsFragmentSubcomponent extends AndroidInjector<ProfileSettingsFragment> {
    /**
     * Dagger implements this factory; it takes the fragment instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSettingsFragment> {}
  }
}
