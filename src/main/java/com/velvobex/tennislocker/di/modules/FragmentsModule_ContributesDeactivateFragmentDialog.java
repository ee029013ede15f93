/*
 * Lets Dagger Android inject DeactivateEntityFragmentDialog: the module declares a subcomponent
 * for the dialog and contributes that subcomponent's factory to the injector map, keyed by the
 * dialog's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.DeactivateEntityFragmentDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesDeactivateFragmentDialog.DeactivateEntityFragmentDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesDeactivateFragmentDialog {
  private FragmentsModule_ContributesDeactivateFragmentDialog() {}

  @Binds
  @IntoMap
  @ClassKey(DeactivateEntityFragmentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeactivateEntityFragmentDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface DeactivateEntityFragmentDialogSubcomponent extends AndroidInjector<DeactivateEntityFragmentDialog> {
    /**
     * Empty body: create(instance) is inherited from AndroidInjector.Factory, and Dagger generates
     * the code that builds the subcomponent for a given dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeactivateEntityFragmentDialog> {}
  }
}
