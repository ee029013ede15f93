/*
 * Provides ShareVideoFragment's injector: the nested subcomponent injects its fields, and its
 * factory is entered in the dagger.android map under the fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ShareVideoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesShareVideoFragment.ShareVideoFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesShareVideoFragment {
  private FragmentsModule_ContributesShareVideoFragment() {}

  /**
   * Only the type relationship matters here, since Dagger supplies the argument and the abstract
   * method is never called.
   */
  @Binds
  @IntoMap
  @ClassKey(ShareVideoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareVideoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShareVideoFragmentSubcomponent extends AndroidInjector<ShareVideoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareVideoFragment> {}
  }
}
