/*
 * Binds an injector factory for BaseActivity into the class-keyed map. Dagger's Android injector
 * looks entries up by the instance's runtime class, so this entry serves only objects whose class
 * is exactly BaseActivity, not its subclasses.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.base.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesBaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivityModule_ContributesBaseActivity {
  private ActivityModule_ContributesBaseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseActivity> {}
  }
}
