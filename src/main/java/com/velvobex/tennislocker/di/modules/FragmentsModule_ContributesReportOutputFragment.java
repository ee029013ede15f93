/*
 * Binds ReportOutputFragment's subcomponent factory into the dagger.android map, so the fragment's
 * injection request finds a factory, creates a subcomponent and fills its fields.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ReportOutputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesReportOutputFragment.ReportOutputFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesReportOutputFragment {
  private FragmentsModule_ContributesReportOutputFragment() {}

  /**
   * A missing or mis-keyed entry shows up only at runtime, when the fragment tries to inject
   * itself.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportOutputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportOutputFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportOutputFragmentSubcomponent extends AndroidInjector<ReportOutputFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportOutputFragment> {}
  }
}
