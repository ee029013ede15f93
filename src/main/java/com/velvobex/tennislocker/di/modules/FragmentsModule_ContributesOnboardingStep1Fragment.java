package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.OnboardingStep1Fragment;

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
 * public interface OnboardingStep1FragmentSubcomponent extends AndroidInjector<OnboardingStep1Fragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<OnboardingStep1Fragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesOnboardingStep1Fragment.OnboardingStep1FragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesOnboardingStep1Fragment {
  private FragmentsModule_ContributesOnboardingStep1Fragment() {}

  @Subcomponent
  public interface OnboardingStep1FragmentSubcomponent extends AndroidInjector<OnboardingStep1Fragment> {
    /**
     * Creates a new subcomponent for each injected step-one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingStep1Fragment> {}
  }

  /**
   * Each onboarding step is keyed by its own class. OnboardingStep1Fragment resolves only through
   * this entry, and a duplicate key in the same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingStep1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingStep1FragmentSubcomponent.Factory factory);
}
