/*
 * Makes AddRetroAttendanceDialog injectable by Dagger Android: the module lists a subcomponent for
 * the dialog and binds that subcomponent's factory into the injector map under the dialog's class
 * key.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.AddRetroAttendanceDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddRetroAttendanceDialog.AddRetroAttendanceDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesAddRetroAttendanceDialog {
  private FragmentsModule_ContributesAddRetroAttendanceDialog() {}

  @Binds
  @IntoMap
  @ClassKey(AddRetroAttendanceDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddRetroAttendanceDialogSubcomponent.Factory builder);

  /**
   * Injects the members of a single AddRetroAttendanceDialog instance, using bindings visible from
   * the parent component.
   */
  @Subcomponent
  public interface AddRetroAttendanceDialogSubcomponent extends AndroidInjector<AddRetroAttendanceDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddRetroAttendanceDialog> {}
  }
}
