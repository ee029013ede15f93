/*
 * Binds SharedFilesDialogFragment's subcomponent factory into the dagger.android map, so that
 * dialog from the dialogs package can be injected by class lookup.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.SharedFilesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSharedFilesDialogFragment.SharedFilesDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesSharedFilesDialogFragment {
  private FragmentsModule_ContributesSharedFilesDialogFragment() {}

  /**
   * Without this entry the dialog's injection request finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SharedFilesDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharedFilesDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SharedFilesDialogFragmentSubcomponent extends AndroidInjector<SharedFilesDialogFragment> {
    /**
     * Takes the dialog instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SharedFilesDialogFragment> {}
  }
}
