/*
 * TextPickerFragment has its members filled by a subcomponent; that subcomponent's factory sits in
 * Dagger's injector map under TextPickerFragment.class, where a lookup by the fragment's class
 * builds it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeTextPickerFragment.TextPickerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTextPickerFragment {
  /**
   * The class is never created; only the abstract binding and nested interfaces are used.
   */
  private FragmentsModule_ContributeTextPickerFragment() {}

  /**
   * A second binding with TextPickerFragment.class as the key would make the map binding fail, so
   * this one must stay unique.
   */
  @Binds
  @IntoMap
  @ClassKey(TextPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TextPickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TextPickerFragmentSubcomponent extends AndroidInjector<TextPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TextPickerFragment> {}
  }
}
