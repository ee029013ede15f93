/*
 * PreviewFragment is injected by a subcomponent; this module places that subcomponent's factory in
 * Dagger's class-keyed injector map so a lookup by PreviewFragment.class can build it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributePreviewFragment.PreviewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePreviewFragment {
  /**
   * Private so the class is never created; only its abstract binding and nested interfaces are
   * used.
   */
  private FragmentsModule_ContributePreviewFragment() {}

  /**
   * Only one map entry per class key is allowed, so a second binding for PreviewFragment.class
   * would make the map fail.
   */
  @Binds
  @IntoMap
  @ClassKey(PreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewFragment> {}
  }
}
