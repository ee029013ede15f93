/*
 * Connects ChannelsArchivedFragment to dagger.android injection by declaring a child subcomponent
 * for it and adding that subcomponent's factory to the injector map keyed by Class.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what lets Dagger bind its Factory in the parent, which the binds
 * method below needs.
 */
@Module(
  subcomponents =
      FragmentBuildersModule_ContributeChannelsArchivedFragment
          .ChannelsArchivedFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeChannelsArchivedFragment {

  private FragmentBuildersModule_ContributeChannelsArchivedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChannelsArchivedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelsArchivedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelsArchivedFragmentSubcomponent
      extends AndroidInjector<ChannelsArchivedFragment> {
    /**
     * Each create call takes the fragment instance, binds it inside a new subcomponent and returns
     * that as the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelsArchivedFragment> {}
  }
}
