/*
 * Registers PlayerDeactivateDialog with Dagger Android; the dialog's class keys a map entry whose
 * value is the factory of the subcomponent nested here.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.PlayerDeactivateDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesDeactivatePlayerDialog.PlayerDeactivateDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesDeactivatePlayerDialog {
  /**
   * Private constructor: the module holds abstract binding declarations only, so no code outside
   * the class can create an instance.
   */
  private FragmentsModule_ContributesDeactivatePlayerDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerDeactivateDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerDeactivateDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerDeactivateDialogSubcomponent extends AndroidInjector<PlayerDeactivateDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerDeactivateDialog> {}
  }
}
