/*
 * Binds the subcomponent factory for TakeAttendanceFilterDialogFragment, from the filters dialogs
 * package, into the dagger.android injector map keyed by that class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.filters.TakeAttendanceFilterDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTakeAttendaneFilterDialog.TakeAttendanceFilterDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesTakeAttendaneFilterDialog {
  private FragmentsModule_ContributesTakeAttendaneFilterDialog() {}

  /**
   * The key names TakeAttendanceFilterDialogFragment, matching the factory's type argument, and a
   * duplicate key elsewhere would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(TakeAttendanceFilterDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakeAttendanceFilterDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TakeAttendanceFilterDialogFragmentSubcomponent extends AndroidInjector<TakeAttendanceFilterDialogFragment> {
    /**
     * Dagger supplies the implementation, and create returns the dialog's injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeAttendanceFilterDialogFragment> {}
  }
}
