/*
 * Makes TakeAttendanceAdjustmentDialog injectable through dagger.android by binding its
 * subcomponent factory into the class-keyed injector map.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.TakeAttendanceAdjustmentDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTakeAttendanceAdjustmentDialog.TakeAttendanceAdjustmentDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesTakeAttendanceAdjustmentDialog {
  private FragmentsModule_ContributesTakeAttendanceAdjustmentDialog() {}

  /**
   * This key is separate from TakeAttendanceFragment and TakeAttendanceFilterDialogFragment, so
   * each class has its own injector.
   */
  @Binds
  @IntoMap
  @ClassKey(TakeAttendanceAdjustmentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakeAttendanceAdjustmentDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface TakeAttendanceAdjustmentDialogSubcomponent extends AndroidInjector<TakeAttendanceAdjustmentDialog> {
    /**
     * The create method takes the dialog instance and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeAttendanceAdjustmentDialog> {}
  }
}
