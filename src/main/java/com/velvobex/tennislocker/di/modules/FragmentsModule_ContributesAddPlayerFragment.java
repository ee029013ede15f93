/*
 * Wires AddPlayerFragment into Dagger Android injection; the fragment's class is the map key and
 * the nested subcomponent's factory is the value Dagger returns for it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddPlayerFragment.AddPlayerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddPlayerFragment {
  private FragmentsModule_ContributesAddPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddPlayerFragmentSubcomponent extends AndroidInjector<AddPlayerFragment> {
    /**
     * The body stays empty because create(instance) is inherited from AndroidInjector.Factory and
     * its implementation is generated by Dagger.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPlayerFragment> {}
  }
}
