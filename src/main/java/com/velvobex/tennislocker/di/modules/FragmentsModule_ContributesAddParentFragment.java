/*
 * Lets Dagger Android inject AddParentFragment: a subcomponent for it is declared, and its factory
 * is placed into the injector map under the fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddParentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddParentFragment.AddParentFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddParentFragment {
  private FragmentsModule_ContributesAddParentFragment() {}

  /**
   * Adds one map entry keyed by AddParentFragment.class; its value is the factory of the
   * subcomponent declared below, which Dagger implements.
   */
  @Binds
  @IntoMap
  @ClassKey(AddParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddParentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddParentFragmentSubcomponent extends AndroidInjector<AddParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddParentFragment> {}
  }
}
