/*
 * Contributes SharedFilesFragment to dagger.android: one subcomponent per fragment instance
 * performs the injection, reached through this module's map entry keyed by the fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.SharedFilesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSharedFilesFragment.SharedFilesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesSharedFilesFragment {
  private FragmentsModule_ContributesSharedFilesFragment() {}

  /**
   * IntoMap and ClassKey together turn this binding into a single map entry keyed by the class.
   */
  @Binds
  @IntoMap
  @ClassKey(SharedFilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharedFilesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SharedFilesFragmentSubcomponent extends AndroidInjector<SharedFilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SharedFilesFragment> {}
  }
}
