/*
 * Supplies the injector for PlayerFitnessTestFragment. Its subcomponent factory is filed in the
 * class-keyed injector map; on injection the dispatcher matches the fragment's class, creates a
 * subcomponent with the factory and fills injected fields using the parent component's bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerFitnessTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerFitnessTestFragment.PlayerFitnessTestFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerFitnessTestFragment {
  private FragmentsModule_ContributesPlayerFitnessTestFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerFitnessTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerFitnessTestFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent is distinct from the group and individual fitness-test ones; each has its
   * own factory and map key, so they never collide.
   */
  @Subcomponent
  public interface PlayerFitnessTestFragmentSubcomponent extends AndroidInjector<PlayerFitnessTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFitnessTestFragment> {}
  }
}
