/*
 * Registers CreatePracticeMatchFragment for Dagger Android member injection: a subcomponent for it
 * is listed in the module annotation, and its factory is bound into the injector map under the
 * fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.CreatePracticeMatchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesCreatePracticeMatchFragmentInjector.CreatePracticeMatchFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesCreatePracticeMatchFragmentInjector {
  private FragmentsModule_ContributesCreatePracticeMatchFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePracticeMatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePracticeMatchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreatePracticeMatchFragmentSubcomponent extends AndroidInjector<CreatePracticeMatchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePracticeMatchFragment> {}
  }
}
