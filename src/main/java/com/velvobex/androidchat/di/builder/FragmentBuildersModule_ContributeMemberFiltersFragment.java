/*
 * Connects MemberFiltersFragment to dagger.android: its class keys a map entry whose value is this
 * module's subcomponent factory, which creates an injector for each fragment instance passed to
 * it.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeMemberFiltersFragment.MemberFiltersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMemberFiltersFragment {

  /**
   * Abstract plus a private constructor: Dagger only reads the bindings and never constructs the
   * module.
   */
  private FragmentBuildersModule_ContributeMemberFiltersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MemberFiltersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberFiltersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MemberFiltersFragmentSubcomponent extends AndroidInjector<MemberFiltersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberFiltersFragment> {}
  }
}
