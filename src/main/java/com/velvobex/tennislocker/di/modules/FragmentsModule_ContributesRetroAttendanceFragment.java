/*
 * Registers RetroAttendanceFragment with dagger.android: the module lists a subcomponent for it
 * and maps that subcomponent's factory under the fragment's class, so the dispatching injector can
 * resolve it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.RetroAttendanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesRetroAttendanceFragment.RetroAttendanceFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesRetroAttendanceFragment {
  private FragmentsModule_ContributesRetroAttendanceFragment() {}

  /**
   * The key and the factory's type argument both name RetroAttendanceFragment and must stay
   * aligned.
   */
  @Binds
  @IntoMap
  @ClassKey(RetroAttendanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetroAttendanceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RetroAttendanceFragmentSubcomponent extends AndroidInjector<RetroAttendanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RetroAttendanceFragment> {}
  }
}
