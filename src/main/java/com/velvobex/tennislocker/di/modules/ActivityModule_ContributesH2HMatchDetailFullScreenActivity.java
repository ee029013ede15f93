/*
 * Registers an injector for H2HMatchDetailFullScreenActivity. The module declares a child
 * subcomponent for the activity and binds its Factory into the multibound map keyed by
 * H2HMatchDetailFullScreenActivity.class; injecting that activity looks up this entry and injects
 * through the subcomponent that the Factory creates.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.H2HMatchDetailFullScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesH2HMatchDetailFullScreenActivity.H2HMatchDetailFullScreenActivitySubcomponent.class)
public abstract class ActivityModule_ContributesH2HMatchDetailFullScreenActivity {
  private ActivityModule_ContributesH2HMatchDetailFullScreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(H2HMatchDetailFullScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H2HMatchDetailFullScreenActivitySubcomponent.Factory builder);

  /**
   * As a child, it sees the bindings of the component that installs this module.
   */
  @Subcomponent
  public interface H2HMatchDetailFullScreenActivitySubcomponent extends AndroidInjector<H2HMatchDetailFullScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H2HMatchDetailFullScreenActivity> {}
  }
}
