/*
 * Provides ReportsFragment's injector through dagger.android: one subcomponent per fragment
 * instance, reached through a map entry that this module adds under ReportsFragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ReportsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesReportsFragment.ReportsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesReportsFragment {
  private FragmentsModule_ContributesReportsFragment() {}

  /**
   * The abstract method has no body, and Dagger uses it only as a binding declaration.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportsFragmentSubcomponent extends AndroidInjector<ReportsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportsFragment> {}
  }
}
