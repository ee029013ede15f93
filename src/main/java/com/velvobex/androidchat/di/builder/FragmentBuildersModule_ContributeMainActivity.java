/*
 * Registers MainActivity with dagger.android, mapping the activity class to a subcomponent factory
 * that a dispatching injector uses to inject the activity's fields.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMainActivity {

  private FragmentBuildersModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Without modules of its own, the subcomponent injects the activity using only the parent
   * component's bindings.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
