/*
 * Registers SharingSummaryFragment for member injection by binding its nested subcomponent factory
 * into the injector map under the fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.SharingSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSharingSummaryFragment.SharingSummaryFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesSharingSummaryFragment {
  private FragmentsModule_ContributesSharingSummaryFragment() {}

  /**
   * The dispatching injector finds this factory by the fragment's runtime class when injection is
   * requested.
   */
  @Binds
  @IntoMap
  @ClassKey(SharingSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharingSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SharingSummaryFragmentSubcomponent extends AndroidInjector<SharingSummaryFragment> {
    /**
     * Its create call builds the subcomponent for one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SharingSummaryFragment> {}
  }
}
