/*
 * Registers RankingPlayerFullScreenActivity with Dagger's Android injection. A child subcomponent
 * is declared for the activity, and its Factory is bound into the injector-factory map under the
 * RankingPlayerFullScreenActivity.class key, so a lookup for that activity finds this Factory.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.RankingPlayerFullScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesRankingPlayerFullScreenActivity.RankingPlayerFullScreenActivitySubcomponent.class)
public abstract class ActivityModule_ContributesRankingPlayerFullScreenActivity {
  private ActivityModule_ContributesRankingPlayerFullScreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RankingPlayerFullScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingPlayerFullScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RankingPlayerFullScreenActivitySubcomponent extends AndroidInjector<RankingPlayerFullScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankingPlayerFullScreenActivity> {}
  }
}
