/*
 * Makes HowToVideosFragment injectable. The subcomponent's factory is placed into the class-keyed
 * injector map; the dispatcher matches the fragment's class, creates a subcomponent through this
 * factory and injects the fragment using bindings from the enclosing component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.HowToVideosFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesHowToVideosFragment.HowToVideosFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesHowToVideosFragment {
  private FragmentsModule_ContributesHowToVideosFragment() {}

  /**
   * Dagger checks at build time that this factory type is provided, and the nested Factory
   * interface is what provides it.
   */
  @Binds
  @IntoMap
  @ClassKey(HowToVideosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowToVideosFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HowToVideosFragmentSubcomponent extends AndroidInjector<HowToVideosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HowToVideosFragment> {}
  }
}
