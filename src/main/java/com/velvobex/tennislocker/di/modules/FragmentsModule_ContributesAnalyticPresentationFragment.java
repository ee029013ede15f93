/*
 * Lets Dagger Android inject AnalyticPresentationFragment: the module declares a per-fragment
 * subcomponent and contributes that subcomponent's factory to the map of injector factories, keyed
 * by the fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AnalyticPresentationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAnalyticPresentationFragment.AnalyticPresentationFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAnalyticPresentationFragment {
  private FragmentsModule_ContributesAnalyticPresentationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AnalyticPresentationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnalyticPresentationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AnalyticPresentationFragmentSubcomponent extends AndroidInjector<AnalyticPresentationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnalyticPresentationFragment> {}
  }
}
