/*
 * Wires EventTimelineDetailFragment into Dagger Android injection: the module annotation names a
 * subcomponent for that fragment, and its factory is added to the injector map under the
 * fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.EventTimelineDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesEventTimelineDetailFragment.EventTimelineDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesEventTimelineDetailFragment {
  private FragmentsModule_ContributesEventTimelineDetailFragment() {}

  /**
   * The key class matches the type injected by the subcomponent below, so the factory stored for
   * it builds an injector of that same type.
   */
  @Binds
  @IntoMap
  @ClassKey(EventTimelineDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventTimelineDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventTimelineDetailFragmentSubcomponent extends AndroidInjector<EventTimelineDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventTimelineDetailFragment> {}
  }
}
