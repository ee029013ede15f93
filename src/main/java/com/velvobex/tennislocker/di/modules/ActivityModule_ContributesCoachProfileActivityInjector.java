/*
 * Hooks CoachProfileActivity into Dagger's Android injection. A child subcomponent is declared for
 * the activity, and its Factory is bound into the injector-factory map under
 * CoachProfileActivity.class, where the dispatching injector finds it when the activity requests
 * injection.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.CoachProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesCoachProfileActivityInjector.CoachProfileActivitySubcomponent.class)
public abstract class ActivityModule_ContributesCoachProfileActivityInjector {
  /**
   * Private and never called; the module exposes only abstract bindings.
   */
  private ActivityModule_ContributesCoachProfileActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CoachProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoachProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CoachProfileActivitySubcomponent extends AndroidInjector<CoachProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoachProfileActivity> {}
  }
}
