/*
 * Gives PlayerPhoneEditDialog an injector in the fragment map. This subcomponent's factory is
 * bound under the dialog's class, so the dispatching injector can find it, build a subcomponent
 * and inject the dialog's members from bindings the parent component provides.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.PlayerPhoneEditDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerPhoneEditDialog.PlayerPhoneEditDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerPhoneEditDialog {
  private FragmentsModule_ContributesPlayerPhoneEditDialog() {}

  /**
   * Like the email edit dialog, this entry is keyed by the dialog's own class; sharing one key
   * between the two dialogs would break the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerPhoneEditDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerPhoneEditDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerPhoneEditDialogSubcomponent extends AndroidInjector<PlayerPhoneEditDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerPhoneEditDialog> {}
  }
}
