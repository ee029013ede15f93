/*
 * Supplies member injection for RetroEvalMenuDialog by binding its subcomponent factory into the
 * class-keyed injector map.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.RetroEvalMenuDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesRetroEvalMenuDialog.RetroEvalMenuDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesRetroEvalMenuDialog {
  private FragmentsModule_ContributesRetroEvalMenuDialog() {}

  /**
   * The lookup uses the dialog's own class, so a mismatched key leaves the dialog with no
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(RetroEvalMenuDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetroEvalMenuDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RetroEvalMenuDialogSubcomponent extends AndroidInjector<RetroEvalMenuDialog> {
    /**
     * Takes the dialog instance and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RetroEvalMenuDialog> {}
  }
}
