package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.OnboardingFinalStepFragment;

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
 * public interface OnboardingFinalStepFragmentSubcomponent extends AndroidInjector<OnboardingFinalStepFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<OnboardingFinalStepFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesOnboardingFinalStepFragment.OnboardingFinalStepFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesOnboardingFinalStepFragment {
  private FragmentsModule_ContributesOnboardingFinalStepFragment() {}

  /**
   * A separate subcomponent from the numbered onboarding steps; each step gets its own injector.
   */
  @Subcomponent
  public interface OnboardingFinalStepFragmentSubcomponent extends AndroidInjector<OnboardingFinalStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingFinalStepFragment> {}
  }

  /**
   * Registers the factory under OnboardingFinalStepFragment. Without it, injecting that fragment
   * fails because the dispatching injector finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingFinalStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingFinalStepFragmentSubcomponent.Factory factory);
}
