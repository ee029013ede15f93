/*
 * Makes PlayerUstaNumberEditDialog injectable: the nested subcomponent's factory is bound into the
 * dagger.android injector map under that class, where a dispatching injector looks it up.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.PlayerUstaNumberEditDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerUstaNumberEditDialog.PlayerUstaNumberEditDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerUstaNumberEditDialog {
  private FragmentsModule_ContributesPlayerUstaNumberEditDialog() {}

  /**
   * Without this entry the lookup for the dialog fails at injection time, and binding the same
   * class key twice is rejected when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerUstaNumberEditDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerUstaNumberEditDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerUstaNumberEditDialogSubcomponent extends AndroidInjector<PlayerUstaNumberEditDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerUstaNumberEditDialog> {}
  }
}
