/*
 * Provides an injector for DailyEvalsFullScreenActivity. The subcomponent declared below is a
 * child of the installing component, and its Factory is entered into the map keyed by
 * DailyEvalsFullScreenActivity.class, so injecting that activity creates a new subcomponent and
 * injects through it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.DailyEvalsFullScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesDailyEvalsFullScreenInjector.DailyEvalsFullScreenActivitySubcomponent.class)
public abstract class ActivityModule_ContributesDailyEvalsFullScreenInjector {
  private ActivityModule_ContributesDailyEvalsFullScreenInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DailyEvalsFullScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DailyEvalsFullScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DailyEvalsFullScreenActivitySubcomponent extends AndroidInjector<DailyEvalsFullScreenActivity> {
    /**
     * create(instance) binds the activity as an instance in the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DailyEvalsFullScreenActivity> {}
  }
}
