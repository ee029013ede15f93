/*
 * Lets Dagger Android inject EvalTopDetailFragment by declaring a subcomponent for it and binding
 * that subcomponent's factory into the injector map keyed by the fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.EvalTopDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesEvalTopDetailFragment.EvalTopDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesEvalTopDetailFragment {
  /**
   * Private and empty; this abstract module only carries binding declarations that Dagger reads at
   * compile time, so it is never constructed.
   */
  private FragmentsModule_ContributesEvalTopDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EvalTopDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EvalTopDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EvalTopDetailFragmentSubcomponent extends AndroidInjector<EvalTopDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvalTopDetailFragment> {}
  }
}
