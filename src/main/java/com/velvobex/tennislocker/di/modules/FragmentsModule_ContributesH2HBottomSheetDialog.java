/*
 * Gives H2HBottomSheetDialog an injector under the same fragment map as the screens. The factory
 * bound here is found by the dialog's class, and the subcomponent it creates injects the dialog's
 * members from bindings inherited from the parent component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesH2HBottomSheetDialog.H2HBottomSheetDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesH2HBottomSheetDialog {
  private FragmentsModule_ContributesH2HBottomSheetDialog() {}

  /**
   * Because the lookup uses the class, the dialog must be injected as this type; binding its
   * superclass here instead would not be found for it.
   */
  @Binds
  @IntoMap
  @ClassKey(H2HBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H2HBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface H2HBottomSheetDialogSubcomponent extends AndroidInjector<H2HBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H2HBottomSheetDialog> {}
  }
}
