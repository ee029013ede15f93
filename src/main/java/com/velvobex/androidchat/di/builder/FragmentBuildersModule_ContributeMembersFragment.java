/*
 * Adds MembersFragment to the dagger.android injector map, keyed by its class, with a factory for
 * a subcomponent that performs the fragment's member injection.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.members.MembersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeMembersFragment.MembersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMembersFragment {

  private FragmentBuildersModule_ContributeMembersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembersFragmentSubcomponent.Factory builder);

  /**
   * Has no module list, so all objects it injects must be bound in an ancestor component.
   */
  @Subcomponent
  public interface MembersFragmentSubcomponent extends AndroidInjector<MembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MembersFragment> {}
  }
}
