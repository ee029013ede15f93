/*
 * Adds ReportTypesFragment to the class-keyed injector map by binding the factory of its nested
 * subcomponent.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ReportTypesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesReportTypesFragment.ReportTypesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesReportTypesFragment {
  private FragmentsModule_ContributesReportTypesFragment() {}

  /**
   * The map key is the class object, so classes with the same simple name in other packages stay
   * distinct.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportTypesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportTypesFragmentSubcomponent extends AndroidInjector<ReportTypesFragment> {
    /**
     * Dagger supplies the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportTypesFragment> {}
  }
}
