package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.OnboardingStep4Fragment;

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
 * public interface OnboardingStep4FragmentSubcomponent extends AndroidInjector<OnboardingStep4Fragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<OnboardingStep4Fragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesOnboardingStep4Fragment.OnboardingStep4FragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesOnboardingStep4Fragment {
  private FragmentsModule_ContributesOnboardingStep4Fragment() {}

  /**
   * One injector per step-four fragment.
   */
  @Subcomponent
  public interface OnboardingStep4FragmentSubcomponent extends AndroidInjector<OnboardingStep4Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingStep4Fragment> {}
  }

  /**
   * Binds the step-four factory into the class-keyed map. The key and the subcomponent's type
   * argument must name the same class, or injection receives a factory built for another type.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingStep4Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingStep4FragmentSubcomponent.Factory factory);
}
