package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as follows:
 *
 * <pre>
 * <code>
 *
 * {@literal @}Subcomponent
 * public interface MatchesFragmentSubcomponent extends AndroidInjector<PracticeSessionMatchesFragment.MatchesFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<PracticeSessionMatchesFragment.MatchesFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesMatchesFragmentInjector.MatchesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesMatchesFragmentInjector {
  /**
   * Private because the abstract module is never constructed; Dagger only reads its declarations.
   */
  private FragmentsModule_ContributesMatchesFragmentInjector() {}

  @Subcomponent
  public interface MatchesFragmentSubcomponent extends AndroidInjector<PracticeSessionMatchesFragment.MatchesFragment> {
    /**
     * The factory takes the MatchesFragment instance being injected and builds a fresh
     * subcomponent for it on each injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PracticeSessionMatchesFragment.MatchesFragment> {}
  }

  /**
   * The key is the nested MatchesFragment class, not PracticeSessionMatchesFragment. Injecting the
   * outer fragment finds no factory through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeSessionMatchesFragment.MatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MatchesFragmentSubcomponent.Factory factory);
}
