/*
 * Provides injection for DirectMessageInfoFragment through dagger.android by pairing a dedicated
 * subcomponent with a class-keyed map entry that points at that subcomponent's factory.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent must be named here or the parent component cannot supply the Factory that the
 * bind below consumes.
 */
@Module(
  subcomponents =
      FragmentBuildersModule_ContributeDirectMessageInfoFragment
          .DirectMessageInfoFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeDirectMessageInfoFragment {

  private FragmentBuildersModule_ContributeDirectMessageInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DirectMessageInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DirectMessageInfoFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so it injects the fragment using only the parent component's
   * bindings.
   */
  @Subcomponent
  public interface DirectMessageInfoFragmentSubcomponent
      extends AndroidInjector<DirectMessageInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DirectMessageInfoFragment> {}
  }
}
