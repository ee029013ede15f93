/*
 * Makes AddFileDetailsFragment injectable through dagger.android: the subcomponent factory is
 * bound into the class-keyed injector map, and injection of that fragment goes through the
 * AddFileDetailsFragmentSubcomponent it creates.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddFileDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddFileDetailsFragmentInjector.AddFileDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddFileDetailsFragmentInjector {
  private FragmentsModule_ContributesAddFileDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddFileDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddFileDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddFileDetailsFragmentSubcomponent extends AndroidInjector<AddFileDetailsFragment> {
    /**
     * Extends AndroidInjector.Factory so the map can hold it under the AndroidInjector.Factory<?>
     * value type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFileDetailsFragment> {}
  }
}
