package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.OnboardingStep5Fragment;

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
 * public interface OnboardingStep5FragmentSubcomponent extends AndroidInjector<OnboardingStep5Fragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<OnboardingStep5Fragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesOnboardingStep5Fragment.OnboardingStep5FragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesOnboardingStep5Fragment {
  private FragmentsModule_ContributesOnboardingStep5Fragment() {}

  @Subcomponent
  public interface OnboardingStep5FragmentSubcomponent extends AndroidInjector<OnboardingStep5Fragment> {
    /**
     * Dagger implements this factory; create takes the step-five fragment and binds it into the
     * new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingStep5Fragment> {}
  }

  /**
   * Keyed by OnboardingStep5Fragment. Removing this binding leaves the subcomponent declared but
   * unreachable, and injection of that step then fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingStep5Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingStep5FragmentSubcomponent.Factory factory);
}
