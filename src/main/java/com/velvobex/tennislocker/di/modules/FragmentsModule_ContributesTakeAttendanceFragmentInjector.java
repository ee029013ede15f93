/*
 * Registers TakeAttendanceFragment with dagger.android: the module installs a subcomponent for it
 * and maps the subcomponent's factory under the fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.TakeAttendanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTakeAttendanceFragmentInjector.TakeAttendanceFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesTakeAttendanceFragmentInjector {
  private FragmentsModule_ContributesTakeAttendanceFragmentInjector() {}

  /**
   * The dispatching injector resolves this entry by the fragment's class when the fragment asks to
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TakeAttendanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakeAttendanceFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the installing component's bindings and injects one fragment instance.
   */
  @Subcomponent
  public interface TakeAttendanceFragmentSubcomponent extends AndroidInjector<TakeAttendanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeAttendanceFragment> {}
  }
}
