/*
 * Makes PlayerSelectionActivity injectable through Dagger's Android support. A child subcomponent
 * is declared for the activity, and its Factory is put into the class-keyed injector-factory map
 * under PlayerSelectionActivity.class by the @Binds method.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesPlayersSelectionActivityInjector.PlayerSelectionActivitySubcomponent.class)
public abstract class ActivityModule_ContributesPlayersSelectionActivityInjector {
  private ActivityModule_ContributesPlayersSelectionActivityInjector() {}

  /**
   * The key is the exact class, so a subclass of PlayerSelectionActivity would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerSelectionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerSelectionActivitySubcomponent extends AndroidInjector<PlayerSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerSelectionActivity> {}
  }
}
