/*
 * SaveOptionsDialogFragment is injected via a subcomponent whose factory Dagger files in its
 * class-keyed injector map, so a lookup by the dialog's class yields the object that fills its
 * members.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeSaveOptionsDialogFragment.SaveOptionsDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSaveOptionsDialogFragment {
  /**
   * Never instantiated: only the abstract binding and the nested interfaces are read.
   */
  private FragmentsModule_ContributeSaveOptionsDialogFragment() {}

  /**
   * The key must not repeat in the map; binding SaveOptionsDialogFragment.class a second time
   * would make it fail.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveOptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveOptionsDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SaveOptionsDialogFragmentSubcomponent
      extends AndroidInjector<SaveOptionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveOptionsDialogFragment> {}
  }
}
