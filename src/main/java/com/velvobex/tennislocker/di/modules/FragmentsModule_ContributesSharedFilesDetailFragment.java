/*
 * Makes SharedFileDetailFragment injectable: the module installs its subcomponent and binds the
 * subcomponent's factory into the class-keyed injector map.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.SharedFileDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSharedFilesDetailFragment.SharedFileDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesSharedFilesDetailFragment {
  private FragmentsModule_ContributesSharedFilesDetailFragment() {}

  /**
   * The class key is SharedFileDetailFragment, separate from SharedFilesFragment and
   * SharedFilesDialogFragment, so each class resolves its own injector.
   */
  @Binds
  @IntoMap
  @ClassKey(SharedFileDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharedFileDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SharedFileDetailFragmentSubcomponent extends AndroidInjector<SharedFileDetailFragment> {
    /**
     * Dagger provides this factory's implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SharedFileDetailFragment> {}
  }
}
