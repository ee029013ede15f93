/*
 * Registers ShareWeblinkFragment with dagger.android by mapping its subcomponent factory under the
 * fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ShareWeblinkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesShareWeblinkFragmentInjector.ShareWeblinkFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesShareWeblinkFragmentInjector {
  private FragmentsModule_ContributesShareWeblinkFragmentInjector() {}

  /**
   * The ClassKey and the factory's type argument must name the same class, here
   * ShareWeblinkFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ShareWeblinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareWeblinkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShareWeblinkFragmentSubcomponent extends AndroidInjector<ShareWeblinkFragment> {
    /**
     * Calling create(fragment) returns the injector that fills that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareWeblinkFragment> {}
  }
}
