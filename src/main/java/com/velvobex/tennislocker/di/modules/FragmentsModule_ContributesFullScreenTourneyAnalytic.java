/*
 * Lets FullScreenTourneyAnalytic receive its injected members. The map entry below files this
 * subcomponent's factory under the object's class, so the dispatching injector can look it up,
 * build a subcomponent and inject from the parent's bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FullScreenTourneyAnalytic;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFullScreenTourneyAnalytic.FullScreenTourneyAnalyticSubcomponent.class)
public abstract class FragmentsModule_ContributesFullScreenTourneyAnalytic {
  private FragmentsModule_ContributesFullScreenTourneyAnalytic() {}

  /**
   * The key is the exact runtime class, so a subclass of FullScreenTourneyAnalytic would not match
   * this entry, and Dagger rejects a duplicate key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenTourneyAnalytic.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScreenTourneyAnalyticSubcomponent.Factory builder);

  @Subcomponent
  public interface FullScreenTourneyAnalyticSubcomponent extends AndroidInjector<FullScreenTourneyAnalytic> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenTourneyAnalytic> {}
  }
}
