/*
 * Registers member injection for AddPlayerEventFragment with Dagger Android by binding a generated
 * subcomponent factory into the multibound map of injector factories, keyed by the fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddPlayerEventFragment.AddPlayerEventFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddPlayerEventFragment {
  /**
   * Private and empty: the module has only abstract binding methods, so Dagger never creates an
   * instance of it.
   */
  private FragmentsModule_ContributesAddPlayerEventFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddPlayerEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPlayerEventFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddPlayerEventFragmentSubcomponent extends AndroidInjector<AddPlayerEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPlayerEventFragment> {}
  }
}
