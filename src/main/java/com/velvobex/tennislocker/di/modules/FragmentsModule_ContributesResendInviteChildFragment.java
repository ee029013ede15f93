/*
 * Makes ResendInviteChildFragment injectable by binding its nested subcomponent factory into the
 * dagger.android injector map keyed on that class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ResendInviteChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesResendInviteChildFragment.ResendInviteChildFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesResendInviteChildFragment {
  private FragmentsModule_ContributesResendInviteChildFragment() {}

  /**
   * This entry covers only ResendInviteChildFragment, and any other class needs its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(ResendInviteChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResendInviteChildFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResendInviteChildFragmentSubcomponent extends AndroidInjector<ResendInviteChildFragment> {
    /**
     * Calling create(fragment) builds one subcomponent that injects that single instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResendInviteChildFragment> {}
  }
}
