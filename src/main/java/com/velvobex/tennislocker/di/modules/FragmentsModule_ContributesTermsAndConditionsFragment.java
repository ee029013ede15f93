/*
 * Lets dagger.android inject TermsAndConditionsFragment. The nested subcomponent does the member
 * injection, and its factory goes into a map of injector factories keyed by the fragment class,
 * where the dispatching injector finds it when the fragment asks to be injected.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.TermsAndConditionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesTermsAndConditionsFragment {
  private FragmentsModule_ContributesTermsAndConditionsFragment() {}

  /**
   * The class key must be the same fragment type the subcomponent injects, since the lookup is
   * done by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermsAndConditionsFragmentSubcomponent extends AndroidInjector<TermsAndConditionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsFragment> {}
  }
}
