/*
 * Binds the factory of a PracticeSessionMatchesFragment subcomponent into the class-keyed
 * dagger.android map, so injecting that fragment resolves to this subcomponent.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector.PracticeSessionMatchesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector {
  /**
   * The class is private and abstract, so Dagger reads its annotations but never creates an
   * instance.
   */
  private FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PracticeSessionMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeSessionMatchesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PracticeSessionMatchesFragmentSubcomponent extends AndroidInjector<PracticeSessionMatchesFragment> {
    /**
     * Calling create(fragment) on this factory yields the AndroidInjector whose inject method
     * fills the fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PracticeSessionMatchesFragment> {}
  }
}
