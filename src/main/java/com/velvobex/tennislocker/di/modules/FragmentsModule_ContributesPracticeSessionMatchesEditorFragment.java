/*
 * Lets PracticeSessionMatchesEditorFragment receive its dependencies through dagger.android, which
 * finds an injector by the fragment's class in a map that this module adds one entry to.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPracticeSessionMatchesEditorFragment.PracticeSessionMatchesEditorFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPracticeSessionMatchesEditorFragment {
  private FragmentsModule_ContributesPracticeSessionMatchesEditorFragment() {}

  /**
   * The ClassKey must name the exact class that requests injection, because the map lookup uses
   * the runtime class of the instance.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeSessionMatchesEditorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeSessionMatchesEditorFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is member injection of one editor fragment instance.
   */
  @Subcomponent
  public interface PracticeSessionMatchesEditorFragmentSubcomponent extends AndroidInjector<PracticeSessionMatchesEditorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PracticeSessionMatchesEditorFragment> {}
  }
}
