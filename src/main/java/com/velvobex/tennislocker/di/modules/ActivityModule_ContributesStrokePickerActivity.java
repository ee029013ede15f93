/*
 * Gives StrokePickerActivity a dedicated injector. The module names a child subcomponent extending
 * AndroidInjector<StrokePickerActivity> and binds its Factory into the class-keyed map, where the
 * dispatching injector finds it under StrokePickerActivity.class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.StrokePickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesStrokePickerActivity.StrokePickerActivitySubcomponent.class)
public abstract class ActivityModule_ContributesStrokePickerActivity {
  private ActivityModule_ContributesStrokePickerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StrokePickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StrokePickerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StrokePickerActivitySubcomponent extends AndroidInjector<StrokePickerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StrokePickerActivity> {}
  }
}
