/*
 * Makes AttendanceFragment injectable through Dagger Android; the fragment's class keys a map
 * entry whose value is the factory of the subcomponent declared in this module.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AttendanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAttendanceFragment.AttendanceFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAttendanceFragment {
  private FragmentsModule_ContributesAttendanceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AttendanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendanceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AttendanceFragmentSubcomponent extends AndroidInjector<AttendanceFragment> {
    /**
     * create(instance) comes from AndroidInjector.Factory, so nothing is declared here; Dagger
     * generates the implementation that returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttendanceFragment> {}
  }
}
