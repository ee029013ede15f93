/*
 * Registers an injector factory for AddMemberFragment under its class key in a map, backed by a
 * subcomponent whose factory builds an AndroidInjector for that fragment.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.create.members.AddMemberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeAddMemberFragment.AddMemberFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddMemberFragment {
  /**
   * The private constructor keeps this holder of declarations from being instantiated.
   */
  private FragmentBuildersModule_ContributeAddMemberFragment() {}

  /**
   * The subcomponent's Factory goes into a map keyed by AddMemberFragment.class, typed as a
   * general AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AddMemberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMemberFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddMemberFragmentSubcomponent extends AndroidInjector<AddMemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMemberFragment> {}
  }
}
