/*
 * Wires DirectPlayerFragment into Dagger Android injection by binding a per-fragment
 * subcomponent's factory into the injector map under DirectPlayerFragment.class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesDirectPlayerFragment.DirectPlayerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesDirectPlayerFragment {
  private FragmentsModule_ContributesDirectPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DirectPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DirectPlayerFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent instance injects the members of one DirectPlayerFragment and can use bindings
   * from its parent component; the factory below creates it for a given fragment instance.
   */
  @Subcomponent
  public interface DirectPlayerFragmentSubcomponent extends AndroidInjector<DirectPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DirectPlayerFragment> {}
  }
}
