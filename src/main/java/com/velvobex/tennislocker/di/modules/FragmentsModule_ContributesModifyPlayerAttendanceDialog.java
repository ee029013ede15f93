package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ModifyPlayerAttendanceDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as follows:
 *
 * <pre>
 * <code>
 *
 * {@literal @}Subcomponent
 * public interface ModifyPlayerAttendanceDialogSubcomponent extends AndroidInjector<ModifyPlayerAttendanceDialog> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<ModifyPlayerAttendanceDialog> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesModifyPlayerAttendanceDialog.ModifyPlayerAttendanceDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesModifyPlayerAttendanceDialog {
  private FragmentsModule_ContributesModifyPlayerAttendanceDialog() {}

  /**
   * One subcomponent per dialog instance. It sees the bindings of whichever component installs
   * this module.
   */
  @Subcomponent
  public interface ModifyPlayerAttendanceDialogSubcomponent extends AndroidInjector<ModifyPlayerAttendanceDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyPlayerAttendanceDialog> {}
  }

  /**
   * Dialogs are looked up by exact runtime class like any fragment. ModifyPlayerAttendanceDialog
   * needs this entry before it can be injected, and without it the lookup fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyPlayerAttendanceDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyPlayerAttendanceDialogSubcomponent.Factory factory);
}
