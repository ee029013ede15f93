package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.fragments.PdfRendererBasicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as follows:
 *
 * <pre>
 * <code>
 *
 * {@literal @}Subcomponent
 * public interface PdfRendererBasicFragmentSubcomponent extends AndroidInjector<PdfRendererBasicFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<PdfRendererBasicFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesPdfRendererFragment.PdfRendererBasicFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPdfRendererFragment {
  private FragmentsModule_ContributesPdfRendererFragment() {}

  /**
   * A separate injector for this fragment only.
   */
  @Subcomponent
  public interface PdfRendererBasicFragmentSubcomponent extends AndroidInjector<PdfRendererBasicFragment> {
    /**
     * Builds a subcomponent around each PdfRendererBasicFragment instance at injection time.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfRendererBasicFragment> {}
  }

  /**
   * The key is the PdfRendererBasicFragment imported from the fragments package, not ui.fragments.
   * A class with the same name elsewhere would need its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfRendererBasicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PdfRendererBasicFragmentSubcomponent.Factory factory);
}
