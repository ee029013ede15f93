package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.OnboardingStep2Fragment;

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
 * public interface OnboardingStep2FragmentSubcomponent extends AndroidInjector<OnboardingStep2Fragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<OnboardingStep2Fragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesOnboardingStep2Fragment.OnboardingStep2FragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesOnboardingStep2Fragment {
  private FragmentsModule_ContributesOnboardingStep2Fragment() {}

  /**
   * Child of whichever component lists this module, so it can use that component's bindings.
   */
  @Subcomponent
  public interface OnboardingStep2FragmentSubcomponent extends AndroidInjector<OnboardingStep2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingStep2Fragment> {}
  }

  /**
   * Map entry for OnboardingStep2Fragment. Lookup uses the fragment's exact runtime class, so a
   * subclass of this step is not injected through here.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingStep2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingStep2FragmentSubcomponent.Factory factory);
}
