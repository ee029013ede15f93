/*
 * Registers a Dagger subcomponent that can inject a UserInfoFragment. Its factory is bound into a
 * class-keyed map, so dagger.android can find the injector by the fragment's class at runtime and
 * then inject that fragment's members.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.user.UserInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes every component that includes this module able to build it.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeUserInfoFragment.UserInfoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeUserInfoFragment {

  /**
   * The private constructor blocks instantiation, since the class holds only abstract binding
   * declarations.
   */
  private FragmentBuildersModule_ContributeUserInfoFragment() {}

  /**
   * This adds one entry, keyed by UserInfoFragment.class, to the injector-factory map. A second
   * entry with the same key in the same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(UserInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent, this injector can use every binding of its parent component.
   */
  @Subcomponent
  public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoFragment> {}
  }
}
