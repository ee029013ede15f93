/*
 * Wires GiveEvalFragment into Dagger Android's injector map. When the fragment asks to be
 * injected, the dispatcher finds this subcomponent's factory by class, creates a subcomponent and
 * injects the fragment with bindings inherited from the parent component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.GiveEvalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesGiveEvalFragmentInjector.GiveEvalFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesGiveEvalFragmentInjector {
  /**
   * The module holds only abstract bindings, so Dagger never needs an instance and the private
   * constructor blocks one.
   */
  private FragmentsModule_ContributesGiveEvalFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GiveEvalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiveEvalFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GiveEvalFragmentSubcomponent extends AndroidInjector<GiveEvalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiveEvalFragment> {}
  }
}
