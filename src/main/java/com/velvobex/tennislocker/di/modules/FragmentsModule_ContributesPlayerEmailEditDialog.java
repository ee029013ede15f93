/*
 * Gives PlayerEmailEditDialog an injector in the same class-keyed map used for fragments. When the
 * dialog requests injection, the dispatcher finds this subcomponent's factory by the dialog's
 * class, builds a subcomponent and injects members with bindings inherited from the parent
 * component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerEmailEditDialog.PlayerEmailEditDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerEmailEditDialog {
  private FragmentsModule_ContributesPlayerEmailEditDialog() {}

  /**
   * The dialog is keyed by its own class, so the lookup succeeds only for PlayerEmailEditDialog
   * instances, not for its parent types.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerEmailEditDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerEmailEditDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerEmailEditDialogSubcomponent extends AndroidInjector<PlayerEmailEditDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerEmailEditDialog> {}
  }
}
