/*
 * Provides the injector for RankingDetailFullScreenActivity. The module lists a child subcomponent
 * extending AndroidInjector for that activity, and the @Binds method maps
 * RankingDetailFullScreenActivity.class to its Factory, which the dispatching injector uses to
 * create the subcomponent and inject the activity.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.RankingDetailFullScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesRankingDetailFullScreenActivity.RankingDetailFullScreenActivitySubcomponent.class)
public abstract class ActivityModule_ContributesRankingDetailFullScreenActivity {
  private ActivityModule_ContributesRankingDetailFullScreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RankingDetailFullScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingDetailFullScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RankingDetailFullScreenActivitySubcomponent extends AndroidInjector<RankingDetailFullScreenActivity> {
    /**
     * Adds no methods; create(instance) is inherited from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankingDetailFullScreenActivity> {}
  }
}
