/*
 * Registers SendInvitationFragmentDialog for dagger.android injection; its subcomponent factory is
 * bound into the class-keyed map that the dispatching injector reads.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.SendInvitationFragmentDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSendInviteFragmentDialog.SendInvitationFragmentDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesSendInviteFragmentDialog {
  private FragmentsModule_ContributesSendInviteFragmentDialog() {}

  /**
   * The key is SendInvitationFragmentDialog, the class this module actually binds.
   */
  @Binds
  @IntoMap
  @ClassKey(SendInvitationFragmentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendInvitationFragmentDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SendInvitationFragmentDialogSubcomponent extends AndroidInjector<SendInvitationFragmentDialog> {
    /**
     * Dagger builds this factory, and its create method takes the dialog and returns the dialog's
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendInvitationFragmentDialog> {}
  }
}
