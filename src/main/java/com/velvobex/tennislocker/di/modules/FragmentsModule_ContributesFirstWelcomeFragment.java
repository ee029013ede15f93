/*
 * Makes FirstWelcomeFragment injectable through Dagger Android by binding a per-fragment
 * subcomponent's factory into the injector map keyed by FirstWelcomeFragment.class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FirstWelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFirstWelcomeFragment.FirstWelcomeFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesFirstWelcomeFragment {
  /**
   * Private, empty constructor; the abstract module holds only binding declarations, so code
   * outside the class cannot instantiate it and Dagger never needs to.
   */
  private FragmentsModule_ContributesFirstWelcomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FirstWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirstWelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FirstWelcomeFragmentSubcomponent extends AndroidInjector<FirstWelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirstWelcomeFragment> {}
  }
}
