/*
 * Registers DirectMessageArchivedFragment with dagger.android, so that injecting an instance finds
 * this module's subcomponent factory by class, builds an injector around the instance and injects
 * its members.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      FragmentBuildersModule_ContributeDirectMessageArchivedFragment
          .DirectMessageArchivedFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeDirectMessageArchivedFragment {

  private FragmentBuildersModule_ContributeDirectMessageArchivedFragment() {}

  /**
   * Exposes the typed Factory under the wildcard AndroidInjector.Factory type that all map values
   * share.
   */
  @Binds
  @IntoMap
  @ClassKey(DirectMessageArchivedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DirectMessageArchivedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DirectMessageArchivedFragmentSubcomponent
      extends AndroidInjector<DirectMessageArchivedFragment> {
    /**
     * The create method receives the fragment itself and binds it inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DirectMessageArchivedFragment> {}
  }
}
