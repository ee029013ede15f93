package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.OnboardingStep3Fragment;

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
 * public interface OnboardingStep3FragmentSubcomponent extends AndroidInjector<OnboardingStep3Fragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<OnboardingStep3Fragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesOnboardingStep3Fragment.OnboardingStep3FragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesOnboardingStep3Fragment {
  /**
   * Never constructed; the module holds only declarations.
   */
  private FragmentsModule_ContributesOnboardingStep3Fragment() {}

  @Subcomponent
  public interface OnboardingStep3FragmentSubcomponent extends AndroidInjector<OnboardingStep3Fragment> {
    /**
     * The step-three fragment passed to create is bound into the new subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingStep3Fragment> {}
  }

  /**
   * Without this entry, injecting OnboardingStep3Fragment fails at runtime, since no factory is
   * found under its class key.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingStep3Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingStep3FragmentSubcomponent.Factory factory);
}
