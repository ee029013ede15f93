/*
 * Supplies the injector for PracticeMatchDetailFragment: Dagger builds the nested subcomponent
 * through its Factory, and the @Binds method publishes that factory in the injector map keyed by
 * the fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PracticeMatchDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPracticeMatchDetailFragment.PracticeMatchDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPracticeMatchDetailFragment {
  private FragmentsModule_ContributesPracticeMatchDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PracticeMatchDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeMatchDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PracticeMatchDetailFragmentSubcomponent extends AndroidInjector<PracticeMatchDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PracticeMatchDetailFragment> {}
  }
}
