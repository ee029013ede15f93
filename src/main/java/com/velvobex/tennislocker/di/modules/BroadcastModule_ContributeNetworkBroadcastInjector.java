/*
 * Registers how NetworkBroadcast receives its members: a subcomponent factory is put into Dagger's
 * class-keyed injector map, and a lookup by NetworkBroadcast.class creates a subcomponent that
 * injects that instance.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.broadcast.NetworkBroadcast;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastModule_ContributeNetworkBroadcastInjector.NetworkBroadcastSubcomponent.class)
public abstract class BroadcastModule_ContributeNetworkBroadcastInjector {
  /**
   * The class is never instantiated; only its abstract binding and nested interfaces are used.
   */
  private BroadcastModule_ContributeNetworkBroadcastInjector() {}

  /**
   * Adds the entry keyed by NetworkBroadcast.class; a second entry with the same key would make
   * the map binding fail.
   */
  @Binds
  @IntoMap
  @ClassKey(NetworkBroadcast.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetworkBroadcastSubcomponent.Factory builder);

  @Subcomponent
  public interface NetworkBroadcastSubcomponent extends AndroidInjector<NetworkBroadcast> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworkBroadcast> {}
  }
}
