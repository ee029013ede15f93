/*
 * QualityPickerDialogFragment receives its members from a subcomponent; the subcomponent's factory
 * is put into Dagger's injector map under the dialog's class, which a lookup by that class turns
 * into a per-instance injector.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeQualityPickerDialogFragment.QualityPickerDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeQualityPickerDialogFragment {
  /**
   * The class is never instantiated; only the abstract binding and nested interfaces below are
   * read.
   */
  private FragmentsModule_ContributeQualityPickerDialogFragment() {}

  /**
   * A duplicate entry for QualityPickerDialogFragment.class would make the map binding fail, so
   * exactly one binding may use this key.
   */
  @Binds
  @IntoMap
  @ClassKey(QualityPickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QualityPickerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QualityPickerDialogFragmentSubcomponent
      extends AndroidInjector<QualityPickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualityPickerDialogFragment> {}
  }
}
