/*
 * DelayPickerDialogFragment is injected through a subcomponent; its factory goes into Dagger's
 * injector map under the fragment's class, and a lookup by that class creates an injector for the
 * instance.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.camera.delay.DelayPickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeDelayPickerDialogFragment.DelayPickerDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeDelayPickerDialogFragment {
  /**
   * Private so the class is never instantiated; only the abstract binding and nested interfaces
   * are read.
   */
  private FragmentsModule_ContributeDelayPickerDialogFragment() {}

  /**
   * The class key must be unique in the map; binding DelayPickerDialogFragment.class twice would
   * make it fail.
   */
  @Binds
  @IntoMap
  @ClassKey(DelayPickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DelayPickerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DelayPickerDialogFragmentSubcomponent
      extends AndroidInjector<DelayPickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DelayPickerDialogFragment> {}
  }
}
