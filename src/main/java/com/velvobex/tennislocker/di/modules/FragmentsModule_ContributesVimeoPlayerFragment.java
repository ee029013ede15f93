package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.VimeoPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
  This module is used to bind the android injector classes into Dagger.
  It is used to inject the required dependencies/objects into the fragment.
 */

@dagger.Module(subcomponents = FragmentsModule_ContributesVimeoPlayerFragment.VimeoPlayerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesVimeoPlayerFragment {
  /**
   * Private so the module is used only through its annotations.
   */
  private FragmentsModule_ContributesVimeoPlayerFragment() {}

  /**
   * Keyed by VimeoPlayerFragment.class. Each injection of that fragment asks this factory for a
   * new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(VimeoPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VimeoPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VimeoPlayerFragmentSubcomponent extends AndroidInjector<VimeoPlayerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VimeoPlayerFragment> {}
  }
}
