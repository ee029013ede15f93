/*
 * Gives FullScreenPhotoActivity its own injector. The module names a child subcomponent for that
 * activity, and the @Binds method enters that subcomponent's Factory into the injector-factory map
 * under the FullScreenPhotoActivity.class key, where the dispatching injector looks it up.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FullScreenPhotoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesFullScreenPhotoActivity.FullScreenPhotoActivitySubcomponent.class)
public abstract class ActivityModule_ContributesFullScreenPhotoActivity {
  private ActivityModule_ContributesFullScreenPhotoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FullScreenPhotoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScreenPhotoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FullScreenPhotoActivitySubcomponent extends AndroidInjector<FullScreenPhotoActivity> {
    /**
     * Inherits create(instance), which returns the subcomponent used to inject that activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenPhotoActivity> {}
  }
}
